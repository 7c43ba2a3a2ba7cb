/*
 * Presenter typed to MyOrderActivity that declares no requests or state.
 */
package top.dorlatec.edgefix.application.present.order

import cn.droidlover.xdroidmvp.mvp.XPresent
import top.dorlatec.edgefix.application.ui.activity.order.v2.MyOrderActivity

class MyOrderP : XPresent<MyOrderActivity>() {


}
