/*
 * Builds and drives the rows of an after-sale application form as a list adapter. The caller hands
 * over the product and address with setData and a listener with setCallBack1, then calls
 * refreshData with a type code and the reason categories; refreshData rebuilds mDatas as one row
 * bean per form field and redraws. convert lays out each row by its AfterSaleInfoEnum and wires
 * its clicks: reason rows open a reason dialog and write the choice back into the row bean, the
 * exchange row opens a SKU dialog, and the address row and count buttons report through CallBack.
 * The product bean is shared state that the count buttons and SKU dialog change in place and that
 * rows read from.
 */
package top.dorlatec.edgefix.application.adapter.order.aftersale

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemAfterSaleTypeInfoBinding
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleTypeActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSkuDialog
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleReasonDialogFragment
import top.dorlatec.edgefix.common.protocol.address.OrderAddressInfo
import top.dorlatec.edgefix.common.protocol.aftersale.AfterSaleTypeEnum
import top.dorlatec.edgefix.common.protocol.aftersale.adapter.AfterSaleInfoBean
import top.dorlatec.edgefix.common.protocol.aftersale.adapter.AfterSaleInfoEnum
import top.dorlatec.edgefix.common.protocol.aftersale.detail.AfterSaleReasonBean
import top.dorlatec.edgefix.common.protocol.aftersale.infotype.AfterSaleApplyStatusCategoryBean
import top.dorlatec.edgefix.common.protocol.commodity.ProductSkuBean
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * @Description:仅退款/售后单类型选择 列表 adapter
 */
class AfterSaleTypeInfoAdapter(context: Context?, datas: List<AfterSaleInfoBean>?) : CommonAdapter<AfterSaleInfoBean, ItemAfterSaleTypeInfoBinding>(context, datas) {

    /**
     * Product under application; the count buttons and the SKU dialog change its fields in place,
     * so a caller holding the same object sees the new count and exchange SKU. Count clicks and
     * the exchange row use !! on it, so it must be set through setData before those are used.
     */
    var mProductCommonBean: ProductCommonBean? = null
    /**
     * Address read only when refreshData builds the address row; a later change here shows only
     * after the next refreshData.
     */
    var mAddressInfo: OrderAddressInfo? = null
    /**
     * Receives count changes and address-row taps; every call goes through ?., so with no listener
     * those events are dropped.
     */
    var mCallBack: CallBack? = null

    /**
     * Plain setter for mCallBack; it takes a non-null listener, while the field itself stays
     * nullable.
     */
    fun setCallBack1(callBack: CallBack) {
        this.mCallBack = callBack
    }

    /**
     * Stores the product and address without redrawing; call it before refreshData, because the
     * money, count and exchange rows take their text from these fields at build time.
     */
    fun setData(productCommonBean: ProductCommonBean?, addressInfo: OrderAddressInfo?) {
        this.mProductCommonBean = productCommonBean
        this.mAddressInfo = addressInfo
    }

