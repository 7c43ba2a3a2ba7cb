/*
 * Shows the details of one purchased item. initData asks the ItemDetailP presenter for the item
 * named by the "itemId" intent extra. showData fills the text views and keeps two image URLs from
 * the response. The two labels act as a toggle that swaps the single image view between the item
 * image and the style card image. Both URLs stay null until a successful showData, so a tap before
 * then passes null to the image loader.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.present.ItemDetailP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ItemDetailModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.ErrorHandle;


public class ItemActivity extends BaseActivity<ItemDetailP> implements View.OnClickListener {


    private TextView mSize, mTime, mBrand, mDescription, mItem, mStyle;
    private ImageView mCommodity;
    private String itemUrl;
    private String styleCardImageUrl;


    @Override
    public void initData(Bundle savedInstanceState) {

        Map<String, String> map = new HashMap<>();
        // If the extra is absent, getStringExtra returns null and the request map carries a null
        // itemId.
        map.put("itemId", getIntent().getStringExtra("itemId"));
        // The presenter receives the one-entry map, and the outcome comes back through showData or
        // showError.
        getP().getItemDetail(map);
    }

    @Override
    public void initWidget() {
        mItem = findViewById(R.id.tv_item);
        mStyle = findViewById(R.id.tv_style);
        mTime = findViewById(R.id.tv_time);
        // The brand text view is bound to the id tv_ and later receives the item title.
        mBrand = findViewById(R.id.tv_);
        mDescription = findViewById(R.id.tv_description);
        mSize = findViewById(R.id.tv_size);
        mCommodity = findViewById(R.id.iv_commodity);

    }

    @Override
    public void initEvent() {
        mItem.setOnClickListener(this);
        mStyle.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stistchfix_activity_items;
    }

    @Override
    public void onClick(View v) {
        // Each branch gives the tapped label the highlighted background and accent colour and
        // resets the other label, so exactly one label looks selected after any tap.
        switch (v.getId()) {
            case R.id.tv_item:
                mItem.setBackgroundResource(R.drawable.activity_btn);
                mItem.setTextColor(getResources().getColor(R.color.colorAccent));
                mStyle.setBackgroundResource(R.drawable.activity_btns);
                mStyle.setTextColor(getResources().getColor(R.color.black_size));

                // Uses the default square drawable as both option images, with a corner value of 2
                // as in showData.
                ILFactory.getLoader().loadCorner(itemUrl, mCommodity, 2, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));

                break;
            case R.id.tv_style:
                mStyle.setBackgroundResource(R.drawable.activity_btn);
                mStyle.setTextColor(getResources().getColor(R.color.colorAccent));
                mItem.setBackgroundResource(R.drawable.activity_btns);
                mItem.setTextColor(getResources().getColor(R.color.black_size));

                // The style card view uses its own drawable for both option images, so a missing
                // style image looks different from a missing item image.
                ILFactory.getLoader().loadCorner(styleCardImageUrl, mCommodity, 2, new ILoader.Options(R.drawable.ic_pic_qs, R.drawable.ic_pic_qs));
                break;
        }

    }

    @Override
    public ItemDetailP newP() {
        return new ItemDetailP();
    }

    public void showError(NetError error) {
        Api.showError(this, error);

    }

    public void showData(ItemDetailModel itemDetailModel) {
        // A successful response stores both URLs and shows the item image first, which matches
        // neither label having been tapped yet.
        if (!itemDetailModel.hasError) {

            mTime.setText("购买日期:" + itemDetailModel.getData().purchaseTime);
            mBrand.setText(itemDetailModel.getData().title);
            mDescription.setText(itemDetailModel.getData().label);
            mSize.setText(itemDetailModel.getData().sizeInfo);
            itemUrl = itemDetailModel.getData().itemImageUrl;
            styleCardImageUrl = itemDetailModel.getData().styleCardImageUrl;
            ILFactory.getLoader().loadCorner(itemUrl, mCommodity, 2, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
        } else {
            // Server-side errors go to ErrorHandle with the message and status, and the views keep
            // their layout defaults.
            new ErrorHandle(this, itemDetailModel.error.getMessage(), itemDetailModel.status, getSupportFragmentManager()).errorHandle();
        }

    }
}
