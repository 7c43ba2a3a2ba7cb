/*
 * Binds a grouped shopping-cart list in which each outer row shows a group title, its item count
 * and a selection toggle, and hosts a nested RecyclerView whose own CommonAdapter binds the
 * group's mList items. Item rows handle selection, SKU change, quantity editing and long-press
 * deletion. Selection flips isSelect on the bean locally. All other actions only report to the
 * CallBack installed by setCallBack. If no callback is set, selection flags still change but
 * nothing else happens, because every call site checks mCallBack for null first.
 */
package top.dorlatec.edgefix.application.adapter.commodity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.othershe.nicedialog.BaseNiceDialog
import com.othershe.nicedialog.NiceDialog
import com.othershe.nicedialog.ViewConvertListener
import top.dorlatec.edgefix.application.R
import top.dorlatec.edgefix.application.databinding.ItemCommodityCartBinding
import top.dorlatec.edgefix.application.databinding.ItemCommodityCartChildrenBinding
import top.dorlatec.edgefix.application.ui.activity.commodity.CommodityCartActivity
import top.dorlatec.edgefix.application.ui.activity.commodity.CommoditySkuDialog
import top.dorlatec.edgefix.application.ui.dialog.CartChangeDialog
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartItemBean
import top.dorlatec.edgefix.common.protocol.commodity.cart.CommodityCartListViewBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder
import top.dorlatec.edgefix.common.util.ActivityManager
import top.dorlatec.edgefix.common.util.glide.GlideUtils
import top.dorlatec.edgefix.common.util.toast.ToastUtil

/**
 * Each element of lists is one cart group, and the group's mList holds the item beans that the
 * nested adapter shows.
 */
