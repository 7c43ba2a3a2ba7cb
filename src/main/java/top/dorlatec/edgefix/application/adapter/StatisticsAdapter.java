/*
 * Binds each user statistics entry's month and saving fee to two text views in a row whose layout
 * the caller supplies.
 */
package top.dorlatec.edgefix.application.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.StatisticsModel;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsModel.UserStatistics, BaseViewHolder> {

    public StatisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsModel.UserStatistics item) {
        helper.setText(R.id.tv_time, item.month);
        helper.setText(R.id.money, item.savingFee);
    }
}
