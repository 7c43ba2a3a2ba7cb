/*
 * A compound button that inflates into itself a row with a text label, a trailing arrow icon and a
 * progress spinner. It reads the initial visibility and the label from XML attributes. showLoading
 * lets callers swap the arrow for the spinner while a task runs, and it disables the inner row
 * view during that time.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import top.dorlatec.edgefix.common.R;

public class ButtonView extends LinearLayout {

    private LinearLayout mView;
    private ProgressBar mLoad;
    private ImageView mIView;
    private TextView mText;

    public ButtonView(Context context) {
        this(context,null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_view_button, this, true);
        // initView must come after the inflate, because the child lookups only find views once the
        // layout is attached to this view.
        initView();

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ButtonView, defStyleAttr,0);
        // When an attribute is absent, the arrow is shown and the spinner hidden; a missing text
        // attribute yields null, which leaves the label empty.
        mIView.setVisibility(array.getBoolean(R.styleable.ButtonView_isArrow, true) ? VISIBLE : GONE);
        mLoad.setVisibility(array.getBoolean(R.styleable.ButtonView_isLoad, false) ? VISIBLE : GONE);
        mText.setText(array.getString(R.styleable.ButtonView_text));
        array.recycle();
    }

    public void showLoading(boolean isLoad){
        if (isLoad){
            mIView.setVisibility(GONE);
            mLoad.setVisibility(VISIBLE);
            mView.setEnabled(false);
        }else {
            mIView.setVisibility(VISIBLE);
            mLoad.setVisibility(GONE);
            mView.setEnabled(true);
        }
    }

    public void setText(String text){
        mText.setText(text);
    }
    public void setText(int id){
        mText.setText(id);
    }

    private void initView() {
        mView = findViewById(R.id.ll_view);
        mText = findViewById(R.id.tv_name);
        mIView = findViewById(R.id.iv_arrow);
        mLoad = findViewById(R.id.loading);
    }
}
