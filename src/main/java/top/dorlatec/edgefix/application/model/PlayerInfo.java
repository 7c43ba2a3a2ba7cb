package top.dorlatec.edgefix.application.model;

import com.tencent.rtmp.TXVodPlayer;

import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean;

/**
 * 视频播放器信息
 */
public class PlayerInfo {
    /**
     * 视频Model
     */
    public VodMediaBean vodMediaBean;
    /**
     * TX播放器
     */
    public TXVodPlayer vodPlayer;
    /**
     * 视频位置
     */
    public int position;
    /**
     * 是否开始播放
     */
    public boolean isBegin;
}
