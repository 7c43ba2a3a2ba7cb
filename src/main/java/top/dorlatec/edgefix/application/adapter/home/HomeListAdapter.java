/*
 * Multi-type adapter for the home sections. Its constructor registers the section delegates, and
 * each delegate claims items by their section style code. The banner delegate is kept in a field
 * so stopAutoPlay can stop its carousel.
 */
package top.dorlatec.edgefix.application.adapter.home;

import android.content.Context;

import java.util.List;

import top.dorlatec.edgefix.common.protocol.home.IndexSectionsBean;
import top.dorlatec.edgefix.common.recyclerviewbinding.MultiItemTypeAdapter;

public class HomeListAdapter extends MultiItemTypeAdapter<IndexSectionsBean> {
   /**
    * Style codes compared with each section's style code; the service delegate matches SERVIE_CODE
    * as a prefix, while banner, activity and feedback need exact matches.
    */
   public static final String BANNER_CODE = "index0001";
   public static final String SERVIE_CODE = "index0002";
   public static final String SUMMER_CODE = "index0003";
   public static final String ACTIVITY_CODE = "index0004";
   public static final String FEEDBACK_CODE = "index0005";

   /**
    * Created in the constructor and never null afterwards, so stopAutoPlay can call it without a
    * check.
    */
   private HomeBannerDelegate bannerDelegate;

   public HomeListAdapter(Context context, List<IndexSectionsBean> datas) {
      super(context, datas);
         bannerDelegate = new HomeBannerDelegate(context);
         addItemViewDelegate(bannerDelegate);
         addItemViewDelegate(new HomeLeftRightTwoDelegate(context));
         addItemViewDelegate(new HomeViewPagerDelegate(context));
         addItemViewDelegate(new HomeActivityDelegate(context));
         addItemViewDelegate(new HomeFeedBackDelegate(context));

   }

   /**
    * 停止首页轮播banner
    */
   public void stopAutoPlay() {
      bannerDelegate.stopAutoPlay();
   }
}
