/*
 * Shows a screen of product suits, each with a main product and selectable products, above a
 * one-row header of suits that follows the scroll position of the main list. The intent extras
 * read in initData decide which request initRequest and the reload listener send: a submit bean
 * with a chosen suit, or the upper biz id with the exclusive design id. The presenter answers
 * through the three showProductDatailBean overloads, which refill listHead, listChoose and
 * listChooseSpare in place for the two adapters. Item callbacks swap one suit and request new
 * prices, and the bottom buttons turn listChoose into a submit bean for checkout or the cart,
 * reporting behavior data along the way.
 */
package top.dorlatec.edgefix.application.ui.activity.product

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.google.gson.Gson

import dorlatec.tech.athena.Athena

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.product.ProductSuitHeadSizeAdapter
import top.dorlatec.edgefix.application.adapter.product.ProductSuitOnetoManyAdapter
import top.dorlatec.edgefix.application.databinding.ActivityProductSuitDetailOneToManyBinding
import top.dorlatec.edgefix.application.present.main.ProductSuitDetailOneToManyP
import top.dorlatec.edgefix.application.ui.activity.main.ProductSuitCallBack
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
import top.dorlatec.edgefix.common.report.bean.WHBehavior
import top.dorlatec.edgefix.common.report.report
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TitleBarView
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecorationTop
import top.dorlatec.edgefix.common.util.itemdecoration.TopSmoothScroller
import top.dorlatec.edgefix.common.util.toast.ToastUtil
import top.dorlatec.edgefix.common.util.user.UserUtil

/**
 * Serves as its own item callback (ProductSuitCallBack) and header callback (HeadCallBack), so
 * both adapters call back into this activity.
 */
class ProductSuitDetailOneToManyActivity : BaseVMActivity<ActivityProductSuitDetailOneToManyBinding,ProductSuitDetailOneToManyP>(), ProductSuitCallBack, ProductSuitHeadSizeAdapter.HeadCallBack {

    /**
     * After a full load, this list and listChoose hold the same suit objects in the same order, so
     * header index i matches main-list position i.
     */
    private val listHead: MutableList<ProductSuitBean> = mutableListOf()
    var adapterHead: ProductSuitHeadSizeAdapter? = null
    var adapter: ProductSuitOnetoManyAdapter? = null
    /**
     * Required: initData reads it with !!, so starting without this extra throws there.
     */
    var upperBizId: String = ""
    var choosePosition = 0
    private  var smoothScroller: TopSmoothScroller? = null
    var allDataLayoutManager: LinearLayoutManager? = null
    /**
     * initData turns a missing or empty extra into an empty string because later calls read it
     * with !!; each full response then overwrites it with the server value.
     */
    var mUserExclusiveDesignId: String? = ""

    /**
     * 多选一处理问题
     */
    var listChoose : MutableList<ProductSuitBean> = mutableListOf()
    /**
     * Suit list parallel to listChoose. notifysCartInfo writes to both at the same index, and the
     * position overload passes this list's entry at the changed index to contrastOneToManyChoose.
     */
    var listChooseSpare : MutableList<ProductSuitBean> = mutableListOf()

    var mSubmitbean: ProductModelSubmitBean? = null
    var mChooseBean: ProductSuitBean? = null
    var shareBean : ShareBean? = null
    override fun initData(savedInstanceState: Bundle?) {
        upperBizId = intent.getStringExtra("upperBizId")!!
        // When this extra is present, every full load uses the submit-bean request, and its
        // response arrives in the chooseBean overload.
        mSubmitbean = (intent.getSerializableExtra("submitBean") as ProductModelSubmitBean?)
        mChooseBean = (intent.getSerializableExtra("chooseBean") as ProductSuitBean?)
        smoothScroller = TopSmoothScroller(mContext)
        mUserExclusiveDesignId = intent.getStringExtra("userExclusiveDesignId")
        if (TextUtils.isEmpty(mUserExclusiveDesignId)) {
            mUserExclusiveDesignId = ""
        }
    }

    override fun initWidget() {
        adapterHead = ProductSuitHeadSizeAdapter(mContext, listHead)
        adapterHead?.setCallBack(this)

        // A span count of one is only a starting value; each full load replaces this manager with
        // one sized to the suit count.
        mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,  1)
        mViewBinding.llProductSuitHeadList.recyclerViewMany.adapter = adapterHead

