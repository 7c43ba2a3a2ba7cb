/*
 * Binds each product-suit card in a list: a main-product block, an image banner with a page
 * counter, a title and note, and a nested list of the suit's products. convert builds one
 * ProductChooseAdapter for the main product and another for the suit products. Their selection
 * callbacks write the changed child back into the suit bean, redraw the whole outer list and
 * forward the suit to the ProductSuitCallBack given to setCallBack. Selecting or clearing a suit
 * product also sends a behavior report through reportCheck, with uperBizId as its vid.
 */
package top.dorlatec.edgefix.application.adapter.product

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.stx.xhb.xbanner.XBanner

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemProductSuitOneToManyBinding
import top.dorlatec.edgefix.application.ui.activity.main.ProductSuitCallBack
import top.dorlatec.edgefix.application.ui.activity.photo.PhotoDetailActivity
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.user.UserUtil

class ProductSuitOnetoManyAdapter(context: Context, val uperBizId: String, datas: List<ProductSuitBean>) :
    CommonAdapter<ProductSuitBean, ItemProductSuitOneToManyBinding>(context, datas) {

    /**
     * Stays null until setCallBack is called, and every forward uses a safe call, so without it
     * selection changes only update the beans and redraw the list.
     */
    private var mCallBack: ProductSuitCallBack? = null

    fun setCallBack(mCallBack: ProductSuitCallBack) {
        this.mCallBack = mCallBack
    }

    override fun convert(
        holder: ViewHolder,
        bean: ProductSuitBean?,
        viewBinding: ItemProductSuitOneToManyBinding?,
        position: Int
    ) {
        if (viewBinding != null && bean != null) {
            // The main-product block shows only on the first card, and the next check hides it on
            // that card too when mainProduct is null.
            viewBinding.llMainCommodity.visibility = if (position == 0) View.VISIBLE else View.GONE
            if (bean.mainProduct == null) {
                viewBinding.llMainCommodity.visibility = View.GONE
            }
            if (bean.mainProduct != null) {
                // The main product is wrapped in a one-element list so the same
                // ProductChooseAdapter can render it, with fromType set to 2 like the suit
                // products below.
                val list = mutableListOf<ProductCommonBean>()
                list.add(bean.mainProduct!!)
                list.forEach {
                    it.fromType = 2
                }
                // A new adapter and layout manager are built on every bind, so after
                // notifyDataSetChanged the nested list always reflects the bean's current content.
                val adapter = ProductChooseAdapter(mContext, list)
                viewBinding.recyclerViewMain.layoutManager = LinearLayoutManager(mContext)
                viewBinding.recyclerViewMain.adapter = adapter
                viewBinding.recyclerViewMain.isFocusable = false

                adapter.setCallBack(object : ProductChooseAdapter.CallBack {
                    override fun notifysCartInfo(positionChildren: Int, childrenBean: ProductCommonBean) {
                        // The child from the nested adapter replaces mainProduct, and the full
                        // redraw rebinds every card from the updated beans; position is the outer
                        // card index captured by this closure.
                        bean.mainProduct = childrenBean
                        notifyDataSetChanged()
                        mCallBack?.notifysCartInfo(position, bean)
                    }

                    // Deletion from the nested list is ignored here.
                    override fun notifysCartDelete(
                        position: Int, bean: ProductCommonBean,
                        startLocation: IntArray
                    ) {
                    }
                })

                // The discount tip appears only when a main product exists and discountTip is
                // non-empty; TextUtils.isEmpty also treats null as empty.
                viewBinding.llDiscountTip.visibility = if (!TextUtils.isEmpty(bean.discountTip)) View.VISIBLE else View.GONE
                viewBinding.tvDiscountTip.text = bean.discountTip
            } else {
                viewBinding.llDiscountTip.visibility = View.GONE
            }

            // The counter starts at the first page, so three images show "1/3".
            viewBinding.rlProductBanner.tvLength.text =
                "1/" + bean.matchCardImages.size
            viewBinding.rlProductBanner.viewPagers.setData(
                R.layout.item_commodity_detail_photo,
                bean.matchCardImages,
                null
            )
            viewBinding.rlProductBanner.viewPagers.loadImage(object : XBanner.XBannerAdapter {
                override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                    // Here position is the banner page index, which selects the image from
                    // matchCardImages.
                    GlideUtils.loadRound(
                        mContext,
                        bean.matchCardImages[position],
                        view!!.findViewById<ImageView>(R.id.iv_image)
                    )
                    // Tapping the image opens PhotoDetailActivity at the same page; the casts
                    // expect the context to be a FragmentActivity and the image list to be an
                    // ArrayList.
                    view?.findViewById<ImageView>(R.id.iv_image)!!.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            PhotoDetailActivity.start(
                                mContext as FragmentActivity,
                                bean.matchCardImages as ArrayList<String>,
                                position
                            )
                        }
                    })
                }
            })
            viewBinding.rlProductBanner.viewPagers.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Page indexes start at zero, so selecting the second of four images shows "2/4".
                override fun onPageSelected(position: Int) {
                    viewBinding.rlProductBanner.tvLength.text =
                        (position + 1).toString() + "/" + bean.matchCardImages.size
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            viewBinding.tvTitle.text = bean.matchCardTitle
            viewBinding.tvIntroduction.text = bean.matchCardNote
            if (bean.products != null) {
                bean.products.forEach {
                    it.fromType = 2
                }
                val adapter = ProductChooseAdapter(mContext, bean.products)
                viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                viewBinding.recyclerView.adapter = adapter
                viewBinding.recyclerView.isFocusable = false

                adapter.setCallBack(object : ProductChooseAdapter.CallBack {
                    override fun notifysCartInfo(positionChildren: Int, childrenBean: ProductCommonBean) {
                        // Indexed assignment replaces the changed product in place, then its new
                        // selection state is reported before the list redraws and the suit is
                        // forwarded.
                        bean.products[positionChildren] = childrenBean
                        reportCheck(childrenBean.productId, uperBizId, childrenBean.isSelect)
                        notifyDataSetChanged()
                        mCallBack?.notifysCartInfo(position, bean)
                    }

                    override fun notifysCartDelete(
                        position: Int, bean: ProductCommonBean,
                        startLocation: IntArray
                    ) {
                    }
                })
            }
        }
    }

    /**
     * The binding is inflated against the parent without being attached to it, so the item gets
     * the parent's layout params.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemProductSuitOneToManyBinding {
        return ItemProductSuitOneToManyBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Reports a check behavior for the current user, with value 1 when checked and 2 when not, the
     * given vid and the productId as extra, then sends the warehouse data through Athena.
     */
    fun reportCheck(
        productId: String,
        vid: String,
        checked: Boolean
    ) {
        val userInfo = UserUtil.GetData.getUserInfo()
        val whBehavior = WHBehavior.Companion.Builder(userInfo.userId)
            .behavior(WHBehavior.bCheckProduct).value(if (checked) 1 else 2).vid(vid).extra(productId).get()

        Athena.wareHouseDataBuilder(
            userInfo.userId,
            WHBehavior.house,
            whBehavior
        ).get().report()
    }
}
