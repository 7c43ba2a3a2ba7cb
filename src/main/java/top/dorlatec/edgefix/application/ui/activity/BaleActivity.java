/*
 * Shows a received gift card, passed as a PrePurchasedGiftModel intent extra under the key model,
 * and lets the user continue with it. initShow fills the price, card image, sender avatar, sender
 * name and message from the model, and it keeps the card id in mCardId. The next button opens
 * FixFeePayPage with the gift-card product value and that id. gotoh5 opens a web-page route. No
 * presenter is created.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.PrePurchasedGiftModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;

@Route(path = "/stitchfixs/BaleActivity")
public class BaleActivity extends BaseActivity {

    private TextView mNext;

    private ImageView mCard;

    private ImageView mHead;

    private TextView mValue;

    private TextView mName;

    private TextView mMes;

    private PrePurchasedGiftModel model;

    private String mCardId;

    @Override
    public void initData(Bundle savedInstanceState) {
        // initWidget must run before initShow, because initShow writes into the views that
        // initWidget looks up. initTitle does nothing.
        initWidget();
        initTitle();
        initShow();
    }


    private void initShow() {
        // The intent must carry extras with a model entry, and the cast requires that entry to be
        // a PrePurchasedGiftModel.
        model = (PrePurchasedGiftModel) getIntent().getExtras().get("model");
        // The text is the unit string, then the raw cardPrice, then a fixed ".00". For a cardPrice
        // of 99 it shows the unit followed by 99.00.
        mValue.setText(getString(R.string.stitchfix_price_unit) + model.getData().cardPrice + ".00");
        ILFactory.getLoader().
                loadCorner(model.getData().mCardImage.url, mCard, 8, null);
        ILFactory.getLoader()
                .loadCircle(model.getData().fromUserHeadPic, mHead, new ILoader.Options(R.drawable.ic_avatar_women, R.drawable.ic_avatar_women));
        // A null name shows as empty, not as the text "null".
        mName.setText(model.getData().fromUserName == null ? "" : model.getData().fromUserName);
        // When Kits.Empty.check reports the message as empty, the default stitchfix_mes string is
        // shown instead.
        if (!Kits.Empty.check(model.getData().message)) {
            mMes.setText(model.getData().message);
        } else {
            mMes.setText(getString(R.string.stitchfix_mes));
        }
        // The click handler on the next button reads mCardId, so this value is what gets passed on
        // to the payment page.
        mCardId = model.getData().userGiftCardId;
    }


    @Override
    public void initWidget() {
        mNext = findViewById(R.id.tv_next);
        mName = findViewById(R.id.tv_name);
        mCard = findViewById(R.id.iv_card);
        mMes = findViewById(R.id.tv_message);
        mValue = findViewById(R.id.tv_value);
        mHead = findViewById(R.id.iv_head);
    }

    @Override
    public void initEvent() {
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FixFeePayPage.Starter.start(mContext, Product.GIFT_CARD.getValue(), mCardId);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_bale;
    }


    public void gotoh5(View view) {
        // Opens the StyleQuestionActivity route and passes the address from Api.getApiH5GitCharter
        // as its url extra.
        ARouter.getInstance().build("/stitchfixs/StyleQuestionActivity").withString("url", Api.getApiH5GitCharter()).navigation();
    }

    public void initTitle() {

    }

    @Override
    public Object newP() {
        // Returning null means this screen runs without a presenter.
        return null;
    }
}
