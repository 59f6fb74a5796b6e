/**
 * Stand-in for XPopup's ConfirmPopupView: a centred dialog with title, content, cancel and confirm. It uses the
 * bound layout when that has the ids tv_title, tv_content, tv_cancel and tv_confirm, else builds the same views in
 * code (with those ids where the app defines them). Confirm calls onConfirm() then dismisses; cancel calls
 * onCancel() then dismisses; isHideCancel hides the cancel view.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel = false;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
    }

    public void setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext());
        container.setClickable(true);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        View root = null;
        if (bindLayoutId != 0) {
            try {
                root = LayoutInflater.from(getContext()).inflate(bindLayoutId, container, false);
            } catch (Resources.NotFoundException | android.view.InflateException e) {
                root = null;
            }
        }
        if (root == null || find(root, "tv_confirm") == null) root = buildDefault();
        container.addView(root);

        TextView tvTitle = find(root, "tv_title");
        TextView tvContent = find(root, "tv_content");
        TextView tvCancel = find(root, "tv_cancel");
        TextView tvConfirm = find(root, "tv_confirm");
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            if (isHideCancel) {
                tvCancel.setVisibility(GONE);
                View divider = find(root, "xpopup_divider2");
                if (divider != null) divider.setVisibility(GONE);
            }
        }
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
    }

    private View buildDefault() {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        root.setBackground(bg);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        root.setLayoutParams(new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));

        TextView tvTitle = text(context, "tv_title", 18, Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setPadding(pad, pad, pad, 0);
        root.addView(tvTitle);
        TextView tvContent = text(context, "tv_content", 15, 0xFF666666);
        tvContent.setPadding(pad, dp(12), pad, pad);
        root.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView tvCancel = text(context, "tv_cancel", 16, 0xFF666666);
        tvCancel.setText("取消");
        TextView tvConfirm = text(context, "tv_confirm", 16, 0xFF1E88E5);
        tvConfirm.setText("确定");
        for (TextView button : new TextView[]{tvCancel, tvConfirm}) {
            button.setPadding(0, dp(14), 0, dp(14));
            buttons.addView(button, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(buttons);
        return root;
    }

    private TextView text(Context context, String idName, int sp, int color) {
        TextView view = new TextView(context);
        int id = idOf(idName);
        if (id != 0) view.setId(id);
        view.setTag(idName);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        return view;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String idName) {
        int id = idOf(idName);
        View view = id != 0 ? root.findViewById(id) : null;
        if (view == null) view = root.findViewWithTag(idName);
        return (T) view;
    }

    private int idOf(String name) {
        String pkg = getContext().getPackageName();
        int id = getResources().getIdentifier(name, "id", pkg);
        if (id != 0) return id;
        try {
            return Class.forName(pkg + ".R$id", false, getContext().getClassLoader()).getField(name).getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
