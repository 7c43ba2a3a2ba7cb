// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteav:LiteAVSDK_Player), which no registry serves.
package com.tencent.rtmp;

/** Where and how much a player caches. */
public class TXVodPlayConfig {

    private String cacheFolderPath;
    private int maxCacheItems;

    public void setCacheFolderPath(String path) {
        cacheFolderPath = path;
    }

    public String getCacheFolderPath() {
        return cacheFolderPath;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        this.maxCacheItems = maxCacheItems;
    }

    public int getMaxCacheItems() {
        return maxCacheItems;
    }
}
