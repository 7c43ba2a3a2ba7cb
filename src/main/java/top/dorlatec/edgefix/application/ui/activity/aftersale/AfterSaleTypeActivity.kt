/*
 * Runs the after-sale application screen for one order item, both for a new request and for
 * editing an existing one; initData picks the mode by whether a detail bean was passed.
 * initRequest starts two presenter requests whose results arrive in showProductData and showData
 * in either order, and the info rows are built only once both have arrived. Submitting checks the
 * info rows for the chosen type, may post a changed pickup address first, then turns photos into
 * media keys, uploading local files, before the application is sent. Upload and address results
 * re-enter the submit path through showPhotosData, showPostData and updateAddressSuccess, and
 * success closes the related screens and opens the new order's detail.
 */
package top.dorlatec.edgefix.application.ui.activity.aftersale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleOtherPhotoAdapter
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleTypeInfoAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleTypeBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleTypeP
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.address.AddressBean
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleApplyResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum
import top.dorlatec.edgefix.common.protocol.aftersale.MediaMapBean
import top.dorlatec.edgefix.common.protocol.aftersale.adapter.AfterSaleInfoBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderAddressInfoResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.address.AfterSaleOrderPickupAddressParam
import top.dorlatec.edgefix.common.protocol.aftersale.choose.AfterSaleServiceResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleOrderDetailResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleApplyStatusCategoryBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleApplyStatusResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleOrderRefundInfoResultBean
import top.dorlatec.edgefix.common.protocol.common.MultiMediaResultBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleApplyParamBean
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.FileSizeUtil
import top.dorlatec.edgefix.common.util.ImageUtils
import top.dorlatec.edgefix.common.util.StringUtils
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * 售后申请页
 */
