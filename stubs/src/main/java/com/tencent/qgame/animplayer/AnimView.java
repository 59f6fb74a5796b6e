/** Stand-in for Tencent VAP's AnimView: the alpha-video player is a renderer, so nothing is decoded or drawn. A play of
 *  finite loops reports onVideoStart, the first frame (onVideoRender 0) and onVideoComplete to the listener on the main
 *  thread; an endless play (loop Integer.MAX_VALUE or <= 0) stays running until stopPlay. */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.IScaleType;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    private int loop = 1;
    private IAnimListener listener;
    private boolean running;
    private int playId;

    public AnimView(Context context) {
        super(context);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    /**
     * Ignored here; VAP sizes the video in the view by it.
     */
    public void setScaleType(ScaleType type) {}

    public void setScaleType(IScaleType type) {}

    public void enableVersion1(boolean enable) {}

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setFetchResource(IFetchResource fetchResource) {}

    public void startPlay(File file) {
        play();
    }

    public void startPlay(AssetManager assetManager, String assetsPath) {
        play();
    }

    public void stopPlay() {
        playId++;
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    private void play() {
        final int id = ++playId;
        running = true;
        final boolean endless = loop <= 0 || loop == Integer.MAX_VALUE;
        // onFailed is never called; VAP reports a file it cannot decode there.
        post(() -> {
            if (id != playId) return;
            AnimConfig config = new AnimConfig();
            if (listener != null && !listener.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            if (listener != null) {
                listener.onVideoStart();
                listener.onVideoRender(0, config);
            }
            if (endless) return;
            running = false;
            if (listener != null) listener.onVideoComplete();
        });
    }
}
