/*
 * Shows one gift card passed in the intent as a serialized CardList and adjusts the layout for one
 * of three list modes chosen by the index extra. initData finds the views, then initShow fills the
 * shared fields and applies the mode. Only mode 0 shows the Next button; pressing it queries the
 * card by cardNumber through the presenter. A successful reply is copied into a UserGiftCardBean
 * and shown in a ShareDialog, the same bean type GiftSuccess shares.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.GiftDetailP;
import top.dorlatec.edgefix.application.utils.ShareDialog;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.GiftUserCardModel;
import top.dorlatec.edgefix.common.protocol.OrderFinishModel;
import top.dorlatec.edgefix.common.protocol.UserGiftCardModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.user.ThemeColorUtil;

@Route(path = "/stitchfixs/GiftDetailActivity")
public class GiftDetailActivity extends BaseActivity<GiftDetailP> {
    private ImageView mHead;
    private TextView mName;
    private TextView mMes;
    private ImageView mCard;
    private TextView mValue;
    private TextView mNumber;
    private TextView mTime;
    private TextView mExpirationTime;
    private TextView mReceiveName;
    private TextView mReceivePhone;
    private TextView mReceiveTime;
    private RelativeLayout mRceive;
    private UserGiftCardModel.CardList mList;
    private TextView mTvalue;
    private TextView mNext;
    private TextView mBuyTime;
    private TextView mPhone;
    private TextView mNameHint;

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        // A missing index falls back to 0, the mode that shows the Next button.
        int index = getIntent().getIntExtra("index", 0);
        initShow(index);
    }

    private void initShow(int index) {
        // The giftDetail extra must be present and hold a CardList, since every field read below
        // depends on it.
        mList = (UserGiftCardModel.CardList) getIntent().getExtras().get("giftDetail");
        // Appends a fixed .00, so a cardPrice of 100 shows as the price unit followed by 100.00,
        // while the lower value field shows 100元.
        mValue.setText(getString(R.string.stitchfix_price_unit) + mList.cardPrice + ".00");
        ILFactory.getLoader().loadCorner(mList.mCardImage.url, mCard, 8, null);
        ILFactory.getLoader().loadCircle(mList.fromUserHeadPic, mHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
        // A null name shows as empty, not as the text "null".
        mName.setText(mList.fromUserName == null ? "" : mList.fromUserName);
        // An empty message is replaced by a default text from resources.
        if (!Kits.Empty.check(mList.message)) {
            mMes.setText(mList.message);
        } else {
            mMes.setText(getString(R.string.stitchfix_mes));
        }
        mTvalue.setText(mList.cardPrice + "元");
        // Concatenating with an empty string turns these fields into text whatever their type.
        mNumber.setText("" + mList.cardNumberDecode);
        mTime.setText("" + mList.purchaseTime);
        mExpirationTime.setText("" + mList.expireTime);
        mReceivePhone.setText(mList.redeemUserPhone);
        mReceiveTime.setText(mList.redeemTime);
        // Mode 0 shows the Next button and hides the receiver block; mode 1 shows the receiver
        // block with the redeeming user's name; mode 2 shows the sender's name under a friend hint
        // and hides the purchase time and phone rows. Any other index applies none of these
        // changes.
        switch (index) {
            case 0:
                showPull(index);
                break;
            case 1:
                mNext.setVisibility(View.GONE);
                mRceive.setVisibility(View.VISIBLE);
                mReceiveName.setText(mList.redeemUserName);
                break;
            case 2:
                mNext.setVisibility(View.GONE);
                mRceive.setVisibility(View.VISIBLE);
                mReceiveName.setText(mList.fromUserName);
                mNameHint.setText(getText(R.string.stitchfix_friend));
                mBuyTime.setVisibility(View.GONE);
                mTime.setVisibility(View.GONE);
                mPhone.setVisibility(View.GONE);
                mReceivePhone.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An expired card gets a disabled button reading 已过期 with the activity_ent background;
     * otherwise the button is enabled with the theme's selectable background.
     */
    private void showPull(int index) {
        mNext.setVisibility(View.VISIBLE);
        mRceive.setVisibility(View.GONE);
        if (mList.isExpire) {
            mNext.setText("已过期");
            mNext.setEnabled(false);
            mNext.setBackgroundResource(R.drawable.activity_ent);
        } else {
            mNext.setEnabled(true);
            mNext.setText(getText(R.string.stitchfix_goods));
            mNext.setBackgroundResource(ThemeColorUtil.getBtnThemeSelect());
        }
    }

    @Override
    public void initWidget() {
        mNext = findViewById(R.id.tv_next);
        mName = findViewById(R.id.tv_name);
        mCard = findViewById(R.id.iv_card);
        mMes = findViewById(R.id.tv_message);
        mValue = findViewById(R.id.tv_value);
        mHead = findViewById(R.id.iv_head);
        mRceive = findViewById(R.id.ll_receive);
        mTvalue = findViewById(R.id.value);
        mNumber = findViewById(R.id.number);
        mTime = findViewById(R.id.time);
        mExpirationTime = findViewById(R.id.expiration_time);
        mReceiveName = findViewById(R.id.name);
        mReceivePhone = findViewById(R.id.phone);
        mReceiveTime = findViewById(R.id.receive_time);
        mBuyTime = findViewById(R.id.tv_buy_time);
        mPhone = findViewById(R.id.tv_phone);
        mNameHint = findViewById(R.id.tv_names);
    }

    @Override
    public void initEvent() {
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queries by cardNumber, not by the decoded number shown on screen.
                Map<String, String> map = new HashMap<>();
                map.put("cardNumber", mList.cardNumber);
                getP().getCardQuery(map);
                // Closed again by showCardData or showError.
                showLoadDialog("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_gift_detail;
    }


    @Override
    public GiftDetailP newP() {
        return new GiftDetailP();
    }

    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
    }


    /**
     * Copies the reply's fields into a new bean, putting userGiftCardId in the giftCardId slot,
     * and opens a ShareDialog with it; an error reply goes to ErrorHandle instead.
     */
    public void showCardData(GiftUserCardModel model) {
        dissDialog();
        if (!model.hasError) {
            OrderFinishModel.UserGiftCardBean userGift = new OrderFinishModel.UserGiftCardBean();
            userGift.setWxMiniAppQrCodeImage(model.getData().wxMiniAppQrCodeImage);
            userGift.setCardImage(model.getData().mCardImage);
            userGift.setCardName(model.getData().cardName);
            userGift.setCardNumber(model.getData().cardNumber);
            userGift.setFromUserHeadPic(model.getData().fromUserHeadPic);
            userGift.setFromUserName(model.getData().fromUserName);
            userGift.setGiftCardId(model.getData().userGiftCardId);
            userGift.setMessage(model.getData().message);
            ShareDialog shareDialog = new ShareDialog(this, getSupportFragmentManager(),
                    userGift, getRxPermissions());
            shareDialog.showDialog();
        } else {
            new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager()).errorHandle();
        }
    }
}
