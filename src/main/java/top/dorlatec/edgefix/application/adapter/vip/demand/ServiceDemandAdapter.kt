/*
 * Builds the demand form list from DemandInfoBean items by registering one item delegate per
 * question type. All the delegates share a single CallBack, through which edits reach the hosting
 * screen. The companion helpers count how many DemandInfoThirdBean options are selected.
 */
package top.dorlatec.edgefix.application.adapter.vip.demand

import android.content.Context
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandInfoThirdBean
import top.dorlatec.edgefix.common.protocol.vip.match.DemandUpdateBean
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter

class ServiceDemandAdapter(
    context: Context, list: List<DemandInfoBean>,
    callBack: CallBack
) : MultiItemTypeAdapter<DemandInfoBean>(context, list) {

    /**
     * Implemented by the owner of the list. DemandWorkHolder, for example, calls getChunckUpdate
     * with its sub-list code as chunkCode and the picked option's code, name, value and selected
     * flag.
     */
    interface CallBack {
        /**
         * 用户需求 修改头像回调
         */
        fun headUrlUpdate(path: String?)

        /**
         * 信息更改的变更
         */
        fun getChunckUpdate(
            chunkCode: String?,
            code: String?,
            name: String?,
            value: String?,
            selected: Boolean?
        )

        /**
         * 信息更改的变更
         */
        fun getChunckMuchUpdate(bean: DemandUpdateBean)
    }

    /**
     * Nine delegates are registered, each given the same context and callBack. Each one's
     * isForViewType decides which items it renders; DemandWorkHolder, for example, claims only
     * code USER_JOB.
     */
    init {
        addItemViewDelegate(
            DemandServiceTimeHolder(
                context,
                callBack
            )
        )// 订单时间
        addItemViewDelegate(
            DemandNameHolder(
                context,
                callBack
            )
        )// 姓名
        addItemViewDelegate(
            DemandSexHolder(
                context,
                callBack
            )
        )// 性别
        addItemViewDelegate(
            DemandWorkHolder(
                context,
                callBack
            )
        )// 职业
        addItemViewDelegate(
            DemandSceneHolder(
                context,
                callBack
            )
        )// 应用场景
        addItemViewDelegate(
            DemandBudgetHolder(
                context,
                callBack
            )
        )// 穿搭预算
        addItemViewDelegate(
            DemandSizeHolder(
                context,
                callBack
            )
        )// 穿搭尺码
        addItemViewDelegate(
            DemandHeightWeightHolder(
                context,
                callBack
            )
        )// 身高体重
        addItemViewDelegate(
            DemandPhotoHolder(
                context,
                callBack
            )
        )// 个人照片
    }

    companion object {

        /**
         * True when at least three entries are selected, and a null isSelected counts as
         * unselected. Selections true, true, false, true give 3 and return true; an empty list
         * returns false.
         */
        fun getHasThreeData(list: List<DemandInfoThirdBean>): Boolean {
            var hasValue = 0
            for (itemBean in list) {
                if (itemBean.isSelected == true) {
                    hasValue += 1
                }
            }
            if (hasValue >= 3) {
                return true
            }
            return false
        }

        /**
         * Same count without the threshold, so an empty list or one with nothing selected gives 0.
         */
        fun getHasDataCount(list: List<DemandInfoThirdBean>): Int {
            var hasValue = 0
            for (itemBean in list) {
                if (itemBean.isSelected == true) {
                    hasValue += 1
                }
            }
            return hasValue
        }
    }
}
