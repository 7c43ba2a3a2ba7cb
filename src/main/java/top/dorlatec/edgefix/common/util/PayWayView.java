/*
 * A payment-method picker that inflates common_pay_way and mirrors its widgets into two public
 * fields. The radio group sets payType to 1 or 3. The gift-card checkbox sets useGiftCard to YES
 * or NO and posts an IsGift event on the default RxBus. getVisityle decides whether the gift-card
 * row is shown, and it forces NO whenever it hides the row.
 */
package top.dorlatec.edgefix.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.rxbus.RxBus;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.event.IsGift;

public class PayWayView extends LinearLayout {
    /**
     * 1 matches rb_weixin; the listener only updates this when the checked radio changes.
     */
    public int payType = 1;
    public  String useGiftCard = "YES";
    private LinearLayout mLayout;
    private CheckBox mCheckBox;
    private RadioGroup mRgPay;
    private RadioButton mWeixin;
    private RadioButton mAli;

    public PayWayView(Context context) {
        this(context, null);
    }

    public PayWayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayWayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_pay_way, this, true);
        // This must run before the listeners are attached, because mRgPay and mCheckBox stay null
        // until it finds them.
        initView();
        mRgPay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_weixin) {
                    payType = 1;
                } else if (checkedId == R.id.rb_ali) {
                    payType =3;
                }
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    useGiftCard= "YES";
                } else {

                    useGiftCard= "NO";
                }
                // Posted on every toggle, including programmatic setChecked calls, and it carries
                // the new state.
                RxBus.getDefault().post(new IsGift(isChecked));
            }
        });

    }

    public int getPayType() {
        return payType;
    }

    public String getUseGiftCard() {
        return useGiftCard;
    }

    public void  getVisityle(String money,String totalAmount,String name,String hasGiftCard){
        // hasGiftCard and money must be non-null, because equals is called on them.
        if (hasGiftCard.equals("3")){
            mLayout.setVisibility(GONE);
            useGiftCard = "NO";

        }else{
            // Only these three exact strings count as zero; "0.000" or a padded value would still
            // show the row.
            if (money.equals("0.00")||money.equals("0")||money.equals("0.0")) {
                mLayout.setVisibility(GONE);
                useGiftCard = "NO";
            }else {
                // Example: name "Gift" and totalAmount "50.00" label the box "Gift (¥50.00)";
                // useGiftCard keeps its current value.
                mCheckBox.setText(name+" (¥" + totalAmount + ")");
                mLayout.setVisibility(VISIBLE);
            }
        }
    }


    private void initView() {
        mLayout = (LinearLayout) findViewById(R.id.ll_gifts);
        mCheckBox = (CheckBox) findViewById(R.id.rb_gift);
        mRgPay = (RadioGroup) findViewById(R.id.rg_pay);
        mWeixin = (RadioButton) findViewById(R.id.rb_weixin);
        mAli = (RadioButton) findViewById(R.id.rb_ali);
    }
}
