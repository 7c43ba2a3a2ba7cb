/*
 * Shows wallet entries with the same item view binding as the wallet list, but always fills the
 * price slot from money. getViewBinding creates one binding per row from the context held by the
 * CommonAdapter base. convert then copies message, time and money from each item into it.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import top.dorlatec.edgefix.application.databinding.StitchfixItemAvaliableBinding;
import top.dorlatec.edgefix.common.protocol.WalletModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public class BonusDetailAdapter extends CommonAdapter<WalletModel.WalletBean, StitchfixItemAvaliableBinding> {

    public BonusDetailAdapter(Context context, List<WalletModel.WalletBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(ViewHolder holder, WalletModel.WalletBean item, StitchfixItemAvaliableBinding binding, int position) {

        binding.tvMessage.setText(item.message);
        binding.tvTime.setText(item.time);
        binding.tvPrice.setText(item.money);
    }

    @Override
    protected StitchfixItemAvaliableBinding getViewBinding(ViewGroup parent) {

        // Passing the parent with false gives the row the parent's layout parameters without
        // attaching it. The recycler view attaches each row itself.
        return StitchfixItemAvaliableBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }
}
