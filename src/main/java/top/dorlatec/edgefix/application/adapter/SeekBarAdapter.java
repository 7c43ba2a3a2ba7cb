/*
 * Renders feedback questions in a RecyclerView, picking an option-grid row or a free-text comment
 * row from each question's style. Option rows host a nested RadioOredAdapter laid out in a grid
 * with one column per option. A chosen option is written back into the question and forwarded
 * through onSeekChend. Text rows show the saved answer or a hint, and their submit button reports
 * the typed text through onItemClick. The id, text and view of the most recently bound text row
 * are kept in fields, so that when the soft keyboard hides, the current text is also sent through
 * onSeekChend.
 */
package top.dorlatec.edgefix.application.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xrecyclerview.RecyclerAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderItemModel;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.keyboard.SoftKeyBoardListener;

public class SeekBarAdapter extends RecyclerAdapter<OrderItemModel.QuestionsBean, BaseViewHolder> {

    /**
     * VIEW_* values are the view types that getItemViewType hands to onCreateViewHolder; TYPE_*
     * values are compared against a question's questionStyle.
     */
    private final int VIEW_SEEKBAR = 0x1;
    private final int VIEW_RADIO = 0x2;
    private final int VIEW_TEXT = 0x3;
    private final int VIEW_YES_NO = 0x4;
    private  final int VIEW_NO=0X0;
    private final int TYPE_RADIO = 1;
    private final int TYPE_CHECK = 2;
    private final int TYPE_TEXT = 3;
   private Context mContext;
    /**
     * Holds only the nested adapter of the most recently bound option row, because each bind
     * replaces it.
     */
    private RadioOredAdapter mAdapter;
    public OnItemClickListener mItemClickListener;
    /**
     * These three fields describe the most recently bound text row and are read by keyBoardHide
     * when the keyboard closes.
     */
    CommentsView commentsView;
    String feedbackQuestionId;
    String content;

    public SeekBarAdapter(Context context) {
        super(context);
        mContext = context;

        // The context is cast to Activity, so building this adapter with any other kind of Context
        // throws ClassCastException; one keyboard listener is registered per adapter instance.
        SoftKeyBoardListener.setListener(((Activity)context), onSoftKeyBoardChangeListener);
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_SEEKBAR) {
            view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_seekbar, parent, false);
            return new SeekbarView(view);
        } else if (viewType == VIEW_TEXT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_text, parent, false);
            return new TextViews(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_seekbar, parent, false);
            return new SeekbarView(view);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.get(position).questionStyle == TYPE_RADIO) {
            return VIEW_SEEKBAR;
        }

        else if (data.get(position).questionStyle == TYPE_TEXT) {
            return VIEW_TEXT;
        } else
            return VIEW_NO;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (holder instanceof  SeekbarView) {
            ((SeekbarView) holder).mTitle.setText(data.get(position).questionTitle);

            // The span count equals the number of options, so all options share a single row; for
            // example, 5 options give 5 equal columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, data.get(position).mOptionsList.size());
            ((SeekbarView) holder).mSimple.setLayoutManager(gridLayoutManager);

            // A fresh nested adapter is built on every bind and seeded with the question's current
            // user answer, so a saved choice can be shown again after the row is recycled.
            mAdapter = new RadioOredAdapter(mContext, data.get(position).userAnswerValue, data.get(position).mOptionsList);
            ((SeekbarView) holder).mSimple.setAdapter(mAdapter);
            mAdapter.setData(data.get(position).mOptionsList);

            // The answer is stored in the question before the outer listener runs, so a later
            // rebind shows the new choice; without an outer listener, no change listener is
            // attached at all.
            if (mItemClickListener != null) {
                mAdapter.setChangeListener((questionId, answer) -> {
                    data.get(position).setUserAnswerValue(answer);
                    mItemClickListener.onSeekChend(questionId,answer);

                });
            }
        }else if(holder instanceof TextViews){
            ((TextViews) holder).mTitle.setText(data.get(position).questionTitle);


            // The default answer fills the field, or the field is cleared and given a hint; a
            // non-empty user answer set afterwards then overrides either case.
            if (!Kits.Empty.check(data.get(position).defaultAnswerValue)) {
                ((TextViews) holder).mView.setText(data.get(position).defaultAnswerValue + "");

            }else {
                ((TextViews) holder).mView.setText("");
                SpannableString spannableString=new SpannableString("还有什么其它想说的吗？");
                // The true flag makes the 14 a dip value, so the hint keeps the same physical size
                // whatever the view's own text size is.
                AbsoluteSizeSpan span=new AbsoluteSizeSpan(14,true);
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextViews) holder).mView.setHint(spannableString);
            }
            if (!Kits.Empty.check(data.get(position).userAnswerValue)) {
                ((TextViews) holder).mView.setText(data.get(position).userAnswerValue+"");

            }
            // Every text-row bind overwrites these fields, so with several text rows only the last
            // one bound is reported when the keyboard hides.
            feedbackQuestionId=data.get(position).feedbackQuestionId;
            content=((TextViews) holder).mView.getText();
            commentsView=((TextViews) holder).mView;
            if (mItemClickListener != null) {
                ((TextViews) holder).mButtonView.setOnClickListener(view ->
                        mItemClickListener.onItemClick(view,data.get(position).feedbackQuestionId,((TextViews) holder).mView.getText()));

            }
        }
    }


    public static class TextViews extends BaseViewHolder {
        private TextView mTitle,mButtonView;
        private CommentsView mView;


        public TextViews(View itemView) {
            super(itemView);

            mTitle =itemView.findViewById(R.id.titles);
            mButtonView = itemView.findViewById(R.id.tv_commit);
            mView = itemView.findViewById(R.id.view_comments);

        }

    }


    public static class SeekbarView extends BaseViewHolder {
        private RecyclerView mSimple;
        private TextView mTitle;



        public SeekbarView(View itemView) {
            super(itemView);

            mSimple = itemView.findViewById(R.id.simple);
            mTitle = itemView.findViewById(R.id.titles);
        }

    }

    /**
     * onItemClick carries the text from a submit button; onSeekChend carries both option changes
     * and the text sent when the keyboard hides.
     */
    public interface  OnItemClickListener{
        void onItemClick(View view,String questionId,String answer);
        void onSeekChend(String questionId,String answer);
    }

    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {
            XLog.e("SoftKeyBoardListener_keyBoardShow", "键盘显示 高度 : " + height);
        }

        @Override
        public void keyBoardHide(int height) {
            // The text is re-read from the kept view before reporting; if no text row was ever
            // bound, both the question id and the content passed on are null.
            XLog.e("SoftKeyBoardListener_keyBoardHide", "键盘隐藏 高度 : " + height);
            if (mItemClickListener != null) {
                if(commentsView!=null){
                    content=commentsView.getText();
                }
                mItemClickListener.onSeekChend(feedbackQuestionId,content);
            }
        }

    };
}
