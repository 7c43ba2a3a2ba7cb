/*
 * Title bar view that inflates common_view_titlebar into itself, caches the child views in
 * initView, and then applies the TitlebarView XML attributes to those children. The left and right
 * areas are LinearLayouts whose clicks go to a registered onViewClick. With no listener, a left
 * click calls onBackPressed on a hosting Activity and a right click does nothing. Public setters
 * change text, size, images and visibility after inflation, and the second right icon takes its
 * own OnClickListener through setRight2OnClick.
 */
package top.dorlatec.edgefix.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;

import top.dorlatec.edgefix.common.R;

/**
 * 头view
 */
public class TitleBarView extends RelativeLayout {
    /**
     * initView fills these from the inflated layout's ids; the setters below check most of them
     * for null before use.
     */
    private TextView mLeftText, mCenterText, mRightText;
    public ImageView mIleft,mIRight,mIRight2,mIRight2Has;
    private LinearLayout layout_left, layout_right;
    private onViewClick mClick;
    private View view_line;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come first, because initView finds the children by id and the attribute
        // loop then writes into them.
        LayoutInflater.from(context).inflate(R.layout.common_view_titlebar, this, true);
        initView();

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyle, 0);

        // getIndexCount covers only the attributes that have a value, so any child with no
        // attribute keeps its layout default.
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == R.styleable.TitlebarView_leftTextColor) {
                mLeftText.setTextColor(ta.getColor(attr, Color.BLACK));

            } else if (attr == R.styleable.TitlebarView_leftDrawble) {
                mIleft.setImageResource(ta.getResourceId(attr, 0));

            } else if (attr == R.styleable.TitlebarView_leftText) {
                mLeftText.setText(ta.getString(attr));

            } else if (attr == R.styleable.TitlebarView_leftShow) {
                mIleft.setVisibility(ta.getBoolean(attr, true) ? View.VISIBLE : View.GONE);

            } else if (attr == R.styleable.TitlebarView_centerTextColor) {
                mCenterText.setTextColor(ta.getColor(attr, Color.BLACK));

            } else if (attr == R.styleable.TitlebarView_centerTitle) {
                mCenterText.setText(ta.getString(attr));

            } else if (attr == R.styleable.TitlebarView_rightDrawable) {
                mIRight.setImageResource(ta.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_rightDrawable2) {
                mIRight2.setImageResource(ta.getResourceId(attr, 0));
                // Unlike rightDrawable, this attribute also forces the second right icon visible.
                mIRight2.setVisibility(VISIBLE);
            } else if (attr == R.styleable.TitlebarView_rightText) {
                mRightText.setText(ta.getString(attr));
            } else if (attr == R.styleable.TitlebarView_rightTextColor) {
                mRightText.setTextColor(ta.getColor(attr, Color.BLACK));
            }else if (attr == R.styleable.TitlebarView_showBottomLine) {
                view_line.setVisibility(ta.getBoolean(attr, false) ? View.VISIBLE : View.GONE);
            }else if (attr == R.styleable.TitlebarView_backgroundColor) {
                // This overrides the colorAccent background that initView set, because initView
                // runs before this loop.
                setBackgroundColor(ta.getColor(attr, getResources().getColor(R.color.colorAccent)));
            }
        }
        // recycle hands the TypedArray back, so it must not be read after this line.
        ta.recycle();


        layout_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null
                ) {
                    return;
                }
                // A registered listener takes precedence. Otherwise back is pressed only when the
                // left icon is visible or the left text is non-empty, so an empty, hidden left
                // area never navigates; a context that is not an Activity does nothing.
                if (mClick != null) {
                    mClick.leftClick();
                } else if (context instanceof Activity) {
                    if (mIleft.getVisibility() == View.VISIBLE || !TextUtils.isEmpty(mLeftText.getText())) {
                        ((Activity) context).onBackPressed();
                    }
                    return;
                }
            }
        });

        layout_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                if (mClick != null) {
                    mClick.rightClick();
                }
            }
        });
    }

    public void initView() {
        mLeftText = (TextView) findViewById(R.id.tv_left);
        mCenterText = (TextView) findViewById(R.id.tv_title);
        mRightText = (TextView) findViewById(R.id.tv_right);
        mIleft = (ImageView) findViewById(R.id.iv_left);
        mIRight = (ImageView) findViewById(R.id.iv_right);
        mIRight2 = (ImageView) findViewById(R.id.iv_right2);
        mIRight2Has = (ImageView) findViewById(R.id.iv_right2_has);
        layout_left = (LinearLayout) findViewById(R.id.layout_left);
        layout_right = (LinearLayout) findViewById(R.id.layout_right);
        view_line = findViewById(R.id.view_line);
        // Default background; a backgroundColor attribute, applied later in the constructor,
        // replaces it.
        setBackgroundColor(getResources().getColor(R.color.colorAccent));
   }

    /**
     * 没有margin的
     */
    public void setNoPadding() {
        // The casts assume these children sit directly in LinearLayouts, otherwise
        // ClassCastException; only the existing params' top margins change, and they take effect
        // on the next layout pass.
        LinearLayout.LayoutParams leftLp = (LinearLayout.LayoutParams) mLeftText.getLayoutParams();
        LinearLayout.LayoutParams leftsLp = (LinearLayout.LayoutParams) mIleft.getLayoutParams();
        LinearLayout.LayoutParams centerLp = (LinearLayout.LayoutParams) mCenterText.getLayoutParams();
        LinearLayout.LayoutParams rightLp = (LinearLayout.LayoutParams) mIRight.getLayoutParams();
        leftLp.topMargin = 0;
        leftsLp.topMargin = 0;
        centerLp.topMargin = 0;
        rightLp.topMargin = 0;
    }

    public void setOnViewClick(onViewClick click) {
        // Passing null restores the default left behaviour of pressing back on a hosting Activity.
        this.mClick = click;
    }

    public void setRight2OnClick(OnClickListener onClickListener){
        mIRight2.setOnClickListener(onClickListener);
    }
    public interface onViewClick {
        void leftClick();

        void rightClick();
    }

    public void setTitle(String title) {
        // A value that Kits.Empty.check flags leaves the current text as it is, so these setters
        // cannot clear a label.
        if (!Kits.Empty.check(title)) {
            mCenterText.setText(title);
        }
    }

    public void setLeftText(String leftText) {
        if (!Kits.Empty.check(leftText)) {
            mLeftText.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        if (!Kits.Empty.check(rightText)) {
            mRightText.setText(rightText);
        }
    }

    public String getRightText() {
        // Returns "" rather than null when the view or its text is empty.
        if (!Kits.Empty.check(mRightText) && !Kits.Empty.check(mRightText.getText())) {
            return mRightText.getText().toString();
        }
        return "";
    }


    public void setTitleSize(int titleSize) {
        if (mCenterText != null) {
            // The size is taken as sp, so it scales with the user's font-size setting.
            mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
    }

    public void setLeftTextSize(int titleSize) {
        if (mLeftText != null) {
            mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
    }

    public void setRightTextSize(int titleSize) {
        if (mRightText != null) {
            mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }
    }

    public void setLeftDrawable(int id) {
        if (mIleft != null) {
            mIleft.setImageResource(id);
        }
    }

    public void setRightDrawable(int id) {
        if (mIRight != null) {
            mIRight.setImageResource(id);
        }
    }
    public void setRightDrawable2(int id) {
        if (mIRight2 != null) {
            mIRight2.setImageResource(id);
        }
    }

    public void setRightVisibility(int visibility) {
        if (mIRight != null) {
            mIRight.setVisibility(visibility);
        }
    }

    public void setRightVisibility2(int visibility) {
        if (mIRight2 != null) {
            mIRight2.setVisibility(visibility);
        }
    }
    public void setRightHasVisibility2(int visibility) {
        if (mIRight2Has != null) {
            mIRight2Has.setVisibility(visibility);
        }
    }

    public LinearLayout getRightView() {
        return layout_right;
    }


    public void setCenterTextColor(int id) {
        if (mCenterText != null) {
            // id is a color resource id, not a color value, and is resolved through
            // getResources().
            mCenterText.setTextColor(getResources().getColor(id));
        }
    }

    public void setCenterTextVisible(boolean show) {
        if (mCenterText != null) {
            mCenterText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showBottomLine(boolean show){
        if (view_line != null) {
            // false uses GONE, so the line also gives up its layout space.
            view_line.setVisibility(show?VISIBLE:GONE);
        }
    }

    public void showLeft(boolean show){
        if (mIleft != null) {
            mIleft.setVisibility(show?VISIBLE:GONE);
        }
    }
}