        // The adapter keeps a reference to listChoose, so updates must mutate that same list and
        // notify; assigning a new list to listChoose would leave the adapter showing the old one.
        adapter = ProductSuitOnetoManyAdapter(mContext, upperBizId, listChoose)
        adapter?.setCallBack(this)
        allDataLayoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewAll.layoutManager = allDataLayoutManager
        mViewBinding.recyclerViewAll.addItemDecoration(SpaceItemDecorationTop(mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)))
        mViewBinding.recyclerViewAll.adapter = adapter

    }
    /**
     * First visible main-list position last mirrored into the header. It starts at 0 to match the
     * header selection that a full load sets on item 0.
     */
    var currPosition: Int = 0
    override fun initEvent() {
        // Retries the same request choice as initRequest but does not refetch the unread cart
        // summary.
        mViewBinding.statusLayout.setOnReloadingListener {
            mViewBinding.statusLayout.showLoading()
            if (mSubmitbean != null){
                p.getProductMacthDatailBean(mSubmitbean, mChooseBean)
            }else{
                p.getProductMacthDatailBean(upperBizId, mUserExclusiveDesignId!!)
            }
        }

        mViewBinding.recyclerViewAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //第一个可见的位置
                val firstVisiblePosition = allDataLayoutManager!!.findFirstVisibleItemPosition()
                // Redraws the header only when the first visible position changes, not on every
                // scrolled pixel. For example, scrolling from suit 0 into suit 2 sets isSelectHead
                // on listHead[2] and clears it on the others.
                if (firstVisiblePosition != currPosition){
                    currPosition = firstVisiblePosition
                    for ((index, bean) in listHead.withIndex()) {
                        bean.isSelectHead = (index == currPosition)
                    }
                    adapterHead?.notifyDataSetChanged()

                }
            }
        })
        mViewBinding.llSettlementBottom.tvNowBuy.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Both buttons run the same check on listChoose before building a submit bean from
                // it.
                if (!ProductSubmitUtil.isHasChooseOneToManyProduct(listChoose)) {
                    ToastUtil.showToast("你还没有选择商品哦〜")
                }else{
                    // getAll = false reports each main product plus only the products whose
                    // isSelect is set.
                    reportData(WHBehavior.bPurchaseImmediate,0,getProductIds(listChoose,false))
                    SettlementDetailActivity.start(mContext, ProductSubmitUtil.setOneToManysumbitBean(listChoose,upperBizId,mUserExclusiveDesignId!!))
                }
            }
        })
        mViewBinding.llSettlementBottom.tvAddCart.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                if (!ProductSubmitUtil.isHasChooseOneToManyProduct(listChoose)) {
                    ToastUtil.showToast("你还没有选择商品哦〜")
                }else{
                    // The loading dialog is closed by addShopingBean on success or by showError on
                    // failure.
                    showLoadDialog()
                    p.addShoppingCart(ProductSubmitUtil.setOneToManysumbitBean(listChoose,upperBizId,mUserExclusiveDesignId!!))
                    reportData(WHBehavior.bShoppingCart,WHBehavior.vAddCart,getProductIds(listChoose,false))
                }
            }
        })
        mViewBinding.title.setOnViewClick(object : TitleBarView.onViewClick {
            override fun leftClick() {
                onBackPressed()
            }

            override fun rightClick() {
                // The share button does nothing until a full response has set shareBean.
                if (shareBean != null) {
                    ShareDialogFragment.getInstance(this@ProductSuitDetailOneToManyActivity,  shareBean!!)
                }
            }

        })
        mViewBinding.title.setRight2OnClick(object : View.OnClickListener{
            override fun onClick(view: View?) {
                ShoppingCartActivity.start(mContext)
            }
        })
    }

    override fun newP(): ProductSuitDetailOneToManyP {
        return ProductSuitDetailOneToManyP()
    }

    override fun initRequest() {
        mViewBinding.statusLayout.showLoading()
        if (mSubmitbean != null){
            p.getProductMacthDatailBean(mSubmitbean, mChooseBean)
        }else{
            p.getProductMacthDatailBean(upperBizId, mUserExclusiveDesignId!!)
        }
        // The unread summary feeds showUnReadResultBean, which decides whether the cart icon is
        // shown.
        p.getOrderUnReadInfo()

    }
    override fun showError(msg: String) {
        dissDialog()
        ToastUtil.showToast(msg)
        // An empty listChoose means no content has loaded yet, so the full error page with reload
        // is shown. Otherwise the loaded suits stay visible.
        if (listChoose.isEmpty()){
            mViewBinding.statusLayout.showError(msg)
        }else{
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }

    }

    override fun getViewBinding() = ActivityProductSuitDetailOneToManyBinding.inflate(layoutInflater)


    /**
     * Handles the plain load: it refills the header and both suit lists, selects the first header,
     * updates the totals and reports the recommend page with every product id.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?) {
        mViewBinding.statusLayout.showFinish()
        if (t == null)
            return
        if (t.productSuits != null) {
            mViewBinding.llProductSuitHeadList.tvCount.text = "${ t.productSuits.size} 套搭配可选"
            listHead.clear()
            listHead.addAll(t.productSuits)

            if (listHead.size > 0) {
                listHead.get(0).isSelectHead = true
            }
            // The span count equals the suit count so every header fits in one row. For example, 3
            // suits give 3 columns; no suits give one (the header is hidden then).
            mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,  listHead.size.coerceAtLeast(1))
            adapterHead?.notifyDataSetChanged()

        }

        shareBean = t.shareData
        mUserExclusiveDesignId = t.userExclusiveDesignId

        if (t.productSuits != null){
            listChoose.clear()
            listChoose.addAll(t.productSuits)


            listChooseSpare.clear()
            listChooseSpare.addAll(t.productSuits)
            adapter?.notifyDataSetChanged()

        }

        // A header with zero or one suit offers no choice, so it is hidden.
        mViewBinding.llProductSuitHeadList.root.visibility = if (listHead.size <= 1) View.GONE else View.VISIBLE
        mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${t.subtotal}"
        mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${t.totalDiscountFee}"
        reportData(WHBehavior.bRecommendPage,0,getProductIds(t.productSuits))

    }

    /**
     * For example, one suit with main product m1 and products p1 (selected) and p2 gives [m1, p1,
     * p2] when getAll is true and [m1, p1] when it is false. Suits without a main product add only
     * their products, and duplicates are kept.
     */
    private fun getProductIds(beans: List<ProductSuitBean>, getAll: Boolean = true): MutableList<String> {
        var list = mutableListOf<String>()
        if (getAll){
            beans.forEach {
                if (it.mainProduct != null)
                    list.add(it.mainProduct.productId)
                list.addAll(it.products.map {
                    it.productId
                })
            }
        }else{
            beans.forEach {
                if (it.mainProduct != null)
                    list.add(it.mainProduct.productId)
                list.addAll(it.products.filter { it.isSelect}.map {
                    it.productId
                })
            }
        }
        return list
    }

    /**
     * Joins the ids with a trailing comma, so ["a", "b"] becomes "a,b," and no ids give an empty
     * extra, then sends one behavior event keyed by the current user with upperBizId as vid.
     */
    private fun reportData(behavior:Int, value:Int, ids:List<String>){
        var pids = ""
        ids.forEach {
            pids = "$pids$it,"
        }
        val uid = UserUtil.GetData.getUserInfo().userId
        var wHBehavior = WHBehavior.Companion.Builder(uid).behavior(behavior).value(value).vid(
            this.upperBizId
        ).extra(pids).get()
        report(
            Athena.wareHouseDataBuilder(
                uid,
                WHBehavior.house,
                wHBehavior
            ).get()
        )

    }

    /**
     * Handles the re-pricing answer to notifysCartInfo. It replaces only listChoose[position] with
     * the response suit at that index and leaves the header and listChooseSpare alone. The totals
     * update even when the guard skips the replacement.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?, position: Int) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        if (t == null)
            return
        if (t.productSuits != null && listChoose.size > position && t.productSuits.size > 0) {
            listChoose.set(position, t.productSuits[position])
            ProductSubmitUtil.contrastOneToManyChoose(listChoose, listChooseSpare.get(position))
            XLog.e("showProductDatailBean", Gson().toJson(listChoose))
            adapter!!.notifyDataSetChanged()

        }

        mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${t.subtotal}"
        mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${t.totalDiscountFee}"

    }
    /**
     * Handles the submit-bean load. It works like the first overload but applies
     * contrastManyChoose with the passed suit to listChoose before the spare list is filled, and
     * it sends no report.
     */
    fun showProductDatailBean(t: ProductMacthDatailBean?, chooseBean: ProductSuitBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        if (t == null)
            return
        if (t.productSuits != null) {
            mViewBinding.llProductSuitHeadList.tvCount.text = "${ t.productSuits.size} 套搭配可选"
            listHead.clear()
            listHead.addAll(t.productSuits)

            if (listHead.size > 0) {
                listHead.get(0).isSelectHead = true
            }
            mViewBinding.llProductSuitHeadList.recyclerViewMany.layoutManager = GridLayoutManager(mContext,  listHead.size.coerceAtLeast(1))
            adapterHead?.notifyDataSetChanged()

        }

        shareBean = t.shareData
        mUserExclusiveDesignId = t.userExclusiveDesignId

        if (t.productSuits != null){
            listChoose.clear()
            listChoose.addAll(t.productSuits)

            // Runs after listChoose is refilled and before notifyDataSetChanged, so the adapter
            // draws the result of this call.
            ProductSubmitUtil.contrastManyChoose(listChoose, chooseBean)

            listChooseSpare.clear()
            listChooseSpare.addAll(t.productSuits)
            adapter?.notifyDataSetChanged()

        }

        mViewBinding.llProductSuitHeadList.root.visibility = if (listHead.size <= 1) View.GONE else View.VISIBLE
        mViewBinding.llSettlementBottom.tvAllPrice.text = "￥${t.subtotal}"
        mViewBinding.llSettlementBottom.tvBottomTip.text = "已优惠：￥${t.totalDiscountFee}"

    }

    fun addShopingBean(bean: BaseResultBean?) {
        dissDialog()
        ToastUtil.showToast("加入购物车成功")
        // Shows the second right title button (the cart entry) once an item has been added.
        mViewBinding.title.setRightHasVisibility2(View.VISIBLE)
        //刷新购物车
        RxBus.getDefault().post(RefreshShoppingCart())

    }

    /**
     * Called on a header tap. It marks the tapped header and smooth-scrolls the main list to the
     * same position. The scroll listener then updates currPosition as the list moves.
     */
    override fun headNotifys(position: Int) {
        for ((index, bean) in listHead.withIndex()) {
            bean.isSelectHead = (index == position)
        }
        var layoutManager = mViewBinding.recyclerViewAll.layoutManager as LinearLayoutManager
        // The one TopSmoothScroller is reused, so its target must be reset before each scroll
        // starts.
        smoothScroller?.targetPosition = position
        layoutManager.startSmoothScroll(smoothScroller)
        adapterHead?.notifyDataSetChanged()

    }

    /**
     * Called when a suit's choice changes. It stores the new suit in both lists at that index and
     * then requests prices for all suits; the answer comes back to the position overload.
     */
    override fun notifysCartInfo(position: Int, bean: ProductSuitBean) {
        listChoose.set(position, bean)
        listChooseSpare.set(position, bean)
        var requestBean = ProductSubmitUtil.setOneToManyRequestBean(listChoose,upperBizId)
        p.getProductMacthDatailBean(requestBean, position)


    }

    fun showUnReadResultBean(bean: UserSummaryInfoResultBean) {
        // A null cart summary leaves the cart icon as it is; otherwise the icon shows only when
        // the cart holds goods.
        bean.shoppingCartSummaryInfo?.let {
            mViewBinding.title.setRightHasVisibility2(if (it.goodsCount > 0) View.VISIBLE else View.GONE)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context,upperBizId:String?) {
            // Sets only upperBizId, so initData leaves the design id empty and the plain request
            // is used.
            val intent = Intent(context, ProductSuitDetailOneToManyActivity::class.java)
            intent.putExtra("upperBizId", upperBizId)
            context.startActivity(intent)
        }
        @JvmStatic
        fun start(context: Context,upperBizId:String?,userExclusiveDesignId:String?) {
            // Adds the exclusive design id, which the plain request sends along with upperBizId.
            val intent = Intent(context, ProductSuitDetailOneToManyActivity::class.java)
            intent.putExtra("upperBizId", upperBizId)
            intent.putExtra("userExclusiveDesignId", userExclusiveDesignId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, upperBizId: String?, bean: ProductModelSubmitBean, chooseBean: ProductSuitBean) {
            // Adding submitBean switches every full load to the submit-bean request, and
            // chooseBean is passed to contrastManyChoose.
            val intent = Intent(context, ProductSuitDetailOneToManyActivity::class.java)
            intent.putExtra("upperBizId", upperBizId)
            intent.putExtra("submitBean", bean)
            intent.putExtra("chooseBean", chooseBean)
            context.startActivity(intent)
        }
    }
}
