/*
 * Binds product entries to rows through BaseQuickAdapter. Name, selling price, VIP price and
 * reduced fee are written as text into four views.
 */
package top.dorlatec.edgefix.application.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.ChildrenData;

public class CalculatorAdapter extends BaseQuickAdapter<ChildrenData, BaseViewHolder> {


    /**
     * The given layout must contain tv_proname, tv_no_price, tv_vip_price and tv_save_price.
     */
    public CalculatorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenData item) {

         helper.setText(R.id.tv_proname,item.productName);
        helper.setText(R.id.tv_no_price,item.sellingPrice);
        helper.setText(R.id.tv_vip_price,item.vipPrice);
        helper.setText(R.id.tv_save_price,item.reducedFee);

    }
}
