/*
 * Renders the section whose style code equals BANNER_CODE as an XBanner carousel with a row of
 * indicator views. converts builds one indicator per item, with the first one wide and selected,
 * then binds the items to the banner. The page-change listener then resizes and recolours the
 * indicators to follow the shown page. mBanner keeps the banner bound last, so that stopAutoPlay,
 * called through HomeListAdapter, can stop it.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemHomeBannerBinding;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionItemsBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.ScreenUtils;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;

public class HomeBannerDelegate extends BaseItemViewDelegate<IndexSectionsBean, ItemHomeBannerBinding> {

    /**
     * Null until the first converts call that has items; stopAutoPlay checks for null before using
     * it.
     */
    XBanner mBanner;

    public HomeBannerDelegate(Context context) {
        super(context);
    }

    @Override
    protected ItemHomeBannerBinding getViewBinding(ViewGroup parent) {
        return ItemHomeBannerBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }

    @Override
    public boolean isForViewType(IndexSectionsBean item, int position) {
        return HomeListAdapter.BANNER_CODE.equals(item.getSectionStyleCode());
    }

    public void stopAutoPlay() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    @Override
    public void converts(ViewHolder holder, final IndexSectionsBean indexSectionsBean, ItemHomeBannerBinding binding, int pos) {
        if (indexSectionsBean == null || indexSectionsBean.getIndexSectionItems() == null) {
            return;
        }
        final List<IndexSectionItemsBean> sectionItems = indexSectionsBean.getIndexSectionItems();
        // An empty list returns before mBanner is set, so no banner or indicators are built.
        if (Kits.Empty.check(sectionItems)) {
            return;
        }
        final LinearLayout ll_indicator = (LinearLayout) holder.getView(R.id.ll_indicator);
        mBanner = (XBanner) holder.getView(R.id.view_pagers);
        // Clears the indicators from an earlier bind of this holder; without this, rebinding would
        // keep adding to the row.
        ll_indicator.removeAllViews();
        for (IndexSectionItemsBean bean : sectionItems) {
            TextView tv = new TextView(mContext);
            // Width depends on how many children are already there: the first is 12dp wide and the
            // rest 4dp, all 4dp tall. With three items the widths are 12, 4 and 4.
            tv.setLayoutParams(new ViewGroup.MarginLayoutParams(
                    ScreenUtils.dpToPx(ll_indicator.getChildCount() == 0 ? 12 : 4),
                    ScreenUtils.dpToPx(4)));
            ((ViewGroup.MarginLayoutParams)tv.getLayoutParams()).leftMargin = ScreenUtils.dpToPx(4);
            // Only the first indicator starts with the selected background, matching the first
            // page.
            tv.setBackgroundResource(ll_indicator.getChildCount() == 0 ? R.drawable.bg_banner_indicator_select : R.drawable.bg_banner_indicator_unselect);
            ll_indicator.addView(tv);
        }
        // A single item gets no indicator row, since there is nothing to switch between.
        ll_indicator.setVisibility(indexSectionsBean.getIndexSectionItems().size() > 1 ? View.VISIBLE : View.GONE);
        mBanner.setData(R.layout.item_home_banner_children, indexSectionsBean.getIndexSectionItems(), null);
        mBanner.setPageTransformer(Transformer.Default);
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(final XBanner banner, final Object model, View view, int position) {
                // The item is read from the section list by position instead of from the model
                // argument, and a null entry leaves that page without an image or a click handler.
                final IndexSectionItemsBean bean = indexSectionsBean.getIndexSectionItems().get(position);
                if (bean != null) {
                    view.setOnClickListener(v -> ARouteUtils.routeLinKUrl(mContext, bean.getAppRedirectUrl()));
                    // The 8 passed here is the extra argument this overload of
                    // GlideUtils.loadRound takes.
                    GlideUtils.loadRound(mContext, 8, bean.getSectionItemImageUrl(), (ImageView) view.findViewById(R.id.image));
                }
            }
        });

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                                // Makes the child whose index equals position 12dp
                                                // wide and selected, and sets every other child to
                                                // 4dp unselected. For position 2 of three, the
                                                // widths become 4, 4 and 12.
                                                for (int i = 0; i < ll_indicator.getChildCount(); i++) {
                                                    ll_indicator.getChildAt(i).getLayoutParams().width = ScreenUtils.dpToPx(i == position ? 12 : 4);
                                                    ll_indicator.getChildAt(i).setBackgroundResource(i == position ? R.drawable.bg_banner_indicator_select : R.drawable.bg_banner_indicator_unselect);
                                                    // Changing width in the existing LayoutParams does
                                                    // not trigger a new layout, so each child requests
                                                    // one.
                                                    ll_indicator.getChildAt(i).requestLayout();
                                                }
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        }
        );

    }

}
