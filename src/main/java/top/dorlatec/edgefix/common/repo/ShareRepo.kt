/*
 * Fetches share and banner content with no queries or body, and passes the parsed ShareBean to the
 * callback.
 */
package top.dorlatec.edgefix.common.repo

import top.dorlatec.edgefix.common.net.Commands
import top.dorlatec.edgefix.common.net.NetFactory
import top.dorlatec.edgefix.common.protocol.ShareBean
import top.dorlatec.network.Request
import top.dorlatec.network.Result

object ShareRepo {
    fun getShareData(action: (Result<ShareBean>)->Unit) {
        Request<ShareBean>(NetFactory).post(Commands.getShareData, null, null, action)
    }
}
