/*
 * Lists DemandInfoSecondBean rows through two item delegates, and each delegate's view-type check
 * picks the rows it renders. Both delegates receive the same callback, so choices in either kind
 * of row reach one listener.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoSecondBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter

class DemandSizeAdapter : MultiItemTypeAdapter<DemandInfoSecondBean> {

    var mCallBack: ServiceDemandAdapter.CallBack? = null

    /**
     * The constructor passes callBack only to the delegates and leaves the mCallBack field at its
     * initial value.
     */
    constructor(context: Context, list: List<DemandInfoSecondBean>, callBack: ServiceDemandAdapter.CallBack?) : super(context, list) {
        addItemViewDelegate(DemandSizeChildrenOneHolder(context, callBack))
        addItemViewDelegate(DemandSizeChildrenTwoHolder(context, callBack))
    }
}
