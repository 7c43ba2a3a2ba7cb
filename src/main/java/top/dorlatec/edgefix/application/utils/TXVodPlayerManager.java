/*
 * Process-wide holder for one video player and one video view, which callers set and read. The
 * single instance is created lazily by the nested holder class on the first getInstance call, and
 * class initialization ensures this happens once; both getters return null until the matching
 * setter has run.
 */
package top.dorlatec.edgefix.application.utils;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * description：视频播放器管理器
 */
public class TXVodPlayerManager {
    private TXVodPlayer mPlayer;
    private TXCloudVideoView mVideoView;

    private static class TXVodPlayerManagerHolder {
        private static final TXVodPlayerManager instance = new TXVodPlayerManager();
    }

    public static TXVodPlayerManager getInstance() {
        return TXVodPlayerManagerHolder.instance;
    }

    public TXVodPlayer getSinglePlayer() {
        return mPlayer;
    }

    public void setSinglePlayer(TXVodPlayer player) {
        mPlayer = player;
    }

    public TXCloudVideoView getVideoView() {
        return mVideoView;
    }

    public void setVideoView(TXCloudVideoView videoView) {
        mVideoView = videoView;
    }
}
