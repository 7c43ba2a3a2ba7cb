/*
 * Decides, as soon as it is created, which screen a match request should go to. It reads the order
 * phase status, remaining service time and buy order type from UserUtil.GetData. Statuses 0 and 1
 * route to the match screen when service time remains or the buy order type is 2, and otherwise
 * open the VIP card list. Status 2 always routes to matching, and any other status keeps this
 * activity open behind a dialog. Both dialog buttons dismiss the dialog and finish the activity;
 * the details button first posts ChangeFragment(2) and RefreshFixState on the default RxBus.
 */
package top.dorlatec.edgefix.application.ui.activity.buy;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as through
 * start().
 */
@Route(path = "/stitchfixs/MatchCheckActivity")
public class MatchCheckActivity extends FragmentActivity {


    /**
     * Plain explicit-intent launcher with no extras; onCreate reads everything it needs from
     * UserUtil rather than from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MatchCheckActivity.class);
        context.startActivity(intent);
    }


    /**
     * Shows a centered, half-dimmed dialog with errorMsg as its text. setOutCancel(false) stops an
     * outside touch from closing it, so the user leaves through one of its two buttons.
     */
    public void showDialog(String errorMsg) {

        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_content, errorMsg);
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // ChangeFragment(2) is posted before RefreshFixState, and then the
                                // activity finishes, so these two events are the only result
                                // passed on to listeners.
                                RxBus.getDefault().post(new ChangeFragment(2));
                                RxBus.getDefault().post(new RefreshFixState());

                                dialog.dismiss();
                                MatchCheckActivity.this.finish();


                            }
                        });

                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Close only dismisses and finishes, and posts nothing.
                                dialog.dismiss();
                                MatchCheckActivity.this.finish();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are read once, when the activity is created; the branch below is not
        // re-evaluated later, for example on resume.
        int orderPhaseStatus = UserUtil.GetData.getOrderPhaseStatus();
        int totalServiceTime = UserUtil.GetData.getTotalServiceTime();

        if (orderPhaseStatus == 0 || orderPhaseStatus == 1) {

            // Remaining service time takes priority. With totalServiceTime 3 the user goes
            // straight to matching, whatever the buy order type is.
            if (totalServiceTime > 0) {
                //To MatchActivity
                ARouter.getInstance()
                        .build("/stitchfixs/MatchActivity")
                        .navigation();
                finish();
            } else {
                //To Buy VIP Card
                int buyOrderType = UserUtil.GetData.getBuyOrderType();
                // Buy order type 2 goes to matching even with no service time left; any other type
                // is sent to the VIP card list instead.
                if (buyOrderType == 2) {
                    ARouter.getInstance()
                            .build("/stitchfixs/MatchActivity")
                            .navigation();
                    finish();
                } else {
                    VipCardsActivity.Companion.start(this);
                }
                // Runs after both inner branches, so this activity does not stay on screen when
                // the phase status is 0 or 1.
                finish();
            }

        } else if (orderPhaseStatus == 2) {

            //To MatchActivity
            ARouter.getInstance()
                    .build("/stitchfixs/MatchActivity")
                    .navigation();

            finish();

        } else {

            //Show Warning Message
            showDialog(getResources().getString(R.string.stitchfix_processing));
        }

    }

    /**
     * Holds the most recent toast from showToastCenter, so the next call can cancel it before
     * showing another.
     */
    private Toast mToast;

    public void showToastCenter(String message) {
        if (null != mToast) {
            mToast.cancel();
            mToast = null;
        }
        int height = getWindowManager().getDefaultDisplay().getHeight();
        LayoutInflater mInflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The custom layout from the common module replaces the default toast view. The message is
        // written into its toast_msg TextView, since the text given to makeText belongs to the
        // default view.
        View view = mInflate.inflate(top.dorlatec.edgefix.common.R.layout.common_view_tosat, null);
        LinearLayout toastLayout = (LinearLayout) view.findViewById(top.dorlatec.edgefix.common.R.id.view_toast);
        TextView toast_msg = (TextView) view.findViewById(top.dorlatec.edgefix.common.R.id.toast_msg);
        toast_msg.setText(message);
        mToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        mToast.setView(view);
        // CENTER with zero offsets places the toast in the middle of the screen.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
