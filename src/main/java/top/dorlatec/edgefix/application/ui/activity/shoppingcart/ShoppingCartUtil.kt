/*
 * Turns the cart's grouped model into request beans and changes the selection flags the cart
 * screen reads. The model is a list of ShoppingCartItemBean groups, each holding ProductCommonBean
 * items in cartItems. The request beans cover selection updates, settlement, ordering and
 * deletion. For checkout selection only items with skuStatus 1 count as choosable, while the
 * delete-mode flags isDelete and isSelectDelete ignore skuStatus. Group flags and item flags are
 * separate fields, so after a caller changes a group flag it must call the matching propagation
 * helper before building a request from the items.
 */
package top.dorlatec.edgefix.application.ui.activity.shoppingcart

import android.text.TextUtils

import cn.droidlover.xdroidmvp.log.XLog

import com.google.gson.Gson

import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartSettleBean
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartItemBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductCommonSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.shopping.ShoppingCartItemSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.shopping.ShoppingCartSubmitBean

class ShoppingCartUtil {
    companion object{
        //每个可用的商品都使用整组的选中状态
        fun initRequestCartBean(shoppingCartBean : ShoppingCartItemBean) : ShoppingCartSubmitBean{
            val requestShoppingCartBean = ShoppingCartSubmitBean()
            val list = mutableListOf<ShoppingCartItemSubmitBean>()
            shoppingCartBean.cartItems.forEach {
                // Items with any other skuStatus are left out of the request. For example, a group
                // of three items where one has status 0 yields two entries, and both carry the
                // group's isSelect rather than their own.
                if(it.skuStatus == 1){
                    val itemBean = ShoppingCartItemSubmitBean()
                    itemBean.isSelected = shoppingCartBean.isSelect
                    itemBean.cartItemId = it.cartItemId
                    itemBean.productCount = it.productCount
                    list.add(itemBean)
                }
            }
            requestShoppingCartBean.cartItems = list
            return requestShoppingCartBean
        }

        /**
         * Builds a one-entry request for a single item. Unlike the group overloads, it fills
         * changeProductSkuId with the item's current productSkuId.
         */
        fun initRequestCartBean(productCommonBean : ProductCommonBean) : ShoppingCartSubmitBean{
            val requestShoppingCartBean = ShoppingCartSubmitBean()
            val list = mutableListOf<ShoppingCartItemSubmitBean>()
                val itemBean = ShoppingCartItemSubmitBean()
                itemBean.isSelected = productCommonBean.isSelect
                itemBean.cartItemId = productCommonBean.cartItemId
                itemBean.productCount = productCommonBean.productCount
                itemBean.changeProductSkuId = productCommonBean.productSkuId
                list.add(itemBean)
            requestShoppingCartBean.cartItems = list
            return requestShoppingCartBean
        }

        /**
         * Flattens every group into one list and sends each item's own isSelect. It does not
         * filter by skuStatus, unlike the single-group overload.
         */
        fun initRequestCartBean(shoppingCartBeanList : List<ShoppingCartItemBean>) : ShoppingCartSubmitBean{
            val requestShoppingCartBean = ShoppingCartSubmitBean()
            val list = mutableListOf<ShoppingCartItemSubmitBean>()
            shoppingCartBeanList.forEach {
                it.cartItems.forEach {
                    val itemBean = ShoppingCartItemSubmitBean()
                    itemBean.isSelected = it.isSelect
                    itemBean.cartItemId = it.cartItemId
                    itemBean.productCount = it.productCount
                    list.add(itemBean)
                }
            }
            requestShoppingCartBean.cartItems = list
            return requestShoppingCartBean
        }

        /**
         * Emits one ProductModelSubmitBean per group that has at least one selected item with a
         * non-empty productSkuId, and skuStatus is not checked. For example, group A with two
         * selected items and group B with none gives categories holding only A, with two
         * userChooses.
         */
        fun initGotoSettleMentBean(shoppingCartBeanList : List<ShoppingCartItemBean>) : ProductSubmitBean{
            val productSubmitBean = ProductSubmitBean()
            val productModelSubmits = mutableListOf<ProductModelSubmitBean>()
            shoppingCartBeanList.forEach {
                val userChooses = mutableListOf<ProductCommonSubmitBean>()
                it.cartItems.forEach {
                    if(!TextUtils.isEmpty(it.productSkuId)){
                        if(it.isSelect){
                            val productCommonSubmitBean = ProductCommonSubmitBean()
                            productCommonSubmitBean.isSelected = true
                            productCommonSubmitBean.skuId = it.productSkuId
                            productCommonSubmitBean.skuCount = it.productCount
                            productCommonSubmitBean.bizId = it.bizId
                            productCommonSubmitBean.cartItemId = it.cartItemId
                            userChooses.add(productCommonSubmitBean)
                        }
                    }
                }
                // Groups with nothing chosen are dropped, so categories can end up empty when
                // nothing is selected anywhere.
                if(userChooses.size > 0){
                    val productModelSubmitBean = ProductModelSubmitBean()
                    productModelSubmitBean.bizType = it.bizType
                    productModelSubmitBean.upperBizId = it.upperBizId
                    productModelSubmitBean.userChooses = userChooses
                    productModelSubmits.add(productModelSubmitBean)
                }
            }
            productSubmitBean.categories = productModelSubmits
            productSubmitBean.productType = 1
            XLog.e("settle_productSubmitBean",Gson().toJson(productSubmitBean))
            return productSubmitBean
        }

        /**
         * Returns true only when the list has at least one status-1 item and all of them are
         * selected. For example, statuses 1, 1, 0 with both status-1 items selected gives true. A
         * list whose items all have status 0 gives false even though nothing unselected is
         * choosable.
         */
        fun addModeeChoose(cartItems: List<ProductCommonBean>) : Boolean{
            var canChooseSize = 0
            var chooseSize = 0
            cartItems.forEach {
                if(it.skuStatus == 1)canChooseSize++
            }
            cartItems.forEach {
                if(it.skuStatus == 1 && it.isSelect){
                    chooseSize++
                }
            }

            return when{
                canChooseSize == 0 -> false
                canChooseSize == chooseSize -> true
                else -> false
            }
        }

        /**
         * Stops at the first choosable item that is not selected. An empty list, or one with no
         * status-1 items, returns true.
         */
        fun isAllChoose(shoppingCartBeanList : List<ShoppingCartItemBean>) : Boolean{
            shoppingCartBeanList.forEach {
                it.cartItems.forEach {
                    if(it.skuStatus == 1 && !it.isSelect)return false
                }
            }
            return true
        }

        /**
         * Changes only status-1 items and leaves each group's own isSelect as it was.
         */
        fun allChooseOpera(shoppingCartBeanList : List<ShoppingCartItemBean>,isSelect : Boolean){
            shoppingCartBeanList.forEach { its ->
                its.cartItems.forEach {
                    if(it.skuStatus == 1)it.isSelect = isSelect
                }
            }
        }

        /**
         * Same body as allChooseOpera: only status-1 items are changed, and group flags are not
         * touched.
         */
        fun allChildrenChooseOpera(shoppingCartBeanList : List<ShoppingCartItemBean>,isSelect : Boolean){
            shoppingCartBeanList.forEach { its ->
                its.cartItems.forEach {
                    if(it.skuStatus == 1)it.isSelect = isSelect
                }
            }
        }

        /**
         * Counts selected items with skuStatus 1 across all groups. Selected items of other
         * statuses are not counted.
         */
        fun allChooseCount(shoppingCartBeanList : List<ShoppingCartItemBean>) : Int{
            var count = 0
            shoppingCartBeanList.forEach { its ->
                its.cartItems.forEach {
                    if(it.skuStatus == 1 && it.isSelect)count++
                }
            }
            return count
        }

        /**
         * Checks every item whatever its skuStatus, and ignores the group-level isSelectDelete. An
         * empty list returns true.
         */
        fun isAllChooseDelete(shoppingCartBeanList : List<ShoppingCartItemBean>) : Boolean{
            shoppingCartBeanList.forEach {
                it.cartItems.forEach {
                    if(!it.isSelectDelete)return false
                }
            }
            return true
        }

        /**
         * Counts every item marked for deletion, regardless of skuStatus or isDelete.
         */
        fun allChooseDeleteCount(shoppingCartBeanList : List<ShoppingCartItemBean>) : Int{
            var count = 0
            shoppingCartBeanList.forEach {
                it.cartItems.forEach {
                    if(it.isSelectDelete)count++
                }
            }
            return count
        }

        /**
         * Sets the delete mark on the groups and on their items, whereas allChooseOpera leaves the
         * group flag alone.
         */
        fun allChooseOperaDelet(shoppingCartBeanList : List<ShoppingCartItemBean>,isSelect : Boolean){
            shoppingCartBeanList.forEach {
                it.isSelectDelete = isSelect
                it.cartItems.forEach {
                    it.isSelectDelete = isSelect
                }
            }
        }

        /**
         * Copies the group's isSelectDelete down to each of its items. Call it after toggling the
         * group, because addDeleteBean and the delete counters read only item flags.
         */
        fun chooseOperaDelete(shoppingCartItemBean: ShoppingCartItemBean){
            shoppingCartItemBean.cartItems.forEach {
                it.isSelectDelete = shoppingCartItemBean.isSelectDelete
            }
        }

        /**
         * Puts groups and items into delete mode or takes them out. addDeleteBean collects only
         * items whose isDelete is set here.
         */
        fun addDeleteStatus(shoppingCartBeanList : List<ShoppingCartItemBean>,isDelete : Boolean){
            shoppingCartBeanList.forEach { its ->
                its.isDelete = isDelete
                its.cartItems.forEach {
                    it.isDelete = isDelete
                }
            }
        }

        /**
         * Ignores skuStatus, and an empty list returns true.
         */
        fun addModeeChooseDelete(cartItems: List<ProductCommonBean>) : Boolean{
            cartItems.forEach {
                if(!it.isSelectDelete){
                    return false
                }
            }
            return true
        }

        /**
         * Collects ids only for items that are both in delete mode and marked. Ids are kept in
         * group order, and nothing is deduplicated.
         */
        fun addDeleteBean(shoppingCartBeanList : List<ShoppingCartItemBean>) : CommodityCartSettleBean{
            val commodityCartSettleBean = CommodityCartSettleBean()
            val cartItemIds = mutableListOf<String>()
            shoppingCartBeanList.forEach {
                it.cartItems.forEach {
                    if(it.isDelete && it.isSelectDelete){
                        val cartItemId : String = it.cartItemId
                        cartItemIds.add(cartItemId)
                    }
                }
            }
            commodityCartSettleBean.cartItemIdList = cartItemIds
            return commodityCartSettleBean
        }

        /**
         * Wraps a single item's cartItemId in the same request shape addDeleteBean builds for a
         * batch.
         */
        fun addSingleDeleteBean(productCommonBean: ProductCommonBean) : CommodityCartSettleBean{
            val commodityCartSettleBean = CommodityCartSettleBean()
            val cartItemIds = mutableListOf<String>()
            val cartItemId : String = productCommonBean.cartItemId
            cartItemIds.add(cartItemId)
            commodityCartSettleBean.cartItemIdList = cartItemIds
            return commodityCartSettleBean
        }

        /**
         * Builds the order entry for one group from its selected items, without checking skuStatus
         * or an empty productSkuId. Unlike initGotoSettleMentBean, it does not set cartItemId, and
         * it returns the bean with an empty userChooses list when nothing is selected.
         */
        fun addOrderRequestData(shoppingBean : ShoppingCartItemBean) : ProductModelSubmitBean{
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.bizType = shoppingBean.bizType
            productModelSubmitBean.upperBizId = shoppingBean.upperBizId
            val productCommonSubmitBean = mutableListOf<ProductCommonSubmitBean>()

            if(shoppingBean?.cartItems != null && shoppingBean!!.cartItems!!.size > 0){
                shoppingBean!!.cartItems!!.forEach {
                    if(it.isSelect){
                        val productCommonSubmit = ProductCommonSubmitBean()
                        productCommonSubmit.skuId = it.productSkuId
                        productCommonSubmit.isSelected = it.isSelect
                        productCommonSubmit.skuCount = it.productCount
                        productCommonSubmit.bizId = it.bizId
                        productCommonSubmitBean.add(productCommonSubmit)
                    }
                }
            }
            productModelSubmitBean.userChooses = productCommonSubmitBean
            XLog.e("addOrderRequest",Gson().toJson(productModelSubmitBean))
            return productModelSubmitBean
        }

        /**
         * Copies each selected item's count, selection and productId into new ProductCommonBean
         * instances. The suit's bizId is overwritten on every selected item, so it ends up holding
         * the last one's bizId. For example, selected items with bizId X then Y leave Y. With no
         * selection, bizId keeps its default.
         */
        fun addOrderChooseData(shoppingBean : ShoppingCartItemBean) : ProductSuitBean{
            val productSuitBean = ProductSuitBean()
            val list = mutableListOf<ProductCommonBean>()
            if(shoppingBean?.cartItems != null && shoppingBean.cartItems!!.size > 0){
                shoppingBean.cartItems!!.forEach {
                    if(it.isSelect){
                        val productCommonBean = ProductCommonBean()
                        productCommonBean.productCount = it.productCount
                        productCommonBean.isSelect = it.isSelect
                        productCommonBean.productId = it.productId
                        productSuitBean.bizId = it.bizId
                        list.add(productCommonBean)
                    }
                }
            }
            productSuitBean.products = list
            XLog.e("addOrderChoose",Gson().toJson(productSuitBean))
            return productSuitBean
        }
    }
}
