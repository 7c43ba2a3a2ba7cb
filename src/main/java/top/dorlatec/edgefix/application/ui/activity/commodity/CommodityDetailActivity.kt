/*
 * Shows one product's detail screen and turns its buy, try-on and add-to-cart buttons into order
 * or cart actions. On opening it asks the presenter for the product detail and the SKU list. The
 * presenter answers through showBean, showSkuBean, showSubmitBean, showVipBean, showCartAdd and
 * showError. showBean fills the image pager, price, title, property list and HTML description, and
 * it also requests VIP info, whose answer picks between the buy and try-on buttons. productType,
 * taken from the detail response, decides what each button click sends, and scrolling fades the
 * title bar from transparent to opaque.
 */
package top.dorlatec.edgefix.application.ui.activity.commodity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.droidlover.xdroidmvp.kit.Kits

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ActivityCommodityDetailBinding
import top.dorlatec.edgefix.application.databinding.ItemCommodityPropertiesBinding
import top.dorlatec.edgefix.application.present.commodity.CommodityDetailP
import top.dorlatec.edgefix.application.utils.ShareNewDialog
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityOrderSubmitBean
import top.dorlatec.edgefix.common.protocol.commodity.CommdityDetailPropertiesBean
import top.dorlatec.edgefix.common.protocol.commodity.CommodityDetailResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySkuResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommoditySubmitBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.protocol.user.UserVipBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 商品详情
 */

class CommodityDetailActivity : BaseVMActivity<ActivityCommodityDetailBinding, CommodityDetailP>() {
    /**
     * Image URLs from the detail response, refilled on every showBean. The pager, the page counter
     * and the share thumbnail all read from this list.
     */
    private var listPicture = mutableListOf<String>()
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and the adapter only shows the change after notifyDataSetChanged.
     */
    var listProperties = mutableListOf<CommdityDetailPropertiesBean>()
    var adapter: CommonAdapter<CommdityDetailPropertiesBean, ItemCommodityPropertiesBinding>? = null
    var mCommodityDetailResultBean: CommodityDetailResultBean? = null
    /**
     * Stays 0 until the detail arrives. In the click handlers, 0 does nothing, 1 opens the SKU
     * dialog, and 2 buys the first SKU directly.
     */
    var productType = 0
    /**
     * Title-bar background alpha derived from the scroll position, kept within 0..255.
     */
    var alpha = 0
    var productId = ""
    /**
     * Holds the first SKU id from showSkuBean and stays empty until that response arrives. The
     * direct buy uses it, and the cart dialog receives it.
     */
    var skuId = ""
    /**
     * Query suffix appended to the first picture URL to build a 200x200 share thumbnail.
     */
    private val aliyunJPG = "?x-oss-process=image/resize,w_200,h_200"


    override fun initData(savedInstanceState: Bundle?) {
        // Throws if the intent has no productId extra; start() below always puts one.
        productId = intent.getStringExtra("productId")!!
    }

    override fun onStart() {
        super.onStart()
        // Re-applies the status bar style each time the screen becomes visible.
        setStatusBar()
    }


    override fun initWidget() {
        // Sets the pager container's height to the screen width, so the image area is square.
        mViewBinding.rlViewpager.layoutParams.height = ScreenUtils.getScreenWidth(mContext)
        mViewBinding.recyclerViewProperties.layoutManager = LinearLayoutManager(mContext)
        adapter = object :
            CommonAdapter<CommdityDetailPropertiesBean, ItemCommodityPropertiesBinding>(
                mContext,
                listProperties
            ) {
            override fun convert(
                holder: ViewHolder?,
                t: CommdityDetailPropertiesBean?,
                v: ItemCommodityPropertiesBinding?,
                position: Int
            ) {
                if (null != t && null != v) {
                    // Each row reads "property:value".
                    v.root.text = t.property + ":" + t.propertyValue
                }
            }

            override fun getViewBinding(parent: ViewGroup): ItemCommodityPropertiesBinding {
                return ItemCommodityPropertiesBinding.inflate(layoutInflater)
            }
        }
        mViewBinding.recyclerViewProperties.adapter = adapter
        // The title starts fully transparent. mutate() gives this view its own drawable state, so
        // changing the alpha does not affect other users of the same drawable.
        mViewBinding.title.background.mutate().alpha = 0
        mViewBinding.title.showBottomLine(false)
        // The cart icon stays hidden until showBean shows it for type 1.
        mViewBinding.title.setRightVisibility2(View.GONE)
    }




