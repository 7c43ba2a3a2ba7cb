/*
 * Shows a product detail screen: it reads the product id and the optional sku, design and
 * upper-biz ids from the launching intent, logs a view behavior, then asks the object from newP
 * for the detail and the cart summary. The answers come back through showProductDatailBean,
 * addShopingBean, showUnReadResultBean and showError, which fill the banner, price, SKU chooser,
 * property list and HTML description. productDetailResultBean is shared state: SKU picks write
 * skuId and skuCount into it, and the add-to-cart, buy and confirm buttons read it, opening a SKU
 * dialog while it has no skuId. fromType switches between cart/buy mode and a confirm mode that
 * hands the chosen ProductSkuBean back to the caller through setResult.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.blankj.rxbus.RxBus

import dorlatec.tech.athena.Athena

import java.util.ArrayList

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.ProductDetailBoxAdapter
import top.dorlatec.edgefix.application.databinding.ActivityProductDetailBinding
import top.dorlatec.edgefix.application.present.product.ProductDetailP
import top.dorlatec.edgefix.application.ui.activity.photo.PhotoDetailActivity
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartActivity
import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment
import top.dorlatec.edgefix.common.event.refresh.RefreshShoppingCart
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.commodity.CommdityDetailPropertiesBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.product.detail.ProductDetailResultBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

/**
 * 商品详情
 */
class ProductDetailActivity : BaseVMActivity<ActivityProductDetailBinding, ProductDetailP>() {
    /**
     * Backing list for the property box adapter; showProductDatailBean clears and refills this
     * same instance, so the adapter built in initWidget keeps seeing the current data.
     */
    var listPropertiesBean: MutableList<CommdityDetailPropertiesBean> = ArrayList<CommdityDetailPropertiesBean>()
    var productId: String = ""
    /**
     * These ids are nullable, but initData turns every missing extra into an empty string, so the
     * later !! reads do not throw once initData has run.
     */
    var mSkuId: String? = ""
    var mUserExclusiveDesignId: String? = ""
    var mUpperBizId: String? = ""

    //0：显示加入购物车和购买，其他：显示确定
    var fromType:Int = 0

    /**
     * Taken from the detail response; the share button in the title bar does nothing while this is
     * null.
     */
    var shareBean: ShareBean? = null
    /**
     * Stays null until the detail response arrives; the SKU callbacks write skuId and skuCount
     * into this object and the buttons pass it to ProductSubmitUtil.
     */
    var productDetailResultBean: ProductDetailResultBean? = null
    /**
     * Last SKU picked in the SKU view or dialog; the confirm button returns this value to the
     * caller.
     */
    var mProductSkuBean: ProductSkuBean? = null
    /**
     * Copied from the response's productType: 1 makes chooseSku toggle the buttons by stock, 2
     * hides the cart controls and lets buy skip the SKU dialog.
     */
    var mProductType: Int = 0

    override fun initData(savedInstanceState: Bundle?) {
        // The productId extra is required; the !! throws if the launching intent has none.
        this.productId = intent.getStringExtra("productId")!!
        this.mSkuId = intent.getStringExtra("skuId") ?: ""
        this.mUserExclusiveDesignId = intent.getStringExtra("userExclusiveDesignId") ?: ""

        if (TextUtils.isEmpty(this.mUserExclusiveDesignId)) {
            this.mUserExclusiveDesignId = ""
        }
        // Defaults to 0, the cart/buy mode, when the caller did not use startResult.
        fromType=intent.getIntExtra("fromType",0)

        this.mUpperBizId = intent.getStringExtra("upperBizId") ?: ""

        if(TextUtils.isEmpty(this.mUpperBizId)){
            this.mUpperBizId = ""
        }

        // Reports a product detail view keyed by the current user's id, with mUpperBizId as vid
        // and productId as extra.
        val userId = UserUtil.GetData.getUserInfo().userId
        report(Athena.wareHouseDataBuilder(userId, WHBehavior.house, WHBehavior.Companion.Builder(userId)
                .vid(mUpperBizId)
                .behavior(WHBehavior.bProductDetail)
                .extra(productId).get())
                .get())
    }

