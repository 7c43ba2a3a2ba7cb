/*
 * Renders the home-list sections whose style code equals FEEDBACK_CODE. converts sets the English
 * and Chinese titles, then lists every section item in an inner vertical RecyclerView. Each row
 * loads the item's image through GlideUtils.loadRound and, when tapped, passes the item's redirect
 * URL to ARouteUtils.routeLinKUrl.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemHomeFeedbackBinding;
import top.dorlatec.edgefix.application.databinding.ItemHomeFeedbackChildrenBinding;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionItemsBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.CommonAdapter;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class HomeFeedBackDelegate extends BaseItemViewDelegate<IndexSectionsBean, ItemHomeFeedbackBinding> {

    /**
     * Replaced each time converts runs, so only the adapter of the section bound last is kept.
     */
    CommonAdapter adapter;

    public HomeFeedBackDelegate(Context context) {
        super(context);
    }

    @Override
    protected ItemHomeFeedbackBinding getViewBinding(ViewGroup parent) {
        return ItemHomeFeedbackBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public boolean isForViewType(IndexSectionsBean item, int position) {
        // Uses an exact match on the constant, so a null style code just fails to match.
        return HomeListAdapter.FEEDBACK_CODE.equals(item.getSectionStyleCode());
    }

    @Override
    public void converts(ViewHolder holder, IndexSectionsBean indexSectionsBean, ItemHomeFeedbackBinding binding, int position) {
        // A missing section or item list returns early and leaves the holder's previous titles and
        // list in place.
        if (indexSectionsBean == null || indexSectionsBean.getIndexSectionItems() == null) {
            return;
        }
        holder.setText(R.id.tv_top, indexSectionsBean.getEnglishTitle());
        holder.setText(R.id.tv_title, indexSectionsBean.getChineseTitle());
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
        // The layout manager and adapter are rebuilt on every bind, so a recycled holder never
        // keeps another section's rows.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        // Nested scrolling is off so the inner list scrolls along with the outer home list.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonAdapter<IndexSectionItemsBean, ItemHomeFeedbackChildrenBinding>(mContext, indexSectionsBean.getIndexSectionItems()) {

            @Override
            protected ItemHomeFeedbackChildrenBinding getViewBinding(ViewGroup parent) {
                return ItemHomeFeedbackChildrenBinding.inflate(LayoutInflater.from(mContext), parent, false);
            }

            @Override
            protected void convert(ViewHolder holder, IndexSectionItemsBean bean, ItemHomeFeedbackChildrenBinding binding, int position) {
                // Passes 0 as the second argument, unlike the activity section, which calls the
                // overload without that argument.
                GlideUtils.loadRound(mContext, 0, bean.getSectionItemImageUrl(), (ImageView) holder.getView(R.id.image));
                // The click lambda captures this row's bean, so each row opens its own link.
                holder.itemView.setOnClickListener(v -> ARouteUtils.routeLinKUrl(mContext, bean.getAppRedirectUrl()));
            }
        };
        recyclerView.setAdapter(adapter);

    }
}
