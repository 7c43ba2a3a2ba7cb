/*
 * Lets the user record how an after-sale return is being shipped back: it loads the order's
 * products, collects a tracking number (typed or scanned), a carrier picked in a dialog, optional
 * photos and a remark, and then submits them. When photos are attached, submitting happens in two
 * stages. The photos are compressed, read and uploaded on a coroutine, and showPhotosData takes
 * the returned media keys and calls applyOrder to post the logistics request. showData,
 * showPhotosData, showResultData and showError take the results of the detail load, the upload and
 * the submit. isUploadingPhoto and listPhotoKey are shared between the submit click and those
 * callbacks.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.kit.Kits
import cn.droidlover.xdroidmvp.log.XLog
import com.blankj.rxbus.RxBus
import com.yzq.zxinglibraryzxing.zxing.android.CaptureActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.adapter.order.aftersale.AfterSaleOtherPhotoAdapter
import top.dorlatec.edgefix.application.adapter.product.info.ProductNormalAdapter
import top.dorlatec.edgefix.application.databinding.ActivityAfterSaleReturnLogisticsBinding
import top.dorlatec.edgefix.application.present.order.aftersale.AfterSaleReturnLogisticsP
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleLogisticsCompanyDialogFragment
import top.dorlatec.edgefix.common.event.refresh.RefreshAfterSaleOrder
import top.dorlatec.edgefix.common.net.Api
import top.dorlatec.edgefix.common.protocol.Base.BaseResultBean
import top.dorlatec.edgefix.common.protocol.aftersale.logistics.AfterSaleOrderLogisticsDetailResultBean
import top.dorlatec.edgefix.common.protocol.common.MultiMediaResultBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.register.meta.MetaDataBean
import top.dorlatec.edgefix.common.protocol.submit.aftersale.AfterSaleOrderLogisticsParam
import top.dorlatec.edgefix.common.ui.BaseVMActivity
import top.dorlatec.edgefix.common.util.FileSizeUtil
import top.dorlatec.edgefix.common.util.ImageUtils
import top.dorlatec.edgefix.common.util.RxPermissionsUtil
import top.dorlatec.edgefix.common.util.itemdecoration.SpaceItemDecoration
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class AfterSaleReturnLogisticsActivity :
    BaseVMActivity<ActivityAfterSaleReturnLogisticsBinding, AfterSaleReturnLogisticsP>() {

    var adapterMainProduct: ProductNormalAdapter? = null
    var adapterPhoto: AfterSaleOtherPhotoAdapter? = null
    var adapterProducts: ProductNormalAdapter? = null
    var listMainProduct: MutableList<ProductCommonBean> = ArrayList()
    var listProducts: MutableList<ProductCommonBean> = ArrayList()
    var listPhoto: MutableList<String> = ArrayList()
    /**
     * Refilled on each upload attempt with one path per selected photo, in the same order; each
     * entry is either the original path or a compressed copy.
     */
    var listCompressPhoto: MutableList<String> = ArrayList()
    /**
     * Media keys from the last successful upload. While it is non-empty, the submit click skips
     * uploading, so a retry after a failed submit reuses the photos already uploaded.
     */
    var listPhotoKey: MutableList<String> = ArrayList()
    var aftersaleOrderId = ""

    /**
     * Empty until a carrier is picked in the dialog. It is passed to the dialog each time it opens
     * and sent as expressCompanyCode.
     */
    var mExpressCompanyCode: String = ""

    /**
     * Set by showData from the main product and placed first in aftersaleOrderIdList.
     */
    var mainAftersaleOrderId: String = ""

    /**
     * Set before the upload coroutine starts and cleared by showPhotosData or showError. While it
     * is true, further submit taps are ignored.
     */
    private var isUploadingPhoto = false


    override fun initData(savedInstanceState: Bundle?) {
        // The !! means the activity must be started with this extra, as start does, or it throws
        // here.
        aftersaleOrderId = intent.getStringExtra("aftersaleOrderId")!!
        // The list starts with one entry, "0", before the adapter gets it. showError checks the
        // product lists instead of this one.
        listPhoto.add("0")
    }

    override fun initWidget() {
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


        // The grid lays out the photo cells three to a row.
        adapterPhoto = AfterSaleOtherPhotoAdapter(mContext, listPhoto, 0)
        mViewBinding.llAfterSaleOtherInfo.recyclerViewPhoto.layoutManager = GridLayoutManager(
            mContext, 3
        )
        mViewBinding.llAfterSaleOtherInfo.recyclerViewPhoto.adapter = adapterPhoto
    }

    override fun initEvent() {
        // The launcher is created once and captured by the click listener below. Only a RESULT_OK
        // result that carries data writes its "codedContent" extra into the number field,
        // replacing any typed text.
        val scanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val resultContent = result.data!!.getStringExtra("codedContent")
                XLog.e("REQUEST_CODE_SCAN", resultContent)
                mViewBinding.etNumber.setText(resultContent)
            }
        }
        mViewBinding.ivQrCode.setOnClickListener {
            RxPermissionsUtil.rxPermissionPhoto(mContext, object : RxPermissionsUtil.CallBack {
                override fun accept(granted: Boolean?) {
                    val intenScan = Intent(mContext, CaptureActivity::class.java)
                    scanLauncher.launch(intenScan)
                }
            })
        }

        // The dialog reports the chosen MetaDataBean: its value becomes the code to submit, and
        // its text becomes the label. The submit check tests that label, so it stays empty until a
        // pick is made.
        mViewBinding.llCompany.setOnClickListener {
            AfterSaleLogisticsCompanyDialogFragment.getInstance(
                mContext as AfterSaleReturnLogisticsActivity, mExpressCompanyCode,
                object : AfterSaleLogisticsCompanyDialogFragment.CallBack {
                    override fun getCodeBean(codeBean: MetaDataBean) {
                        mExpressCompanyCode = codeBean.value
                        mViewBinding.tvLogisticsCompany.text = codeBean.text
                    }
                })
        }

        mViewBinding.tvSubmit.setOnClickListener {
            // Checks run in order: tracking number, then carrier, then the upload guard, so a
            // validation toast shows even while an upload is running.
            if (TextUtils.isEmpty(mViewBinding.etNumber.text)) {
                ToastUtil.showToast("请填写物流订单号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mViewBinding.tvLogisticsCompany.text)) {
                ToastUtil.showToast("请选择物流公司")
                return@setOnClickListener
            }
            /*
             *提交
             */
            if (isUploadingPhoto) {
                return@setOnClickListener
            }
            // Uploads only when photos are selected and no keys are held yet; otherwise it submits
            // at once with whatever keys exist. Example: with two photos, the first tap uploads,
            // and showPhotosData gets two keys and submits. If that submit fails, the next tap
            // finds keys and goes straight to applyOrder.
            if (adapterPhoto!!.getPhotoCount() > 0 && listPhotoKey.isEmpty()) {
                isUploadingPhoto = true
                // GlobalScope.launch runs off the main thread, so compression and file reading
                // happen there and the loading dialog has to be posted back with runOnUiThread.
                GlobalScope.launch {
                    listCompressPhoto.clear()
                    listCompressPhoto.addAll(compressPhoto(adapterPhoto!!.photoUpdatePaths))
                    runOnUiThread { showLoadDialog("上传中") }
                    val listFilesBytes = ArrayList<ByteArray>()
                    for (i in listCompressPhoto.indices) {
                        val bytes: ByteArray = Kits.File.File2Bytes(File(listCompressPhoto[i]))
                        listFilesBytes.add(bytes)
                    }
                    // Every compressed file's bytes are passed under the name "files" in a single
                    // uploadPhoto call.
                    val listParts = Api.retrofits(listFilesBytes, "files")
                    p.uploadPhoto(listParts)
                }
            } else {
                applyOrder()
            }
        }

        mViewBinding.llAfterSaleOtherInfo.etOther.addTextChangedListener(object : TextWatcher {

            private var temp: CharSequence? = null

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                temp = s
            }

            // Shows the current length against 200; for example, 12 characters read "12 / 200".
            // Nothing here stops typing past 200.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.llAfterSaleOtherInfo.tvOtherCount.text =
                    temp!!.length.toString() + " / " + 200
            }
        })
    }

    override fun initRequest() {
        // The loading state stays until showData or showError replaces it.
        mViewBinding.statusLayout.showLoading()
        p.getAftersaleOrderLogisticsBean(aftersaleOrderId)
    }

    override fun newP(): AfterSaleReturnLogisticsP = AfterSaleReturnLogisticsP()


    /**
     * Besides showing the message, it closes the dialog and clears the upload guard, so a failed
     * upload or submit can be tapped again.
     */
    override fun showError(msg: String) {
        dissDialog()
        isUploadingPhoto = false
        // Once products are loaded, an error is shown as a toast over the loaded page instead
        // of the error state.
        if (listMainProduct.isNotEmpty() || listProducts.isNotEmpty()) {
            ToastUtil.showToast(msg)
            mViewBinding.statusLayout.showFinish()
        } else {
            mViewBinding.statusLayout.showError()
        }
    }

    /**
     * The list of order ids holds the main order id first, then the id of each other product whose
     * id is not null. For example, a main id A and other products with ids B and null give [A, B].
     */
    fun applyOrder() {
        showLoadDialog()
        val param = AfterSaleOrderLogisticsParam()
        param.expressCompanyCode = mExpressCompanyCode
        param.orderExpresCode = mViewBinding.etNumber.text.toString()
        param.mediaKeyList = listPhotoKey
        param.returnGoodsRemark = mViewBinding.llAfterSaleOtherInfo.etOther.text.toString()

        val listProductsId = ArrayList<String>()
        mainAftersaleOrderId?.let {
            listProductsId.add(it)
        }
        for (index in listProducts.indices) {
            if (listProducts[index].aftersaleOrderId != null) {
                listProductsId.add(listProducts[index].aftersaleOrderId)
            }
        }
        param.aftersaleOrderIdList = listProductsId
        p.postAftersaleOrderLogistics(param)
    }

    override fun getViewBinding() = ActivityAfterSaleReturnLogisticsBinding.inflate(layoutInflater)


    /**
     * Returns a list of the same length and order as photos. A file is run through
     * ImageUtils.Compress.compress when FormetFileSize, called with argument 3, reports a size
     * above 4; any other file keeps its own path. It is called from the upload coroutine, not the
     * main thread.
     */
    fun compressPhoto(photos: List<String>): List<String> {
        val outPhotos: MutableList<String> = ArrayList()
        for (j in photos.indices) {
            val fileSize = FileSizeUtil.getFileSize(File(photos[j]))
            val size = FileSizeUtil.FormetFileSize(fileSize, 3)
            if (size > 4) {
                outPhotos.add(ImageUtils.Compress.compress(photos[j]))
            } else {
                outPhotos.add(photos[j])
            }
        }
        return outPhotos
    }

    /**
     * The status layout is finished even for a null result. Both lists are cleared before
     * refilling, so a reload never keeps stale rows. Every other product is flagged
     * isShowRightBottomChoose, and the other-products section is hidden when there are none.
     */
    fun showData(t: AfterSaleOrderLogisticsDetailResultBean?) {
        mViewBinding.statusLayout.showFinish()
        if (t == null) {
            return
        }
        listMainProduct.clear()
        t.mainPickUpAftersaleProduct?.let {
            mainAftersaleOrderId = it.aftersaleOrderId
            listMainProduct.add((it))
            adapterMainProduct?.notifyDataSetChanged()
        }

        listProducts.clear()
        t.pickUpAftersaleProducts?.let {
            listProducts.addAll(it)
            for (index in listProducts.indices) {
                listProducts[index].isShowRightBottomChoose = true
            }
            adapterProducts?.notifyDataSetChanged()
        }

        if (listProducts.isNotEmpty()) {
            mViewBinding.llAfterSaleMailProduct.llOtherProduct.visibility = View.VISIBLE
        } else {
            mViewBinding.llAfterSaleMailProduct.llOtherProduct.visibility = View.GONE
        }
    }

    /**
     * The new keys replace any earlier ones. The order is submitted only if at least one key came
     * back; if none did, the dialog just closes, and because listPhotoKey is still empty, the next
     * tap uploads again.
     */
    fun showPhotosData(t: MultiMediaResultBean?) {
        dissDialog()
        isUploadingPhoto = false
        listPhotoKey.clear()
        t?.mediaItems?.forEachIndexed { index, mediaItemBean ->
            listPhotoKey.add(mediaItemBean.mediaKey)
        }
        if (listPhotoKey.isNotEmpty()) {
            applyOrder()
        }
    }

    /**
     * A null result only closes the dialog. Otherwise the screen shows a toast, posts
     * RefreshAfterSaleOrder on RxBus and finishes.
     */
    fun showResultData(t: BaseResultBean?) {
        dissDialog()
        t?.let {
            ToastUtil.showToast("提交成功")
            RxBus.getDefault().post(RefreshAfterSaleOrder())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, aftersaleOrderId: String) {
            val intent = Intent(context, AfterSaleReturnLogisticsActivity::class.java)
            intent.putExtra("aftersaleOrderId", aftersaleOrderId)
            context.startActivity(intent)
        }
    }
}
