/** Stand-in for libpag's PAGView: the PAG player is a renderer, so nothing is drawn. play() runs until stop(), or, with
 *  a finite repeat count (1 up to but not including Integer.MAX_VALUE), ends on the main thread by itself. */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {
    private PAGComposition composition;
    private int repeatCount = 1;
    private boolean playing;
    private int playId;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        final int id = ++playId;
        playing = true;
        if (repeatCount <= 0 || repeatCount == Integer.MAX_VALUE) return;
        // A finite play ends on the next main-loop turn, not after the animation's length as in
        // libpag.
        post(() -> {
            if (id == playId) playing = false;
        });
    }

    public void stop() {
        playId++;
        playing = false;
    }
}
