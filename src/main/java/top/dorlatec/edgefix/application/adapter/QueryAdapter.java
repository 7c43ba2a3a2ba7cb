/*
 * Shows a list of survey questions, each drawn in one of four row layouts picked from the
 * question's questionStyle: star rating, a nested single-choice option list, a free-text comment
 * with a submit button, or a two-button choice. getItemViewType maps each style to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row from data
 * and wires user input to the OnItemClickListener. That listener is read at bind time, so
 * setItemClickListener has to be called before rows bind or those rows send no callbacks. The
 * adapter reports answers but never writes them back into data.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.QueryModel;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class QueryAdapter extends RecyclerAdapter<QueryModel.Questions, BaseViewHolder> {
    /**
     * Kept for inflating layouts, building the nested RadioAdapter and resolving colors.
     */
    private Context mContext;
    private ArrayList<QueryModel.Questions> mModels = new ArrayList<>();
    /**
     * Receives every answer event from all four row kinds; while null, no row attaches click or
     * change handlers.
     */
    public OnItemClickListener mItemClickListener;
    /**
     * Replaced on every bind of a choice row, so it only ever refers to the most recently bound
     * row's nested adapter.
     */
    private RadioAdapter mAdapter;
    /**
     * View types returned by getItemViewType; VIEW_NO (0) is the fallback for unknown styles.
     */
    private final int VIEW_SEEKBAR = 1;
    private final int VIEW_RADIO = 2;
    private final int VIEW_TEXT = 3;
    private final int VIEW_YES_NO = 4;
    private final int VIEW_NO = 0;

    /**
     * Values of questionStyle; style 4 is compared as a literal in getItemViewType.
     */
    private final int TYPE_RADIO = 1;
    private final int TYPE_CHECK = 2;
    private final int TYPE_TEXT = 3;



    public QueryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setItemClickListener(OnItemClickListener clickListener){
        this.mItemClickListener = clickListener;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_SEEKBAR) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_star, parent, false);
            return new SeekbarView(view);
        } else if (viewType == VIEW_RADIO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_radio, parent, false);
            return new RadioView(view);
        } else if (viewType == VIEW_TEXT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_text, parent, false);
            return new TextViews(view);
        } else if (viewType == VIEW_YES_NO) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_yesno, parent, false);
            return new YesNoView(view);
        }
        return new SeekbarView(LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_star, parent, false));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).questionStyle == TYPE_RADIO) {
            return VIEW_SEEKBAR;
        } else if (data.get(position).questionStyle == TYPE_CHECK) {
            return VIEW_RADIO;
        } else if (data.get(position).questionStyle == TYPE_TEXT) {
            return VIEW_TEXT;
        } else if (data.get(position).questionStyle == 4) {
            return VIEW_YES_NO;
        }
        return VIEW_NO;
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof SeekbarView) {
            SeekbarView myHolder = (SeekbarView) holder;
            myHolder.mTitle.setText(data.get(position).questionTitle);
            // The old listener is removed first so that resetting the rating on a recycled row
            // does not report a change for the row it showed before.
            myHolder.simpleRatingBar.setOnRatingChangeListener(null);
            if (!Kits.Empty.check(data.get(position).defaultAnswerValue)) {
                myHolder.simpleRatingBar.setRating(0);
            }
            // The filled-star image depends on the user's sex value: 1 selects the man variant,
            // any other value the default.
            myHolder.simpleRatingBar.setFilledDrawableRes(UserUtil.GetData.getUserSex() == 1?
                    R.drawable.ic_rating_on_man : R.drawable.ic_rating_on);
            // A saved answer is parsed as a whole number of stars, e.g. "4" shows four stars; with
            // no saved answer the bar is cleared to 0.
            if (!Kits.Empty.check(data.get(position).userAnswerValue)) {
                int value = Integer.valueOf(data.get(position).userAnswerValue);
                myHolder.simpleRatingBar.setRating(value);
            } else {
                myHolder.simpleRatingBar.setRating(0);
            }
            if (mItemClickListener != null) {
                myHolder.simpleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                        // The rating is cast to int before reporting, so a rating of 3.5 would be
                        // sent as 3, together with the row's options and position.
                        mItemClickListener.onSeekChend(ratingBar, data.get(position).mOptionsLists, position, (int) rating);
                    }
                });
            }
        } else if (holder instanceof RadioView) {
            RadioView radioHolder = (RadioView) holder;
            radioHolder.mTitle.setText(data.get(position).questionTitle);
            radioHolder.mTitle.setVisibility(View.VISIBLE);
            //一个固定写法的设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            radioHolder.mRc.setLayoutManager(layoutManager);
            //初始化适配器，设置适配器数据源
            mAdapter = new RadioAdapter(mContext, data.get(position).defaultAnswerValue, data.get(position).userAnswerValue, data.get(position).mOptionsLists);

            //绑定适配器

            radioHolder.mRc.setAdapter(mAdapter);
            // The same option list goes to both the constructor, which RadioAdapter's rows read,
            // and setData.
            mAdapter.setData(data.get(position).mOptionsLists);
            if (mItemClickListener != null) {
                mAdapter.setChangeListener(new RadioAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String title, String value) {
                        // Forwards the option's feedbackQuestionId and optionValue as reported by
                        // the nested adapter.
                        mItemClickListener.onRadio(title, value);
                    }
                });
            }
        } else if (holder instanceof TextViews) {
            TextViews textHolder = (TextViews) holder;
            textHolder.mTitle.setText(data.get(position).questionTitle);
            // A default answer is shown as text; without one the field is emptied and given a hint
            // sized at 14 dp (the span's second argument makes the size device-independent).
            if (!Kits.Empty.check(data.get(position).defaultAnswerValue)) {
                textHolder.mView.setText("" + data.get(position).defaultAnswerValue);
            } else {
                textHolder.mView.setText("");
                SpannableString spannableString = new SpannableString("还有什么其它想说的吗？");
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14,true);
                spannableString.setSpan(absoluteSizeSpan,0,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textHolder.mView.setHint(spannableString);
            }
            // A saved answer is applied after the default, so it replaces the default whenever
            // both exist.
            if (!Kits.Empty.check(data.get(position).userAnswerValue)) {
                textHolder.mView.setText("" + data.get(position).userAnswerValue);
            }
            if (mItemClickListener != null) {
                // Only the submit button reports, sending the question id and whatever text the
                // comment view holds at click time.
                textHolder.mButtonView.setOnClickListener(view -> mItemClickListener.onItemClick(view,data.get(position).feedbackQuestionId,((TextViews) holder).mView.getText()));

            }

        } else if (holder instanceof YesNoView) {
            YesNoView yesNoView = (YesNoView) holder;
            yesNoView.mTitle.setText(data.get(position).questionTitle);
            // Option 1 labels the yes button and option 0 the no button, so this row needs at
            // least two options.
            yesNoView.mYes.setText(data.get(position).mOptionsLists.get(1).optionTitle);
            yesNoView.mNo.setText(data.get(position).mOptionsLists.get(0).optionTitle);
            // Both buttons are first reset to the unselected look because recycled holders may
            // still show another row's selection.
            yesNoView.mYes.setBackgroundResource(R.drawable.btn_balck_red);
            yesNoView.mYes.setTextColor(mContext.getResources().getColor(R.color.black_size));
            yesNoView.mNo.setBackgroundResource(R.drawable.btn_balck_red);
            yesNoView.mNo.setTextColor(mContext.getResources().getColor(R.color.black_size));
            // Highlights whichever button's option value equals the saved answer; when it matches
            // neither, both stay unselected.
            if (data.get(position).userAnswerValue.equals(data.get(position).mOptionsLists.get(0).optionValue)) {
                yesNoView.mNo.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
                yesNoView.mNo.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            } else if (data.get(position).userAnswerValue.equals(data.get(position).mOptionsLists.get(1).optionValue)) {
                yesNoView.mYes.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
                yesNoView.mYes.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
            }
            if (mItemClickListener != null) {
                // Tapping yes selects it, unselects no, and reports option 1's question id with
                // the value "2".
                yesNoView.mYes.setOnClickListener(view -> {
                    ((YesNoView) holder).mYes.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
                    ((YesNoView) holder).mYes.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    ((YesNoView) holder).mNo.setBackgroundResource(R.drawable.btn_balck_red);
                    ((YesNoView) holder).mNo.setTextColor(mContext.getResources().getColor(R.color.black_size));
                    mItemClickListener.onNoYes(view, data.get(position).mOptionsLists.get(1).feedbackQuestionId,"2");
                });
            }
            if (mItemClickListener != null) {
                // Tapping no selects it, unselects yes, and reports option 0's question id with
                // the value "1".
                yesNoView.mNo.setOnClickListener(view -> {
                    ((YesNoView) holder).mNo.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
                    ((YesNoView) holder).mNo.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
                    ((YesNoView) holder).mYes.setBackgroundResource(R.drawable.btn_balck_red);
                    ((YesNoView) holder).mYes.setTextColor(mContext.getResources().getColor(R.color.black_size));
                    mItemClickListener.onNoYes(view,data.get(position).mOptionsLists.get(0).feedbackQuestionId,"1");
                });
            }

        }
    }

    /**
     * Holder for rating rows: the title and the star bar.
     */
    public static class SeekbarView extends BaseViewHolder {
        private ScaleRatingBar simpleRatingBar;
        private TextView mTitle;

        public SeekbarView(View itemView) {
            super(itemView);
            simpleRatingBar = itemView.findViewById(R.id.simpleRatingBar);
            mTitle = itemView.findViewById(R.id.titles);
        }
    }

    /**
     * Holder for choice rows: the title and the nested list that RadioAdapter fills.
     */
    public static class RadioView extends BaseViewHolder {
        private TextView mTitle;
        private RecyclerView mRc;

        public RadioView(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.titles);
            mRc = itemView.findViewById(R.id.ll_group);
        }
    }


    /**
     * Holder for text rows: the title, the submit button and the comment input.
     */
    public static class TextViews extends BaseViewHolder {
        private TextView mTitle, mButtonView;
        private CommentsView mView;

        public TextViews(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.titles);
            mButtonView = itemView.findViewById(R.id.tv_commit);
            mView = itemView.findViewById(R.id.view_comments);

        }
    }

    /**
     * Holder for two-button rows: the title and the yes and no buttons.
     */
    public static class YesNoView extends BaseViewHolder {
        private TextView mTitle, mYes, mNo;

        public YesNoView(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.titles);
            mYes = itemView.findViewById(R.id.tv_yes);
            mNo = itemView.findViewById(R.id.tv_no);
        }
    }

    /**
     * Callbacks for the four row kinds: submitted text, a yes/no tap, a picked option, and a
     * rating change.
     */
    public interface OnItemClickListener {
        void onItemClick(View view,String title,String s);
        void onNoYes(View view,String title, String  value);
        void onRadio(String title, String value);
        void onSeekChend(BaseRatingBar ratingBar, List<QueryModel.OptionsList> mOptionsLists,int position, int value);
    }
}
