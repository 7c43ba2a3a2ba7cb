/*
 * Builds one order row with three nested lists: kept, exchanged and returned items. Each list has
 * its own OrderCommodityAdapter. convert first creates and attaches the three child adapters. It
 * then fills them from either the collocation lists or, if those are all empty, the retail lists,
 * and sets the title, discount text and type values to match. The "choose" button in both cases
 * opens the order screen through ARouter, writes the shared static Constants.UPDATE_TYPE, then
 * finishes the hosting activity.
 */
package top.dorlatec.edgefix.application.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import top.dorlatec.edgefix.application.adapter.OrderCommodityAdapter;
import top.dorlatec.edgefix.application.databinding.ItemOrderCommodityAllBinding;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public class OrderCommodityAllAdapter extends CommonAdapter<OrderFinishModel.DataBean, ItemOrderCommodityAllBinding> {

    /**
     * Reassigned on every convert call, so these fields always point at the child adapters of the
     * row bound most recently.
     */
    private OrderCommodityAdapter mKeepAdapter, mUpdateAdapter, mReturnAdapter;


    public OrderCommodityAllAdapter(Context context, List<OrderFinishModel.DataBean> orderCommoditys) {
        super(context, orderCommoditys);
    }

    @Override
    protected void convert(ViewHolder holder, OrderFinishModel.DataBean data, ItemOrderCommodityAllBinding viewBinding, int position) {
        // A null order leaves the recycled row as it was.
        if (data == null) {   return;   }

        //暂留adapter
        mKeepAdapter = new OrderCommodityAdapter(mContext, 0);
        viewBinding.llAll.rvKeep.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.llAll.rvKeep.setAdapter(mKeepAdapter);

        //更新
        mUpdateAdapter = new OrderCommodityAdapter(mContext, 1);
        viewBinding.llAll.rvUpdate.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.llAll.rvUpdate.setAdapter(mUpdateAdapter);

        //退回
        mReturnAdapter = new OrderCommodityAdapter(mContext, 2);
        viewBinding.llAll.rvReturn.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.llAll.rvReturn.setAdapter(mReturnAdapter);


        // True only when all three collocation lists are empty. For example, two kept items and
        // empty exchange and return lists give false, which selects the collocation branch.
        boolean normalProduct = Kits.Empty.check(data.mKeepsList) && Kits.Empty.check(data.mExchangesList) && Kits.Empty.check(data.mReturnsList);

        //搭配订单
        if(!normalProduct){  //搭配商品
            // The badge shows only for a non-empty ratio, but the text is set either way with the
            // discount suffix appended.
            viewBinding.llAll.tvDiscount.setVisibility(!TextUtils.isEmpty(data.allKeepDiscountRatio)  ? View.VISIBLE : View.GONE);
            viewBinding.llAll.tvDiscount.setText(data.allKeepDiscountRatio + "折");

            viewBinding.llAll.tvTitle.setText("搭配清单");
            viewBinding.llAll.tvDiscountContent.setText(data.allKeepDiscountTip);
            // The order of steps is: start navigation, set UPDATE_TYPE to the collocation value,
            // then finish. The cast requires mContext to be an Activity, otherwise the tap throws
            // ClassCastException.
            viewBinding.llAll.tvDiscountChoose.setOnClickListener(view -> {//跳转到订单页
                ARouter.getInstance().build("/stitchfixs/OrderActivity").navigation();
                Constants.UPDATE_TYPE = Constants.UPDATE_TYPE_COLLOCATE;
                ((Activity)mContext).finish();
            });

            //暂留/购买
            if (!Kits.Empty.check(data.mKeepsList)) {
                viewBinding.llAll.rvKeep .setVisibility(View.VISIBLE);
                // All three collocation lists are marked with retail type 0. The retail branch
                // uses 1.
                mKeepAdapter.setRetailType(0);//默认搭配
                mKeepAdapter.setData(data.mKeepsList);
            } else {
                viewBinding.llAll.rvKeep .setVisibility(View.GONE);
            }

            //更新
            if (!Kits.Empty.check(data.mExchangesList)) {
                viewBinding.llAll.rvUpdate .setVisibility(View.VISIBLE);
                mUpdateAdapter.setRetailType(0);
                mUpdateAdapter.setData(data.mExchangesList);
            } else {
                viewBinding.llAll.rvUpdate .setVisibility(View.GONE);
            }

            //退货
            if (!Kits.Empty.check(data.mReturnsList)) {
                viewBinding.llAll.rvReturn .setVisibility(View.VISIBLE);
                mReturnAdapter.setRetailType(0);
                mReturnAdapter.setData(data.mReturnsList);
            } else {
                viewBinding.llAll.rvReturn .setVisibility(View.GONE);
            }
        }else{ //零售订单
            // The retail branch does anything only when at least one retail list has items. If all
            // six lists are empty, no title, text, handler or visibility is set for this row.
            boolean retalProduct = Kits.Empty.check(data.mKeepsRetailList) && Kits.Empty.check(data.mExchangesRetailList) && Kits.Empty.check(data.mReturnsRetailList);
            if(!retalProduct){
                // Same flow as the collocation handler, except UPDATE_TYPE is set to
                // UPDATE_TYPE_OTHER.
                viewBinding.llAll.tvDiscountChoose.setOnClickListener(view -> {//跳转到订单页
                    ARouter.getInstance().build("/stitchfixs/OrderActivity").navigation();
                    Constants.UPDATE_TYPE = Constants.UPDATE_TYPE_OTHER;
                    ((Activity)mContext).finish();
                });
                // Retail rows carry no overall discount ratio, so the badge is hidden and fixed
                // texts replace the server-provided tip.
                viewBinding.llAll.tvDiscount.setVisibility(View.GONE);
                viewBinding.llAll.tvDiscountContent.setText("搭配师为你额外推荐的精品，感谢你的喜欢");
                viewBinding.llAll.tvTitle.setText("附加清单");
                //暂留/购买
                if (!Kits.Empty.check(data.mKeepsRetailList)) {
                    viewBinding.llAll.rvKeep .setVisibility(View.VISIBLE);
                    // Retail type 1 is applied to whichever of the three retail lists are
                    // non-empty.
                    mKeepAdapter.setRetailType(1);//默认零售
                    mKeepAdapter.setData(data.mKeepsRetailList);
                } else {
                    viewBinding.llAll.rvKeep .setVisibility(View.GONE);
                }

                //更新
                if (!Kits.Empty.check(data.mExchangesRetailList)) {
                    viewBinding.llAll.rvUpdate .setVisibility(View.VISIBLE);
                    mUpdateAdapter.setRetailType(1);
                    mUpdateAdapter.setData(data.mExchangesRetailList);
                } else {
                    viewBinding.llAll.rvUpdate .setVisibility(View.GONE);
                }

                //退货
                if (!Kits.Empty.check(data.mReturnsRetailList)) {
                    viewBinding.llAll.rvReturn .setVisibility(View.VISIBLE);
                    mReturnAdapter.setRetailType(1);
                    mReturnAdapter.setData(data.mReturnsRetailList);
                } else {
                    viewBinding.llAll.rvReturn .setVisibility(View.GONE);
                }
            }

        }

    }

    @Override
    protected ItemOrderCommodityAllBinding getViewBinding(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the inflated row to the parent
        // itself.
        return ItemOrderCommodityAllBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

}
