/*
 * Helpers that turn list state into request beans and counts for three screens. The companion
 * works on box items marked kept by reserveStatus 1. Cart works on grouped cart rows with an
 * isSelect flag. Much works on match-card items, each with an optional SKU. Every method either
 * reads the given list or changes the beans inside it in place. None of them keeps state of its
 * own.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import top.dorlatec.edgefix.common.protocol.commodity.CommodityBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityBeans
import top.dorlatec.edgefix.common.protocol.commodity.CommodityResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySettleBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartListViewBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartSettleBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckListBean
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class CommodityUtil {
    companion object {
        /**
         * A box item counts as kept while its reserveStatus is 1. True for an empty list.
         */
        fun isChooseAll(list: List<CommodityBean>): Boolean {
            for (bean: CommodityBean in list) {
                if (bean.reserveStatus != 1) return false
            }
            return true
        }

        /**
         * Counts kept items over all groups. For example, groups holding statuses [1,0] and [1,1]
         * give 3.
         */
        fun getChooseAllCount(list: List<CommodityBeans>): Int {
            var i = 0
            for (beans: CommodityBeans in list) {
                for (bean: CommodityBean in beans.mList) {
                    if (bean.reserveStatus == 1) i += 1
                }
            }
            return i
        }

        /**
         * Kept items go to orderItemIds and the rest to returnOrderItemIds, for the order of the
         * last result.
         */
        fun getCommodityResultBean(list: List<CommodityBeans>, resultBean: CommodityResultBean?): CommoditySettleBean {
            val settleBean = CommoditySettleBean()
            settleBean.orderId = resultBean?.orderId
            settleBean.orderItemIds = ArrayList()
            settleBean.returnOrderItemIds = ArrayList()
            for (beans: CommodityBeans in list) {
                for (bean: CommodityBean in beans.mList) {
                    if (bean.reserveStatus == 1) settleBean.orderItemIds.add(bean.orderItemId)
                    else settleBean.returnOrderItemIds.add(bean.orderItemId)
                }
            }
            return settleBean
        }
    }

    /**
     * Group 0 holds the purchasable cart items and group 1 the expired ones. Outside delete mode
     * only group 0 counts.
     */
    object Cart {
        /**
         * Collects the cartItemId of every selected item in every group, expired ones included.
         * This differs from getCommoditySubmitBean, which reads only group 0.
         */
        fun getCommodityResultBean(list: List<CommodityCartListViewBean>): CommodityCartSettleBean {
            val settleBean = CommodityCartSettleBean()
            settleBean.cartItemIdList = ArrayList()
            for (listBean in list) {
                for (bean in listBean.mList) {
                    if (bean.isSelect) settleBean.cartItemIdList.add(bean.cartItemId)
                }
            }
            return settleBean
        }

        /**
         * The selected purchasable items, one entry each, in orderSubmits.
         */
        fun getCommoditySubmitBean(list: List<CommodityCartListViewBean>): CommoditySubmitBean {
            val submitBean = CommoditySubmitBean()
            submitBean.orderSubmits = ArrayList()
            for (listBean in list) {
                if (listBean.id != 0) continue
                for (bean in listBean.mList) {
                    if (!bean.isSelect) continue
                    val submit = CommoditySubmitBean.OrderSubmit()
                    submit.skuId = bean.productSkuId
                    submit.skuCount = bean.productCount
                    submitBean.orderSubmits.add(submit)
                }
            }
            return submitBean
        }

        /**
         * Counts items, not groups. With group 0 holding 3 items and group 1 holding 2, this gives
         * 3 outside delete mode and 5 in it.
         */
        fun getAllCount(list: List<CommodityCartListViewBean>, isDelete: Boolean): Int {
            var i = 0
            for (listBean in list) {
                if (isDelete || listBean.id == 0) i += listBean.mList.size
            }
            return i
        }

        /**
         * Uses the same group filter as getAllCount, so the two counts can be compared to tell
         * whether everything shown is selected.
         */
        fun getChooseAllCount(list: List<CommodityCartListViewBean>, isDelete: Boolean): Int {
            var i = 0
            for (listBean in list) {
                if (!isDelete && listBean.id != 0) continue
                for (bean in listBean.mList) {
                    if (bean.isSelect) i += 1
                }
            }
            return i
        }

        /**
         * After a single item was toggled, the group with this id shows as selected only when all
         * of its items are.
         */
        fun isChooseAll(list: List<CommodityCartListViewBean>, id: Int) {
            for (listBean in list) {
                if (listBean.id == id) {
                    // all returns true for an empty group, so a group with no items shows as
                    // selected.
                    listBean.isSelect = listBean.mList.all { it.isSelect }
                }
            }
        }
    }

    /**
     * Helpers for CommodityMuchActivity. An item can be selected only once productSkuBean is set,
     * and the bulk methods enforce this by showing a toast instead of changing anything.
     */
    object Much {
        /**
         * All items are checked before any is changed, so one item without a SKU leaves every flag
         * as it was. An empty list is a no-op.
         */
        fun getAllSelect(list: List<CommodityMatchBean>, isSelect: Boolean) {
            for (bean: CommodityMatchBean in list) {
                if (bean.productSkuBean == null) {
                    ToastUtil.showToast("还有商品未选择SKU")
                    return
                }
            }
            for (bean: CommodityMatchBean in list) {
                bean.isSelect = isSelect
            }
        }

        /**
         * Returns true for an empty list. Otherwise it returns false at the first item without a
         * SKU, after showing the toast.
         */
        fun getAllCountIsSelect(list: List<CommodityMatchBean>): Boolean {
            for (bean: CommodityMatchBean in list) {
                if (bean.productSkuBean == null) {
                    ToastUtil.showToast("还有商品未选择SKU")
                    return false
                }
            }
            return true
        }

        /**
         * Returns true for an empty list, so the activity shows the select-all icons checked when
         * there are no items.
         */
        fun getAllCountSelect(list: List<CommodityMatchBean>): Boolean {
            for (bean: CommodityMatchBean in list) {
                if (!bean.isSelect) return false
            }
            return true
        }

        fun getSelectCount(list: List<CommodityMatchBean>): Int {
            var i = 0
            for (bean: CommodityMatchBean in list) {
                if (bean.isSelect) i += 1
            }
            return i
        }

        /**
         * Every item with a matching productId is changed, not just the first. An unknown id
         * changes nothing.
         */
        fun getListSelect(
            list: List<CommodityMatchBean>,
            productId: String,
            isSelect: Boolean
        ) {
            for (bean: CommodityMatchBean in list) {
                if (bean.productId == productId) {
                    bean.isSelect = isSelect
                }
            }
        }

        /**
         * Every matching item is given the same ProductSkuBean instance, so later edits to that
         * bean show on all of them.
         */
        fun getListSkuSelect(
            list: List<CommodityMatchBean>,
            productId: String,
            productSkuBean: ProductSkuBean
        ) {
            for (bean: CommodityMatchBean in list) {
                if (bean.productId == productId) {
                    bean.productSkuBean = productSkuBean
                }
            }
        }

        /**
         * Adds one entry per item that is both selected and has a SKU, in list order. For example,
         * with three items where two are selected but one of those lacks a SKU, the result has one
         * entry. With nothing selected, skuList is empty.
         */
        fun getCheckBean(list: List<CommodityMatchBean>): CommodityMuchCheckBean {
            val checkBean = CommodityMuchCheckBean()
            val listSku: MutableList<CommodityMuchCheckListBean> = ArrayList()
            for (bean: CommodityMatchBean in list) {
                if (bean.isSelect && (bean.productSkuBean != null)) {
                    val checkListBean = CommodityMuchCheckListBean()
                    // The count sent is the one stored on the chosen SKU bean, not a field of the
                    // match item.
                    checkListBean.skuCount = bean.productSkuBean.productCount
                    checkListBean.skuId = bean.productSkuBean.getSkuId()
                    listSku.add(checkListBean)
                }
            }
            checkBean.setSkuList(listSku)
            return checkBean
        }
    }
}
