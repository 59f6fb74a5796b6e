package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for NetEase IM's AudioPlayer: plays one audio file or URL with Android's MediaPlayer and reports to its
 * OnPlayListener (a source that cannot be played reports onError).
 */
public class AudioPlayer {
    private final Context context;
    private final String path;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context, String path, OnPlayListener listener) {
        this.context = context;
        this.path = path;
        this.listener = listener;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public void start(int audioStreamType) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(audioStreamType);
            mp.setDataSource(path);
            mp.setOnCompletionListener(m -> {
                release();
                if (listener != null) listener.onCompletion();
            });
            mp.setOnErrorListener((m, what, extra) -> {
                release();
                if (listener != null) listener.onError("MediaPlayer error " + what);
                return true;
            });
            mp.prepare();
            if (listener != null) listener.onPrepared();
            mp.start();
            if (listener != null) listener.onPlaying(0);
        } catch (Exception e) {
            release();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    public void seekTo(int position) {
        if (player != null) player.seekTo(position);
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public void stop() {
        if (player == null) return;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // not started yet
        }
        release();
        if (listener != null) listener.onInterrupt();
    }

    private void release() {
        if (player != null) player.release();
        player = null;
    }
}
