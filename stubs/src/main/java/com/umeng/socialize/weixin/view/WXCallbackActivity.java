/** Stand-in for Umeng's WXCallbackActivity: the activity WeChat calls back (the app's wxapi.WXEntryActivity extends
 *  it). No WeChat client calls back here, so it closes at once. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
