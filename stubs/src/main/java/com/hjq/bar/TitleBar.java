package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for hjq TitleBar: a bar with a left view (a back arrow unless another icon or text is given), a centred
 * title and a right view, whose clicks reach the OnTitleBarListener. It reads these XML attributes by name (declared
 * by the app's resources, any namespace but android's): title, titleColor, leftTitle, leftIcon, leftTitleColor,
 * rightTitle, rightIcon, rightTitleColor. Texts may be literals or string resources, colours literals or colour
 * resources, icons drawable resources.
 */
public class TitleBar extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int side = dp(15);
        setMinimumHeight(dp(48));
        titleView = addText(Gravity.CENTER, 17, 0);
        titleView.setTypeface(titleView.getTypeface(), android.graphics.Typeface.BOLD);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp(60), 0, dp(60), 0);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, 15, side);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, 15, side);
        titleView.setTextColor(Color.parseColor("#222222"));
        leftView.setTextColor(Color.parseColor("#666666"));
        rightView.setTextColor(Color.parseColor("#666666"));
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
        boolean leftGiven = false;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (ANDROID_NS.equals(attrs.getAttributeNamespace(i))) {
                    continue;
                }
                String name = attrs.getAttributeName(i);
                switch (name) {
                    case "title": titleView.setText(text(attrs, i)); break;
                    case "titleColor": titleView.setTextColor(color(attrs, i)); break;
                    case "leftTitle": leftView.setText(text(attrs, i)); leftGiven = true; break;
                    case "leftTitleColor": leftView.setTextColor(color(attrs, i)); break;
                    case "leftIcon": setLeftIcon(attrs.getAttributeResourceValue(i, 0)); leftGiven = true; break;
                    case "rightTitle": rightView.setText(text(attrs, i)); break;
                    case "rightTitleColor": rightView.setTextColor(color(attrs, i)); break;
                    case "rightIcon": setRightIcon(attrs.getAttributeResourceValue(i, 0)); break;
                    default: break;
                }
            }
        }
        if (!leftGiven) {
            leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(new BackArrow(dp(24), dp(2)), null, null, null);
        }
    }

    private TextView addText(int gravity, int sizeSp, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        LayoutParams params = new LayoutParams(
                gravity == Gravity.CENTER ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, gravity);
        addView(view, params);
        return view;
    }

    private CharSequence text(AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        return resId != 0 ? getContext().getText(resId) : attrs.getAttributeValue(index);
    }

    private int color(AttributeSet attrs, int index) {
        int resId = attrs.getAttributeResourceValue(index, 0);
        if (resId != 0) {
            return ContextCompat.getColor(getContext(), resId);
        }
        try {
            return Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return Color.BLACK;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    /** A drawable resource id; 0 removes the icon. */
    public void setLeftIcon(int drawableId) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon(drawableId), null, null, null);
    }

    /** A drawable resource id; 0 removes the icon. */
    public void setRightIcon(int drawableId) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon(drawableId), null);
    }

    private Drawable icon(int drawableId) {
        return drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId);
    }

    public TextView getLeftView() {
        return leftView;
    }

    /** The default back icon: a "<" chevron. */
    private static final class BackArrow extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(int size, int stroke) {
            this.size = size;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.parseColor("#222222"));
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.62f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
