/*
 * Fills each grid cell of a history row with a recommended item's picture, loaded from skuPicture.
 * The square default drawable is passed for both loader options.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.HistoryModel;

public class HistoryImageAdapter extends BaseQuickAdapter<HistoryModel.Recommend, BaseViewHolder> {

    private ImageView mView;
    private Context mContext;

    public HistoryImageAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryModel.Recommend bean) {
        // Looked up again for each cell; the field holds only the most recently bound view.
        mView = (ImageView) helper.getView(R.id.iv_imag);
        ILFactory.getLoader().loadNet(mView, bean.skuPicture, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));

    }


}
