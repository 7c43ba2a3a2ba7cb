// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteav:LiteAVSDK_Player), which no registry serves.
// It decodes nothing and raises no play events: it only keeps what was asked of it (url, playing
// or paused, position, settings).
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Context context;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private int renderRotation;
    private int renderMode;
    private String url;
    private boolean playing;
    private int seekSeconds;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
    }

    public void setRenderRotation(int rotation) {
        renderRotation = rotation;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Remembers the url; plays at once only with auto play on. Returns 0 (accepted). */
    public int startPlay(String url) {
        this.url = url;
        seekSeconds = 0;
        playing = autoPlay;
        return 0;
    }

    /** Forgets the url and stops. Returns 0. */
    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        seekSeconds = 0;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        playing = url != null;
    }

    public void seek(int seconds) {
        seekSeconds = Math.max(0, seconds);
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayUrl() {
        return url;
    }

    public float getCurrentPlaybackTime() {
        return seekSeconds;
    }
}
