/*
 * Shows note images in a list. Each NoteImageList url is loaded into the cell's image view, with
 * the square default drawable passed for both loader options.
 */
package top.dorlatec.edgefix.application.adapter;

import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;

public class ImageAdapter extends BaseQuickAdapter<OrderMakeModel.NoteImageList, BaseViewHolder> {

    private ImageView mView;

    public ImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMakeModel.NoteImageList bean) {
        // Looked up each time a cell is bound; the field keeps only the last view.
        mView = (ImageView) helper.getView(R.id.iv_imag);
        ILFactory.getLoader().loadNet(mView, bean.url, new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));

    }


}