    /**
     * Called for each visible row; it resets the shared views, applies the per-type layout and
     * then replaces all click listeners, so a recycled view never keeps the previous row's state.
     */
    override fun convert(holder: ViewHolder?, bean: AfterSaleInfoBean?, itemViewBinding: ItemAfterSaleTypeInfoBinding?, position: Int) {
        // A missing binding or bean leaves the recycled view untouched.
        if (itemViewBinding == null || bean == null) return

        //是否显示next样式 select list
        itemViewBinding.llHasNext.visibility = View.VISIBLE
        //购买数量 addOrReduce button
        itemViewBinding.llCount.visibility = View.GONE
        //退款金额tip
        itemViewBinding.tvTip.visibility = View.GONE
        //常规右边text
        itemViewBinding.tvRight.visibility = View.VISIBLE
        //特殊功能的金额
        itemViewBinding.tvRightMoney.visibility = View.GONE
        //title
        itemViewBinding.tvTitle.text = bean.title
        //content
        itemViewBinding.tvRight.text = bean.content
        //是否显示右侧next
        itemViewBinding.ivNext.visibility = View.VISIBLE
        //地址内容
        itemViewBinding.tvContent.visibility = View.GONE


        // The defaults set above are applied to every row first, because views are reused between
        // row types; the branches below only override what differs. A null enum keeps the plain
        // "title + right text + arrow" layout.
        if (bean.afterSaleInfoEnum != null) {
            when (bean.afterSaleInfoEnum) {
                // These empty branches keep the default layout on purpose; their behaviour lives
                // only in the click handler.
                AfterSaleInfoEnum.AFTER_INFO_RETURN_CHOOSE_TYPE -> {

                }

                AfterSaleInfoEnum.AFTER_INFO_RETURN_REASON -> {

                }

                AfterSaleInfoEnum.AFTER_INFO_GOOD_STATUS -> {

                }
                //申请数量 数量修改
                AfterSaleInfoEnum.AFTER_INFO_APPLY_COUNT -> {
                    // The count row hides the arrow layout and shows the plus/minus control
                    // instead.
                    itemViewBinding.llHasNext.visibility = View.GONE
                    itemViewBinding.llCount.visibility = View.VISIBLE
                    // The number comes from the product bean rather than the row's content, so it
                    // follows the clicks below; a null product shows the text "null".
                    itemViewBinding.llProductCountOpare.tvSkuCount.text = "${mProductCommonBean?.aftersaleCount}"
                }
                //退款金额
                AfterSaleInfoEnum.AFTER_INFO_RETURN_MONEY -> {
                    // The money row shows its tip line, swaps the plain right text for the money
                    // text and drops the arrow, and it has no click behaviour below.
                    itemViewBinding.tvTip.visibility = View.VISIBLE
                    itemViewBinding.tvTip.text = bean.tip
                    itemViewBinding.tvRight.visibility = View.GONE
                    itemViewBinding.tvRightMoney.visibility = View.VISIBLE
                    itemViewBinding.tvRightMoney.text = bean.content
                    itemViewBinding.ivNext.visibility = View.GONE
                }

                //收货地址
                AfterSaleInfoEnum.AFTER_INFO_GIVE_ADDRESS -> {
                    // The address can span two lines, so it goes in tvContent under the title
                    // instead of the single-line right text.
                    itemViewBinding.tvRight.visibility = View.GONE
                    itemViewBinding.tvContent.visibility = View.VISIBLE
                    itemViewBinding.tvContent.text = bean.content
                    itemViewBinding.ivNext.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        /**
         * 申请数量 增加 注意保持数量不能超过  上限
         */
        itemViewBinding.llProductCountOpare.tvIncrease.setOnClickListener(object : View.OnClickListener {
            // Raises the count by one up to maxAftersaleApplyCount. With a count of 2 and a max of
            // 3, one tap gives 3, updates the text, calls changeCount(3) and lights the minus
            // icon; the next tap only shows the toast.
            override fun onClick(view: View) {
                //申请数量 再增加
                if (mProductCommonBean!!.aftersaleCount < mProductCommonBean!!.maxAftersaleApplyCount) {
                    mProductCommonBean?.let { it.aftersaleCount += 1 }
                    itemViewBinding.llProductCountOpare.tvSkuCount.text = "${mProductCommonBean!!.aftersaleCount}"
                    mCallBack?.changeCount(mProductCommonBean!!.aftersaleCount)
                    // After any increase the count is at least 2, so the minus button gets its
                    // active icon.
                    itemViewBinding.llProductCountOpare.tvReduce.setBackgroundResource(R.drawable.ic_commodity_reduce_light)
                } else {
                    ToastUtil.showToast("已达到最大数量")
                }
            }

        })
        /**
         * 申请数量 减少 注意保持数量不能低于 1
         */
        itemViewBinding.llProductCountOpare.tvReduce.setOnClickListener(object : View.OnClickListener {
            // Lowers the count by one but never below 1. From 2, a tap gives 1, calls
            // changeCount(1) and switches the minus icon back to its dim form; a tap at 1 only
            // shows the toast.
            override fun onClick(view: View) {
                //申请数量大于1才 减少
                if (mProductCommonBean!!.aftersaleCount > 1) {
                    mProductCommonBean?.let { it.aftersaleCount -= 1 }
                    itemViewBinding.llProductCountOpare.tvSkuCount.text = "${mProductCommonBean!!.aftersaleCount}"
                    mCallBack?.changeCount(mProductCommonBean!!.aftersaleCount)
                    // After a decrease the count is below the max, so the plus button gets its
                    // active icon back.
                    itemViewBinding.llProductCountOpare.tvIncrease.setBackgroundResource(R.drawable.ic_commodity_add_light)
                    if (mProductCommonBean != null && mProductCommonBean!!.aftersaleCount == 1) itemViewBinding.llProductCountOpare.tvReduce.setBackgroundResource(R.drawable.ic_commodity_reduce)

                } else {
                    ToastUtil.showToast("已达到最小数量")
                    itemViewBinding.llProductCountOpare.tvReduce.setBackgroundResource(R.drawable.ic_commodity_reduce)
                }
            }

        })
        /**
         * 点击item回调
         */
        itemViewBinding.root.setOnClickListener(object : View.OnClickListener {
            // Dispatches a tap on the whole row by its enum; the money and count rows, and rows
            // with a null enum, do nothing on tap.
            override fun onClick(view: View) {
                if (bean.afterSaleInfoEnum != null) {
                    when (bean.afterSaleInfoEnum) {
                        //弹到退款原因自己
                        AfterSaleInfoEnum.AFTER_INFO_RETURN_REASON,
                        //弹到退货原因详情
                        AfterSaleInfoEnum.AFTER_INFO_RETURN_GOODS_REASON,
                        //弹到退货类型详情
                        AfterSaleInfoEnum.AFTER_INFO_RETURN_CHOOSE_TYPE,
                        //弹到换货原因详情
                        AfterSaleInfoEnum.AFTER_INFO_CHANGE_GOOD_REASON,
                        //弹到货物状态详情
                        AfterSaleInfoEnum.AFTER_INFO_GOOD_STATUS -> {
                            // A row whose reason list was never filled by refreshData opens no
                            // dialog.
                            if (bean.afterSaleApplyStatusList != null) {
                                // mContext must be an AfterSaleTypeActivity here or the cast
                                // throws; the enum's desc is passed in as the dialog's title text.
                                AfterSaleReasonDialogFragment.getInstance((mContext as AfterSaleTypeActivity), bean.afterSaleApplyStatusList, bean.afterSaleInfoEnum.desc, object : AfterSaleReasonDialogFragment.CallBack {
                                    // Runs after the user picks a reason: the reason text becomes
                                    // the row content, and the reason id is stored in the field
                                    // that matches this row's enum.
                                    override fun getReasonInfo(afterSaleReasonBean: AfterSaleReasonBean) {
                                        bean.content = afterSaleReasonBean.aftersaleReason
                                        //货物状态 记录所选原因id作为收货状态
                                        if (bean.afterSaleInfoEnum === AfterSaleInfoEnum.AFTER_INFO_GOOD_STATUS) {
                                            // For the goods-status row the picked reason id
                                            // becomes the receive status.
                                            bean.goodsReceiveStatus = afterSaleReasonBean.aftersaleReasonId
                                        } else if (bean.afterSaleInfoEnum === AfterSaleInfoEnum.AFTER_INFO_RETURN_CHOOSE_TYPE) {
                                            bean.returnGoodsType = afterSaleReasonBean.aftersaleReasonId
                                        } else if (bean.afterSaleInfoEnum === AfterSaleInfoEnum.AFTER_INFO_RETURN_REASON || bean.afterSaleInfoEnum === AfterSaleInfoEnum.AFTER_INFO_RETURN_GOODS_REASON || bean.afterSaleInfoEnum === AfterSaleInfoEnum.AFTER_INFO_CHANGE_GOOD_REASON) {
                                            // Reason rows keep a one-element list, the same shape
                                            // refreshData builds, so each row holds exactly one
                                            // chosen reason id.
                                            val listReasonId: MutableList<Int> = ArrayList()
                                            listReasonId.add(afterSaleReasonBean.aftersaleReasonId)
                                            bean.listReason = listReasonId
                                        }
                                        // Redraws the whole list so the row shows the new content.
                                        notifyDataSetChanged()
                                    }
                                })
                            }
                        }

                        //收货地址
                        AfterSaleInfoEnum.AFTER_INFO_GIVE_ADDRESS -> {
                            //这里需要通知外部界面处理事务
                            mCallBack?.changeAddress(position)
                        }

                        //弹到 选择sku
                        AfterSaleInfoEnum.AFTER_INFO_CHANGE_GOOD -> {
                            // Opens the SKU picker on the current top activity, which must be a
                            // FragmentActivity. The exchange SKU is preselected if one was already
                            // chosen, otherwise the product's own SKU.
                            ProductSkuDialog.getInstance(ActivityManager.getInstance().getTopActivity() as FragmentActivity,
                                    mProductCommonBean?.productId,
                                    if (!TextUtils.isEmpty(mProductCommonBean?.exchangeProductSkuId)) mProductCommonBean?.exchangeProductSkuId else mProductCommonBean?.productSkuId)
                            // The listener is set on ProductSkuDialog itself after getInstance, so
                            // the most recent row tap decides where the pick is reported.
                            ProductSkuDialog.setCallBack(object : ProductSkuDialog.CallBack {
                                // Writes the picked SKU back into the product and caps the count.
                                // For example, picking 5 pieces with a max of 3 stores 3, and the
                                // row reads "3件 Red , XL" when propertyName is "Red" and skuSize
                                // is "XL".
                                override fun getSkuBean(productSkuBean: ProductSkuBean, skuColor: String, url: String) {
                                    //仅仅展示所选
                                    mProductCommonBean?.let { it.exchangeSkuPropertyName = productSkuBean.propertyName + " , " + productSkuBean.skuSize }
                                    // The picked sku id goes to productSkuId, which the activity sends as exchangeSkuId.
                                    if (!TextUtils.isEmpty(productSkuBean.skuId)) mProductCommonBean?.let { it.productSkuId = productSkuBean.skuId }
                                    //考虑数量问题 可申请数量 最多
                                    if (productSkuBean.productCount >= mProductCommonBean!!.maxAftersaleApplyCount) productSkuBean.productCount = mProductCommonBean!!.maxAftersaleApplyCount
                                    //保存当前申请数量
                                    mProductCommonBean?.let { it.aftersaleCount = productSkuBean.productCount }
                                    // The row text is built from the product's updated fields, the
                                    // same format refreshData uses for this row.
                                    bean.content = "${mProductCommonBean!!.aftersaleCount}件 ${mProductCommonBean!!.exchangeSkuPropertyName}"
                                    // Redraws the list so this row's new content is shown.
                                    notifyDataSetChanged()
                                }
                            })

                        }
                        else -> {}
                    }
                }

            }

        })

    }

    /**
     * Inflates one row without attaching it, because the list attaches the view itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemAfterSaleTypeInfoBinding {
        return ItemAfterSaleTypeInfoBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * 这个方法相当于初始化以及刷新数据的方法
     *
     */
    fun refreshData(afterSaleType: Int, afterSaleList: List<out AfterSaleApplyStatusCategoryBean?>, afterSaleReasonBean: AfterSaleReasonBean?, goodsReceiveStatus: Int) {

        // Rows are rebuilt from scratch on every call. An unknown type code leaves the list empty
        // and still redraws it.
        mDatas.clear()
        // Each branch adds its rows in display order: goods status, refund reason, count, money
        // for the first code; return reason, count, money for the second; exchange reason,
        // exchange item, address for the third.
        when (afterSaleType) {
            //仅退款
            AfterSaleTypeEnum.TYPE_RETURN_MONEY.code -> {
                //货物状态
                var tempBean = AfterSaleInfoBean()
                // The goods-status row is filled by three rules in turn: a reason already flagged
                // selected in the list, else the passed goodsReceiveStatus if above 0, else the
                // only option when the list has exactly one entry.
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_GOOD_STATUS
                tempBean.afterSaleType = afterSaleType
                tempBean.title = "货物状态"
                tempBean.content = "请选择"

                //筛选出货物状态
                for (itemList in afterSaleList) {
                    // Only the category with type 1 feeds this row; if several match, the last one
                    // wins.
                    if (itemList != null && itemList.aftersaleReasonType == 1) {
                        tempBean.afterSaleApplyStatusList = itemList.aftersaleApplyStatusList
                    }
                }
                for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                    // If several reasons are flagged selected, the last one decides the content
                    // and ids.
                    if (tempReasonBean.selected!!) {
                        tempBean.content = tempReasonBean.aftersaleReason
                        val listReasonId: MutableList<Int> = ArrayList()
                        listReasonId.add(tempReasonBean.aftersaleReasonId!!)
                        tempBean.listReason = listReasonId
                        tempBean.goodsReceiveStatus = tempReasonBean.aftersaleReasonId!!
                    }
                }
                //本地没有选中数据时 使用传入的货物状态
                if ((tempBean.listReason == null || tempBean.listReason.size == 0) && goodsReceiveStatus > 0) {
                    tempBean.content = if (goodsReceiveStatus == 1) "已收到货" else "未收到货"
                    val listReasonId: MutableList<Int> = ArrayList()
                    listReasonId.add(goodsReceiveStatus)
                    tempBean.listReason = listReasonId
                    tempBean.goodsReceiveStatus = goodsReceiveStatus
                    for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                        // Resyncs the flags so the dialog opens with the same choice the row
                        // shows.
                        tempReasonBean!!.selected = tempReasonBean.aftersaleReasonId == goodsReceiveStatus
                    }
                }
                //只有一个可选状态时 默认选中
                if ("请选择" == tempBean.content && tempBean.afterSaleApplyStatusList != null && tempBean.afterSaleApplyStatusList.size == 1) {
                    tempBean.afterSaleApplyStatusList[0]!!.selected = true
                    tempBean.content = tempBean.afterSaleApplyStatusList[0]!!.aftersaleReason
                    val listReasonId: MutableList<Int> = ArrayList()
                    listReasonId.add(tempBean.afterSaleApplyStatusList[0]!!.aftersaleReasonId!!)
                    tempBean.listReason = listReasonId
                    tempBean.goodsReceiveStatus = tempBean.afterSaleApplyStatusList[0]!!.aftersaleReasonId!!
                }
                // Added to mDatas only after its choice is settled, so the first redraw already
                // shows it.
                mDatas.add(tempBean)

                //退款原因
                tempBean = AfterSaleInfoBean()
                // The refund-reason row follows the same selection rules, taking the category with
                // type 2 and the passed afterSaleReasonBean as fallback, with no single-option
                // default.
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_RETURN_REASON
                tempBean.afterSaleType = afterSaleType
                tempBean.title = "退款原因"
                tempBean.content = "请选择"

                //筛选出 退款原因
                for (itemList in afterSaleList) {
                    if (itemList != null && itemList.aftersaleReasonType == 2) {
                        tempBean.afterSaleApplyStatusList = itemList.aftersaleApplyStatusList
                    }
                }


                for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                    if (tempReasonBean.selected!!) {
                        tempBean.content = tempReasonBean.aftersaleReason
                        val listReasonId: MutableList<Int> = ArrayList()
                        listReasonId.add(tempReasonBean.aftersaleReasonId!!)
                        tempBean.listReason = listReasonId
                    }
                }
                //如果本地没有选择选中数据
                if ((tempBean.listReason == null || tempBean.listReason.size == 0) && afterSaleReasonBean != null) {
                    tempBean.content = afterSaleReasonBean.aftersaleReason
                    val listReasonId: MutableList<Int> = ArrayList()
                    listReasonId.add(afterSaleReasonBean.aftersaleReasonId)
                    tempBean.listReason = listReasonId
                    for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                        tempReasonBean!!.selected = tempReasonBean.aftersaleReasonId == afterSaleReasonBean.aftersaleReasonId
                    }
                }

                mDatas.add(tempBean)

                //申请数量
                tempBean = AfterSaleInfoBean()
                tempBean.title = "申请数量"
                // This text is not displayed, since convert shows the product's count for this row
                // instead.
                tempBean.content = "1件"
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_APPLY_COUNT
                tempBean.afterSaleType = afterSaleType
                mDatas.add(tempBean)

                //退款金额
                tempBean = AfterSaleInfoBean()
                tempBean.title = "退款金额"
                // The refund amount and tip come from the product at build time, so they stay
                // fixed until the next refreshData.
                tempBean.content = "￥" + mProductCommonBean?.refundFee
                tempBean.tip = mProductCommonBean?.aftersaleInfo.toString()
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_RETURN_MONEY
                tempBean.afterSaleType = afterSaleType
                mDatas.add(tempBean)
            }
            //退货退款
            AfterSaleTypeEnum.TYPE_RETURN_GOODS_AND_MONEY.code -> {
                // 退货原因
                var tempBean = AfterSaleInfoBean()
                // Same selection rules as the refund reason, but from the category with type 3.
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_RETURN_GOODS_REASON
                tempBean.afterSaleType = afterSaleType
                tempBean.title = "退货原因"
                tempBean.content = "请选择"

                //筛选出退货原因
                for (itemList in afterSaleList) {
                    // If several categories have type 3, the last one wins.
                    if (itemList != null && itemList.aftersaleReasonType == 3) {
                        tempBean.afterSaleApplyStatusList = itemList.aftersaleApplyStatusList
                    }
                }

                for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                    if (tempReasonBean!!.selected!!) {
                        tempBean.content = tempReasonBean.aftersaleReason
                        val listReasonId: MutableList<Int> = ArrayList()
                        listReasonId.add(tempReasonBean.aftersaleReasonId!!)
                        tempBean.listReason = listReasonId
                    }
                }
                //如果本地没有选择选中数据
                if ((tempBean.listReason == null || tempBean.listReason.size == 0) && afterSaleReasonBean != null) {
                    tempBean.content = afterSaleReasonBean.aftersaleReason
                    val listReasonId: MutableList<Int> = ArrayList()
                    listReasonId.add(afterSaleReasonBean.aftersaleReasonId)
                    tempBean.listReason = listReasonId
                    for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                        tempReasonBean!!.selected = tempReasonBean.aftersaleReasonId == afterSaleReasonBean.aftersaleReasonId
                    }
                }

