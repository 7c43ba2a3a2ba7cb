package top.dorlatec.edgefix.common.share

import android.content.Context

/***
 * 分享接口
 */
interface IShare {
    /**share
     * @param context 当前activity的context
     * @param content 分享内容
     * @return Unit
     */
    fun share(context: Context?, content: ShareContent) {}
}
