/*
 * Binds one product row per item in a choose-product list and turns taps on the row into edits of
 * that row's ProductCommonBean. The edits are to the selection flags, SKU id, SKU label and count,
 * and each is reported through the CallBack set with setCallBack. SKU picking goes through
 * ProductSkuDialog: each handler first calls getInstance with the product and current SKU id, then
 * registers a listener with the class-level setCallBack, so the most recent registration is the
 * one that receives the pick. When fromType is above zero, the detail screen can also return a
 * SKU, which is applied the same way. Long presses report the row's on-screen rectangle through
 * notifysCartDelete.
 */
package top.dorlatec.edgefix.application.adapter.product

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import rx_activity_result2.Result
import rx_activity_result2.RxActivityResult
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.LayoutItemChooseProductBinding
import top.dorlatec.edgefix.application.ui.activity.product.ProductDetailActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @describe 选择商品
 */
class ProductChooseAdapter(context: Context, datas: MutableList<ProductCommonBean>) :
    CommonAdapter<ProductCommonBean, LayoutItemChooseProductBinding>(context, datas) {
    /**
     * Optional listener. While it is null, taps still change the bean, but no one is told.
     */
    private var mCallBack: CallBack? = null

    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    override fun convert(
        holder: ViewHolder,
        bean: ProductCommonBean?,
        viewBinding: LayoutItemChooseProductBinding?,
        position: Int
    ) {
        // Rows with no binding or no bean are left untouched.
        if (viewBinding == null || bean == null) {
            return
        }
        GlideUtils.loadRound(mContext, bean.productSkuPicture, viewBinding.ivHead)
        viewBinding.tvTitle.text = bean.productName
        viewBinding.tvPrice.text = "￥" + bean.sellingPrice
        // Status 0, 1 and 4 show the price and size rows; 2 and 3 hide them in favour of the
        // status image and tip. Any other value leaves these views as the last bind set them.
        if (bean.skuStatus == 0 || bean.skuStatus == 1 || bean.skuStatus == 4) {
            viewBinding.ivSatus.visibility = View.GONE;
            viewBinding.tvStatusTip.visibility = View.GONE;
            viewBinding.llPrice.visibility = View.VISIBLE;
            viewBinding.llSize.visibility = View.VISIBLE
        } else if (bean.skuStatus == 2 || bean.skuStatus == 3) {
            viewBinding.ivSatus.visibility = View.VISIBLE;
            viewBinding.tvStatusTip.visibility = View.VISIBLE;
            viewBinding.llPrice.visibility = View.GONE;
            viewBinding.llSize.visibility = View.GONE;
        }
        // In delete mode the checkbox mirrors isSelectDelete, so marking for deletion does not
        // disturb the purchase selection in isSelect.
        if (bean.isDelete) {
            viewBinding.ivChoose.isSelected = bean.isSelectDelete;
        } else {
            viewBinding.ivChoose.isSelected = bean.isSelect;
        }
        // The re-choose row is only shown for status 4, which is also where its click handler
        // below is reachable.
        viewBinding.llRepeatChoose.visibility = if(bean.skuStatus == 4) View.VISIBLE else View.GONE;
        // Status 2 and 3 pick their own status image and disable the checkbox. Every other status
        // re-enables it, which matters for recycled views.
        if(bean.skuStatus == 2){
            viewBinding.ivSatus.setImageResource(R.drawable.ic_off_the_shelf)
            viewBinding.ivChoose.isEnabled = false;
        }else if(bean.skuStatus == 3){
            viewBinding.ivSatus.setImageResource(R.drawable.ic_sell_out)
            viewBinding.ivChoose.isEnabled = false;
        }else{
            viewBinding.ivChoose.isEnabled = true;
        }
        // The label shows the stored SKU name only once an SKU id exists; otherwise it prompts the
        // user to choose one.
        viewBinding.tvSize.text = if(!TextUtils.isEmpty(bean.productSkuId)) "已选 " + bean.skuPropertyName else "请选择规格";
        viewBinding.llCommodityCountOpare.tvSkuCount.text = bean.productCount.toString()
        // The dialog must be created before the listener is set, because setCallBack is called on
        // the class, not on the dialog instance.
        viewBinding.tvSize.setOnClickListener { v: View? ->
            ProductSkuDialog.getInstance(
                mContext as FragmentActivity,
                bean.productId,
                bean.productSkuId
            )
            ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                    // Only the first pick, made while no SKU id is set, marks the item selected.
                    // Every pick writes the label, the SKU id and the count.
                    if (TextUtils.isEmpty(bean.productSkuId)) {
                        bean.isSelect = true
                    }
                    // This path writes the label as "property , size" with spaced commas on every
                    // pick, unlike the checkbox and count paths below.
                    bean.skuPropertyName = productSkuBean.propertyName + " , " + productSkuBean.skuSize
                    bean.productSkuId = productSkuBean.skuId
                    bean.productCount = productSkuBean.productCount
                    if (mCallBack != null) {
                        // position is the one captured when this row was bound.
                        mCallBack?.notifysCartInfo(position, bean)
                    }
                }
            })
        }
        // Re-choosing runs exactly the same pick-and-apply steps as tapping the size label.
        viewBinding.llRepeatChoose.setOnClickListener {
            ProductSkuDialog.getInstance(
                mContext as FragmentActivity,
                bean.productId,
                bean.productSkuId
            )
            ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                    if (TextUtils.isEmpty(bean.productSkuId)) {
                        bean.isSelect = true;
                    }
                    bean.skuPropertyName = productSkuBean.propertyName + " , " + productSkuBean.skuSize
                    bean.productSkuId = productSkuBean.skuId;
                    bean.productCount = productSkuBean.productCount;
                    if (mCallBack != null) {
                        mCallBack?.notifysCartInfo(position, bean);
                    }
                }
            });
        }
        viewBinding.llChoose.setOnClickListener {
            // Delete mode only flips the delete mark and reports it. The return skips all
            // purchase-selection logic.
            if (bean.isDelete) {
                bean.isSelectDelete = !bean.isSelectDelete;
                if (mCallBack != null) {
                    mCallBack?.notifysCartInfo(position, bean);
                }
                return@setOnClickListener;
            }
            // && binds tighter than ||, so this reads (status not 2, 3 or 4) || isSelect. For
            // example, status 3 with isSelect true still passes, which lets an already-selected
            // sold-out item be unselected. Status 3 with isSelect false does nothing.
            if (!(bean.skuStatus == 2) && !(bean.skuStatus == 3) && !(bean.skuStatus == 4) || bean.isSelect) {
                // An item with no SKU cannot simply be ticked. The dialog opens instead, and a
                // pick selects the item.
                if (TextUtils.isEmpty(bean.productSkuId)) {
                    ProductSkuDialog.getInstance(
                        mContext as FragmentActivity,
                        bean.productId,
                        bean.productSkuId
                    )
                    ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                        override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                            if (TextUtils.isEmpty(bean.productSkuId)) {
                                bean.isSelect = true;
                                // Here the label is written only on the first pick, as
                                // "property,size" with no spaces; later picks change the id and
                                // count but keep the old label.
                                bean.skuPropertyName = productSkuBean.propertyName + "," + productSkuBean.skuSize;
                            }
                            bean.productSkuId = productSkuBean.skuId;
                            bean.productCount = productSkuBean.productCount;
                            if (mCallBack != null) {
                                mCallBack?.notifysCartInfo(position, bean);
                            }
                        }
                    });
                } else {
                    // With an SKU already chosen, the tap is a plain toggle of isSelect.
                    bean.isSelect = !bean.isSelect;
                    if (mCallBack != null) {
                        mCallBack?.notifysCartInfo(position, bean);
                    }
                }
            }
        }
        // Minus with no SKU opens the picker instead of changing the count.
        viewBinding.llCommodityCountOpare.tvReduce.setOnClickListener {
            if (TextUtils.isEmpty(bean.productSkuId)) {
                ProductSkuDialog.getInstance(
                    mContext as FragmentActivity,
                    bean.productId,
                    bean.productSkuId
                )
                ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                    override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                        if (TextUtils.isEmpty(bean.productSkuId)) {
                            bean.isSelect = true;
                            bean.skuPropertyName = productSkuBean.propertyName + "," + productSkuBean.skuSize;
                        }
                        bean.productSkuId = productSkuBean.skuId;
                        bean.productCount = productSkuBean.productCount;
                        if (mCallBack != null) {
                            mCallBack?.notifysCartInfo(position, bean);
                        }
                    }
                });
            } else if (bean.productCount <= 1) {
                ToastUtil.showToast("数量超出范围〜");
            } else {
                bean.productCount -= 1;
                if (mCallBack != null) {
                    mCallBack?.notifysCartInfo(position, bean);
                }
            }
        }
        // Plus with no SKU also opens the picker first.
        viewBinding.llCommodityCountOpare.tvIncrease.setOnClickListener {
            if (TextUtils.isEmpty(bean.productSkuId)) {
                ProductSkuDialog.getInstance(
                    mContext as FragmentActivity,
                    bean.productId,
                    bean.productSkuId
                )
                ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                    override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                        if (TextUtils.isEmpty(bean.productSkuId)) {
                            bean.isSelect = true;
                            bean.skuPropertyName = productSkuBean.propertyName + "," + productSkuBean.skuSize;
                        }
                        bean.productSkuId = productSkuBean.skuId;
                        bean.productCount = productSkuBean.productCount;
                        if (mCallBack != null) {
                            mCallBack?.notifysCartInfo(position, bean);
                        }
                    }
                });
            } else if (bean.productCount + 1 > bean.skuStoreCount) {
                ToastUtil.showToast("超出仓库数量");
            } else {
                bean.productCount += 1;
                if (mCallBack != null) {
                    mCallBack?.notifysCartInfo(position, bean);
                }
            }
        }
        // fromType 0 opens the detail screen with no result expected. A value above 0 waits for a
        // chosen SKU, and a negative value does nothing.
        viewBinding.llRight.setOnClickListener {
            if (bean.fromType == 0) {
                ProductDetailActivity.start(
                    mContext,
                    bean.productId,
                    bean.productSkuId,
                    bean.userExclusiveDesignId
                )
            } else if (bean.fromType > 0) {
                // RxActivityResult delivers the detail screen's result to this subscriber. Only
                // RESULT_OK with data is acted on.
                RxActivityResult.on(mContext as FragmentActivity)
                    .startIntent(
                        ProductDetailActivity.startResult(
                            mContext,
                            bean.productId,
                            bean.productSkuId,
                            bean.userExclusiveDesignId,
                            bean.fromType
                        )
                    )
                    .map { result -> result }
                    .subscribe { result: Result<FragmentActivity> ->
                        if (result.resultCode() == Activity.RESULT_OK && result.data() != null) {
                            // The returned SKU arrives as a Serializable extra under
                            // ProductDetailActivity.PRODUCT_SKU_BEAN and is applied like a dialog
                            // pick, including the spaced label format.
                            val skuBean =
                                result.data()?.getSerializableExtra(ProductDetailActivity.PRODUCT_SKU_BEAN) as ProductSkuBean
                            if (skuBean != null) {
                                if (TextUtils.isEmpty(bean.productSkuId)) {
                                    bean.isSelect = true
                                }
                                bean.skuPropertyName =
                                    skuBean.propertyName + " , " + skuBean.skuSize
                                bean.productSkuId = skuBean.skuId
                                bean.productCount = skuBean.productCount
                                if (mCallBack != null) {
                                    mCallBack?.notifysCartInfo(position, bean)
                                }
                            }
                        }
                    }
            }
        }
        // Long-pressing the right area reports [screenX, screenY, width, height]. The position
        // comes from the row root and the size from llContainer. Returning true consumes the press
        // so no click follows.
        viewBinding.llRight.setOnLongClickListener {
            val location = IntArray(2)
            viewBinding.root.getLocationOnScreen(location)
            val startLocation = intArrayOf(
                location[0],
                location[1],
                viewBinding.llContainer.width,
                viewBinding.llContainer.height
            )
            if (mCallBack != null) {
                mCallBack?.notifysCartDelete(position, bean, startLocation)
            }
            true
        }
        // The whole row reports the same rectangle on long press, so both areas start the same
        // delete flow.
        viewBinding.root.setOnLongClickListener(View.OnLongClickListener {
            val location = IntArray(2)
            viewBinding.root.getLocationOnScreen(location)
            val startLocation =
                intArrayOf(location[0], location[1], viewBinding.llContainer.width, viewBinding.llContainer.height)
            if (mCallBack != null) {
                mCallBack?.notifysCartDelete(position, bean, startLocation)
            }
            true
        })
    }

    /**
     * Inflates without attaching; the parent only supplies layout params, and the RecyclerView
     * adds the view itself.
     */
    override fun getViewBinding(parent: ViewGroup): LayoutItemChooseProductBinding {
        return LayoutItemChooseProductBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Receives every change this adapter makes to a bean. notifysCartInfo follows each in-place
     * edit of a bean, and notifysCartDelete follows a long press, together with the row's screen
     * rectangle.
     */
    interface CallBack {
        fun notifysCartDelete(position: Int, bean: ProductCommonBean, startLocation: IntArray)
        fun notifysCartInfo(position: Int, bean: ProductCommonBean)
    }

}
