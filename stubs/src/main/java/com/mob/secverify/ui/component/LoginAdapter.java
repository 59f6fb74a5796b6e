/** Stand-in for Mob SecVerify's LoginAdapter: the base of an app's skin for the one-key auth page. The stand-in SDK
 *  never shows that page, so it never creates an adapter; the views are those a page would hand it. */
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

public class LoginAdapter {
    private Activity activity;
    private View bodyView;
    private View titlelayout;
    private ViewGroup containerView;
    private TextView securityPhoneText;
    private CheckBox agreementCheckbox;
    private View loginBtn;

    public void onCreate() {}

    /**
     * Nothing sets these fields, so each getter gives null here.
     */
    public Activity getActivity() {
        return activity;
    }

    public View getBodyView() {
        return bodyView;
    }

    public View getTitlelayout() {
        return titlelayout;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    public TextView getSecurityPhoneText() {
        return securityPhoneText;
    }

    public CheckBox getAgreementCheckbox() {
        return agreementCheckbox;
    }

    public View getLoginBtn() {
        return loginBtn;
    }
}
