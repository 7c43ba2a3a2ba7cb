/*
 * Collects a problem description and submits it as feedback through ContactP. The button handler
 * rejects empty text with a toast. Otherwise it builds a map with an empty subject and the text as
 * details, and calls getHelp. showError and showData receive the result. A success shows a
 * one-button dialog that is built once and then reused, and an error model is passed to
 * ErrorHandle. Tapping the dialog button closes the screen.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.ContactP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.CommonDialog;
import top.dorlatec.edgefix.common.util.ErrorHandle;

public class ContactActivity extends BaseActivity<ContactP> implements CommonDialog.OnClick {

    private CommentsView mCommentsView;

    private ButtonView mButtonView;

    private Dialog dialog;

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {
        mCommentsView = findViewById(R.id.view_comments);
        mButtonView = findViewById(R.id.tv_login);
        // The click listener is set here; initEvent is left empty.
        mButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Kits.Empty.check(mCommentsView.getText())) {
                    commitProblem(mCommentsView.getText());
                } else {
                    Toast.makeText(ContactActivity.this, getText(R.string.stitchfix_problem_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    private void commitProblem(String comment) {
        Map<String, String> params = new HashMap<>();
        // The subject key is always sent with an empty value; only details carries the user's
        // text.
        params.put("subject", "");
        params.put("details", comment);
        getP().getHelp(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_contact;
    }

    @Override
    public ContactP newP() {
        return new ContactP();
    }


    public void showError(NetError error) {
        Api.showError(this, error);
    }

    public void showData(BaseModel model) {
        // hasError chooses the branch. On error, the model's error message and status go to
        // ErrorHandle together with the fragment manager.
        if (!model.hasError) {
            showDialog(getString(R.string.stitchfix_feedback));
        } else {
            new ErrorHandle(this,
                    model.error.getMessage(),
                    model.status, getSupportFragmentManager())
                    .errorHandle();
        }
    }

    private void showDialog(String text) {
        // The dialog is built only on the first call, so later calls keep the first message even
        // when a different text is passed.
        if (dialog == null) {
            dialog = new CommonDialog.Builder(this)
                    .setMessage(text)
                    .setOkText(getString(R.string.stitchfix_ok))
                    .setOnClickListener(this)
                    .get();
        }
        // show is skipped while the dialog is already visible, so repeated successes do not show
        // it again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDialogBtnClick(Dialog dialog, int which) {
        // The dialog parameter hides the field of the same name; dismissDialog acts on the field.
        if (which == CommonDialog.Ok) {
            dismissDialog();
        }
        // finish runs for every button, not only Ok, so any dialog click closes the screen.
        finish();
    }
}
