/*
 * A comment box made of a scrolling text field and a label counting the characters left out of
 * 150. The constructor inflates the layout and applies the hint, the initial text and a horizontal
 * margin from XML attributes; onFinishInflate then finds the counter, applies the margin and
 * attaches this view as the text watcher. Each edit updates the counter, passes the full text to
 * an optional CommentView callback and stores it in the shared static Constants.Comments.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.R;

public class CommentsView extends RelativeLayout implements TextWatcher {

    private EditText mComments;
    private TextView mCount;
    private CommentView mCommentsView;
    private float margin;

    public void setCommentsView(CommentView commentsView) {
        this.mCommentsView = commentsView;
    }

    public CommentsView(Context context) {
        this(context,null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_comments_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentsView, defStyleAttr, 0);
        mComments = findViewById(R.id.et_comments);
        mComments.setMovementMethod(ScrollingMovementMethod.getInstance());
        mComments.setHint(typedArray.getString(R.styleable.CommentsView_hint));
        mComments.setText(typedArray.getString(R.styleable.CommentsView_comments));
        // The margin falls back to the qb_px_13 dimension; it is kept in a field because it is
        // applied to the text field's layout params only in onFinishInflate.
        margin = typedArray.getDimension(R.styleable.CommentsView_margin_start_end, getContext().getResources().getDimension(R.dimen.qb_px_13));
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On touch down, ancestors may intercept again; on touch up, this view asks them to stop
        // intercepting. Any other action, such as a move, leaves the request as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(false);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView(margin);
        // The watcher is attached after the constructor has set the initial text, so that text
        // triggers no callback and no counter update.
        mComments.addTextChangedListener(this);
        mComments.setCursorVisible(true);
        if (TextUtils.isEmpty(mComments.getText())) {
            mComments.setSelection(0);
        }else {
            // Puts the cursor after any existing text, e.g. at position 12 for a 12-character
            // comment.
            mComments.setSelection(mComments.getText().length());
        }
    }

    public String getText(){
        return mComments.getText().toString();
    }
    public void setText(String comment){
        mComments.setText(comment);
    }
    public void setHint(SpannableString comment){
        mComments.setHint(comment);
    }

    private void initView(float margin) {
        mCount = findViewById(R.id.tv_count);
        LayoutParams layoutParams = (LayoutParams) mComments.getLayoutParams();
        layoutParams.rightMargin =  layoutParams.leftMargin = (int) margin;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() <= 150) {
            // Appending an empty string passes a CharSequence, because the int overload of setText
            // would treat the number as a string resource id. With 40 characters the label shows
            // 110; past 150 it stays at 0, and the text itself is not cut here.
            mCount.setText(150 - s.length() + "");
        } else {
            mCount.setText("0");
        }

        if (mCommentsView != null) {
            mCommentsView.getComments(s.toString());
        }
        Constants.Comments = s.toString();

    }

    public interface CommentView {
        void getComments(String comment);
    }
}
