/*
 * Renders sections whose style code starts with SERVIE_CODE as up to three image slots, filled
 * from the first three section items. Each slot is shown only when its item exists and is not
 * null; otherwise it is set to GONE. The divider line appears only together with the third slot.
 * Tapping a slot routes that item's redirect URL through ARouteUtils.routeLinKUrl. Items after the
 * third are not shown.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemHomeServiceBinding;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionItemsBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class HomeLeftRightTwoDelegate extends BaseItemViewDelegate<IndexSectionsBean, ItemHomeServiceBinding> {

    public HomeLeftRightTwoDelegate(Context context) {
        super(context);
    }

    @Override
    protected ItemHomeServiceBinding getViewBinding(ViewGroup parent) {
        return ItemHomeServiceBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public boolean isForViewType(IndexSectionsBean item, int position) {
        // A prefix match, so codes that start with SERVIE_CODE and carry anything after it also
        // land here. A null item or a null code is rejected.
        return (item != null && item.getSectionStyleCode() != null && item.getSectionStyleCode().startsWith(HomeListAdapter.SERVIE_CODE));
    }

    @Override
    public void converts(ViewHolder holder, IndexSectionsBean indexSectionsBean, ItemHomeServiceBinding binding, int position) {
        if (indexSectionsBean == null || indexSectionsBean.getIndexSectionItems() == null) {
            return;
        }
        // Titles are set before the empty check, so a section with an empty item list still
        // updates its header but leaves the image slots as they were.
        holder.setText(R.id.tv_top, indexSectionsBean.getEnglishTitle());
        holder.setText(R.id.tv_title, indexSectionsBean.getChineseTitle());
        final List<IndexSectionItemsBean> sectionItems = indexSectionsBean.getIndexSectionItems();
        if (Kits.Empty.check(sectionItems)) {
            return;
        }
        ImageView ivLeft = (ImageView) holder.getView(R.id.iv_left);
        ImageView ivTwo = (ImageView) holder.getView(R.id.iv_two);
        ImageView iv_three = (ImageView) holder.getView(R.id.iv_three);
        View viewLine = holder.getView(R.id.view_line);
        // Each slot is checked on its own, so a null first item hides the left image while later
        // slots can still show.
        if (sectionItems.size() > 0 && sectionItems.get(0) != null) {
            ivLeft.setVisibility(View.VISIBLE);
            GlideUtils.loadRound(mContext, 0, sectionItems.get(0).getSectionItemImageUrl(), ivLeft);
            ivLeft.setOnClickListener(v -> {
                // Reads index 0 from the captured list when tapped, so the link follows the item
                // bound here.
                ARouteUtils.routeLinKUrl(mContext, sectionItems.get(0).getAppRedirectUrl());
            });
        } else {
            ivLeft.setVisibility(View.GONE);
        }
        // Example: with two items, the first two slots are visible and the third slot and its
        // divider are GONE.
        if (sectionItems.size() > 1 && sectionItems.get(1) != null) {
            ivTwo.setVisibility(View.VISIBLE);
            GlideUtils.loadRound(mContext, 0, sectionItems.get(1).getSectionItemImageUrl(), ivTwo);
            ivTwo.setOnClickListener(v -> {
                ARouteUtils.routeLinKUrl(mContext, sectionItems.get(1).getAppRedirectUrl());
            });
        } else {
            ivTwo.setVisibility(View.GONE);
        }
        // The third slot and view_line are shown or hidden together.
        if (sectionItems.size() > 2 && sectionItems.get(2) != null) {
            iv_three.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
            GlideUtils.loadRound(mContext, 0, sectionItems.get(2).getSectionItemImageUrl(), iv_three);
            iv_three.setOnClickListener(v -> {
                ARouteUtils.routeLinKUrl(mContext, sectionItems.get(2).getAppRedirectUrl());
            });
        } else {
            viewLine.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
        }
    }

    /**
     * Public listener field for the CallBackListener interface below.
     */
    public HomeLeftRightTwoDelegate.CallBackListener mCallBackListener;

    /**
     * Callback with one method, onServiceClick, which takes no arguments.
     */
    public interface CallBackListener {
        void onServiceClick();
    }
}
