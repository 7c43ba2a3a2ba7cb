/*
 * Shows the options of one single-choice question as radio buttons inside QueryAdapter's choice
 * rows. The field index holds the checked position, -1 for none. While isFirst is false, each
 * bound row compares its value with the default and saved answers and takes the first match as
 * index. A user check sets index and rebinds every row, so only that position stays checked, then
 * reports the option through the listener set with setChangeListener.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.QueryModel;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

public class RadioAdapter extends SimpleRecAdapter<QueryModel.OptionsList, RadioAdapter.RadioHolder> {

    /**
     * Position of the checked option; -1 means none is checked, so every row binds unchecked.
     */
    private int index = -1;//下标

    private List<QueryModel.OptionsList> mLists;

    private OnItemClickListener mChangeListener;

    private Context mContext;

    /**
     * Becomes true after the first row matching the default or saved answer, which ends
     * preselection for later binds.
     */
    private boolean isFirst = false;

    private String defaultAnswerValue,userAnswerValue;

    public void setChangeListener(OnItemClickListener listener){
        this.mChangeListener = listener;
    }

    public RadioAdapter(Context context, String defaultAnswerValue, String userAnswerValue,List<QueryModel.OptionsList>list) {
        super(context);
        this.mContext = context;
        this.defaultAnswerValue = defaultAnswerValue;
        this.userAnswerValue = userAnswerValue;
        this.mLists = list;
    }

    @Override
    public void onBindViewHolder(RadioHolder holder, final int position) {
        // Rows read the constructor's list, not the base adapter's data.
        holder.mButton.setText(mLists.get(position).optionTitle);
        // The listener is detached before setChecked so changes made during binding do not fire
        // the callback.
        holder.mButton.setOnCheckedChangeListener(null);

        if (index == position) {
            holder.mButton.setChecked(true);//选中
            holder.mButton.setTextColor(ThemeColorUtil.getMainThemeColor());
        } else {
            holder.mButton.setChecked(false);//未选中
            holder.mButton.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_one_title));
        }


        // Default is tested before the saved answer; once any row matches, later rows are not
        // tested. For example, if row 0 binds first and matches the default while row 2 matches
        // the saved answer, row 0 stays selected. A default match uses the theme color, a
        // saved-answer match the plain title color.
        if (!isFirst) {
            if (defaultAnswerValue.equals(mLists.get(position).optionValue)) {
                holder.mButton.setChecked(true);
                holder.mButton.setTextColor(ThemeColorUtil.getMainThemeColor());
                isFirst = true;
                index = position;
            }//选中
            if (userAnswerValue.equals(mLists.get(position).optionValue)) {
                holder.mButton.setChecked(true);//选中
                holder.mButton.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_one_title));
                isFirst = true;
                index = position;
            }
        }



        if (mChangeListener != null) {//触发监听回调
            holder.mButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a row moves index and rebinds all rows to clear the previous one;
                    // the callback runs for every change event, checked or not.
                    if (isChecked) {
                        index = position;
                        notifyDataSetChanged();
                    }
                    mChangeListener.onItemClick(mLists.get(position).feedbackQuestionId,mLists.get(position).optionValue);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_item_radios;
    }

    @Override
    public RadioHolder newViewHolder(View view) {
        return new RadioHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(String value,String data);
    }

    public class RadioHolder extends RecyclerView.ViewHolder {
        public RadioButton mButton;

        public RadioHolder(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.group);
        }
    }

}
