/*
 * Drives the after-sale home pick-up screen: it loads a pick-up booking by its id, shows the
 * pick-up and delivery addresses, a main product and optional extra products, and lets the user
 * change the address, pick a time and place the order. initData reads the id, initWidget binds
 * three RecyclerViews to the activity's own lists, initEvent registers the address-picker launcher
 * and click handlers, and initRequest asks the presenter for data. Presenter results come back
 * through showData, showPostData, showResultData and showError, which refill the shared lists in
 * place and notify the adapters. The launcher must be registered in initEvent before changeAddress
 * can run, since changeAddress dereferences it with !!.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import cn.droidlover.xdroidmvp.log.XLog

import com.blankj.rxbus.RxBus
import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSalePickUpAddressAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSalePickUpBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSalePickUpP
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSalePickUpTimeDialogFragment
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleDetailEvent
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleOrder
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.pickup.BookOrderPickUpResultBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSalePickUpSubmitParamBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.TimeUtils
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/*
* 售后上门取件
* */
class AfterSalePickUpActivity : BaseVMActivity<ActivityAfterSalePickUpBinding, AfterSalePickUpP>(), AfterSalePickUpAddressAdapter.CallBack {


    companion object {
        /**
         * Builds the launch intent; initData reads the same "aftersaleOrderPickUpId" key back.
         */
        @JvmStatic
        fun start(context: Context, aftersaleOrderPickUpId: String) {
            val intent = Intent(context, AfterSalePickUpActivity::class.java)
            intent.putExtra("aftersaleOrderPickUpId", aftersaleOrderPickUpId)
            context.startActivity(intent)
        }

    }

    /**
     * Booking id from the launch intent; an empty string when the extra is absent, and it is still
     * sent to the presenter as is.
     */
    var aftersaleOrderPickUpId: String = ""
    var adapterAddress: AfterSalePickUpAddressAdapter? = null
    /**
     * Backing list for the address adapter; showData fills it with the pick-up address at index 0
     * and the delivery address at index 1.
     */
    var listAddress: MutableList<OrderAddressInfo> = mutableListOf()

    var adapterMainProduct: ProductNormalAdapter? = null
    /**
     * Holds at most one item, the main product; showError also uses its emptiness to tell a
     * first-load failure from a later one.
     */
    var listMainProduct: MutableList<ProductCommonBean> = mutableListOf()

    var adapterProducts: ProductNormalAdapter? = null
    /**
     * Extra products the user may tick; only items whose isSelect is true join the submitted id
     * list.
     */
    var listProducts: MutableList<ProductCommonBean> = mutableListOf()

    /**
     * Same object as listAddress[0] after showData, so edits through either reference show up in
     * both; its province is checked before submitting.
     */
    var mPickUpAftersaleOrderAddressInfo: OrderAddressInfo? = null

    /**
     * Filled only by the time dialog callback, so both stay empty until a time is picked.
     */
    var mPickupDate = ""
    var mPickupTime = ""
    /**
     * Id of the main product's after-sale order; submit always puts it first in
     * aftersaleOrderIdList, even when it is still empty.
     */
    var mainAftersaleOrderId = ""

    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Row index of the address being changed, set by changeAddress and used later by showPostData
     * to pick which listAddress entry to overwrite.
     */
    var position = 0


    override fun initData(savedInstanceState: Bundle?) {
        // 用intent + bundle接受
        aftersaleOrderPickUpId = intent.getStringExtra("aftersaleOrderPickUpId") ?: ""

    }


    /**
     * Each adapter receives the activity's list object, and later code changes those same lists
     * and then calls notifyDataSetChanged instead of handing over new lists.
     */
    override fun initWidget() {
        adapterAddress = AfterSalePickUpAddressAdapter(mContext, listAddress)
        adapterAddress!!.setCallBack(this)
        mViewBinding.recyclerViewAddress.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.recyclerViewAddress.addItemDecoration(
            SpaceItemDecoration(
                mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)
            )
        )
        mViewBinding.recyclerViewAddress.adapter = adapterAddress

        adapterMainProduct = ProductNormalAdapter(mContext, listMainProduct)
        mViewBinding.llAfterSaleMailProduct.recyclerViewMaimProduct.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llAfterSaleMailProduct.recyclerViewMaimProduct.adapter = adapterMainProduct

