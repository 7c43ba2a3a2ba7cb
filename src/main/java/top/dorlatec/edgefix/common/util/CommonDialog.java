/*
 * A dialog with a title, a message, and either a single OK button or a positive/negative pair,
 * configured through the nested Builder. The Builder writes the dialog's text fields directly.
 * onCreate, which runs when the dialog is first shown, reads them once in initView, so values set
 * after that have no effect on the views. Each button reports its constant (Positive 0, Negative
 * 1, Ok 2) to the OnClick listener along with the dialog.
 */
package top.dorlatec.edgefix.common.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import top.dorlatec.edgefix.common.R;

public class CommonDialog extends Dialog {

    private TextView tvOk;

    String title = "";
    String message = "";
    String positive = "";
    String negative = "";
    String ok = "";

    int iTitle = 0;
    int iMessage = 0;
    int iPositive = 0;
    int iNegative = 0;
    int iOK = 0;

    private TextView tvPositive, tvNegative;
    private TextView tvTitle, tvMessage;
    private View btnPanel;

    /**
     * Wrapped weakly, but the dialog also keeps a strong reference, so the listener lives as long
     * as the dialog. No button dismisses the dialog, so the listener must do it.
     */
    WeakReference<OnClick> listener;
    private OnClick listenerHolder;

    public static final int Positive = 0;
    public static final int Negative = 1;
    public static final int Ok = 2;

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog);

        initView();
    }

    private void initView() {
        tvPositive = findViewById(R.id.postive);
        tvNegative = findViewById(R.id.negative);
        tvTitle = findViewById(R.id.title);
        tvMessage = findViewById(R.id.message);

        tvOk = findViewById(R.id.ok_btn);
        btnPanel = findViewById(R.id.postive_negative);

        // OK mode is chosen when either an OK string or a positive OK resource id is set. For
        // example, setOkText("Got it") shows only the OK button and hides the pair's panel, while
        // leaving both unset shows the pair.
        boolean hasOK = !TextUtils.isEmpty(ok);
        if (!hasOK && iOK <= 0) {
            hasOK = false;
        } else {
            hasOK = true;
        }

        tvOk.setVisibility(hasOK ? View.VISIBLE : View.GONE);
        btnPanel.setVisibility(hasOK ? View.GONE : View.VISIBLE);

        initTitle();
        initMessage();
        initPositiveNegative();
        initOK();

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener reference, or one that has been cleared, makes the click do
                // nothing.
                OnClick click = listener != null ? listener.get() : null;
                if (click != null) click.onDialogBtnClick(CommonDialog.this, Ok);
            }
        });

        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick click = listener != null ? listener.get() : null;
                if (click != null) click.onDialogBtnClick(CommonDialog.this, Positive);
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick click = listener != null ? listener.get() : null;
                if (click != null) click.onDialogBtnClick(CommonDialog.this, Negative);
            }
        });
    }

    private void initTitle() {
        // A non-empty string takes precedence over a resource id; ids count only when greater than
        // 0, and with neither set the title is hidden rather than left blank.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            if (iTitle > 0) {
                tvTitle.setText(iTitle);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
    }

    private void initMessage() {
        // Same precedence as the title: the string, then a positive id, otherwise the message view
        // is hidden.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        } else {
            if (iMessage > 0) {
                tvMessage.setText(iMessage);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
        }
    }

    private void initPositiveNegative() {
        // Unlike the title and message, a button with neither value stays visible with whatever
        // text the layout gives it.
        if (!TextUtils.isEmpty(positive)) {
            tvPositive.setText(positive);
        } else {
            if (iPositive > 0) tvPositive.setText(iPositive);
        }

        if (!TextUtils.isEmpty(negative)) {
            tvNegative.setText(negative);
        } else {
            if (iNegative > 0) tvNegative.setText(iNegative);
        }
    }

    private void initOK() {
        if (!TextUtils.isEmpty(ok)) {
            tvOk.setText(ok);
        } else {
            if (iOK > 0) tvOk.setText(iOK);
        }
    }

    public static class Builder {
        /**
         * The dialog exists from construction on; each setter only stores a value on it and
         * returns this for chaining.
         */
        CommonDialog dialog;

        public Builder(Context context) {
            dialog = new CommonDialog(context);
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setTitle(int title) {
            dialog.iTitle = title;
            return this;
        }

        public Builder setMessage(String msg) {
            dialog.message = msg;
            return this;
        }

        public Builder setMessage(int msg) {
            dialog.iMessage = msg;
            return this;
        }

        public Builder setPositiveText(String msg) {
            dialog.positive = msg;
            return this;
        }

        public Builder setPositiveText(int msg) {
            dialog.iPositive = msg;
            return this;
        }

        public Builder setNegativeText(String msg) {
            dialog.negative = msg;
            return this;
        }

        public Builder setNegativeText(int msg) {
            dialog.iNegative = msg;
            return this;
        }

        public Builder setOkText(String msg) {
            dialog.ok = msg;
            return this;
        }

        public Builder setOkText(int msg) {
            dialog.iOK = msg;
            return this;
        }

        /**
         * Calling this again replaces both the strong and the weak reference with the new
         * listener.
         */
        public Builder setOnClickListener(OnClick listener) {
            dialog.listenerHolder = listener;
            dialog.listener = new WeakReference<OnClick>(listener);
            return this;
        }

        /**
         * Returns the same instance on every call, so showing it and calling Builder.show act on
         * one dialog.
         */
        public Dialog get() {
            return dialog;
        }

        public void show() {
            dialog.show();
        }
    }

    public interface OnClick {
        void onDialogBtnClick(Dialog dialog, int which);
    }
}
