/*
 * Shows the options of an order item as checkboxes that act as a single choice. A row is checked
 * exactly when its optionValue equals userAnswerValue. Checking a row reports it, stores its value
 * as the new answer and rebinds every row, which unchecks the others. setUserAnswerValue changes
 * the answer without rebinding, so the caller must refresh the list for it to show.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;

public class RadioOredAdapter extends SimpleRecAdapter<OrderItemModel.Options, RadioOredAdapter.RadioHolder> {

    private List<OrderItemModel.Options> mLists;

    private OnItemClickListener mChangeListener;

    private Context mContext;

    /**
     * The selected option value; it is compared with equals on every bind, so it must not be null.
     */
    private String userAnswerValue;

    public void setChangeListener(OnItemClickListener listener){
        this.mChangeListener = listener;
    }

    public RadioOredAdapter(Context context, String userAnswerValue, List<OrderItemModel.Options> list) {
        super(context);
        this.mContext = context;
        this.userAnswerValue = userAnswerValue;
        this.mLists = list;
    }

    public void setUserAnswerValue(String userAnswerValue) {
        this.userAnswerValue = userAnswerValue;
    }

    @Override
    public void onBindViewHolder(RadioHolder holder, final int position) {
        holder.mButton.setText(mLists.get(position).optionTitle);
        // The listener is removed before setChecked so that binding a recycled row does not report
        // a change.
        holder.mButton.setOnCheckedChangeListener(null);
        if (userAnswerValue.equals(mLists.get(position).optionValue)) {
            holder.mButton.setChecked(true);//选中
        } else {
            holder.mButton.setChecked(false);//未选中
        }

        if (mChangeListener != null) {//触发监听回调
            holder.mButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only checking acts: the option is reported, becomes the answer, and all rows
                    // rebind so the previously checked one clears. Unchecking a box sends nothing
                    // and keeps the stored answer.
                    if (isChecked) {
                        mChangeListener.onItemClick(mLists.get(position).feedbackQuestionId,mLists.get(position).optionValue);
                        userAnswerValue = mLists.get(position).optionValue;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_radiosorder;
    }

    @Override
    public RadioHolder newViewHolder(View view) {
        return new RadioHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(String value,String data);
    }

    public class RadioHolder extends RecyclerView.ViewHolder {
        public CheckBox mButton;

        public RadioHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.group);
        }
    }

}
