/*
 * Binds a home-list section whose style code matches HomeListAdapter.SUMMER_CODE: it sets an
 * English and a Chinese title, fills an XBanner carousel with the section's items and sets up an
 * entry button. isForViewType picks this delegate for a section, getViewBinding inflates the row,
 * and converts binds the data. converts builds three parallel lists (picture URLs, background
 * URLs, items) that share indices. The banner's loadBanner callback then reads the background,
 * picture and redirect target for a page from the same position in each list. The entry button
 * reads the user's buy-service-card flag to decide its visibility and its destination.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.ItemHomeViewpagerBinding;
import top.dorlatec.edgefix.application.utils.ARouteUtils;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionItemsBean;
import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.BaseItemViewDelegate;
import top.dorlatec.edgefix.common.recyclerviewbinding.base.ViewHolder;
import top.dorlatec.edgefix.common.util.glide.GlideUtils;
import top.dorlatec.edgefix.common.util.user.UserUtil;

/**
 * Binds home sections with style code SUMMER_CODE as a card carousel with an English and a Chinese
 * title and an entry button.
 */
public class HomeViewPagerDelegate extends BaseItemViewDelegate<IndexSectionsBean, ItemHomeViewpagerBinding> {
    public HomeViewPagerDelegate(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(IndexSectionsBean item, int position) {
        // The constant is the receiver of equals, so a section with a null style code gives false
        // instead of throwing.
        return HomeListAdapter.SUMMER_CODE.equals(item.getSectionStyleCode());
    }

    /**
     * Reassigned on every converts call, so it holds the banner of the row bound most recently,
     * not of any particular row.
     */
    XBanner mBanner;

    @Override
    public void converts(ViewHolder holder, IndexSectionsBean indexSectionsBean, ItemHomeViewpagerBinding binding, int position) {
        // Returns with nothing bound, so a recycled holder keeps the titles and pages of whatever
        // it showed before.
        if (indexSectionsBean == null || indexSectionsBean.getIndexSectionItems() == null) {
            return;
        }
        holder.setText(R.id.tv_top, indexSectionsBean.getEnglishTitle());
        holder.setText(R.id.tv_title, indexSectionsBean.getChineseTitle());

        mBanner = holder.getView(R.id.view_pagers);
        List<String> pictureUrl = new ArrayList<>();
        List<String> backUrl = new ArrayList<>();
        List<IndexSectionItemsBean> items = new ArrayList<>();
        pictureUrl.clear();
        backUrl.clear();
        // Null entries are skipped for all three lists at once, which keeps their indices aligned;
        // for example, items [A, null, B] give lists of size 2 with B at index 1.
        for (IndexSectionItemsBean item : indexSectionsBean.getIndexSectionItems()) {
            if (item != null) {
                pictureUrl.add(item.getSectionItemImageUrl());
                backUrl.add(item.getBackgroundImageUrl());
                items.add(item);
            }
        }

        // The picture URL list is the banner's data, so the page count equals the number of
        // non-null items; each page is inflated from item_home_viewpager_children.
        mBanner.setData(R.layout.item_home_viewpager_children, pictureUrl, null);
        mBanner.getViewPager().setPageTransformer(false, new CardTransformer());
        mBanner.getViewPager().setAutoPlayDelegate(mBanner);

        // loadBanner gets the page's position in the data list and uses it to index the captured
        // lists; those lists are local to this bind, so each adapter reads only its own section's
        // data.
        mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideUtils.loadRound(mContext, backUrl.get(position), view.findViewById(R.id.iv_back));
                GlideUtils.loadRound(mContext, pictureUrl.get(position), view.findViewById(R.id.iv_content));
                IndexSectionItemsBean itemBean = items.get(position);
                if (itemBean != null) {
                    // Only the background image is clickable; a tap routes through the item's app
                    // redirect URL.
                    view.findViewById(R.id.iv_back).setOnClickListener(v -> {
                        ARouteUtils.routeLinKUrl(mContext, itemBean.getAppRedirectUrl());
                    });
                }
            }
        });

        TextView tvCometo = holder.getView(R.id.tv_cometo);
        // The flag is compared as the string "true": that value hides the button, and any other
        // value, including null, shows it.
        tvCometo.setVisibility(TextUtils.equals("true", UserUtil.GetData.getBuyServiceCard())?View.GONE: View.VISIBLE);
        tvCometo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is read again at click time, so a value that changed after binding
                // picks the destination: "true" opens TYPE_MATCHFIX, otherwise TYPE_BUYCARDLIST.
                if (TextUtils.equals("true", UserUtil.GetData.getBuyServiceCard())){
                    ARouteUtils.routeLinKUrlActivity(mContext, "", ARouteUtils.TYPE_MATCHFIX, "0");
                }else {
                    ARouteUtils.routeLinKUrlActivity(mContext, "", ARouteUtils.TYPE_BUYCARDLIST, "0");
                }
            }
        });
    }

    @Override
    protected ItemHomeViewpagerBinding getViewBinding(ViewGroup parent) {
        // Inflated without attaching, because the RecyclerView adds item views to itself.
        return ItemHomeViewpagerBinding.inflate(LayoutInflater.from(mContext), parent, false);
    }
}