class CommodityCartAdapter(
    context: Context,
    lists: List<CommodityCartListViewBean>
) : CommonAdapter<CommodityCartListViewBean?, ItemCommodityCartBinding?>(context, lists) {

    /**
     * Stays null until setCallBack is called, and it is read again at click time rather than at
     * bind time, so a callback set after binding still receives later taps.
     */
    private var mCallBack: CallBack? = null

    fun setCallBack(mCallBack: CallBack) {
        this.mCallBack = mCallBack
    }

    override fun convert(
        holder: ViewHolder?,
        t: CommodityCartListViewBean?,
        v: ItemCommodityCartBinding?,
        position: Int
    ) {

        // Null bean or binding leaves the recycled row with whatever it showed before.
        if (v==null||t==null){
            return
        }
        // The item count comes from mList size, so a group titled "A" with 3 items reads "A3件".
        v.tvTitle.text = "${t.title}${t.mList.size}件"
        v.ivChoose.isSelected = t.isSelect
        v.llChoose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A group whose id is 1 only toggles while its isDelete flag is true, and every
                // other group toggles unconditionally. Both paths then ask the callback to refresh
                // everything through notifysAll.
                if (t.id == 1) {
                    if (t.isDelete) {
                        t.isSelect = !t.isSelect

                        if (mCallBack != null) {
                            mCallBack!!.notifysAll()
                        }
                    }
                } else {
                    t.isSelect = !t.isSelect

                    if (mCallBack != null) {
                        mCallBack!!.notifysAll()
                    }

                }


            }
        })

        // A new inner adapter is built on every bind of the outer row and captures the group bean,
        // so item callbacks can report the group's id.
        val mAdapter: CommonAdapter<CommodityCartItemBean?, ItemCommodityCartChildrenBinding?> =
            object : CommonAdapter<CommodityCartItemBean?, ItemCommodityCartChildrenBinding?>(
                mContext,
                t.mList
            ) {
                override fun getViewBinding(parent: ViewGroup?): ItemCommodityCartChildrenBinding {
                    return ItemCommodityCartChildrenBinding
                        .inflate(LayoutInflater.from(mContext), parent, false)
                }

                override fun convert(
                    holder: ViewHolder?,
                    bean: CommodityCartItemBean?,
                    binding: ItemCommodityCartChildrenBinding?,
                    i: Int
                ) {
                    if (binding==null||bean==null){
                        return
                    }

                    // The stored isSelect is restored on every bind because recycled rows keep the
                    // previous item's state.
                    binding.ivChoose.isSelected = bean.isSelect
                    GlideUtils.loadRound(
                        mContext, bean!!.productSkuPicture, binding.llCommodityItem.ivHead
                    )
                    binding.llCommodityItem.tvTitle.text = bean!!.productName
                    binding.llCommodityItem.tvSize.text = bean!!.skuPropertyName
                    binding.llCommodityItem.tvGoToSku.visibility = View.VISIBLE
                    binding.llCommodityItem.tvPrice.text = bean!!.sellingPrice
                    // Zero or negative stock greys the title; the lines after it then hide size and
                    // price and show the invalid label instead.
                    binding.llCommodityItem.tvTitle.setTextColor(
                        if (bean!!.skuStoreCount > 0) mContext!!.resources.getColor(R.color.color_231815) else mContext!!.resources.getColor(
                            R.color.color_999999
                        )
                    )
                    binding.llCommodityItem.llSize.visibility =
                        if (bean.skuStoreCount > 0) View.VISIBLE else View.GONE
                    binding.llCommodityItem.llBottomPrice.visibility =
                        if (bean.skuStoreCount > 0) View.VISIBLE else View.GONE
                    binding.llCommodityItem.tvNoneInvalid.visibility =
                        if (bean.skuStoreCount > 0) View.GONE else View.VISIBLE

                    //isSelect-是否选中 skuStoreCount-库存
                    binding.llChoose.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Only a stock of exactly 0 requires isDelete before the item's
                            // selection can flip. Any other stock value toggles freely.
                            if (bean.skuStoreCount == 0) {//skuStoreCount-库存
                                if (bean.isDelete) {
                                    bean.isSelect = !bean.isSelect
                                    if (mCallBack != null) {
                                        // The Int-second overload is used here, passing the
                                        // group's id alongside the item's cartItemId.
                                        mCallBack!!.notifysCartInfo(bean.cartItemId, t.id)
                                    }

                                }

                            } else {
                                bean.isSelect = !bean.isSelect
                                if (mCallBack != null) {
                                    mCallBack!!.notifysCartInfo(bean.cartItemId, t.id)
                                }

                            }
                        }
                    })

                    binding.llCommodityItem.llSize.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {

                            // The cast requires mContext to be a CommodityCartActivity, so this
                            // adapter must be created with that activity. The trailing 2 is passed
                            // through unchanged.
                            CommoditySkuDialog.getInstance(
                                mContext as CommodityCartActivity, bean!!.productId, bean!!.productSkuId, 2
                            )
                            // The listener is registered on CommoditySkuDialog itself after
                            // getInstance, and the chosen SKU id is forwarded through the String
                            // overload. The count and type arguments it receives are dropped.
                            CommoditySkuDialog.setCallBack(object : CommoditySkuDialog.CallBack {
                                override fun getSkuId(getSkuId: String, count: Int, type: Int) {
                                    if (mCallBack != null) {
                                        mCallBack!!.notifysCartInfo(bean!!.cartItemId, getSkuId)
                                    }

                                }
                            })
                        }
                    })
                    binding.llCommodityItem.llCommodityCountOpare.tvSkuCount.text =
                        bean.productCount.toString()
                    binding.llCommodityItem.llCommodityCountOpare.tvSkuCount.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(view: View?) {
                            // The dialog receives the item's stock and current count, and whatever
                            // count it returns is reported with the Boolean set to true.
                            CartChangeDialog(
                                bean.skuStoreCount, bean.productCount, object : CartChangeDialog.CallBack {
                                    override fun notifysCartInfo(count: Int) {
                                        if (mCallBack != null) {
                                            mCallBack!!.notifysCartInfo(bean.cartItemId, count,true)
                                        }
                                    }
                                }
                            ).showDialog()
                        }
                    })
                    // The minus button gets a different background at count 1, matching the early
                    // return in its click handler.
                    binding.llCommodityItem.llCommodityCountOpare.tvReduce.setBackgroundResource(if (bean.productCount == 1) R.drawable.bg_round_fafafa_4 else R.drawable.bg_round_f5f5f5_4)
                    binding.llCommodityItem.llCommodityCountOpare.tvReduce.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A count of 1 is the floor, so this button never reports 0. Otherwise
                            // it reports count minus 1 with false.
                            if (bean.productCount == 1) {
                                return
                            }
                            if (mCallBack != null) {
                                mCallBack!!.notifysCartInfo(
                                    bean.cartItemId, bean.productCount - 1,false
                                )
                            }
                        }
                    })

                    binding.llCommodityItem.llCommodityCountOpare.tvIncrease.setOnClickListener(object :
                        View.OnClickListener {
                        override fun onClick(v: View?) {
                            // With count 5 and stock 5, 6 > 5 shows the toast and nothing is sent.
                            // With count 4, the callback receives 5 with true.
                            if (bean.productCount + 1 > bean.skuStoreCount) {

                                ToastUtil.showToast("所选数量已超过库存数")
                                return
                            }
                            if (mCallBack != null) {
                                mCallBack!!.notifysCartInfo(
                                    bean.cartItemId, bean.productCount + 1,true
                                )
                            }
                        }
                    })
                    // A long press anywhere on the item row opens the delete confirmation for that
                    // item's cartItemId.
                    binding.root.setOnLongClickListener(object : View.OnLongClickListener {
                        override fun onLongClick(v: View?): Boolean {
                            showDialog(bean.cartItemId)
                            // Returning false reports the long press as not consumed.
                            return false
                        }
                    })
                }
            }
        // The layout manager is reassigned together with the fresh adapter on each bind.
        v.recyclerView.layoutManager = LinearLayoutManager(mContext)
        v.recyclerView.adapter = mAdapter
    }

    override fun getViewBinding(parent: ViewGroup?): ItemCommodityCartBinding {
        return ItemCommodityCartBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * The dialog is shown on ActivityManager's top activity rather than on mContext, and that
     * activity must be a FragmentActivity for the cast to succeed.
     */
    fun showDialog(cartItemId: String) {


        //默认居中
        val topActivity = ActivityManager.getInstance().topActivity
        NiceDialog.init().setLayoutId(R.layout.common_item_dialog_list).setConvertListener(
            object : ViewConvertListener() {
                override fun convertView(holder: com.othershe.nicedialog.ViewHolder, dialog: BaseNiceDialog) {
                    // Only a tap on the R.id.tv view dismisses the dialog and reports the
                    // deletion. Tapping outside merely cancels it, because setOutCancel is true.
                    holder.setOnClickListener(R.id.tv, View.OnClickListener {
                        dialog.dismiss()
                        if (mCallBack != null) {
                            mCallBack!!.notifysDelete(cartItemId)
                        }
                    })
                }
            }).setDimAmount(0.5f).setShowBottom(false).setMargin(30).setOutCancel(true)
            .show((topActivity as FragmentActivity).supportFragmentManager)


    }


    /**
     * The three notifysCartInfo overloads are told apart only by their parameter types. The Int
     * form carries the group id after a selection toggle. The String form carries a new SKU id.
     * The Int-plus-Boolean form carries a new quantity, with true for the plus button or the edit
     * dialog and false for the minus button.
     */
    interface CallBack {
        fun notifysCartInfo(cartItemId: String, id: Int)
        fun notifysCartInfo(cartItemId: String, changeSkuId: String)
        fun notifysCartInfo(cartItemId: String, skuCount: Int, type: Boolean)
        fun notifysDelete(cartItemId: String)
        /**
         * Called only after a group-level selection toggle.
         */
        fun notifysAll()
    }


}