                mDatas.add(tempBean)

                //申请数量
                tempBean = AfterSaleInfoBean()
                // Same count and money rows as the first type, so the count control behaves the
                // same here.
                tempBean.title = "申请数量"
                tempBean.content = "1件"
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_APPLY_COUNT
                tempBean.afterSaleType = afterSaleType
                mDatas.add(tempBean)

                //退款金额
                tempBean = AfterSaleInfoBean()
                tempBean.title = "退款金额"
                tempBean.content = "￥" + mProductCommonBean?.refundFee
                tempBean.tip = mProductCommonBean?.aftersaleInfo.toString()
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_RETURN_MONEY
                tempBean.afterSaleType = afterSaleType
                mDatas.add(tempBean)
            }
            //换货
            AfterSaleTypeEnum.TYPE_CHANGE_GOODS.code -> {
                // 换件原因
                val tempBean = AfterSaleInfoBean()
                // Same selection rules again, from the category with type 5.
                tempBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_CHANGE_GOOD_REASON
                tempBean.afterSaleType = afterSaleType
                tempBean.title = "换货原因"
                tempBean.content = "请选择"

                //筛选出换货原因
                for (itemList in afterSaleList) {
                    // If several categories have type 5, the last one wins.
                    if (itemList != null && itemList.aftersaleReasonType == 5) {
                        tempBean.afterSaleApplyStatusList = itemList.aftersaleApplyStatusList
                    }
                }

                for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                    if (tempReasonBean!!.selected!!) {
                        tempBean.content = tempReasonBean.aftersaleReason
                        val listReasonId: MutableList<Int> = ArrayList()
                        listReasonId.add(tempReasonBean.aftersaleReasonId!!)
                        tempBean.listReason = listReasonId
                    }
                }
                //如果本地没有选择选中数据
                if ((tempBean.listReason == null || tempBean.listReason.size == 0) && afterSaleReasonBean != null) {
                    tempBean.content = afterSaleReasonBean.aftersaleReason
                    val listReasonId: MutableList<Int> = ArrayList()
                    listReasonId.add(afterSaleReasonBean.aftersaleReasonId)
                    tempBean.listReason = listReasonId
                    for (tempReasonBean in tempBean.afterSaleApplyStatusList) {
                        tempReasonBean!!.selected = tempReasonBean.aftersaleReasonId == afterSaleReasonBean.aftersaleReasonId
                    }
                }
                mDatas.add(tempBean)

                //换货商品
                var tBean = AfterSaleInfoBean()
                tBean.title = "换货商品"
                // Shows the count and the exchange SKU name, or the product's own SKU name when
                // none was picked; for a count of 2 with no exchange pick it reads "2件 " followed
                // by skuPropertyName.
                tBean.content = "${mProductCommonBean?.aftersaleCount}件 ${if (!TextUtils.isEmpty(mProductCommonBean?.exchangeSkuPropertyName)) mProductCommonBean?.exchangeSkuPropertyName else mProductCommonBean?.skuPropertyName}"
                tBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_CHANGE_GOOD
                tBean.afterSaleType = afterSaleType
                mDatas.add(tBean)

                //收货地址
                tBean = AfterSaleInfoBean()
                tBean.title = "收货地址"
                // If any part of the address is missing, the row shows a placeholder. Otherwise it shows two
                // lines, for example "Name 138... \nProvince City District Street".
                tBean.content = if (TextUtils.isEmpty(mAddressInfo?.contactName) || TextUtils.isEmpty(mAddressInfo?.contactPhone) || TextUtils.isEmpty(mAddressInfo?.province) || TextUtils.isEmpty(mAddressInfo?.city) || TextUtils.isEmpty(mAddressInfo?.district) || TextUtils.isEmpty(mAddressInfo?.address)) "请填写地址" else
                    "${mAddressInfo?.contactName} ${mAddressInfo?.contactPhone} \n${mAddressInfo?.province} ${mAddressInfo?.city} ${mAddressInfo?.district} ${mAddressInfo?.address}"
                // Tapping this row only reports its position through changeAddress; the new
                // address appears once the caller calls setData and refreshData again.
                tBean.afterSaleInfoEnum = AfterSaleInfoEnum.AFTER_INFO_GIVE_ADDRESS
                tBean.afterSaleType = afterSaleType
                mDatas.add(tBean)
            }
            else -> {}
        }

        // One full redraw after the list is rebuilt.
        notifyDataSetChanged()
    }

    /**
     * Implemented by the screen that owns the form: changeCount receives the count after every
     * accepted plus or minus tap, and changeAddress receives the tapped row's position.
     */
    interface CallBack {
        fun changeCount(count: Int)
        fun changeAddress(position: Int)
    }


}
