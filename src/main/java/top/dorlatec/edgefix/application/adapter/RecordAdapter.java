/*
 * Shows a list of money records in a single row layout, with mType choosing which record fields
 * fill the three text views. Type 0 shows time, amount and message; type 1 shows withdrawal time,
 * amount and a status line whose status part is colored through spanner. Any other type only sets
 * the bold style and leaves the text as it was.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;

public class RecordAdapter extends SimpleRecAdapter<WithdrawDetailModel.MyWithdrawDetailBean, RecordAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Chooses the record fields to display; set once in the constructor.
     */
    private int mType;
    public RecordAdapter(Context context, int type) {
        super(context);
        mContext = context;
        mType = type;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_invite;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The amount view is made bold for every row, whatever the type.
        holder.mConditione.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        switch (mType) {
            case 0:
                holder.mReward.setText(data.get(position).time);
                holder.mConditione.setText(data.get(position).money);
                holder.mSource.setText(data.get(position).message);
                break;
            case 1:
                holder.mReward.setText(data.get(position).withdrawTime);
                holder.mConditione.setText(data.get(position).withdrawAmount);
                // Status 1 and 3 get colored text, with status 3 also showing the reject reason;
                // every other status shows the success text uncolored.
                if (data.get(position).withdrawStatus == 1) {
                    spanner("收益提现 处理中",holder.mSource,"#FFF7B500");
                } else if (data.get(position).withdrawStatus == 3) {
                    spanner("收益提现 失败 " + data.get(position).rejectReason,holder.mSource,"#FFF43535");
                } else {
                    holder.mSource.setText("收益提现 成功");
                }
                break;
        }
    }

    /**
     * Colors value from character 4 to the end; the fixed prefix of each status text is 4
     * characters long, so in "收益提现 处理中" (8 characters) the span covers indices 4 to 8, the space
     * and the status word. color must be a string Color.parseColor accepts, such as "#AARRGGBB",
     * and value must be at least 4 characters long.
     */
    public void spanner(String value, TextView tv,String color) {
        SpannableString spanString = new SpannableString(value);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        spanString.setSpan(span, 4, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Three text views that each type fills with different record fields.
         */
        TextView mReward, mConditione, mSource;

        ViewHolder(View view) {
            super(view);
            mReward = view.findViewById(R.id.tv_reward);
            mSource = view.findViewById(R.id.tv_source);
            mConditione = view.findViewById(R.id.tv_conditione);
        }
    }
}