    override fun initEvent() {
        mViewBinding.tvBuy.setOnClickListener{
            if (productType == 0) {//先不处理
            } else if (productType == 1) {
                //类型 1带sku编号，弹框选择
                CommoditySkuDialog.getInstance(this@CommodityDetailActivity, productId, 0)
                // The callback is registered after the dialog is created. The chosen SKU and count
                // become a single-item order with productType 1, and the result arrives in
                // showSubmitBean.
                CommoditySkuDialog.setCallBack(object : CommoditySkuDialog.CallBack {
                    override fun getSkuId(getSkuId: String, count: Int, type: Int) {
                        // This loading dialog is dismissed by showSubmitBean or showError.
                        showLoadDialog()
                        val submit = CommoditySubmitBean.OrderSubmit()
                        submit.skuCount = count
                        submit.skuId = getSkuId

                        val list = mutableListOf<CommoditySubmitBean.OrderSubmit>()
                        list.add(submit)

                        val bean = CommoditySubmitBean()
                        bean.orderSubmit = list
                        bean.productType = 1
                        p.postCommoditySubmitBean(bean)
                    }
                })
            } else if (productType == 2) {
                //类型 2 不带sku编号，直接购买
                showLoadDialog()
                val submit = CommoditySubmitBean.OrderSubmit()
                submit.skuCount = 1
                // Buys one unit of the first SKU from showSkuBean; if tapped before that response
                // arrives, skuId is still empty.
                submit.skuId = this.skuId

                val list = mutableListOf<CommoditySubmitBean.OrderSubmit>()
                list.add(submit)

                val bean = CommoditySubmitBean()
                bean.orderSubmit = list
                bean.productType = productType
                p.postCommoditySubmitBean(bean)
            }
        }

        // Try-on path: only type 1 acts. The built order goes straight to the try-on settlement
        // screen without a presenter call, so no loading dialog is shown.
        mViewBinding.tvAfterBuy.setOnClickListener{
            if (productType == 0) {//先不处理
            } else if (productType == 1) {
                //类型 1带sku编号，弹框选择
                CommoditySkuDialog.getInstance(this@CommodityDetailActivity, productId, 0)
                CommoditySkuDialog.setCallBack(object : CommoditySkuDialog.CallBack {
                    override fun getSkuId(getSkuId: String, count: Int, type: Int) {
                        val submit = CommoditySubmitBean.OrderSubmit()
                        submit.skuCount = count
                        submit.skuId = getSkuId

                        val list = mutableListOf<CommoditySubmitBean.OrderSubmit>()
                        list.add(submit)

                        val bean = CommoditySubmitBean()
                        bean.orderSubmits = list
                        bean.productType = 1
                        CommoditySettlementTryOnActivity.start(mContext, bean)
                    }
                })
            }
        }

        mViewBinding.tvAddCart.setOnClickListener {
            // Passes the current skuId and 1 as the last argument, where the buy paths pass 0. The
            // result lands in showCartAdd.
            CommoditySkuDialog.getInstance(this@CommodityDetailActivity, productId, skuId, 1)
            CommoditySkuDialog.setCallBack(object : CommoditySkuDialog.CallBack {
                override fun getSkuId(getSkuId: String, count: Int, type: Int) {
                    showLoadDialog()
                    p.addCommodityCartBean(getSkuId, count)
                }
            })
        }



        mViewBinding.scrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            alpha = scrollY / 2
            if (alpha > 255) {
                alpha = 255
            }

            mViewBinding.title.background.mutate().alpha = alpha
            mViewBinding.title.showBottomLine(alpha >= 255)
            mViewBinding.title.setLeftDrawable(if (alpha >= 255) R.drawable.ic_back_black else R.drawable.ic_nav_back)
            mViewBinding.title.setRightDrawable(if (alpha >= 255) R.drawable.ic_nav_share else R.drawable.ic_nav_share_white)
            mViewBinding.title.setRightDrawable2(if (alpha >= 255) R.drawable.ic_nav_cart else R.drawable.ic_nav_cart_white)
        }

        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // Sharing does nothing until the detail has loaded.
                mCommodityDetailResultBean?.let {
                    val bean = ShareBean()
                    // When at least one picture exists, the first one plus the resize suffix
                    // becomes the share image.
                    if (listPicture.isNotEmpty()) bean.sharePicUrl = listPicture[0] + aliyunJPG
                    bean.shareUrl = mCommodityDetailResultBean?.shareUrl
                    bean.shareTitle = mCommodityDetailResultBean?.productName
                    ShareNewDialog(this@CommodityDetailActivity, bean).showDialog()
                }
            }
        })

        mViewBinding.title.setRight2OnClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the cart; this icon is only visible for type 1.
                CommodityCartActivity.start(mContext)
            }
        })
    }




    override fun initRequest() {
        // Both requests are sent at once. The loading dialog shown here is dismissed by showBean
        // or showError, not by the SKU result.
        showLoadDialog()
        p.getCommodityDetailBean(productId)
        p.getCommoditySkuBean(productId)
    }

    override fun newP(): CommodityDetailP {
        return CommodityDetailP()
    }

    override fun getViewBinding(): ActivityCommodityDetailBinding {
        return ActivityCommodityDetailBinding.inflate(layoutInflater)
    }

    /**
     * 获取商品详情
     */
    fun showBean(bean: CommodityDetailResultBean?) {
        dissDialog()
        // VIP info is requested on every detail result, including a null bean.
        p.getVipInfo()
        bean?.let {
            mCommodityDetailResultBean = bean
            productType = it.productType
            listPicture.clear()
            listPicture.addAll(it.productPictureList)

            // The counter starts at "1/N"; with no pictures it reads "1/0".
            mViewBinding.tvCount.text = "1/" + listPicture.size
            mViewBinding.title.setRightVisibility2(if (productType == 1) View.VISIBLE else View.GONE)

            // The image loader indexes listPicture by page position, so the list must match the
            // data given to the pager.
            mViewBinding.viewPagers.setData(R.layout.item_commodity_detail_photo, listPicture, null)
            mViewBinding.viewPagers.loadImage { banner, model, view, position ->
                GlideUtils.loadRound(
                    mContext,
                    listPicture[position],
                    view.findViewById<View>(R.id.iv_image) as ImageView
                )
            }

            mViewBinding.viewPagers.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Page positions are 0-based, hence the +1, so the third page shows "3/N".
                    mViewBinding.tvCount.text = (position + 1).toString() + "/" + listPicture.size
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


            mViewBinding.tvPrice.text = "￥" + it.sellingPrice
            mViewBinding.tvTitle.text = it.productName

            listProperties.clear()
            if (it.properties != null) {
                listProperties.addAll(it.properties)
            }

            adapter?.notifyDataSetChanged()
            // The properties block is hidden when the list is empty.
            mViewBinding.llProperties.visibility =
                if (Kits.Empty.check(listProperties)) View.GONE else View.VISIBLE

            // Adds sizing attributes to each "<img" tag so description images fit the WebView
            // width. The match is case-sensitive, so "<IMG" tags are left unchanged.
            val newContent: String = it.description.replace(
                "<img",
                "<img height=\"auto\"; width=\"100%\";display:\"block\";",
                false
            )
            // With a null base URL, relative links in the description have no host to resolve
            // against.
            mViewBinding.webView.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null)

            // Add-to-cart is offered only for type 1.
            mViewBinding.tvAddCart.visibility = if (productType != 1) View.GONE else View.VISIBLE
        }

    }

    /**
     * 获取商品SKUbean
     */
    fun showSkuBean(t: CommoditySkuResultBean?) {
        t?.let {
            // Only the first SKU is kept; a null or empty list leaves skuId as it was.
            if (null != it.productSkuList && it.productSkuList.size > 0) {
                // 取第一个skuId
                skuId = it.productSkuList[0].skuId
            }
        }
    }

    /**
     * 下单
     */
    fun showSubmitBean(t: CommodityOrderSubmitBean?) {
        // Ends the buy flow's loading dialog and opens settlement with the returned orderId.
        dissDialog()
        t?.let {
            CommoditySettlementActivity.start(mContext, t.orderId)
        }
    }


    fun showVipBean(t: UserVipBean) {
        // For type 1, buyOrderType 2 shows try-on instead of buy, and any other value shows buy.
        // Type 2 always shows buy, and type 0 leaves both buttons unchanged.
        if (productType == 1) {
            mViewBinding.tvAfterBuy.visibility =
                if (t.buyOrderType == 2) View.VISIBLE else View.GONE
            mViewBinding.tvBuy.visibility = if (t.buyOrderType == 2) View.GONE else View.VISIBLE
        } else if (productType == 2) {
            mViewBinding.tvAfterBuy.visibility = View.GONE
            mViewBinding.tvBuy.visibility = View.VISIBLE
        }
    }

    fun showCartAdd(t: BaseResultBean?) {
        // A null result still dismisses the dialog, just without the success toast.
        dissDialog()
        //加入成功
        t?.let {
            ToastUtil.showToast("加入购物车成功")
        }
    }

    /**
     * Any failing request ends loading and shows the server message.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, productId: String) {
            val intent = Intent(context, CommodityDetailActivity::class.java)
            intent.putExtra("productId", productId)

            context?.startActivity(intent)
        }
    }

}
