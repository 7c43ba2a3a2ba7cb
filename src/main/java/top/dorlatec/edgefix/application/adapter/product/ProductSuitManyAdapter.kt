/*
 * Lists recommended suits, and each row shows an image, a title, a price range and a note above a
 * nested list of the suit's products. When a nested product changes, the row writes it back into
 * the suit, reports a check event, refreshes the whole list and forwards the suit to a
 * ProductSuitCallBack. Every bind recomputes the suit's isSelect from its products, so after a
 * refresh the flag follows them. uperBizId is sent as the vid of every report.
 */
package top.dorlatec.edgefix.application.adapter.product

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.databinding.ItemProductSuitManyBinding
import top.dorlatec.edgefix.application.ui.activity.main.ProductSuitCallBack
import top.dorlatec.edgefix.application.ui.activity.product.ProductSubmitUtil
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * 个性定制推荐
 */
class ProductSuitManyAdapter constructor(
    context: Context, val uperBizId: String,
    datas:
    MutableList<ProductSuitBean>?
) : CommonAdapter<ProductSuitBean?, ItemProductSuitManyBinding?>(context, datas as MutableList<ProductSuitBean?>?) {


    override fun convert(
        holder: ViewHolder, bean: ProductSuitBean?, viewBinding: ItemProductSuitManyBinding?, position: Int
    ) {

        if (viewBinding != null && bean != null) {

            if (bean.matchCardImages != null && bean.matchCardImages.size > 0) {
                GlideUtils.loadRound(mContext, bean.matchCardImages[0], viewBinding.ivHead)
            }

            viewBinding.tvTitle.text = bean.matchCardTitle
            // Builds a range such as "￥99~199" from a minSellingPrice of 99 and a maxSellingPrice
            // of 199.
            viewBinding.tvPrice.text = "￥" + bean.minSellingPrice + "~" + bean.maxSellingPrice
            viewBinding.tvIntroduction.text = bean.matchCardNote

            bean.isSelect
            // Overwrites isSelect on each bind with the result computed from the suit's products,
            // so any value set elsewhere is replaced here.
            bean.isSelect = ProductSubmitUtil.addModeeChoose(bean.products)


            viewBinding.llDiscountTip.visibility =
                if (TextUtils.isEmpty(bean.discountTip)) View.GONE else View.VISIBLE
            viewBinding.tvDiscountTip.text = bean.discountTip


            if (bean.products != null) {

                // Marks every product with fromType 1 before ProductChooseAdapter receives it.
                for (product in bean.products) {
                    product.fromType = 1
                }

                // A new child adapter and layout manager are made on every bind, so child state
                // survives only in bean.products and not in any adapter.
                val adapter = ProductChooseAdapter(mContext, bean.products)
                viewBinding.recyclerViewChoose.layoutManager =
                    LinearLayoutManager(mContext)
                viewBinding.recyclerViewChoose.adapter = adapter
                viewBinding.recyclerViewChoose.isFocusable = false
                adapter.setCallBack(object : ProductChooseAdapter.CallBack {

                    override fun notifysCartInfo(
                        positionChildren: Int,
                        childrenBean: ProductCommonBean
                    ) {
                        // The changed product is stored back into the suit's list first, so the
                        // report, the rebind that notifyDataSetChanged triggers and the forwarded
                        // suit all see the new product.
                        bean.products[positionChildren] = childrenBean

                        reportCheck(childrenBean.productId, uperBizId, childrenBean.isSelect)

                        notifyDataSetChanged()
                        mCallBack?.notifysCartInfo(position, bean)
                    }

                    override fun notifysCartDelete(
                        position: Int,
                        bean: ProductCommonBean,
                        startLocation: IntArray
                    ) {

                    }


                })
            }
        }

    }


    private var mCallBack: ProductSuitCallBack? = null

    fun setCallBack(mCallBack: ProductSuitCallBack) {
        this.mCallBack = mCallBack
    }

    override fun getViewBinding(parent: ViewGroup?): ItemProductSuitManyBinding {
        return ItemProductSuitManyBinding.inflate(LayoutInflater.from(mContext), parent, false).apply {

        }
    }

    ///选择、取消----
    fun reportCheck(productId: String, vid: String, checked: Boolean) {
        // Sends one check behavior for the current user. The value is 1 when checked and 2 when
        // unchecked, the vid is passed in, and the product id goes in as extra. For example,
        // unchecking a product reports value 2 with that product's id.
        val userId = UserUtil.GetData.getUserInfo().userId
        val json = WHBehavior.Companion.Builder(userId)
            .behavior(WHBehavior.bCheckProduct)
            .value(if (checked) 1 else 2)
            .vid(vid)
            .extra(productId)
            .get()
        // The behavior JSON is wrapped with the user id and WHBehavior.house before report sends
        // it.
        report(
            Athena.wareHouseDataBuilder(
                userId,
                WHBehavior.house,
                json
            ).get()
        )
    }


}
