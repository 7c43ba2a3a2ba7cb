/*
 * Feeds an expandable order list in which each OrderModel is a group and the items from its
 * getList are its children. Group headers show the order title, plus a match label on the first
 * group only. Child rows show brand, product name, first picture and a price. That price is
 * vipPrice when the level is 1000 and sellingPrice otherwise, with the exchange size appended when
 * reserveStatus is 3. flashData swaps the list and level and redraws, and both adapter views reuse
 * recycled rows through holder tags.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.ArrayList;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.model.OrderModel;

public class ExPandableListVIewAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this list with the caller's reference, so a null argument makes
     * getGroupCount throw.
     */
    private ArrayList<OrderModel> mModels=new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Compared only against 1000, which selects member pricing for every child row.
     */
    private int mLevel;
    /**
     * Rewritten on each getChildView call before use, so no value carries from one row to the
     * next.
     */
    String price;
    public ExPandableListVIewAdapter(Context context, ArrayList<OrderModel> models, int level) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mModels = models;
        this.mLevel = level;

    }

    /**
     * Keeps the caller's list reference, and the new status becomes the pricing level before the
     * views refresh.
     */
    public void flashData(ArrayList<OrderModel> models, int status) {
        this.mModels = models;
        this.mLevel = status;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mModels.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose getList returns null throws here.
        return mModels.get(i).getList().size();
    }

    @Override
    public Object getGroup(int i) {
        return mModels.get(i);
    }

    @Override
    public Object getChild(int i, int i2) {
        return  mModels.get(i).getList().get(i2);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions: group index here, child index within its group below.
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        HolderViewTitle title=null;
        // A new row inflates the layout and stores its views in a tag. A recycled row takes them
        // back from that tag, so every field set below must be reset on each call.
        if(convertView==null){
            title=new HolderViewTitle();
            convertView=mInflater.inflate(R.layout.stitchfix_item_order_title,
                    viewGroup,false);
            title.title=(TextView) convertView.findViewById(R.id.tv_order_title);
            title.match=(TextView) convertView.findViewById(R.id.tv_match);
            convertView.setTag(title);
        }else{
            title=(HolderViewTitle)convertView.getTag();
        }

        // Only the first group shows the match label. The visibility is set on both branches
        // because headers are recycled.
        if(groupPosition==0){
            title.match.setVisibility(View.VISIBLE);
        }else{
            title.match.setVisibility(View.GONE);
        }
        title.title.setText(mModels.get(groupPosition).title );
        return convertView;
    }
    private class HolderViewTitle{
        TextView title,match;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        HolderView holder=null;
        if(convertView==null){
            holder=new HolderView();
            convertView=mInflater.inflate(R.layout.stitchfix_item_order_details,
                    viewGroup,false);
                holder.mBrand = (TextView) convertView.findViewById(R.id.tv_brand);
                holder.mImageView = (ImageView) convertView.findViewById(R.id.item_pic);
                holder.mPrice = (TextView) convertView.findViewById(R.id.tv_price);
                holder.mType = (TextView) convertView.findViewById(R.id.tv_type);
                holder.mDescriptionw = (TextView) convertView.findViewById(R.id.tv_description);
            convertView.setTag(holder);
        }else{
            holder=(HolderView)convertView.getTag();
        }
        // The description shows only on the first child of groups whose title contains "更换". Every
        // other row hides it explicitly, since rows are reused.
        if(mModels.get(groupPosition).getTitle().contains("更换")){
            if(childPosition==0){
                holder.mDescriptionw.setVisibility(View.VISIBLE);
            }else {
                holder.mDescriptionw.setVisibility(View.GONE);
            }
        }else {
            holder.mDescriptionw.setVisibility(View.GONE);
        }
        if(mLevel == 1000) {
            if (mLevel == 1000) {
                //会员
                if (mModels.get(groupPosition).getList().get(childPosition).reserveStatus == 3) {
                    // For example, a vipPrice of "199" with exchange size "L" gives "199 - 更换码数L",
                    // which is then prefixed with the price unit string.
                    price = mModels.get(groupPosition).getList().get(childPosition).vipPrice + " - 更换码数" + mModels.get(groupPosition).getList().get(childPosition).exchangeSkuPropertyName;
                } else {
                    price = mModels.get(groupPosition).getList().get(childPosition).vipPrice;
                }
            }
        }else {
            //非会员
            if (mModels.get(groupPosition).getList().get(childPosition).reserveStatus == 3) {
                price = mModels.get(groupPosition).getList().get(childPosition).sellingPrice + " - 更换码数" + mModels.get(groupPosition).getList().get(childPosition).exchangeSkuPropertyName;
            } else {
                price = mModels.get(groupPosition).getList().get(childPosition).sellingPrice;
            }
        }

            holder.mPrice.setText(mContext.getString(R.string.stitchfix_price_unit) + price);
            holder.mType.setText(mModels.get(groupPosition).getList().get(childPosition).productName);
            holder.mBrand.setText(mModels.get(groupPosition).getList().get(childPosition).brandName);
            // Loads the first picture when the list is not empty. Otherwise it passes an empty
            // URL, with the default square drawable as placeholder and error image, so a recycled
            // row never keeps an old picture.
            if (!Kits.Empty.check( mModels.get(groupPosition).getList().get(childPosition).mPic)) {
                //加载网络图片
                ILFactory.getLoader().loadNet(holder.mImageView
                        , mModels.get(groupPosition).getList().get(childPosition).mPic.get(0)
                        , new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
            } else {
                ILFactory.getLoader().loadNet(holder.mImageView
                        , ""
                        , new ILoader.Options(R.drawable.ic_pic_default_square, R.drawable.ic_pic_default_square));
            }

        return convertView;
    }
    private class HolderView {
        ImageView mImageView;
        TextView mBrand,mDescriptionw,mType,mPrice;
    }
}
