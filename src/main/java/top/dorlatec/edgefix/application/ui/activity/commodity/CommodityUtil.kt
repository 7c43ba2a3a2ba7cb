package top.dorlatec.edgefix.application.ui.activity.commodity

import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckBean
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMuchCheckListBean
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class CommodityUtil {
    object Much {
        /**
         * All-or-nothing: if any row lacks a SKU, it shows a toast and leaves every row unchanged.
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
         * Returns true for an empty list. It shows the toast as a side effect on the first row
         * without a SKU.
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
         * Returns true for an empty list.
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

        fun getListSelect(
            list: List<CommodityMatchBean>,
            productId: String,
            isSelect: Boolean
        ) {
            // Duplicate productIds are all updated.
            for (bean: CommodityMatchBean in list) {
                if (bean.productId == productId) {
                    bean.isSelect = isSelect
                }
            }
        }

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
         * Only rows that are both selected and have a SKU are included. For example, 3 rows with 2
         * selected, one of them without a SKU, give 1 entry. With none, skuList is empty rather
         * than null.
         */
        fun getCheckBean(list: List<CommodityMatchBean>): CommodityMuchCheckBean {
            val checkBean = CommodityMuchCheckBean()
            val listSku: MutableList<CommodityMuchCheckListBean> = ArrayList()
            for (bean: CommodityMatchBean in list) {
                if (bean.isSelect && (bean.productSkuBean != null)) {
                    val checkListBean = CommodityMuchCheckListBean()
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
