/*
 * Wraps a list of MediaItemBean entries behind a getter and setter that pass the same list
 * reference in and out.
 */
package top.dorlatec.edgefix.common.protocol.common;

import java.util.List;

/**
 * @Desc: 多媒体
 */
public class MultiMediaResultBean {
    private List<MediaItemBean> mediaItems;

    public List<MediaItemBean> getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(List<MediaItemBean> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
