// Stand-in for the Tencent LiteAV player SDK (com.tencent.liteav:LiteAVSDK_Player), which no registry serves.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
