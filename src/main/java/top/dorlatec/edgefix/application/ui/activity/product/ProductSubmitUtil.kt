/*
 * Turns product-selection screen models into request and submission beans, and keeps the selection
 * state of those models in step with one another. The request builders copy every product,
 * selected or not, into a single ProductModelSubmitBean and record each flag in isSelected. The
 * submit builders keep only selected items that have a SKU id and wrap them in
 * ProductModelSubmitBean categories inside a ProductSubmitBean. Each builder sets its own bizType
 * (0, 1, 2 or 4) and logs the result as Gson JSON through XLog. The contrast methods copy
 * selection flags from one edited suit back into a list in place, and the isHasChoose methods test
 * whether anything is selected at all.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.text.TextUtils
import cn.droidlover.xdroidmvp.log.XLog
import com.google.gson.Gson
import top.dorlatec.edgefix.common.protocol.commodity.much.CommodityMatchBean
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.product.detail.ProductDetailResultBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductCommonSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductSubmitBean

class ProductSubmitUtil {
    /**
     * All functions live in the companion object and share no state, so they can be called in any
     * order and need no instance.
     */
    companion object {
        /**
         * Builds a bizType 2 request from suits that each hold one main product plus sub-products,
         * keeping unselected items and copying each one's isSelect into isSelected. For example,
         * two suits, each with a main product and three sub-products, give eight entries. Every
         * entry carries its own suit's bizId.
         */
        fun setOneToManyRequestBean(
            listBeans: List<ProductSuitBean>,
            upperBizId: String
        ): ProductModelSubmitBean {
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.upperBizId = upperBizId
            productModelSubmitBean.bizType = 2
            // Entries are appended as each suit's main product followed by that suit's
            // sub-products, in list order, so the suit grouping survives only through this order
            // and bizId.
            val productCommonSubmitBeans: MutableList<ProductCommonSubmitBean> = ArrayList()
            for (productSuitSingleBean in listBeans) {
                val mainProductCommonBean = productSuitSingleBean.mainProduct
                val productCommonSubmitBean = ProductCommonSubmitBean()
                productCommonSubmitBean.skuCount = mainProductCommonBean.productCount
                productCommonSubmitBean.isSelected = mainProductCommonBean.isSelect
                productCommonSubmitBean.skuId = mainProductCommonBean.productSkuId
                productCommonSubmitBean.bizId = productSuitSingleBean.bizId
                productCommonSubmitBeans.add(productCommonSubmitBean)
                for (productCommonBean in productSuitSingleBean.products) {
                    val productCommonSubmitBean1 = ProductCommonSubmitBean()
                    productCommonSubmitBean1.skuCount = productCommonBean.productCount
                    productCommonSubmitBean1.isSelected = productCommonBean.isSelect
                    productCommonSubmitBean1.skuId = productCommonBean.productSkuId
                    productCommonSubmitBean1.bizId = productSuitSingleBean.bizId
                    productCommonSubmitBeans.add(productCommonSubmitBean1)
                }
            }
            productModelSubmitBean.userChooses = productCommonSubmitBeans
            // Serialises the whole bean to JSON on every call and logs it at error level under
            // this tag.
            XLog.e("productModelSubmitBean", Gson().toJson(productModelSubmitBean))
            return productModelSubmitBean
        }

        /**
         * Builds a bizType 2 submission holding one category that gathers the selected items of
         * all suits. Unlike the request builder, it drops unselected items and items whose SKU id
         * is empty. Only the main product entries receive userExclusiveDesignId; sub-product
         * entries leave it unset.
         */
        fun setOneToManysumbitBean(
            listBeans: List<ProductSuitBean>,
            upperBizId: String,
            userExclusiveDesignId: String
        ): ProductSubmitBean {
            val productSubmitBean = ProductSubmitBean()
            val productModelSubmitBeanCategories: MutableList<ProductModelSubmitBean> =
                ArrayList()
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.bizType = 2
            productModelSubmitBean.upperBizId = upperBizId
            val productCommonSubmitBeanUserChooses: MutableList<ProductCommonSubmitBean> =
                ArrayList()
            for (productSuitSingleBean in listBeans) {
                //主产品
                val mainProductCommonBean = productSuitSingleBean.mainProduct
                // The main product is skipped when it is null, when its SKU id is null or ""
                // (TextUtils.isEmpty covers both), or when it is not selected.
                if (mainProductCommonBean != null && !TextUtils.isEmpty(mainProductCommonBean.productSkuId) && mainProductCommonBean.isSelect) {
                    val productCommonSubmitBean = ProductCommonSubmitBean()
                    // Only selected items pass the filter, so isSelected is set to true directly
                    // instead of being copied.
                    productCommonSubmitBean.isSelected = true
                    productCommonSubmitBean.skuId = mainProductCommonBean.productSkuId
                    productCommonSubmitBean.skuCount = mainProductCommonBean.productCount
                    productCommonSubmitBean.bizId = productSuitSingleBean.bizId
                    productCommonSubmitBean.userExclusiveDesignId = userExclusiveDesignId
                    productCommonSubmitBeanUserChooses.add(productCommonSubmitBean)
                }
                // Sub-products pass the same SKU and selection filter as the main product, but
                // neither the products list nor its elements are null-checked here.
                for (productCommonBean in productSuitSingleBean.products) {
                    if (!TextUtils.isEmpty(productCommonBean.productSkuId) && productCommonBean.isSelect) {
                        val productCommonSubmitBean1 = ProductCommonSubmitBean()
                        productCommonSubmitBean1.isSelected = true
                        productCommonSubmitBean1.skuId = productCommonBean.productSkuId
                        productCommonSubmitBean1.skuCount = productCommonBean.productCount
                        productCommonSubmitBean1.bizId = productSuitSingleBean.bizId
                        productCommonSubmitBeanUserChooses.add(productCommonSubmitBean1)
                    }
                }
            }
            productModelSubmitBean.userChooses = productCommonSubmitBeanUserChooses
            // There is exactly one category however many suits there are; with no selected items
            // it still holds one category whose userChooses is empty.
            productModelSubmitBeanCategories.add(productModelSubmitBean)
            productSubmitBean.categories = productModelSubmitBeanCategories
            // productType is fixed at 1 here, whereas the single-product builder copies it from
            // the detail bean.
            productSubmitBean.productType = 1
            XLog.e("productSubmitBean", Gson().toJson(productSubmitBean))
            return productSubmitBean
        }

        /**
         * Finds every suit in list that shares the edited suit's bizId and copies selection flags
         * into it, changing list's beans in place and returning that same list. The main product
         * flag is copied only when both main products have the same productId. Sub-products are
         * matched pairwise by productId. For example, if the edited suit has product A unselected,
         * the stored A becomes unselected and other products keep their flags.
         */
        fun contrastOneToManyChoose(
            list: List<ProductSuitBean>,
            productSuitSingleBean: ProductSuitBean
        ): List<ProductSuitBean> {
            for (productSuitSelfSingleBean in list) {
                if (productSuitSelfSingleBean.bizId == productSuitSingleBean.bizId) {
                    if (productSuitSelfSingleBean.mainProduct.productId == productSuitSingleBean.mainProduct.productId) {
                        productSuitSelfSingleBean.mainProduct.isSelect =
                            productSuitSingleBean.mainProduct.isSelect
                    }
                    // Every stored product is compared with every edited product, so the cost is
                    // stored count times edited count. If the edited suit repeats a productId, the
                    // later entry's flag is the one that remains.
                    for (productCommonSelfBean in productSuitSelfSingleBean.products) {
                        for (productCommonBean in productSuitSingleBean.products) {
                            if (productCommonSelfBean.productId == productCommonBean.productId) {
                                productCommonSelfBean.isSelect = productCommonBean.isSelect
                            }
                        }
                    }
                }
            }
            return list
        }

        /**
         * Works like the one-to-many request builder but uses bizType 1 and ignores the main
         * product: each sub-product of each suit becomes one entry with its suit's bizId and its
         * own isSelect flag, including unselected ones.
         */
        fun setManyRequestBean(
            listBeans: List<ProductSuitBean>,
            upperBizId: String
        ): ProductModelSubmitBean {
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.upperBizId = upperBizId
            productModelSubmitBean.bizType = 1
            val productCommonSubmitBeans: MutableList<ProductCommonSubmitBean> = ArrayList()
            for (productSuitSingleBean in listBeans) {
                for (productCommonBean in productSuitSingleBean.products) {
                    val productCommonSubmitBean1 = ProductCommonSubmitBean()
                    productCommonSubmitBean1.skuCount = productCommonBean.productCount
                    productCommonSubmitBean1.isSelected = productCommonBean.isSelect
                    productCommonSubmitBean1.skuId = productCommonBean.productSkuId
                    productCommonSubmitBean1.bizId = productSuitSingleBean.bizId
                    productCommonSubmitBeans.add(productCommonSubmitBean1)
                }
            }
            productModelSubmitBean.userChooses = productCommonSubmitBeans
            XLog.e("productModelSubmitBean", Gson().toJson(productModelSubmitBean))
            return productModelSubmitBean
        }

        /**
         * Builds a bizType 1 submission with one category per suit, not one in total. A suit with
         * nothing selected still adds a category with an empty userChooses. For example, three
         * suits where only two have selections give three categories, one of them empty.
         */
        fun setManysumbitBean(
            listBeans: List<ProductSuitBean>,
            upperBizId: String,
            userExclusiveDesignId: String
        ): ProductSubmitBean {
            val productSubmitBean = ProductSubmitBean()
            val productModelSubmitBeanCategories: MutableList<ProductModelSubmitBean> =
                ArrayList()
            for (productSuitSingleBean in listBeans) {
                val productModelSubmitBean = ProductModelSubmitBean()
                productModelSubmitBean.bizType = 1
                productModelSubmitBean.upperBizId = upperBizId
                val productCommonSubmitBeanUserChooses: MutableList<ProductCommonSubmitBean> =
                    ArrayList()
                for (productCommonBean in productSuitSingleBean.products) {
                    // Only sub-products with a non-empty SKU id and isSelect true are sent, so the
                    // isSelected copied below is always true.
                    if (!TextUtils.isEmpty(productCommonBean.productSkuId) && productCommonBean.isSelect) {
                        val productCommonSubmitBean1 = ProductCommonSubmitBean()
                        productCommonSubmitBean1.isSelected = productCommonBean.isSelect
                        productCommonSubmitBean1.skuId = productCommonBean.productSkuId
                        productCommonSubmitBean1.skuCount = productCommonBean.productCount
                        productCommonSubmitBean1.bizId = productSuitSingleBean.bizId
                        // Here every entry carries userExclusiveDesignId, not only a main product
                        // as in the one-to-many submission.
                        productCommonSubmitBean1.userExclusiveDesignId = userExclusiveDesignId
                        productCommonSubmitBeanUserChooses.add(productCommonSubmitBean1)
                    }
                }
                productModelSubmitBean.userChooses = productCommonSubmitBeanUserChooses
                productModelSubmitBeanCategories.add(productModelSubmitBean)
            }
            // productType is fixed at 1, as in the one-to-many submission.
            productSubmitBean.categories = productModelSubmitBeanCategories
            productSubmitBean.productType = 1
            XLog.e("productSubmitBean", Gson().toJson(productSubmitBean))
            return productSubmitBean
        }

        /**
         * Same in-place flag copy as the one-to-many version, but only for sub-products; main
         * products are never touched. A null edited suit returns list unchanged.
         */
        fun contrastManyChoose(
            list: List<ProductSuitBean>,
            productSuitSingleBean: ProductSuitBean?
        ): List<ProductSuitBean> {
            if (productSuitSingleBean == null) {
                return list
            }
            for (productSuitSelfSingleBean in list) {
                if (productSuitSelfSingleBean.bizId == productSuitSingleBean.bizId) {
                    for (productCommonSelfBean in productSuitSelfSingleBean.products) {
                        for (productCommonBean in productSuitSingleBean.products) {
                            if (productCommonSelfBean.productId == productCommonBean.productId) {
                                productCommonSelfBean.isSelect = productCommonBean.isSelect
                            }
                        }
                    }
                }
            }
            return list
        }

        /**
         * Returns true only when every product is selected, by counting selected items and
         * comparing the count with the list size. For example, three selected out of four gives
         * false. An empty list gives 0 == 0 and so returns true.
         */
        fun addModeeChoose(products: List<ProductCommonBean>): Boolean {
            var productCommonBeanSelects = 0
            for (productCommonBean in products) {
                if (productCommonBean.isSelect) {
                    productCommonBeanSelects += 1
                }
            }
            return productCommonBeanSelects == products.size
        }


        /**
         * Builds a bizType 0 submission for one product detail: one category holding at most one
         * entry with isSelected true, the detail's SKU id and count, and the design id. No bizId
         * is set. An empty SKU id still yields the category, with an empty userChooses.
         */
        fun setSinglesumbitBean(
            productDetailResultBean: ProductDetailResultBean,
            userExclusiveDesignId: String,
            upperBizId: String
        ): ProductSubmitBean {
            val productSubmitBean = ProductSubmitBean()
            val productModelSubmitBeanCategories: MutableList<ProductModelSubmitBean> =
                ArrayList()
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.bizType = 0
            val productCommonSubmitBeanUserChooses: MutableList<ProductCommonSubmitBean> =
                ArrayList()
            if (!TextUtils.isEmpty(productDetailResultBean.skuId)) {
                val productCommonSubmitBean1 = ProductCommonSubmitBean()
                productCommonSubmitBean1.isSelected = true
                productCommonSubmitBean1.skuId = productDetailResultBean.skuId
                productCommonSubmitBean1.skuCount = productDetailResultBean.skuCount
                productCommonSubmitBean1.userExclusiveDesignId = userExclusiveDesignId
                productCommonSubmitBeanUserChooses.add(productCommonSubmitBean1)
            }
            productModelSubmitBean.upperBizId = upperBizId
            productModelSubmitBean.userChooses = productCommonSubmitBeanUserChooses
            productModelSubmitBeanCategories.add(productModelSubmitBean)
            // productType comes from the detail bean here, unlike the fixed 1 used by the other
            // submit builders.
            productSubmitBean.productType = productDetailResultBean.productType
            productSubmitBean.categories = productModelSubmitBeanCategories
            XLog.e("productSubmitBean", Gson().toJson(productSubmitBean))
            return productSubmitBean
        }

        /**
         * Builds a bizType 4 submission with one category from commodity matches. Each match that
         * is selected and has a non-null productSkuBean becomes an entry with its SKU id and
         * count. Every entry gets matchCardId as bizId, which may be null; no upperBizId or
         * userExclusiveDesignId is set.
         */
        fun setMushSubmitBean(
            commodityMatchBeans: List<CommodityMatchBean>,
            matchCardId: String?
        ): ProductSubmitBean {
            val productSubmitBean = ProductSubmitBean()
            val productModelSubmitBeanCategories: MutableList<ProductModelSubmitBean> =
                ArrayList()
            val productModelSubmitBean = ProductModelSubmitBean()
            productModelSubmitBean.bizType = 4
            val productCommonSubmitBeanUserChooses: MutableList<ProductCommonSubmitBean> =
                ArrayList()
            for (commodityMatchBean in commodityMatchBeans) {
                if (commodityMatchBean.productSkuBean != null && commodityMatchBean.isSelect) {
                    val productCommonSubmitBean1 = ProductCommonSubmitBean()
                    productCommonSubmitBean1.isSelected = commodityMatchBean.isSelect
                    productCommonSubmitBean1.skuId = commodityMatchBean.productSkuBean.skuId
                    productCommonSubmitBean1.skuCount = commodityMatchBean.productSkuBean.productCount
                    productCommonSubmitBean1.bizId = matchCardId
                    productCommonSubmitBeanUserChooses.add(productCommonSubmitBean1)
                }
            }
            productModelSubmitBean.userChooses = productCommonSubmitBeanUserChooses
            productModelSubmitBeanCategories.add(productModelSubmitBean)
            productSubmitBean.productType = 1
            productSubmitBean.categories = productModelSubmitBeanCategories
            XLog.e("productSubmitBean", Gson().toJson(productSubmitBean))
            return productSubmitBean
        }

        /**
         * 判断是否选择了主产品或子产品
         */
        fun isHasChooseOneToManyProduct(productSuitBeans: List<ProductSuitBean>): Boolean {
            // Returns true at the first selected main product or sub-product; a null main product
            // is skipped and its sub-products are still checked. An empty list, or one with
            // nothing selected, returns false.
            for (productSuitSingleBean in productSuitBeans) {
                if (productSuitSingleBean.mainProduct != null) {
                    if (productSuitSingleBean.mainProduct.isSelect) {
                        return true
                    }
                }
                for (productCommonBean in productSuitSingleBean.products) {
                    if (productCommonBean.isSelect) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 判断多个产品选择
         */
        fun isHasChooseManyProduct(productSuitBeans: List<ProductSuitBean>): Boolean {
            // Checks sub-products only, matching what the bizType 1 builders send; a selected main
            // product alone does not make this true.
            for (productSuitSingleBean in productSuitBeans) {
                for (productCommonBean in productSuitSingleBean.products) {
                    if (productCommonBean.isSelect) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 判断产品选择
         */
        fun isHasChooseMushProduct(commodityMatchBeans: List<CommodityMatchBean>): Boolean {
            // Looks only at isSelect, while the match submit builder also requires a non-null
            // productSkuBean. So true here does not ensure that the built submission has any
            // entries.
            for (commodityMatchBean in commodityMatchBeans) {
                if (commodityMatchBean.isSelect) return true
            }
            return false
        }
    }
}
