/** Stand-in for SVGAPlayer's SVGAImageView: an ImageView that "plays" the SVGADrawable it holds. Nothing is rendered
 *  frame by frame: a play of finite loops reports its last step (percentage 1.0) and onFinished to the callback on the
 *  main thread, clearing the drawable if clearsAfterStop; an endless play (loops <= 0 or Integer.MAX_VALUE) keeps
 *  animating until stopAnimation. */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private int playId;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public Drawable getImageDrawable() {
        return getDrawable();
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Unlike SVGAPlayer, which steps through every frame, a finite play reports only its last
     * frame, one main-thread turn later.
     */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) return;
        animating = true;
        final int id = ++playId;
        if (loops <= 0 || loops == Integer.MAX_VALUE) return;
        post(() -> {
            if (id != playId || !animating) return;
            SVGADrawable drawable = (SVGADrawable) getDrawable();
            int last = drawable == null ? 0 : Math.max(0, drawable.getVideoItem().getFrames() - 1);
            animating = false;
            if (callback != null) callback.onStep(last, 1.0);
            if (clearsAfterStop) setImageDrawable(null);
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        playId++;
        boolean was = animating;
        animating = false;
        if (clearsAfterStop && getDrawable() instanceof SVGADrawable) setImageDrawable(null);
        if (was && callback != null) callback.onFinished();
    }
}
