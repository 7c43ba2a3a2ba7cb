/*
 * Builds and shows the label/value rows of an after-sale detail screen. refreshData clears the
 * list and rebuilds it in a fixed order from the detail bean, the product and the address, then
 * redraws everything. convert binds each row. Rows of type 2 show a copy icon. Rows of type 1 show
 * an address edit icon only when the host activity allows revising the application. A tap on the
 * edit icon reaches the host only after setCallBack, and the adapter's context must be an
 * AfterSaleDetailActivity.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAfterSaleDetailInfoBinding
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum.TYPE_CHANGE_GOODS
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum.TYPE_RETURN_MONEY
import top.dorlatec.edgefix.common.protocol.aftersale.adapter.AfterSaleDetailInfoBean
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleOrderDetailInfoBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ScreenUtils
import top.dorlatec.edgefix.common.util.SystemUtil
import top.dorlatec.edgefix.common.util.toast.ToastUtil

class AfterSaleDetailInfoAdapter(
    context: Context,
    datas: MutableList<AfterSaleDetailInfoBean>,
) : CommonAdapter<AfterSaleDetailInfoBean, ItemAfterSaleDetailInfoBinding>(context, datas) {

    /**
     * Set by refreshData from its productBean argument and may be null.
     */
    var mProductCommonBean: ProductCommonBean? = null

    /**
     * 售后地址
     */
    var mAddressInfo: OrderAddressInfo? = null

    /**
     * Receives address icon taps; while null, those taps do nothing.
     */
    var mCallBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        this.mCallBack = callBack
    }

    override fun convert(
        holder: ViewHolder?, bean: AfterSaleDetailInfoBean?,
        viewBinding: ItemAfterSaleDetailInfoBinding?, position: Int,
    ) {
        if (viewBinding != null && bean != null) {
            viewBinding.tvTitle.text = bean.title
            viewBinding.tvContent.text = bean.content
            // Both icons are hidden first because rows are recycled: a plain row bound after an
            // address or code row would otherwise keep that row's icon.
            viewBinding.ivImageAddress.visibility = View.GONE

            viewBinding.ivImageCopy.visibility = View.GONE
            // The content text is capped at screen width minus the qb_px_130 dimension, e.g. a
            // 1080 px screen with a 390 px offset gives 690 px.
            viewBinding.tvContent.maxWidth = ScreenUtils.getScreenWidth(mContext) -
                mContext.resources.getDimensionPixelOffset(R.dimen.qb_px_130)
            when (bean.type) {
                1 -> {
                    // The cast throws if the adapter was built with any other context.
                    if ((mContext as AfterSaleDetailActivity).isShowBottomReviseApply())
                        viewBinding.ivImageAddress.visibility = View.VISIBLE
                    else viewBinding.ivImageAddress.visibility = View.GONE
                }
                2 -> {//2复制售后编号
                    viewBinding.ivImageCopy.visibility = View.VISIBLE
                }
            }

            // The listener is set on every row, but only type 2 rows make the icon visible. A tap
            // passes that row's content to SystemUtil.secopy and shows a toast.
            viewBinding.ivImageCopy.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    SystemUtil.secopy(bean.content)
                    ToastUtil.showToast("售后编号复制成功")
                }
            })

            viewBinding.ivImageAddress.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is captured at bind time and handed to the host's
                    // changeAddress.
                    mCallBack?.changeAddress(position)
                }
            })
        }
    }

    override fun getViewBinding(parent: ViewGroup): ItemAfterSaleDetailInfoBinding {
        return ItemAfterSaleDetailInfoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }


    /**
     * 刷新数据
     */
    fun refreshData(
        infoBean: AfterSaleOrderDetailInfoBean,
        productBean: ProductCommonBean?,
        addressInfo: OrderAddressInfo?,
    ) {
        mAddressInfo = addressInfo
        mProductCommonBean = productBean
        mDatas.clear()
        /**退货退货状态展示*/
        if (infoBean.aftersaleType == TYPE_RETURN_MONEY.code) {
            val bean = AfterSaleDetailInfoBean()
            bean.title = "货物状态"
            bean.content =
                if (infoBean.goodsReceiveStatus == 1) "已收到货" else "未收到货"
            mDatas.add(bean)
        }
        //退款原因
        var bean = AfterSaleDetailInfoBean()
        bean.title = if (infoBean.aftersaleType == TYPE_CHANGE_GOODS.code) "换货原因" else "退款原因"

        // Only the first reason is shown; a null or empty reason list gives an empty text.
        val aftersaleReason: String? = if (infoBean.aftersaleReasons != null && infoBean.aftersaleReasons.size > 0) {
            infoBean.aftersaleReasons[0].aftersaleReason
        } else {
            ""
        }
        bean.content = aftersaleReason
        mDatas.add(bean)

        /*申请数量*/
        bean = AfterSaleDetailInfoBean()
        bean.title = "申请数量"
        if (infoBean.aftersaleType == TYPE_RETURN_MONEY.code || infoBean.aftersaleType == TYPE_RETURN_GOODS_AND_MONEY.code) {
            // With aftersaleCount 2 this gives "2件". A null productBean yields the text "null件".
            bean.content = productBean?.aftersaleCount.toString() + "件"
        } else {
            // Every other type, including change goods, also appends the exchange SKU property
            // name after a comma.
            bean.content = productBean?.aftersaleCount.toString() + "件, " + productBean?.exchangeSkuPropertyName
        }
        mDatas.add(bean)

        if (infoBean.aftersaleType == TYPE_RETURN_MONEY.code || infoBean.aftersaleType == TYPE_RETURN_GOODS_AND_MONEY.code) {
            /*退款金额*/
            bean = AfterSaleDetailInfoBean()
            bean.title = "退款金额"
            // The refund fee is appended after the yuan sign as it is, with no number formatting.
            bean.content = "￥" + infoBean.aftersaleProduct.refundFee
            mDatas.add(bean)
        }

        // The address row needs both the change-goods type and a non-null address. Its type 1 is
        // what lets convert show the edit icon.
        if (infoBean.aftersaleType == TYPE_CHANGE_GOODS.code && addressInfo != null) {//换货
            /*收货地址*/
            bean = AfterSaleDetailInfoBean()
            bean.title = "收货地址"
            bean.content =
                "${addressInfo.contactName} ${addressInfo.contactPhone} \n${addressInfo.province} " +
                    "${addressInfo.city} ${addressInfo.district} ${addressInfo.address}"
            bean.type = 1
            mDatas.add(bean)
        }
        /**售后编号*/
        bean = AfterSaleDetailInfoBean()
        bean.title = "售后编号"
        // Type 2 marks this row for the copy icon in convert.
        bean.content = infoBean.aftersaleCode.toString()
        bean.type = 2
        mDatas.add(bean)

        bean = AfterSaleDetailInfoBean()
        bean.title = "补充描述"
        // A null or empty user remark falls back to "无".
        bean.content = if (!TextUtils.isEmpty(infoBean.aftersaleUserRemark)) "${infoBean.aftersaleUserRemark}" else "无"
        mDatas.add(bean)

        // The voucher row is added only when there is no media; with media present this method
        // adds no voucher row.
        if (infoBean.mediaList == null || infoBean.mediaList.size == 0) {
            bean = AfterSaleDetailInfoBean()
            bean.title = "凭证"
            bean.content = "无"
            mDatas.add(bean)
        }

        // The whole list is redrawn, since the rows were cleared and rebuilt.
        notifyDataSetChanged()
    }

    /**
     * Implemented by the host to react to the address icon, receiving the row position.
     */
    interface CallBack {
        fun changeAddress(position: Int)
    }
}
