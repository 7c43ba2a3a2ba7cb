/*
 * Shows a photo card for a VodMediaBean in a delegate-driven RecyclerView, using only the first
 * entry of bean.widgets for the rounded cover image and the title. Tapping the card opens a screen
 * chosen by that widget's type. A bean with no widgets hides the row. getViewBinding inflates the
 * layout that converts then fills.
 */
package top.dorlatec.edgefix.application.adapter.player

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import top.dorlatec.edgefix.application.databinding.LayoutItemPlayerRecommendPhotoBinding
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailOneToManyActivity
import top.dorlatec.edgefix.application.utils.ARouteUtils
import top.dorlatec.edgefix.common.protocol.home.recommend.VodMediaBean
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.glide.GlideUtils

class PlayerPhotoDelegate(mContext: Context?) : BaseItemViewDelegate<VodMediaBean, LayoutItemPlayerRecommendPhotoBinding>(mContext) {

    /**
     * Returns true for every item and position, so this delegate accepts any VodMediaBean it is
     * asked about.
     */
    override fun isForViewType(item: VodMediaBean?, position: Int): Boolean {
        return true
    }

    override fun converts(holder: ViewHolder?, bean: VodMediaBean?, viewBinding: LayoutItemPlayerRecommendPhotoBinding?, position: Int) {
        // With a null binding or bean, the row keeps whatever visibility and click listener an
        // earlier bind gave it.
        if(viewBinding==null||bean==null)return
        val widgets = bean.widgets
        if(widgets!=null&&widgets.size>0){
            val firstWidget = widgets[0]
            // Visibility is set back to VISIBLE on each bind because a reused view may have been
            // set GONE by an earlier empty item.
            viewBinding.root.visibility = View.VISIBLE
            GlideUtils.loadRound(mContext, StringUtils.photoAlicloud(firstWidget.coverUrl, 0, 0), viewBinding.ivBack)
            viewBinding.tvPrice.text = firstWidget.widgetTitle
            // Widget type 3 opens a product, 1 and 2 open suits, anything else follows the redirect link
            viewBinding.root.setOnClickListener {
                if (firstWidget.widgetType == 3) {
                    // The widget's business id is passed twice, as the second and fifth arguments,
                    // with an empty string between them.
                    ProductDetailActivity.start(mContext, firstWidget.widgetBizId, "", bean.userExclusiveDesignId, firstWidget.widgetBizId)
                } else if (firstWidget.widgetType == 1) {
                    ProductSuitDetailManyActivity.start(mContext, firstWidget.widgetBizId, bean.userExclusiveDesignId)
                } else if (firstWidget.widgetType == 2) {
                    ProductSuitDetailOneToManyActivity.start(mContext, firstWidget.widgetBizId, bean.userExclusiveDesignId)
                } else {
                    // Reads the same first widget again, from bean.widgets.
                    ARouteUtils.routeLinKUrl(mContext, bean.widgets!![0].widgetAppRedirectUrl)
                }
            }
        }else{
            // GONE removes the row from layout, so the click listener left from an earlier bind
            // cannot be tapped.
            viewBinding.root.visibility = View.GONE
        }
    }

    override fun getViewBinding(parent: ViewGroup): LayoutItemPlayerRecommendPhotoBinding {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        return LayoutItemPlayerRecommendPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

}
