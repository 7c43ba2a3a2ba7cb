/*
 * Renders the home-list sections whose style code equals ACTIVITY_CODE. converts puts the English
 * and Chinese titles in the header, then fills an inner vertical RecyclerView with one row per
 * section item. Each row loads the item's image with rounded corners and, when tapped, passes the
 * item's redirect URL to ARouteUtils.routeLinKUrl.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemHomeActivityBinding;
import top.dorlatec.edgefix.application.databinding.ItemHomeActivityChildrenBinding;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionItemsBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class HomeActivityDelegate extends BaseItemViewDelegate<IndexSectionsBean, ItemHomeActivityBinding> {


    public HomeActivityDelegate(Context context) {
        super(context);
    }

    @Override
    protected ItemHomeActivityBinding getViewBinding(ViewGroup parent) {
        return ItemHomeActivityBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    /**
     * equals is called on the constant, so a null style code gives false instead of throwing.
     */
    @Override
    public boolean isForViewType(IndexSectionsBean item, int position) {
        return HomeListAdapter.ACTIVITY_CODE.equals(item.getSectionStyleCode());
    }

    /**
     * Replaced on every converts call, so it holds only the adapter of the section bound last.
     */
    CommonAdapter adapter;

    @Override
    public void converts(ViewHolder holder, IndexSectionsBean indexSectionsBean, ItemHomeActivityBinding binding, int position) {
        // Without items there is nothing to list, so the header titles are also left unchanged.
        if (indexSectionsBean == null || indexSectionsBean.getIndexSectionItems() == null) {
            return;
        }
        holder.setText(R.id.tv_top, indexSectionsBean.getEnglishTitle());
        holder.setText(R.id.tv_title, indexSectionsBean.getChineseTitle());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // A new layout manager and a new adapter are built on every bind, so a recycled holder
        // shows only the current section's items.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Turned off so the inner list moves with the outer home list rather than taking scroll
        // gestures itself.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter<IndexSectionItemsBean, ItemHomeActivityChildrenBinding>(mContext, indexSectionsBean.getIndexSectionItems()) {

            @Override
            protected ItemHomeActivityChildrenBinding getViewBinding(ViewGroup parent) {
                return ItemHomeActivityChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }

            @Override
            protected void convert(ViewHolder holder, IndexSectionItemsBean bean, ItemHomeActivityChildrenBinding binding, int position) {

                GlideUtils.loadRound(mContext, bean.getSectionItemImageUrl(), (ImageView) holder.getView(R.id.image));
                // The listener captures this row's bean, so each tap routes that item's own
                // redirect URL.
                holder.itemView.setOnClickListener(v -> ARouteUtils.routeLinKUrl(mContext, bean.getAppRedirectUrl()));
            }
        };
        recyclerView.setAdapter(adapter);
    }
}