class AfterSaleTypeActivity : BaseVMActivity<ActivityAfterSaleTypeBinding, AfterSaleTypeP>(),
    AfterSaleTypeInfoAdapter.CallBack {
    /**
     * Header adapter over listHead; every path that fills listHead clears it first and adds one
     * product.
     */
    var adapterHead: ProductNormalAdapter? = null
    /**
     * Builds the rows in listInfo through refreshData; submitOrder reads reason and goods status
     * from fixed row indices, and this activity receives its count and address callbacks.
     */
    var adapterInfo: AfterSaleTypeInfoAdapter? = null
    /**
     * Photo grid adapter over listPhoto; its getPhotoCount and photoAllPaths drive the
     * photo-to-media-key matching during submit.
     */
    var adapterPhoto: AfterSaleOtherPhotoAdapter? = null
    /**
     * Registered in initWidget; changeAddress launches the address picker through it, so it must
     * exist before an address row can call back.
     */
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Pickup address for exchanges, taken from the edit bean, the service response or the picker,
     * and passed to adapterInfo through setData.
     */
    var mAddressInfo: OrderAddressInfo? = null
    /**
     * Only set in edit mode, from the first stored reason, and passed to refreshData each time the
     * rows are built.
     */
    var mAfterSaleReasonBean: AfterSaleReasonBean? = null

    //售后类型，见 AfterSaleTypeEnum
    var mAfterSaleType = 0

    //来源：0、正常申请；1、修改申请
    var mFromType = 0

    //货物收货状态
    var mGoodsReceiveStatus = 0
    /**
     * Product under application; showQueryRefundInfoData changes its count, info and refund fee in
     * place.
     */
    var mProductCommonBean: ProductCommonBean? = null
    /**
     * Index in listInfo of the row that opened the picker; set in changeAddress and read by the
     * launcher callback to write the formatted address back.
     */
    var position    //正在编辑哪个列表item
            = 0
    /**
     * A new application replaces missing intent extras with empty strings; in edit mode these come
     * from the bean and its product.
     */
    var mOrderItemId: String? = ""
    var mOrderId: String? = ""

    //头部产品列表 和 售后信息类型
    var listHead: MutableList<ProductCommonBean> = ArrayList()
    /**
     * submitOrder needs at least three rows; with fewer it returns without a message.
     */
    var listInfo: MutableList<AfterSaleInfoBean> = ArrayList()
    /**
     * Status categories from the second request, kept so a late product response or a count change
     * can rebuild the rows.
     */
    var mAfterSaleList: MutableList<AfterSaleApplyStatusCategoryBean> = ArrayList()
    var listPhoto: MutableList<String> = ArrayList()
    var listCompressPhoto: MutableList<String> = ArrayList()
    /**
     * Cleared by the submit button only, not by the resubmit from showPhotosData, so keys from
     * matched remote photos and from uploads add up within one submit.
     */
    var listPhotoKey: MutableList<String> = ArrayList() //上传图片的mediaKey

    //售后信息
    var mAfterSaleOrderId: String = ""
    var mOtherRemark: String = ""
    /**
     * Media of the edited request; handlePhoto maps a remote photo URL back to its mediaKey by
     * exact URL match against these.
     */
    var mediaItems: MutableList<MediaMapBean> = ArrayList()
    /**
     * Id of an address picked on this screen; when it is non-empty, an exchange submit posts the
     * address before applying.
     */
    var addressId: String? = ""

    /**
     * ADJUST_PAN pans the window so the focused field stays visible when the keyboard opens
     * instead of resizing the layout; it is set before super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The mode is decided only by whether the detail bean extra is present: absent means a new
        // application built from separate extras, present means editing that request.
        if (null == intent.getSerializableExtra("AfterSaleOrderDetailResultBean")) {
            mFromType = 0
            // Defaults to 1 when the extra is missing.
            mAfterSaleType = intent.getIntExtra("afterSaleType", 1)
            mOrderItemId = intent.getStringExtra("orderItemId")
            mOrderId = intent.getStringExtra("orderId")
            if (mOrderItemId == null) {
                mOrderItemId = ""
            }
            if (mOrderId == null) {
                mOrderId = ""
            }
            // A new application starts with only the "0" slot in the photo grid.
            listPhoto.add("0")
        } else {
            mFromType = 1
            val bean = intent.getSerializableExtra("AfterSaleOrderDetailResultBean") as AfterSaleOrderDetailResultBean
            if (bean == null) return
            if (bean.pickUpAftersaleOrderAddressInfo != null) {
                mAddressInfo = bean.pickUpAftersaleOrderAddressInfo
            }
            if (bean.aftersaleOrderApplyAuditInfo != null) {
                mAfterSaleOrderId = bean.aftersaleOrderApplyAuditInfo.aftersaleOrderId
            }
            if (bean.aftersaleOrderInfo != null) {
                mAfterSaleType = bean.aftersaleOrderInfo.aftersaleType
                mProductCommonBean = bean.aftersaleOrderInfo.aftersaleProduct
                mOrderItemId = bean.aftersaleOrderInfo.orderItemId
                if (mProductCommonBean != null) {
                    mOrderId = mProductCommonBean!!.orderId
                    listHead.clear()
                    listHead.add(mProductCommonBean!!)
                }
                // Photos are rebuilt from the stored media list, and mediaItems keeps the URL and
                // key pairs that handlePhoto needs later.
                listPhoto.clear()
                mediaItems.clear()
                if (bean.aftersaleOrderInfo.mediaList != null) {

                    mediaItems.addAll(bean.aftersaleOrderInfo.mediaList)
                    for (bean1 in bean.aftersaleOrderInfo.mediaList) {
                        listPhoto.add(bean1.url)
                    }
                }
                // "0" is appended only while fewer than three photos exist, so three stored photos
                // fill the three-column grid with no extra slot.
                if (listPhoto.size < 3) {
                    listPhoto.add("0")
                }
                mOtherRemark = bean.aftersaleOrderInfo.aftersaleUserRemark
                if (bean.aftersaleOrderInfo.aftersaleReasons != null) {
                    // Only the first stored reason is kept.
                    mAfterSaleReasonBean = bean.aftersaleOrderInfo.aftersaleReasons[0]
                }
                mGoodsReceiveStatus = bean.aftersaleOrderInfo.goodsReceiveStatus
            }
        }
    }

    override fun initWidget() {
        // On a picked address, copies its six fields into mAddressInfo, remembers its id and
        // rewrites the row at position.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val bean = result.data!!.getSerializableExtra("bean") as AddressBean
                    if (bean != null) {
                        // With no address yet, a new object is created and passed to the adapter
                        // before the fields below fill it.
                        if (mAddressInfo == null) {
                            mAddressInfo = OrderAddressInfo()
                            adapterInfo?.setData(mProductCommonBean, mAddressInfo)
                        }
                        mAddressInfo?.contactName = bean.contactName
                        mAddressInfo?.contactPhone = bean.contactPhone
                        mAddressInfo?.province = bean.province
                        mAddressInfo?.city = bean.city
                        mAddressInfo?.district = bean.district
                        mAddressInfo?.address = bean.address
                        addressId = bean.addressId
                        // For example name A, phone 123, province P, city C, district D and
                        // address X give "A 123 \nP C D X"; a null field appears as the text null.
                        listInfo[position].content = mAddressInfo?.contactName + " " + mAddressInfo?.contactPhone + " \n" + mAddressInfo?.province + " " + mAddressInfo?.city + " " + mAddressInfo?.district + " " + mAddressInfo?.address
                        adapterInfo?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Head
        adapterHead = ProductNormalAdapter(mContext, listHead)
        mViewBinding!!.recyclerViewHead.layoutManager = LinearLayoutManager(mContext)
        mViewBinding!!.recyclerViewHead.adapter = adapterHead

        // Info
        adapterInfo = AfterSaleTypeInfoAdapter(mContext, listInfo)
        // In a new application both values may still be null here; showProductData calls setData
        // again when the product arrives.
        adapterInfo?.setData(mProductCommonBean, mAddressInfo)
        adapterInfo?.setCallBack1(this)
        mViewBinding!!.recyclerViewInfo.layoutManager = LinearLayoutManager(mContext)
        mViewBinding!!.recyclerViewInfo.addItemDecoration(
            SpaceItemDecoration(
                mContext.resources.getDimensionPixelOffset(
                    R.dimen.qb_px_10
                )
            )
        )
        mViewBinding!!.recyclerViewInfo.adapter = adapterInfo

        //PhotoInfo
        adapterPhoto = AfterSaleOtherPhotoAdapter(mContext, listPhoto, 0)
        // Three columns, matching the three-photo limit used for the "0" slot in edit mode.
        mViewBinding!!.llAfterSaleOtherInfo.recyclerViewPhoto.layoutManager = GridLayoutManager(
            mContext, 3
        )
        mViewBinding!!.llAfterSaleOtherInfo.recyclerViewPhoto.adapter = adapterPhoto
        // Any other type keeps the layout's default titles.
        if (mAfterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            mViewBinding!!.title.setTitle("申请退货")
            mViewBinding!!.tvHeadTitle.text = "退货商品"
            mViewBinding!!.tvInfoTitle.text = "售后信息(退货退款)"
        } else if (mAfterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            mViewBinding!!.title.setTitle("申请换货")
            mViewBinding!!.tvHeadTitle.text = "换货商品"
            mViewBinding!!.tvInfoTitle.text = "售后信息(换货)"
        } else if (mAfterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {
            mViewBinding!!.title.setTitle("申请退款")
            mViewBinding!!.tvHeadTitle.text = "退款商品"
            mViewBinding!!.tvInfoTitle.text = "售后信息(仅退款)"
        }
        if (!TextUtils.isEmpty(mOtherRemark)) {
            mViewBinding!!.llAfterSaleOtherInfo.etOther.setText(mOtherRemark)
            // For example a 12-character stored remark shows "12 / 200".
            mViewBinding!!.llAfterSaleOtherInfo.tvOtherCount.setText(mOtherRemark.length.toString() + " / 200")
        }
        if (mFromType == 1) {
            // Edit mode only changes the button label here; submitOrder knows the mode through the
            // mAfterSaleOrderId passed to AfterSaleUtil.
            mViewBinding!!.tvSubmit.text = "确认修改"
        }
    }

    override fun initEvent() {
        mViewBinding!!.tvSubmit.setOnClickListener {
            // Keys are cleared so needHandlePhoto starts from zero: with photos present the tap
            // goes through handlePhoto, with none it applies at once.
            listCompressPhoto.clear()
            listPhotoKey.clear()
            submitOrder()
        }
        mViewBinding!!.llAfterSaleOtherInfo.etOther.addTextChangedListener(object : TextWatcher {
            private var temp: CharSequence? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // TextWatcher calls onTextChanged before afterTextChanged for the same edit, so temp
            // is set by the time the counter reads it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                temp = s
            }

            override fun afterTextChanged(s: Editable) {
                mViewBinding!!.llAfterSaleOtherInfo.tvOtherCount.text = temp!!.length.toString() + " / 200"
            }
        })
        // While the remark box can scroll, the parent is told not to intercept the touch so the
        // box scrolls instead of the page; returning false lets the EditText handle the event as
        // usual.
        mViewBinding!!.llAfterSaleOtherInfo.etOther.setOnTouchListener(View.OnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(canVerticalScall(mViewBinding!!.llAfterSaleOtherInfo.etOther))
            false
        })
    }

    /**
     * Compares the text layout height with the box's inner height. Example: content 600, box 300,
     * paddings 20 and 20 give usable 260 and range 340.
     */
    fun canVerticalScall(editText: EditText): Boolean {
        val verticalOffset = editText.scrollY // 垂直滚动偏移量
        val contentHeight = editText.layout.height // 内容的高度
        // 控件的可用高度 = 控件高度 - 控件的上padding - 控件的下padding
        val usableHeight = editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom

        // 垂直滚动范围。verticalRange = 内容的高度 - 控件的可用高度
        val range = contentHeight - usableHeight
        // Content that exactly fits gives false.
        if (range == 0) {
            return false
        }
        // With scrollY at least 0 this is true whenever range is 2 or more, and false when the
        // content is shorter than the box, as range is then negative.
        return verticalOffset > 0 || verticalOffset < range - 1
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // Each branch checks the rows for its type, builds the request with AfterSaleUtil, then
        // sends it straight away or resolves photos first.
        if (mAfterSaleType == AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code) {
            if (listInfo.size < 3) {
                return
            }
            // For returns and exchanges row 0 holds the reason.
            if (listInfo[0].listReason == null) {
                ToastUtil.showToast("请填选退款原因")
                return
            }
            val bean =
                AfterSaleUtil.applyReturnGoods(mOrderItemId,
                    listInfo[0].listReason,
                    if (mProductCommonBean != null) mProductCommonBean!!.aftersaleCount else null,
                    mViewBinding!!.llAfterSaleOtherInfo.etOther.text.toString(),
                    listPhotoKey,
                    0,
                    mAfterSaleOrderId)
            // needHandlePhoto is true when every photo already has a key. Example: 2 photos and 0
            // keys after a tap go to handlePhoto; once 2 keys exist the request is applied.
            if (!needHandlePhoto()) handlePhoto(bean) else applyOrder(bean)
        } else if (mAfterSaleType == AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code) {
            if (listInfo.size < 3) {
                return
            }
            if (listInfo[0].listReason == null) {
                ToastUtil.showToast("请填选退款原因")
                return
            }
            // All six address parts must be non-empty.
            if (TextUtils.isEmpty(mAddressInfo?.contactName) || TextUtils.isEmpty(mAddressInfo?.contactPhone) || TextUtils.isEmpty(
                    mAddressInfo?.province)
                || TextUtils.isEmpty(mAddressInfo?.city) || TextUtils.isEmpty(mAddressInfo?.district) || TextUtils.isEmpty(mAddressInfo?.address)) {
                ToastUtil.showToast("请填选换货地址")
                return
            }
            // A newly picked address is posted first and this submit stops here; showPostData then
            // builds and sends the exchange request with the returned pickup id.
            if (!StringUtils.isEmpty(addressId)) {
                val param = AfterSaleOrderPickupAddressParam()
                param.contactName = mAddressInfo?.contactName
                param.contactPhone = mAddressInfo?.contactPhone
                param.province = mAddressInfo?.province
                param.city = mAddressInfo?.city
                param.district = mAddressInfo?.district
                param.address = mAddressInfo?.address
                param.aftersaleOrderPickUpId = mAddressInfo?.aftersaleOrderPickUpId
                showLoadDialog()
                // Logs the pickup address parameter as JSON.
                XLog.e("postAfterSaleAddressBean", Gson().toJson(param))
                p.postAfterSaleAddressBean(param)
                return
            }
            val bean =
                AfterSaleUtil.applyChangeGoods(mOrderItemId,
                    listInfo[0].listReason,
                    if (mProductCommonBean != null) mProductCommonBean!!.aftersaleCount else null,
                    mViewBinding!!.llAfterSaleOtherInfo.etOther.text.toString(),
                    listPhotoKey,
                    if (mProductCommonBean != null) mProductCommonBean!!.productSkuId else null,
                    mAddressInfo?.aftersaleOrderPickUpId,
                    mAfterSaleOrderId)
            if (!needHandlePhoto()) handlePhoto(bean) else applyOrder(bean)
        } else if (mAfterSaleType == AfterSaleTypeEnum.TYPE_RETURN_MONEY.code) {
            if (listInfo.size < 3) {
                return
            }
            // For refunds row 0 holds the goods status, where 0 means not chosen, and row 1 holds
            // the reason.
            if (listInfo[0].goodsReceiveStatus == 0) {
                ToastUtil.showToast("请填选货物状态")
                return
            }
            if (listInfo[1].listReason == null) {
                ToastUtil.showToast("请填选退款原因")
                return
            }
            val bean =
                AfterSaleUtil.applyReturnMoney(mOrderItemId,
                    listInfo[1].listReason,
                    if (mProductCommonBean != null) mProductCommonBean!!.aftersaleCount else null,
                    mViewBinding!!.llAfterSaleOtherInfo.etOther.text.toString(),
                    listPhotoKey,
                    listInfo[0].goodsReceiveStatus,
                    mAfterSaleOrderId)
            if (!needHandlePhoto()) handlePhoto(bean) else applyOrder(bean)
        }
    }

    /**
     * Only a non-null adapter whose photo count equals the collected key count gives true.
     */
    fun needHandlePhoto(): Boolean {
        val size = listPhotoKey.size
        return adapterPhoto != null && size == adapterPhoto!!.getPhotoCount()
    }

    fun handlePhoto(bean: AfterSaleApplyParamBean) {

        // Remote photos are matched to existing keys; local ones are compressed and uploaded, and
        // showPhotosData later resubmits.
        if (adapterPhoto!!.getPhotoCount() > 0) {
            val list: MutableList<String> = ArrayList()
            val listFilePhoto: MutableList<String> = ArrayList()
            for (s in adapterPhoto!!.photoAllPaths) {
                // A path containing "https" counts as an already uploaded photo; anything else is
                // treated as a local file.
                if (s.contains("https")) {
                    list.add(s)
                } else {
                    listFilePhoto.add(s)
                }
            }
            if (list.size > 0) {
                for (s in list) {
                    // Every mediaItems entry with the same URL adds its key, so duplicate URLs add
                    // duplicate keys.
                    for (bean1 in mediaItems) {
                        if (s == bean1.url) {
                            listPhotoKey.add(bean1.mediaKey)
                        }
                    }
                }
            }
            // No local files: the remote keys were all that was needed, so the application goes
            // out with this bean.
            if (listFilePhoto.isEmpty()) {
                showLoadDialog()
                p.afterSaleApply(bean)
            } else if (listFilePhoto.isNotEmpty()) {
               // Compression and file reads run off the main thread, and the dialog is shown
               // before they start. Upload results arrive in showPhotosData.
               showLoadDialog("上传中")
               GlobalScope.launch {
                   val compressed = compressPhoto(listFilePhoto)
                   val listFile: MutableList<ByteArray> = java.util.ArrayList()
                   for (s in compressed) {
                       // Each file is read fully into memory, in the order of listFilePhoto.
                       val bytes = Kits.File.File2Bytes(File(s))
                       listFile.add(bytes)
                   }
                   // showPhotosData receives the result, adds the returned keys and runs
                   // submitOrder again, which rebuilds the request and applies it once key and
                   // photo counts match.
                   p.uploadPhoto(Api.retrofits(listFile, "files"))
               }
            }
        }
    }

    fun applyOrder(bean: AfterSaleApplyParamBean) {
        // Shows the loading dialog; showApplySuccessData or showError dismisses it.
        showLoadDialog()
        p.afterSaleApply(bean)
    }

    /**
     * 压缩所有selet图片
     *
     * @param photos
     */
    fun compressPhoto(photos: List<String>): List<String> {
        // Returns one path per input in the same order, either the original or the compressed
        // copy.
        val listTemp: MutableList<String> = ArrayList()
        for (selectName in photos) {
            val fileSize = FileSizeUtil.getFileSize(File(selectName))
            val size = FileSizeUtil.FormetFileSize(fileSize, 3)
            // Files whose FormetFileSize value with unit argument 3 is above 4 are replaced by the
            // path returned from ImageUtils.Compress.compress.
            if (size > 4) {
                val newPath: String = ImageUtils.Compress.compress(selectName)
                listTemp.add(newPath)
            } else {
                listTemp.add(selectName)
            }
        }
        return listTemp
    }

    override fun initRequest() {
        // The loading state ends in showData or showError.
        mViewBinding!!.statusLayout.showLoading()
        // Skipped when the product is already known, as in edit mode from the bean.
        if (mProductCommonBean == null) {
            p.getAfterSaleServiceBean(mOrderItemId)
        }
        // Always requested; mOrderId is empty when the screen was started through the overload
        // without an order id.
        p.getAfterSaleTypeBean(mAfterSaleType, mOrderId!!)
    }

    override fun newP(): AfterSaleTypeP {
        return AfterSaleTypeP()
    }

    override fun showError(msg: String) {
        dissDialog()
        // Before any rows exist the whole page shows the error state; otherwise the page stays
        // usable and only the toast appears.
        if (listInfo.isEmpty()) {
            mViewBinding!!.statusLayout.showError()
        } else {
            mViewBinding!!.statusLayout.showFinish()
        }
        ToastUtil.showToast(msg)
    }

    override fun getViewBinding(): ActivityAfterSaleTypeBinding {
        return ActivityAfterSaleTypeBinding.inflate(layoutInflater)
    }

    override fun changeCount(count: Int) {
        // Asks for refund info for the new count; showQueryRefundInfoData applies it and dismisses
        // the dialog.
        showLoadDialog()
        p.queryRefundInfo(mOrderItemId, count)
    }

    override fun changeAddress(position: Int) {
        // Saved so the picker result can be written to the row that asked for it.
        this.position = position
        val intent: Intent = AddressListActivity.getActivityIntent(mContext, true, "")
        launcher!!.launch(intent)
    }

    //请求结束后，显示头部商品详情以及申请类型
    fun showProductData(t: AfterSaleServiceResultBean?) {
        if (t != null) {
            // The pickup address is replaced even when the response has none.
            mAddressInfo = t.aftersalePickupAddressInfo
            listHead.clear()
            if (t.aftersaleProduct != null) {
                mProductCommonBean = t.aftersaleProduct
                mProductCommonBean?.let { listHead.add(it) }
                adapterHead?.notifyDataSetChanged()
                adapterInfo?.setData(mProductCommonBean, mAddressInfo)
            }
        }
        // Builds the rows only if showData already stored categories and the adapter is still
        // empty, so whichever response comes second does the single build.
        if (!mAfterSaleList.isEmpty()) {
            if (adapterInfo != null && adapterInfo!!.itemCount == 0) {
                adapterInfo?.refreshData(mAfterSaleType,
                    mAfterSaleList,
                    mAfterSaleReasonBean,
                    mGoodsReceiveStatus)
            }
        }
    }

    //第二次请求结束后，生成售后申请信息
    fun showData(t: AfterSaleApplyStatusResultBean?) {
        // Ends the loading state even when the response is null.
        mViewBinding!!.statusLayout.showFinish()
        if (t != null) {
            mAfterSaleList.clear()
            mAfterSaleList.addAll(t.aftersaleApplyStatusCategories)
            if (mProductCommonBean != null) {
                // Counterpart of showProductData: builds only when the product is known and no
                // rows exist yet.
                if (adapterInfo != null && adapterInfo!!.itemCount == 0) {
                    adapterInfo?.refreshData(mAfterSaleType,
                        t.aftersaleApplyStatusCategories,
                        mAfterSaleReasonBean,
                        mGoodsReceiveStatus)
                }
            }
        }
    }

    /**
     * 上传图片返回
     */
    fun showPhotosData(t: MultiMediaResultBean?) {
        // Without keys after the upload, submitOrder is not rerun and the user must tap submit
        // again.
        dissDialog()
        if (t != null) {
            if (t.mediaItems != null) {
                for (bean in t.mediaItems) {
                    listPhotoKey.add(bean.mediaKey)
                }
            }
        }
        if (listPhotoKey.isNotEmpty()) {
            submitOrder()
        }
    }

    /**
     * 申请成功
     *
     * @param t
     */
    fun showApplySuccessData(t: AfterSaleApplyResultBean?) {
        // A null result only dismisses the dialog.
        dissDialog()
        if (t != null) {
            // The choose-service and detail screens are closed, then this one, before the detail
            // of the new request opens.
            ActivityManager.getInstance().finishActivity(AfterSaleChooseServiceActivity::class.java)
            ActivityManager.getInstance().finishActivity(AfterSaleDetailActivity::class.java)
            finish()
            AfterSaleDetailActivity.start(mContext, t.aftersaleOrderId)
        }
    }

    fun showQueryRefundInfoData(t: AfterSaleOrderRefundInfoResultBean?) {
        dissDialog()
        if (t != null) {
            // The returned count, info and fee are written into the held product, then the rows
            // are rebuilt.
            val bean = t.aftersaleOrderRefundInfo
            if (bean != null) {
                if (mProductCommonBean != null) {
                    mProductCommonBean!!.aftersaleCount = bean.aftersaleCount
                    mProductCommonBean!!.aftersaleInfo = bean.aftersaleInfo
                    mProductCommonBean!!.refundFee = bean.refundFee
                }
                // Unlike the first build this ignores itemCount, so the rows are rebuilt with the
                // new values, even when no product is held.
                adapterInfo?.refreshData(mAfterSaleType,
                    mAfterSaleList,
                    mAfterSaleReasonBean,
                    mGoodsReceiveStatus)
            }
        }
    }

    fun updateAddressSuccess() {
        // Builds the exchange request with the stored pickup id, then takes the same photo path as
        // submitOrder.
        val bean =
            AfterSaleUtil.applyChangeGoods(mOrderItemId,
                listInfo[0].listReason,
                if (mProductCommonBean != null) mProductCommonBean!!.aftersaleCount else null,
                mViewBinding!!.llAfterSaleOtherInfo.etOther.text.toString(),
                listPhotoKey,
                if (mProductCommonBean != null) mProductCommonBean!!.productSkuId else null,
                mAddressInfo?.aftersaleOrderPickUpId,
                mAfterSaleOrderId)
        if (!needHandlePhoto()) handlePhoto(bean) else applyOrder(bean)
    }

    fun showPostData(bean: AfterSaleOrderAddressInfoResultBean?) {
        // A null response leaves the pickup id null, and that goes into the request.
        mAddressInfo?.aftersaleOrderPickUpId = bean?.aftersaleOrderPickUpId
        val bean1 =
            AfterSaleUtil.applyChangeGoods(mOrderItemId,
                listInfo[0].listReason,
                if (mProductCommonBean != null) mProductCommonBean!!.aftersaleCount else null,
                mViewBinding!!.llAfterSaleOtherInfo.etOther.text.toString(),
                listPhotoKey,
                if (mProductCommonBean != null) mProductCommonBean!!.productSkuId else null,
                mAddressInfo?.aftersaleOrderPickUpId,
                mAfterSaleOrderId)
        if (!needHandlePhoto()) handlePhoto(bean1) else applyOrder(bean1)
    }

    /**
     * The two start overloads taking a type open a new application; the one taking a detail bean
     * opens edit mode.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, afterSaleType: Int, orderItemId: String?) {
            val intent = Intent(context, AfterSaleTypeActivity::class.java)
            intent.putExtra("afterSaleType", afterSaleType)
            // Without an orderId extra, initData sets mOrderId to empty and initRequest sends that
            // to getAfterSaleTypeBean.
            intent.putExtra("orderItemId", orderItemId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, afterSaleType: Int, orderItemId: String?, orderId: String?) {
            val intent = Intent(context, AfterSaleTypeActivity::class.java)
            intent.putExtra("afterSaleType", afterSaleType)
            intent.putExtra("orderItemId", orderItemId)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        fun start(context: Context, bean: AfterSaleOrderDetailResultBean?) {
            val intent = Intent(context, AfterSaleTypeActivity::class.java)
            // Stored under the key whose presence makes initData take the edit path.
            intent.putExtra("AfterSaleOrderDetailResultBean", bean)
            context.startActivity(intent)
        }
    }
}