    /**
     * Created in initWidget; the safe call in showProductDatailBean covers the time before that.
     */
    var adapterProductDetailBox: ProductDetailBoxAdapter? = null
    /**
     * Title bar opacity from 0 to 255, derived from the scroll offset in initEvent.
     */
    var alpha: Int = 0

    companion object {
        /**
         * Launches with only productId; initData then uses empty strings for the other ids and
         * fromType 0.
         */
        @JvmStatic
        fun start(context: Context, productId: String?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, productId: String, skuId: String?, userExclusiveDesignId: String?) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("userExclusiveDesignId", userExclusiveDesignId)
            context.startActivity(intent)
        }

        /**
         * Also passes upperBizId, which initData sends as the vid of the view report.
         */
        @JvmStatic
        fun start(context: Context, productId: String, skuId: String?, userExclusiveDesignId: String?, upperBizId: String) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("userExclusiveDesignId", userExclusiveDesignId)
            intent.putExtra("upperBizId", upperBizId)
            context.startActivity(intent)
        }

        /**
         * Builds the intent without starting it, so the caller can launch it for a result; a
         * non-zero fromType shows only the confirm button, whose click returns the SKU under
         * PRODUCT_SKU_BEAN.
         */
        @JvmStatic
        fun startResult(context: Context, productId: String, skuId: String?, userExclusiveDesignId: String?,fromType:Int):Intent{
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("skuId", skuId)
            intent.putExtra("userExclusiveDesignId", userExclusiveDesignId)
            intent.putExtra("fromType",fromType)
            return intent
        }

        /**
         * Extra key for the ProductSkuBean in the result intent.
         */
        var PRODUCT_SKU_BEAN="productSkuBean"
    }

    override fun initWidget() {
        // mutate() gives this background its own drawable state, so the alpha changes made while
        // scrolling do not reach other views sharing the same drawable.
        mViewBinding.title.background.mutate().alpha = 0
        mViewBinding.title.showBottomLine(false)
        mViewBinding.title.setCenterTextVisible(false)

        adapterProductDetailBox = ProductDetailBoxAdapter(mContext, listPropertiesBean)
        mViewBinding.llCommodityBox.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.llCommodityBox.recyclerView.adapter = adapterProductDetailBox
        // Hidden until a response with at least one property arrives.
        mViewBinding.llCommodityBox.root.visibility = View.GONE

        // Mode 0 shows add-to-cart and buy; any other fromType shows only the confirm button.
        mViewBinding.tvAddCart.visibility=if(fromType==0) View.VISIBLE else View.GONE
        mViewBinding.tvBuy.visibility=if(fromType==0) View.VISIBLE else View.GONE
        mViewBinding.tvDefine.visibility=if(fromType==0) View.GONE else View.VISIBLE

    }

    /**
     * Fills the banner pager and its "current/total" counter; for 3 pictures the counter starts at
     * "1/3" and becomes "3/3" when page index 2 is selected. With a single picture the counter is
     * hidden, and with none the pager is hidden.
     */
    private fun initViewpager(list: List<String>) {
        mViewBinding.rlProductBanner.tvLength.text = "1/${list.size}"
        mViewBinding.rlProductBanner.tvLength.visibility = if (list.size == 1) View.GONE else View.VISIBLE
        mViewBinding.rlProductBanner.viewPagers.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        mViewBinding.rlProductBanner.viewPagers.setData(R.layout.item_commodity_detail_photo, list, null)
        // Each page loads its URL with rounded corners, and tapping the image opens
        // PhotoDetailActivity at that page's position.
        mViewBinding.rlProductBanner.viewPagers.loadImage { _, _, view, position ->
            GlideUtils.loadRound(mContext, list[position], view.findViewById<ImageView>(R.id.iv_image))
            view.findViewById<ImageView>(R.id.iv_image)!!.setOnClickListener {
                PhotoDetailActivity.start(mContext, list as ArrayList<String>, position)
            }
        }
        mViewBinding.rlProductBanner.viewPagers.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                mViewBinding.rlProductBanner.tvLength.text = "${position + 1}/${list.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun initEvent() {
        // alpha is half the scroll offset, capped at 255. For scrollY 300, alpha is 150: the icons
        // get 1 - 150/300 = 0.5 opacity, the background is 150 of 255 and the blank icons stay.
        // From scrollY 480 (alpha 240) the icons go back to full opacity, switch to the solid
        // drawables, and the center text and bottom line appear.
        mViewBinding.scrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            alpha = scrollY / 2

            if (alpha > 255) alpha = 255

            if (alpha < 240) {
                mViewBinding.title.mIleft.alpha = 1 - alpha.toFloat() / 300
                mViewBinding.title.mIRight.alpha = 1 - alpha / 300f
                mViewBinding.title.mIRight2.alpha = 1 - alpha / 300f
            } else {
                mViewBinding.title.mIleft.alpha = 1f
                mViewBinding.title.mIRight.alpha = 1f
                mViewBinding.title.mIRight2.alpha = 1f
            }

            if (alpha <= 255) {
                mViewBinding.title.setCenterTextVisible(alpha >= 240)
                mViewBinding.title.background.mutate().alpha = alpha
                mViewBinding.title.showBottomLine(alpha >= 240)
                mViewBinding.title.setLeftDrawable(if (alpha >= 240) R.drawable.ic_title_back else R.drawable.ic_title_back_blank)
                mViewBinding.title.setRightDrawable2(if (alpha >= 240) R.drawable.ic_title_product_cart else R.drawable.ic_title_product_cart_blank)
                mViewBinding.title.setRightDrawable(if (alpha >= 240) R.drawable.ic_title_share else R.drawable.ic_title_share_blank)
            }
        }

        // Called when a SKU is picked in the inline chooser; it keeps the pick and copies its id
        // and count into the detail bean so the buttons can submit without opening the dialog.
        mViewBinding.llProductDetailChoose.viewSkuOpare.setCallBack(object : SkuOpareView.CallBack {
            override fun chooseSku(productSkuBean: ProductSkuBean) {
                mProductSkuBean = productSkuBean
                if (productDetailResultBean != null) {
                    productDetailResultBean!!.skuId = productSkuBean.skuId
                }

                if (productDetailResultBean != null) {
                    productDetailResultBean!!.skuCount = productSkuBean.productCount
                }

                if (!TextUtils.isEmpty(productSkuBean.propertyName)) {
                    mViewBinding.tvChooseSize.text = productSkuBean.propertyName
                }

                //显示sku
                if (!TextUtils.isEmpty(productSkuBean.skuId)) {
                    // Price and button updates run only for a SKU with a non-empty skuId.
                    mViewBinding.tvPrice.text ="￥${productSkuBean.sellingPrice}"
                    // Only product type 1 toggles buttons by stock: a skuStoreCount above 0 shows
                    // add/buy (or confirm when fromType is non-zero), and 0 shows the out-of-stock
                    // label instead.
                    if (mProductType == 1) {
                        if(fromType==0) {
                            mViewBinding.tvDefine.visibility = View.GONE
                            mViewBinding.tvAddCart.visibility = if (productSkuBean.skuStoreCount > 0) View.VISIBLE else View.GONE
                            mViewBinding.tvBuy.visibility = if (productSkuBean.skuStoreCount > 0) View.VISIBLE else View.GONE
                            mViewBinding.tvOutGood.visibility = if (productSkuBean.skuStoreCount > 0) View.GONE else View.VISIBLE
                        }else{
                            mViewBinding.tvAddCart.visibility = View.GONE
                            mViewBinding.tvBuy.visibility = View.GONE
                            mViewBinding.tvDefine.visibility = if (productSkuBean.skuStoreCount > 0) View.VISIBLE else View.GONE
                            mViewBinding.tvOutGood.visibility = if (productSkuBean.skuStoreCount > 0) View.GONE else View.VISIBLE
                        }
                    }
                }
            }


        })
        // Without a skuId, opens the SKU dialog and submits from its callback; with one, submits
        // at once, which requires the detail response to be loaded because of the !!.
        mViewBinding.tvAddCart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (productDetailResultBean?.skuId.isNullOrEmpty()) {
                    ProductSkuDialog.getInstance(mContext as FragmentActivity, productId, "")
                    ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                        override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                            if (productDetailResultBean != null) {
                                productDetailResultBean!!.skuId = productSkuBean.skuId
                            }

                            if (productDetailResultBean != null) {
                                productDetailResultBean!!.skuCount = productSkuBean.productCount
                            }
                            // Nothing is submitted until the detail response has been loaded.
                            if (productDetailResultBean == null) return
                            // The loading dialog is closed again by addShopingBean on success or
                            // by showError on failure.
                            showLoadDialog()
                            p.addShoppingCart(ProductSubmitUtil.setSinglesumbitBean(productDetailResultBean!!, mUserExclusiveDesignId!!,mUpperBizId!!))
                        }
                    })
                } else {
                    showLoadDialog()
                    p.addShoppingCart(ProductSubmitUtil.setSinglesumbitBean(productDetailResultBean!!, mUserExclusiveDesignId!!,mUpperBizId!!))
                }


            }
        })
        mViewBinding.tvBuy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //商品类型为2时直接购买
                if (mProductType == 2) {
                    if (productDetailResultBean != null) {
                        productDetailResultBean!!.skuId = productDetailResultBean?.skuId
                    }
                    // Type 2 goes straight to settlement with the current detail bean and no SKU
                    // dialog; this also needs the response to be loaded.
                    SettlementDetailActivity.start(mContext, ProductSubmitUtil.setSinglesumbitBean(productDetailResultBean!!, mUserExclusiveDesignId!!,mUpperBizId!!))
                    return
                }
                // Other product types need a skuId first, taken from the dialog when none is set
                // yet, before opening settlement.
                if (productDetailResultBean?.skuId.isNullOrEmpty()) {
                    ProductSkuDialog.getInstance(mContext as FragmentActivity, productId, "")
                    ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                        override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                            if (productDetailResultBean != null) {
                                productDetailResultBean!!.skuId = productSkuBean.skuId
                            }

                            if (productDetailResultBean != null) {
                                productDetailResultBean!!.skuCount = productSkuBean.productCount
                            }
                            if (productDetailResultBean == null) return
                            SettlementDetailActivity.start(mContext, ProductSubmitUtil.setSinglesumbitBean(productDetailResultBean!!, mUserExclusiveDesignId!!,mUpperBizId!!))
                        }
                    })
                } else {
                    SettlementDetailActivity.start(mContext, ProductSubmitUtil.setSinglesumbitBean(productDetailResultBean!!, mUserExclusiveDesignId!!,mUpperBizId!!))
                }

            }
        })
        mViewBinding.tvDefine.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                //选择完sku商品后，返回数据给上一页面
                if (productDetailResultBean?.skuId.isNullOrEmpty()) {
                    // Without a skuId, the SKU picked in the dialog is returned and the screen
                    // closes; otherwise it returns whatever mProductSkuBean holds, as set by
                    // chooseSku or an earlier dialog pick.
                    ProductSkuDialog.getInstance(mContext as FragmentActivity, productId, "")
                    ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                        override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                           mProductSkuBean = productSkuBean
                            val intent = Intent()
                            intent.putExtra(PRODUCT_SKU_BEAN,mProductSkuBean)
                            setResult(Activity.RESULT_OK,intent)
                            finish()
                        }
                    })
                } else {
                    val intent = Intent()
                    intent.putExtra(PRODUCT_SKU_BEAN,mProductSkuBean)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            }
        })
        // Left returns via onBackPressed; right opens the share dialog only once shareBean has
        // been loaded.
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
               if(shareBean!=null)
                ShareDialogFragment.getInstance(this@ProductDetailActivity, shareBean!!)
            }
        })
        mViewBinding.title.setRight2OnClick{
            //购物车
            ShoppingCartActivity.start(mContext)
        }
        // Retry requests only the detail again, not the cart summary.
        mViewBinding.statusLayout.setOnReloadingListener(object : StatusLayout.OnReloadingListener {
            override fun onRetry() {
                p.getProductMacthDatailBean(productId)
            }
        })
    }

    /**
     * Shows the loading state, then sends both requests; the detail answer ends the loading state
     * through showFinish.
     */
    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        p.getProductMacthDatailBean(productId)
        p.getOrderUnReadInfo()

    }

    override fun newP(): ProductDetailP = ProductDetailP()

    /**
     * Closes any loading dialog, shows the message and switches to the error layout, whose retry
     * calls the detail request again.
     */
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        mViewBinding.statusLayout.showError()
    }

    override fun getViewBinding(): ActivityProductDetailBinding = ActivityProductDetailBinding.inflate(layoutInflater)

    /**
     * Ends the loading state even for a null bean; a null response just leaves the views unfilled.
     */
    fun showProductDatailBean(bean: ProductDetailResultBean?) {
        mViewBinding.statusLayout.showFinish()
        if (bean != null) {
            this.productDetailResultBean = bean
            if (bean.newProductPictureList != null) {
                //商品轮播图
                initViewpager(bean.newProductPictureList)
            }
            // productPictureList is used only when newProductPictureList is null or empty; an
            // empty new list first hides the pager, and then the old list fills it again.
            if (bean.newProductPictureList == null || bean.newProductPictureList.size == 0) {
                if (bean.productPictureList != null) {
                    initViewpager(bean.productPictureList)
                }
            }

            //商品类型
            mProductType = bean.productType

            mViewBinding.tvTitle.text = bean.productName
            mViewBinding.tvPrice.text="￥${bean.sellingPrice}"
            this.shareBean = bean.shareData
            //商品sku
            if (bean.productSkuList != null) {
                // Preselects mSkuId in the SKU chooser; the choose panel appears only when the
                // response has a SKU list.
                mViewBinding.llProductDetailChoose.viewSkuOpare.initData(bean.productSkuList, productId, mSkuId!!)
                mViewBinding.llProductDetailChoose.root.visibility = View.VISIBLE
            }
            //商品盒子
            if (bean.properties != null) {
                listPropertiesBean.clear()
                listPropertiesBean.addAll(bean.properties)
                adapterProductDetailBox?.notifyDataSetChanged()
                if (bean.properties.size > 0) {
                    mViewBinding.llCommodityBox.root.visibility = View.VISIBLE
                }
            }

            //商品详情
            if (bean.description != null) {
                // Adds sizing attributes to every <img tag so that pictures scale to the WebView
                // width; the HTML is loaded with no base URL.
                val data = bean.description.replace("<img", "<img height=\"auto\"; width=\"100%\";display:\"block\";")
                mViewBinding.webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
            }

            // Type 2 products hide add-to-cart and the title's cart badge, cart and share icons.
            if (mProductType == 2) {
                //不显示加入购物车
                mViewBinding.tvAddCart.visibility=View.GONE
                mViewBinding.title.setRightHasVisibility2(View.GONE)
                mViewBinding.title.setRightVisibility2(View.GONE)
                mViewBinding.title.setRightVisibility(View.GONE)

            }
        }

    }

    /**
     * Closes the loading dialog; on a non-null result it shows a success toast, shows the cart
     * badge and posts RefreshShoppingCart on RxBus so subscribers can reload the cart.
     */
    fun addShopingBean(bean: BaseResultBean?) {
        dissDialog()
        if (bean != null) {
            ToastUtil.showToast("加入购物车成功")
            mViewBinding.title.setRightHasVisibility2(View.VISIBLE)
            RxBus.getDefault().post(RefreshShoppingCart())
        }
    }

    /**
     * The cart badge shows only when goodsCount is above 0. If this arrives before the detail,
     * mProductType is still 0, and showProductDatailBean later hides the badge for type 2.
     */
    fun showUnReadResultBean(bean: UserSummaryInfoResultBean) {
        val cartSummary = bean.shoppingCartSummaryInfo
        if (cartSummary != null) {
            if(mProductType!=2) {
                mViewBinding.title.setRightHasVisibility2(if (cartSummary.goodsCount > 0) View.VISIBLE else View.GONE)
            }
        }
    }

}
