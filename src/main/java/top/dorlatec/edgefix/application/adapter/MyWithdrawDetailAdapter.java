/*
 * Binds withdrawal records into data-bound rows showing the time, the amount in bold, and a status
 * line whose status word is coloured by withdrawStatus. CommonAdapter inflates each row through
 * getViewBinding and then calls convert with that row's binding.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import top.dorlatec.edgefix.application.databinding.ItemMoneyDetailedBinding;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;

public class MyWithdrawDetailAdapter extends CommonAdapter<WithdrawDetailModel.MyWithdrawDetailBean, ItemMoneyDetailedBinding> {
    public MyWithdrawDetailAdapter(Context context, List<WithdrawDetailModel.MyWithdrawDetailBean> datas) {
        super(context, datas);
    }

    @Override
    protected ItemMoneyDetailedBinding getViewBinding(ViewGroup parent) {
        return ItemMoneyDetailedBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, WithdrawDetailModel.MyWithdrawDetailBean data, ItemMoneyDetailedBinding mBinding, int position) {

        ///数字类型
        mBinding.tvConditione.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.tvReward.setText(data.withdrawTime);
        mBinding.tvConditione.setText(data.withdrawAmount);

        // Status 1 shows the pending text and 3 shows the failure text plus rejectReason; every
        // other value, such as 2 or 0, is shown as success with no colour span.
        if (data.withdrawStatus==1){
            spanner("收益提现 处理中",mBinding.tvSource,"#FFF7B500");
        }else if (data.withdrawStatus==3){
            spanner("收益提现 失败 "+data.rejectReason,mBinding.tvSource,"#FFF43535");
        }else {
            mBinding.tvSource.setText("收益提现 成功");
        }

    }
    /**
     * Colours from index 4 to the end, so the four-character prefix keeps the default colour and
     * the space, status word and any reject reason take the given ARGB hex colour. Example: in the
     * pending text index 4 is the space, so the span covers the space and the status word.
     */
    public void spanner(String content, TextView textView, String color) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(span1, 4, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
