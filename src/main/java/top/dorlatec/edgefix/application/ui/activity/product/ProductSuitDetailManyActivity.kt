/*
 * Shows one product's matching suits on a single screen: a banner of the first suit's images, a
 * row of suit headers, a full suit list and a bottom bar with the price. initData reads the launch
 * extras and initRequest asks the presenter for match details, keyed either by the submit bean or
 * by upperBizId and the design id. The presenter answers through one of the three
 * showProductDatailBean overloads, which refill listHead, listMany and listManySpare and update
 * the totals. The adapters call back through headNotifys to scroll to a suit and through
 * notifysCartInfo to re-price one suit. Add-to-cart and buy-now both build their submit bean from
 * listMany.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.stx.xhb.xbanner.XBanner

import dorlatec.tech.athena.Athena

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.ProductSuitHeadSizeAdapter
import top.dorlatec.edgefix.application.adapter.product.ProductSuitManyAdapter
import top.dorlatec.edgefix.application.databinding.ActivityProductSuitDetailManyBinding
import top.dorlatec.edgefix.application.present.main.ProductSuitDetailManyP
import top.dorlatec.edgefix.application.ui.activity.main.ProductSuitCallBack
import top.dorlatec.edgefix.application.ui.activity.photo.PhotoDetailActivity
import top.dorlatec.edgefix.application.ui.activity.settlement.SettlementDetailActivity
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartActivity
import top.dorlatec.edgefix.application.ui.dialogfragment.share.ShareDialogFragment
import top.dorlatec.edgefix.common.event.refresh.RefreshShoppingCart
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.product.ProductMacthDatailBean
import top.dorlatec.edgefix.common.protocol.product.ProductSuitBean
import top.dorlatec.edgefix.common.protocol.share.ShareBean
import top.dorlatec.edgefix.common.protocol.submit.product.ProductModelSubmitBean
import top.dorlatec.edgefix.common.protocol.user.usersummary.UserSummaryInfoResultBean
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecorationBottom
import top.dorlatec.edgefix.common.util.itemdecoration.TopSmoothScroller
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout

class ProductSuitDetailManyActivity : BaseVMActivity<ActivityProductSuitDetailManyBinding, ProductSuitDetailManyP>(), ProductSuitCallBack, ProductSuitHeadSizeAdapter.HeadCallBack {

    /**
     * Set in initWidget to the screen width and then used as the banner's height.
     */
    var height = 0
    var upperBizId = ""//套餐bizId
    /**
     * initData turns a missing or empty extra into "", and each full response overwrites it with
     * the server's value before it is reused in cart and settlement submits.
     */
    var mUserExclusiveDesignId: String? = "" //系列套餐ID

    var adapterHead: ProductSuitHeadSizeAdapter? = null
    var adapter: ProductSuitManyAdapter? = null
    /**
     * Backs the header grid; each entry's isSelectHead marks the highlighted suit.
     */
    var listHead: MutableList<ProductSuitBean> = arrayListOf()
    /**
     * Backs the suit list and is the source for every submit and request bean built on this
     * screen.
     */
    var listMany: MutableList<ProductSuitBean> = arrayListOf()
    /**
     * Parallel copy kept index-for-index with listMany; the position overload of
     * showProductDatailBean reads the user's edited choice for a suit from it.
     */
    var listManySpare: MutableList<ProductSuitBean> = arrayListOf()
    /**
     * Title-bar opacity in the 0..255 range, recomputed on every app bar offset change.
     */
    var alpha = 0

    /**
     * Non-null only when launched through the third start overload; it then replaces upperBizId as
     * the key for the detail request, together with mChooseBean.
     */
    var mSubmitbean:ProductModelSubmitBean?=null
    var mChooseBean:ProductSuitBean?=null

    var shareBean:ShareBean? = null
    /**
     * Created in initData and not read elsewhere in this class.
     */
    var smoothScroller:TopSmoothScroller?=null
    companion object{
        @JvmStatic
        fun start(context: Context, upperBizId: String?){
            // The extra keys used here must match the ones read back in initData.
            val intent = Intent(context,ProductSuitDetailManyActivity::class.java)
            intent.putExtra("upperBizId",upperBizId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, upperBizId: String?,userExclusiveDesignId:String?){
            val intent = Intent(context,ProductSuitDetailManyActivity::class.java)
            intent.putExtra("upperBizId",upperBizId)
            intent.putExtra("userExclusiveDesignId",userExclusiveDesignId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            upperBizId: String?,
            bean: ProductModelSubmitBean,
            chooseBean:ProductSuitBean
        ){
            // Both beans travel as Serializable extras and are read back with
            // getSerializableExtra.
            val intent = Intent(context,ProductSuitDetailManyActivity::class.java)
            intent.putExtra("upperBizId",upperBizId)
            intent.putExtra("submitBean",bean)
            intent.putExtra("chooseBean",chooseBean)
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Every start overload puts this extra, and the !! makes a launch with a null id throw
        // here.
        upperBizId = intent.getStringExtra("upperBizId")!!
        mSubmitbean = intent.getSerializableExtra("submitBean") as ProductModelSubmitBean?
        mChooseBean = intent.getSerializableExtra("chooseBean") as ProductSuitBean?

        smoothScroller = TopSmoothScroller(mContext)
        mUserExclusiveDesignId = intent.getStringExtra("userExclusiveDesignId")
        if (TextUtils.isEmpty(mUserExclusiveDesignId)) {
            mUserExclusiveDesignId = ""
        }
    }

    override fun initWidget() {
        // mutate() gives this view its own drawable state, so making the title transparent over
        // the banner does not change other views that share the same background.
        mViewBinding.title.background.mutate().alpha = 0
        mViewBinding.title.showBottomLine(false)
        mViewBinding.title2.background.mutate().alpha = 0
        mViewBinding.title2.showBottomLine(false)
        adapterHead = ProductSuitHeadSizeAdapter(mContext, listHead)
        adapterHead?.setCallBack(this)
        // A one-column placeholder; showProductDatailBean swaps in a grid with one column per suit
        // once data arrives.
        mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,1)
        mViewBinding.llProductSuitHeadList.recyclerViewMany.adapter = adapterHead

        height = ScreenUtils.getScreenWidth(mContext)

        mViewBinding.rlProductBanner.root.layoutParams.apply{
            this.height = this@ProductSuitDetailManyActivity.height
        }

        mViewBinding.rlProductBanner.root.requestLayout()

        adapter = ProductSuitManyAdapter(mContext, upperBizId, listMany)
        adapter?.setCallBack(this)
        mViewBinding.recyclerViewAll.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewAll.addItemDecoration(SpaceItemDecorationBottom(
            mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)))
        mViewBinding.recyclerViewAll.adapter = adapter
    }

    override fun initEvent() {
        mViewBinding.statusLayout.setOnReloadingListener(object :StatusLayout.OnReloadingListener{
            override fun onRetry() {
                mViewBinding.statusLayout.showLoading()
                // Retry repeats the same choice of request that initRequest makes.
                if (mSubmitbean != null){
                    p.getProductMacthDatailBean(mSubmitbean,mChooseBean)
                }else{
                    p.getProductMacthDatailBean(upperBizId,mUserExclusiveDesignId!!)
                }


            }
        })

        mContext.resources.getDimensionPixelOffset(R.dimen.titlebar_height)

        mViewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(layout: AppBarLayout?, i: Int) {
                // The offset is negative while collapsing, so its absolute value is halved and
                // capped. For example, offset -300 gives 150, and -600 gives 300, which is capped
                // to 255. Text and dark icons appear from 240, which is an offset of 480px or
                // more.
                alpha = Math.abs(i) / 2
                if (alpha > 255) {
                    alpha = 255
                }
                mViewBinding.title.background.mutate().alpha = alpha
                mViewBinding.title.setCenterTextVisible(alpha >= 240)
                mViewBinding.title.background.mutate().alpha = alpha

                mViewBinding.title.setLeftDrawable(if (alpha >= 240) R.drawable.ic_title_back else R.drawable.ic_title_back_blank)
                mViewBinding.title.setRightDrawable2(if (alpha >= 240) R.drawable.ic_title_product_cart else R.drawable.ic_title_product_cart_blank)
                mViewBinding.title.setRightDrawable(if (alpha >= 240) R.drawable.ic_title_share else R.drawable.ic_title_share_blank)
            }
        })

        mViewBinding.title.setRight2OnClick(object :View.OnClickListener{
            override fun onClick(v: View) {
                ShoppingCartActivity.start(mContext)
            }

        })

        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick{
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // Share does nothing until a response has supplied shareData.
                if (shareBean!=null){
                    ShareDialogFragment.getInstance(this@ProductSuitDetailManyActivity,shareBean!!)
                }
            }

        })

        mViewBinding.llSettlementBottom.tvAddCart.setOnClickListener{
            // Adding to the cart needs at least one chosen product in listMany. The report sends
            // only the selected ids, because getAll is false.
            if (!ProductSubmitUtil.isHasChooseManyProduct(listMany)){
                ToastUtil.showToast("你还没有选择商品哦〜")
                return@setOnClickListener
            }
            reportData(WHBehavior.bShoppingCart,WHBehavior.vAddCart,getProductIds(listMany,false))
            showLoadDialog()
            p.addShoppingCart(ProductSubmitUtil.setManysumbitBean(listMany,upperBizId,mUserExclusiveDesignId!!))
        }
        // Buy-now uses the same guard but skips the presenter and hands the submit bean straight
        // to the settlement screen.
        mViewBinding.llSettlementBottom.tvNowBuy.setOnClickListener{
            if (!ProductSubmitUtil.isHasChooseManyProduct(listMany)){
                ToastUtil.showToast("你还没有选择商品哦〜")
                return@setOnClickListener
            }
            reportData(WHBehavior.bPurchaseImmediate,0,getProductIds(listMany,false))
            SettlementDetailActivity.start(mContext,
            ProductSubmitUtil.setManysumbitBean(listMany,upperBizId,mUserExclusiveDesignId!!))
        }
    }

    /**
     * 获取所有productId或者选中的productId
     */
    private fun getProductIds(beans:List<ProductSuitBean>,getAll:Boolean = true):List<String>{
        val productIds = mutableListOf<String>()
        if (getAll){
            beans.forEachIndexed { _, bean ->
                if (bean.mainProduct != null) productIds.add(bean.mainProduct.productId)
                productIds.addAll(bean.products.map { it.productId })
            }
        }else{
            beans.forEachIndexed { _, bean ->
                if (bean.mainProduct != null) productIds.add(bean.mainProduct.productId)
                productIds.addAll(bean.products.filter { it.isSelect }.map { it.productId })
            }
        }
        return productIds
    }

    private fun initViewpager(bean:ProductSuitBean){
        // The counter starts at "1/N" and is hidden when there is exactly one image.
        mViewBinding.rlProductBanner.tvLength.text = "1/${bean.matchCardImages.size}"
        mViewBinding.rlProductBanner.tvLength.visibility = if (bean.matchCardImages.size == 1) View.GONE else View.VISIBLE
        mViewBinding.rlProductBanner.viewPagers.setData(R.layout.item_commodity_detail_photo,bean.matchCardImages,null)
        mViewBinding.rlProductBanner.viewPagers.loadImage(object : XBanner.XBannerAdapter{
            override fun loadBanner(banner: XBanner?, model: Any?, view: View?, position: Int) {
                // The image is loaded by position from the bean's list, not from the model
                // argument the banner passes in.
                GlideUtils.loadRound(mContext,bean.matchCardImages[position],view!!.findViewById<ImageView>(R.id.iv_image))
                view.findViewById<ImageView>(R.id.iv_image)!!.setOnClickListener{
                    // Opens the full-screen viewer on the tapped image. The list is cast because
                    // the viewer's start takes an ArrayList.
                    PhotoDetailActivity.start(mContext, bean.matchCardImages as ArrayList<String>, position)
                }
            }

        })

        mViewBinding.rlProductBanner.viewPagers.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Pages are zero-based, so page 2 of 5 shows "3/5".
                mViewBinding.rlProductBanner.tvLength.text = "${position+1}/${bean.matchCardImages.size}"
            }
        })
    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        if (mSubmitbean != null){
            p.getProductMacthDatailBean(mSubmitbean,mChooseBean)
        }else{
            p.getProductMacthDatailBean(upperBizId,mUserExclusiveDesignId!!)
        }

        // Fetches the cart summary that showUnReadResultBean uses to toggle the cart badge.
        p.getOrderUnReadInfo()
    }

    override fun newP(): ProductSuitDetailManyP {
        return ProductSuitDetailManyP()
    }

    /**
     * Shows the full-page error only while nothing has loaded. Once suits are shown, the error
     * becomes a toast and the loaded content stays visible.
     */
    override fun showError(msg: String) {
        dissDialog()
        if (listMany.isEmpty()){
            mViewBinding.statusLayout.showError(msg)
        }else{
            ToastUtil.showToast(msg)
            mViewBinding.statusLayout.showFinish()
        }
    }

    override fun getViewBinding(): ActivityProductSuitDetailManyBinding {
        return ActivityProductSuitDetailManyBinding.inflate(layoutInflater)
    }

    /**
     * Handles the first load for the upperBizId path. It rebuilds headers, suits and the banner
     * from the response, then reports every product id as a page view.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.title2.visibility = View.GONE
        t?.let { bean ->
            if (bean.productSuits!=null){
                mViewBinding.llProductSuitHeadList.tvCount.text = "${bean.productSuits.size} 套搭配可选"
                listHead.clear()
                listHead.addAll(bean.productSuits)
                // The first suit starts highlighted, matching the list, which starts scrolled to
                // the top.
                if (listHead.size > 0){
                    listHead[0].isSelectHead = true
                }

                // One column per suit puts all headers in one row. coerceAtLeast(1) keeps the span
                // valid, because GridLayoutManager rejects a span count below 1.
                mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,listHead.size.coerceAtLeast(1))
                adapterHead?.notifyDataSetChanged()
            }

            shareBean = bean.shareData
            mUserExclusiveDesignId = bean.userExclusiveDesignId
            if (bean.productSuits!=null){
                listMany.clear()
                listMany.addAll(bean.productSuits)
                listManySpare.clear()
                listManySpare.addAll(bean.productSuits)
                adapter?.notifyDataSetChanged()
                if (listMany.size>0){
                    initViewpager(listMany[0])
                }
            }

            // The header row is shown only when there is more than one suit to pick from.
            mViewBinding.llProductSuitHeadList.root.visibility = if (listHead.size>1) View.VISIBLE else View.GONE
            mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${bean.subtotal}"
            mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${bean.totalDiscountFee}"
            // Uses the default getAll, so unselected sub-products are reported too.
            reportData(WHBehavior.bRecommendPage,0,getProductIds(bean.productSuits))
        }
    }

    /**
     * 上报数据
     */
    private fun reportData(behavior:Int,value:Int,ids:List<String>){
        // Ids are joined with a trailing comma, so [A,B] becomes "A,B,".
        var idArr = ""
        ids.forEach{
            idArr += "$it,"
        }
        val accountId = UserUtil.GetData.getUserInfo().userId
        val whBehavior = WHBehavior.Companion.Builder(accountId)
            .behavior(behavior)
            .value(value)
            .vid(upperBizId)
            .extra(idArr)
            .get()
        report(Athena.wareHouseDataBuilder(accountId,WHBehavior.house,whBehavior).get())
    }

    /**
     * Handles the reply to notifysCartInfo. Only the suit at position is replaced, and the header
     * row and banner stay unchanged.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?,position: Int){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.title2.visibility = View.GONE

        t?.let { bean ->

            if (bean.productSuits!=null && listMany.size > position && bean.productSuits.size>0){
                //更新lsit数据
                listMany[position] = bean.productSuits[position]
                //同步套餐的选择状态
                ProductSubmitUtil.contrastManyChoose(listMany,listManySpare[position])
                XLog.e("showProductDatailBean",Gson().toJson(listMany))
                adapter!!.notifyDataSetChanged()
            }

            // The totals are refreshed even when the list guard above skips the suit update.
            mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${bean.subtotal}"
            mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${bean.totalDiscountFee}"

        }
    }

    /**
     * Handles the first load when launched with a submit bean. It works like the upperBizId
     * overload, but it applies the incoming chooseBean selection to the suits and sends no page
     * report.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?,chooseBean:ProductSuitBean?){
        mViewBinding.statusLayout.showFinish()
        mViewBinding.title2.visibility = View.GONE
        t?.let { bean ->
            if (bean.productSuits!=null){
                mViewBinding.llProductSuitHeadList.tvCount.text = "${bean.productSuits.size} 套搭配可选"
                listHead.clear()
                listHead.addAll(bean.productSuits)
                if (listHead.size > 0){
                    listHead[0].isSelectHead = true
                }

                mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,listHead.size.coerceAtLeast(1))
                adapterHead?.notifyDataSetChanged()
            }

            shareBean = bean.shareData
            mUserExclusiveDesignId = bean.userExclusiveDesignId
            if (bean.productSuits!=null){
                listMany.clear()
                listMany.addAll(bean.productSuits)
                // The selection is applied after listMany is refilled and before the adapter is
                // notified, so the first bind already shows the chosen products.
                ProductSubmitUtil.contrastManyChoose(listMany, chooseBean)
                listManySpare.clear()
                listManySpare.addAll(bean.productSuits)
                adapter?.notifyDataSetChanged()
                if (listMany.size>0){
                    initViewpager(listMany[0])
                }
            }

            mViewBinding.llProductSuitHeadList.root.visibility = if (listHead.size>1) View.VISIBLE else View.GONE
            mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${bean.subtotal}"
            mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${bean.totalDiscountFee}"

        }
    }

    /**
     * Shows the cart badge and posts RefreshShoppingCart on RxBus so that other subscribers can
     * reload the cart.
     */
    fun addShopingBean(bean: BaseResultBean?){
        dissDialog()
        ToastUtil.showToast("加入购物车成功")
        mViewBinding.title.setRightHasVisibility2(View.VISIBLE)
        RxBus.getDefault().post(RefreshShoppingCart())
    }

    /**
     * Exactly one header ends up selected. Headers and suits are both filled from the same
     * productSuits list, so the same index scrolls the list to the matching suit.
     */
    override fun headNotifys(position: Int) {
        listHead.forEachIndexed{ index,bean ->
            bean.isSelectHead = position == index
        }
        mViewBinding.recyclerViewAll.smoothScrollToPosition(position)
        adapterHead?.notifyDataSetChanged()
    }

    /**
     * The edited suit is stored in both lists first. The request is then built from all suits in
     * listMany, and the reply comes back through the position overload of showProductDatailBean.
     */
    override fun notifysCartInfo(
        position: Int,
        bean: ProductSuitBean
    ) {
        listMany[position] = bean
        listManySpare[position] = bean
        val requestBean = ProductSubmitUtil.setManyRequestBean(listMany,upperBizId)
        p.getProductMacthDatailBean(requestBean,position)
    }

    /**
     * The badge is shown only when the cart holds goods, and it is left as it is when the summary
     * is absent.
     */
    fun showUnReadResultBean(bean: UserSummaryInfoResultBean) {
        val cartInfo = bean.shoppingCartSummaryInfo
        cartInfo?.let{
            mViewBinding.title.setRightHasVisibility2(if (it.goodsCount > 0) View.VISIBLE else View.GONE)
        }
    }

}
