/**
 * Stand-in for XPopup's BasePopupView: a full-window layer that show() adds to the activity's content view
 * (android.R.id.content). On the first show it builds its content (getInnerLayoutId(), or for the Bottom/Center/Drawer
 * kinds getImplLayoutId() inside a container), then calls onCreate() once, while attached. dismiss() detaches it and
 * runs onDismiss(), then, with isDestroyOnDismiss, onDestroy(). It is a LifecycleOwner: RESUMED while shown, CREATED
 * once dismissed, DESTROYED after onDestroy (which cancels lifecycle.coroutineScope). While shown it holds the focus and
 * takes the back key (it never reaches the activity's onKeyDown): its release dismisses it when dismissOnBackPressed.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private boolean created;
    private boolean showing;
    private Handler fallbackHandler;
    private OnBackPressedCallback backCallback;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (showing) dismissInternal(false);
            if (created) destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    /** The layout inflated into the popup itself (plain BasePopupView subclasses). */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Builds the content; the Bottom/Center/Drawer kinds put getImplLayoutId() into a container instead. */
    protected void initPopupContent() {
        int id = getInnerLayoutId();
        if (id != 0) {
            View content = LayoutInflater.from(getContext()).inflate(id, this, false);
            content.setClickable(true);
            addView(content);
        }
    }

    /** The root of the popup's content: the inflated inner layout, or the Bottom/Center/Drawer container. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** The root inflated from getImplLayoutId(): the first child of the content view. */
    public View getPopupImplView() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return null;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) throw new IllegalStateException("XPopup needs an Activity context, got " + getContext());
        ViewGroup window = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // Added at once and without animation; XPopup animates the popup in.
        window.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        showing = true;
        if (!created) {
            created = true;
            if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycleRegistry = new LifecycleRegistry(this);
            }
            removeAllViews();
            initPopupContent();
            if (activity instanceof LifecycleOwner) {
                host = (LifecycleOwner) activity;
                host.getLifecycle().addObserver(hostObserver);
            }
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            onCreate();
        }
        if (!showing) return this; // onCreate may dismiss at once
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        setFocusableInTouchMode(true);
        requestFocus();
        if (popupInfo.autoOpenSoftInput) openSoftInput(this);
        return this;
    }

    /** The back key, wherever the focus is inside the popup, is the popup's while it shows. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Detaches the popup and runs onDismiss(); with isDestroyOnDismiss, then onDestroy(). Safe to call twice. */
    public void dismiss() {
        dismissInternal(popupInfo.isDestroyOnDismiss);
    }

    private void dismissInternal(boolean destroy) {
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        View focused = findFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        // Runs at once here, while XPopup calls onDismiss once its dismiss animation has ended.
        onDismiss();
        if (destroy) destroy();
    }

    /** Runs onDismiss's counterpart onDestroy() and ends the lifecycle; a later show() builds the popup afresh. */
    public void destroy() {
        if (showing) dismissInternal(false);
        if (!created) return;
        created = false;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Falls back to a main-thread Handler while the window is not attached yet. */
    @Override
    public Handler getHandler() {
        Handler handler = super.getHandler();
        if (handler != null) return handler;
        if (fallbackHandler == null) fallbackHandler = new Handler(Looper.getMainLooper());
        return fallbackHandler;
    }

    private static void openSoftInput(ViewGroup root) {
        EditText editText = firstEditText(root);
        if (editText == null) return;
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    private static EditText firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText && child.getVisibility() == VISIBLE) return (EditText) child;
            if (child instanceof ViewGroup) {
                EditText found = firstEditText((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
