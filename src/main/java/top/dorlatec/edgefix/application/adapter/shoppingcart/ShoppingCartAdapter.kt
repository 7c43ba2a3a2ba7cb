/*
 * Binds each shopping-cart group (a ShoppingCartItemBean) to a row showing its title and item
 * count, an optional discount tip, add-on and discount labels, a group check toggle and a nested
 * product list rendered by ProductChooseAdapter. The group's check state is recomputed from its
 * child items on every bind, with delete mode and normal mode using separate flags. Child edits
 * are written back into the group's cartItems list, forwarded to the host through
 * ShoppingCartCallBack, and followed by a full list refresh. Tapping the title or the add-on label
 * opens a suit detail screen chosen by bizType.
 */
package top.dorlatec.edgefix.application.adapter.shoppingcart

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import top.dorlatec.edgefix.application.adapter.product.ProductChooseAdapter
import top.dorlatec.edgefix.application.databinding.ItemShoppingCartBinding
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailManyActivity
import top.dorlatec.edgefix.application.ui.activity.product.ProductSuitDetailOneToManyActivity
import top.dorlatec.edgefix.application.ui.activity.shoppingcart.ShoppingCartUtil
import top.dorlatec.edgefix.common.protocol.product.common.ProductCommonBean
import top.dorlatec.edgefix.common.protocol.shoppingcart.ShoppingCartItemBean
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder

/**
 * 购物车适配器
 */
class ShoppingCartAdapter(context: Context?, datas: MutableList<ShoppingCartItemBean>?) :
    CommonAdapter<ShoppingCartItemBean?, ItemShoppingCartBinding?>(context, datas as MutableList<ShoppingCartItemBean?>?) {
    /**
     * Host listener. It stays null until setCallBack is called, and until then every mCallBack?.
     * call below is skipped, so events only change local bean state and refresh the list.
     */
    private var mCallBack: ShoppingCartCallBack? = null

    fun setCallBack(mCallBack: ShoppingCartCallBack) {
        this.mCallBack = mCallBack
    }

    override fun convert(
        holder: ViewHolder?,
        bean: ShoppingCartItemBean?,
        viewBinding: ItemShoppingCartBinding?,
        position: Int
    ) {
        // A null binding or bean leaves the recycled row as it was.
        if (viewBinding != null && bean != null) {
            // For example, a categoryTitle of "A" with chooseProductTotalCount 3 gives "A 3件".
            viewBinding.tvTitle.setText(bean.categoryTitle + " " + bean.chooseProductTotalCount + "件")
            // TextUtils.isEmpty treats null as empty, so a missing tip hides the whole tip
            // container and not just the text.
            viewBinding.llDiscountTip.setVisibility(if (TextUtils.isEmpty(bean.suitDiscountTip)) View.GONE else View.VISIBLE)
            viewBinding.tvDiscountTip.setText(bean.suitDiscountTip)
            viewBinding.tvShowAdd.setVisibility(if (bean.isShowAddOn) View.VISIBLE else View.GONE)
            viewBinding.tvShowDiscount.setVisibility(if (bean.isShowDiscount) View.VISIBLE else View.GONE)

            // The group flag is derived from the children through ShoppingCartUtil on every bind.
            // After a tap and refresh, the toggle therefore shows whatever the children report,
            // which depends on how the host handles notifysCartInfo.
            if (bean.isDelete) {
                bean.isSelectDelete = ShoppingCartUtil.addModeeChooseDelete(bean.cartItems)
                viewBinding.ivAllChoose.setSelected(bean.isSelectDelete)
            } else {
                bean.isSelect = ShoppingCartUtil.addModeeChoose(bean.cartItems)
                viewBinding.ivAllChoose.setSelected(bean.isSelect)
            }

            // A new child adapter is built on every bind and works on the same cartItems list
            // object as the group bean.
            val adapter = ProductChooseAdapter(mContext, bean.cartItems)
            adapter.setCallBack(object : ProductChooseAdapter.CallBack {

                override fun notifysCartInfo(
                    positionchildren: Int,
                    beanChildren: ProductCommonBean
                ) {
                    // Replacing the child in the shared list lets the next bind recompute the
                    // group check state from the updated item. The host receives the outer group
                    // position.
                    bean.cartItems.set(positionchildren, beanChildren)
                    mCallBack?.notifysCartSingleInfo(position, beanChildren)
                    notifyDataSetChanged()
                }

                // This position parameter shadows the group position, so the host receives the
                // child's index here. startLocation is passed on unchanged.
                override fun notifysCartDelete(
                    position: Int,
                    beanChildren: ProductCommonBean,
                    startLocation: IntArray
                ) {
                    mCallBack?.notifysCartSingleDeleteInfo(position, beanChildren, startLocation)
                }
            })
            viewBinding.recyclerViewChoose.setLayoutManager(LinearLayoutManager(mContext))
            viewBinding.recyclerViewChoose.setAdapter(adapter)

            // The tap flips only the flag for the current mode, reports the whole group with its
            // row position, and rebinds every row.
            viewBinding.ivAllChoose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {

                    if (bean.isDelete) {
                        bean.isSelectDelete = !bean.isSelectDelete
                    } else {
                        bean.isSelect = !bean.isSelect
                    }
                    mCallBack?.notifysCartInfo(position, bean)
                    notifyDataSetChanged()
                }
            })

            // bizType 1 and 2 open different detail screens, each given upperBizId plus request
            // and chosen-item data built from the bean. Any other bizType value does nothing.
            viewBinding.tvShowAdd.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (bean.bizType == 1) {
                        ProductSuitDetailManyActivity.start(
                            mContext, bean.upperBizId,
                            ShoppingCartUtil.addOrderRequestData(bean),
                            ShoppingCartUtil.addOrderChooseData(bean)
                        )
                    } else if (bean.bizType == 2) {
                        ProductSuitDetailOneToManyActivity.start(
                            mContext, bean.upperBizId,
                            ShoppingCartUtil.addOrderRequestData(bean),
                            ShoppingCartUtil.addOrderChooseData(bean)
                        )

                    }
                }

            })

            // Performs the same navigation as the add-on label.
            viewBinding.tvTitle.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (bean.bizType == 1) {
                        ProductSuitDetailManyActivity.start(
                            mContext, bean.upperBizId,
                            ShoppingCartUtil.addOrderRequestData(bean),
                            ShoppingCartUtil.addOrderChooseData(bean)
                        )
                    } else if (bean.bizType == 2) {
                        ProductSuitDetailOneToManyActivity.start(
                            mContext, bean.upperBizId,
                            ShoppingCartUtil.addOrderRequestData(bean),
                            ShoppingCartUtil.addOrderChooseData(bean)
                        )

                    }
                }
            })

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun getViewBinding(parent: ViewGroup?): ItemShoppingCartBinding {
        return ItemShoppingCartBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    /**
     * Implemented by the host screen to receive group toggles, single-item changes and single-item
     * deletions.
     */
    interface ShoppingCartCallBack {
        fun notifysCartInfo(
            position: Int,
            bean: ShoppingCartItemBean
        )

        fun notifysCartSingleInfo(position: Int, bean: ProductCommonBean)

        /**
         * Carries the child's index, its bean and the int array handed over by
         * ProductChooseAdapter.
         */
        fun notifysCartSingleDeleteInfo(
            position: Int,
            bean: ProductCommonBean,
            startLacation: IntArray
        )
    }

}