        adapterProducts = ProductNormalAdapter(mContext, listProducts)
        mViewBinding.llAfterSaleMailProduct.recyclerViewOtherProduct.layoutManager =
            LinearLayoutManager(mContext)
        mViewBinding.llAfterSaleMailProduct.recyclerViewOtherProduct.addItemDecoration(
            SpaceItemDecoration(
                mContext.resources.getDimensionPixelSize(R.dimen.qb_px_10)
            )
        )
        mViewBinding.llAfterSaleMailProduct.recyclerViewOtherProduct.adapter = adapterProducts
    }

    override fun initEvent() {
        // Registered here, during setup, because the Activity Result API only accepts registration
        // before the activity reaches STARTED.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // The picked address comes back as a Serializable under the "bean" key; its
                    // fields are copied into a new request param.
                    val bean: AddressBean =
                        result.data!!.getSerializableExtra("bean") as AddressBean
                    val param = AfterSaleOrderPickupAddressParam()
                    param.contactName = bean.contactName
                    param.contactPhone = bean.contactPhone
                    param.province = bean.province
                    param.city = bean.city
                    param.district = bean.district
                    param.address = bean.address
                    // The booking id is taken from the loaded pick-up address, not from
                    // aftersaleOrderPickUpId, so it is null if no address was loaded.
                    param.aftersaleOrderPickUpId =
                        mPickUpAftersaleOrderAddressInfo?.aftersaleOrderPickUpId
                    showLoadDialog()
                    XLog.e("StitchFix", Gson().toJson(param))

                    p.postAfterSaleAddressBean(param)

                }
            }

        mViewBinding.llPickUpTime.setOnClickListener {
            AfterSalePickUpTimeDialogFragment.getInstance(this,
                object : AfterSalePickUpTimeDialogFragment.CallBack {
                    override fun getTimes(currentData: Long?, pickupTime: String) {
                        // The label joins the date (" MM月dd日" pattern), the weekday and the time
                        // slot with spaces; submit later tests this label's text to decide if a
                        // time was chosen.
                        mViewBinding.tvPickUpTime.text =
                            TimeUtils.getFormateDateCustom(
                                currentData!!,
                                " MM月dd日"
                            ) + " " + TimeUtils.getWeekDay2(
                                mContext,
                                currentData!!
                            ) + " " + pickupTime
                        // The value actually submitted is this separately formatted date, not the
                        // displayed label.
                        mPickupDate = TimeUtils.getFormateDate(currentData)
                        mPickupTime = pickupTime!!

                    }
                })
        }
        mViewBinding.tvNowOrder.setOnClickListener {
            // Checks run in order and stop at the first failure: an address with a province first,
            // then a chosen time, each failure only showing a toast.
            if (TextUtils.isEmpty(mPickUpAftersaleOrderAddressInfo?.province)) {
                ToastUtil.showToast("请填写寄件信息")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mViewBinding.tvPickUpTime.text)) {
                ToastUtil.showToast("请选择上门时间")
                return@setOnClickListener
            }

            showLoadDialog()
            val bean = AfterSalePickUpSubmitParamBean().apply {
                // Example: main id "A", extra products B (ticked) and C (unticked) give ["A",
                // "B"].
                val list = mutableListOf<String>()
                list.add(mainAftersaleOrderId)
                listProducts.forEach {
                    if (it.isSelect) {
                        list.add(it.aftersaleOrderId)
                    }
                }
                aftersaleOrderIdList = list
                pickupDate = mPickupDate
                pickupTime = mPickupTime
            }
            XLog.e("postAfterSalePickUpBean", Gson().toJson(bean))

            p.postAfterSalePickUpBean(bean)
        }
    }

    override fun initRequest() {

        // The status layout stays in its loading state until showData or showError replaces it.
        mViewBinding.statusLayout.showLoading()

        p.getAfterSalePickUpBean(aftersaleOrderPickUpId)


    }

    override fun newP(): AfterSalePickUpP {
        return AfterSalePickUpP()
    }

    override fun showError(msg: String) {
        dissDialog()
        // Before any main product has loaded the whole page switches to the error view; after that
        // the content stays and only a toast shows the message.
        if (listMainProduct.isNullOrEmpty()) {
            mViewBinding.statusLayout.showError()
        } else {
            mViewBinding.statusLayout.showFinish()
            ToastUtil.showToast(msg)
        }
    }

    override fun getViewBinding(): ActivityAfterSalePickUpBinding {
        return ActivityAfterSalePickUpBinding.inflate(layoutInflater)
    }

    /**
     * A null result only dismisses the dialog and shows the content; otherwise each list is
     * cleared and then refilled only if its section is present.
     */
    fun showData(t: BookOrderPickUpResultBean?) {
        dissDialog()
        mViewBinding.statusLayout.showFinish()
        t?.apply {
            listAddress!!.clear()
            if (t.pickUpAftersaleOrderAddressInfo != null) {
                mPickUpAftersaleOrderAddressInfo = t!!.pickUpAftersaleOrderAddressInfo
                // The address list is filled only when a pick-up address exists, and the delivery
                // address is added next to it without a null check.
                listAddress!!.add(t!!.pickUpAftersaleOrderAddressInfo)
                listAddress!!.add(t!!.deliveryOrderInfo)
                adapterAddress?.notifyDataSetChanged()
            }
            listMainProduct!!.clear()
            if (t.mainPickUpAftersaleProduct != null) {
                mainAftersaleOrderId = t.mainPickUpAftersaleProduct.aftersaleOrderId
                listMainProduct!!.add(t!!.mainPickUpAftersaleProduct)
                adapterMainProduct?.notifyDataSetChanged()
                // Passes the main product's order id on to the address adapter, which only happens
                // when a main product is present.
                adapterAddress?.setOrderId(t.mainPickUpAftersaleProduct.orderId)
            }
            listProducts!!.clear()
            if (t.pickUpAftersaleProducts != null) {
                t.pickUpAftersaleProducts.forEach {
                    // Turns on the selection control for each extra product, which is what lets
                    // the user set isSelect before submitting.
                    it.setShowRightBottomChoose(true)
                }
                listProducts!!.addAll(t!!.pickUpAftersaleProducts)
                adapterProducts?.notifyDataSetChanged()
            }
            // The whole "other products" block is hidden when there are no extra products.
            mViewBinding.llAfterSaleMailProduct.llOtherProduct.visibility =
                if (listProducts.isNullOrEmpty()) View.GONE else View.VISIBLE

        }
    }

    /**
     * On a non-null result it tells listeners to refresh after-sale orders and closes the screen;
     * a null result only dismisses the dialog.
     */
    fun showResultData(t: BaseResultBean?) {
        dissDialog()
        t?.apply {
            ToastUtil.showToast("下单成功")
            RxBus.getDefault().post(RefreshAfterSaleOrder())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    /**
     * Stores the row before launching so that showPostData can update that same row once the new
     * address has been posted.
     */
    override fun changeAddress(position: Int) {
        this.position = position
        val intent = AddressListActivity.getActivityIntent(mContext, true, "")
        launcher!!.launch(intent)
    }

    /**
     * Updates the local copies from the submitted param, not from the server result t, and posts
     * RefreshAfterSaleDetailEvent for other screens.
     */
    fun showPostData(t: AfterSaleOrderAddressInfoResultBean?, bean: AfterSaleOrderPickupAddressParam) {
        dissDialog()
        RxBus.getDefault().post(RefreshAfterSaleDetailEvent())
        mPickUpAftersaleOrderAddressInfo?.contactName = bean.contactName
        mPickUpAftersaleOrderAddressInfo?.contactPhone = bean.contactPhone
        mPickUpAftersaleOrderAddressInfo?.province = bean.province
        mPickUpAftersaleOrderAddressInfo?.city = bean.city
        mPickUpAftersaleOrderAddressInfo?.district = bean.district
        mPickUpAftersaleOrderAddressInfo?.address = bean.address
        // When position is 0 these writes hit the same object as mPickUpAftersaleOrderAddressInfo,
        // so the values written just above are set again.
        listAddress!![position].contactName = bean.contactName
        listAddress!![position].contactPhone = bean.contactPhone
        listAddress!![position].province = bean.province
        listAddress!![position].city = bean.city
        listAddress!![position].district = bean.district
        listAddress!![position].address = bean.address
        adapterAddress?.notifyDataSetChanged()
    }
}
