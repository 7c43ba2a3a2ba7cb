/*
 * Gives typed access to the fourteen views of the commodity detail layout, among them a scroll
 * container, a property list, a banner, a web view and bottom action texts. The inflate methods
 * create the view tree from the layout and pass it to bind. bind resolves each ID in declaration
 * order and stops at the first one that is missing. It then throws a NullPointerException that
 * names the field, so a returned binding always has every field set. The private constructor only
 * stores what bind found.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.stx.xhb.xbanner.XBanner;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

/**
 * All fields are final and fixed at construction; nothing in the class changes them later.
 */
public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * This is the same object given to bind; it must be a RelativeLayout, or the cast before
   * construction fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProperties;

  @NonNull
  public final RecyclerView recyclerViewProperties;

  @NonNull
  public final RelativeLayout rlViewpager;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAfterBuy;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as the project's own text view subclass, so the lookup in bind casts to that class and
   * not to TextView.
   */
  @NonNull
  public final CustomThicknessTextView tvTitle;

  /**
   * Held as the banner library's view type, so callers can use its API without casting.
   */
  @NonNull
  public final XBanner viewPagers;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to obtain an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityCommodityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llProperties,
      @NonNull RecyclerView recyclerViewProperties, @NonNull RelativeLayout rlViewpager,
      @NonNull NestedScrollView scrollview, @NonNull TitleBarView title,
      @NonNull TextView tvAddCart, @NonNull TextView tvAfterBuy, @NonNull TextView tvBuy,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull CustomThicknessTextView tvTitle,
      @NonNull XBanner viewPagers, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llProperties = llProperties;
    this.recyclerViewProperties = recyclerViewProperties;
    this.rlViewpager = rlViewpager;
    this.scrollview = scrollview;
    this.title = title;
    this.tvAddCart = tvAddCart;
    this.tvAfterBuy = tvAfterBuy;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewPagers = viewPagers;
    this.webView = webView;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout; all other views were found inside
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored by the inflater on purpose; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    // A true flag with a null parent cannot work, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    // Because the name is set before each lookup, a break leaves it naming the failed view. For
    // example, if ll_bottom is present but ll_properties is not, the exception message ends in
    // "llProperties".
    missingId: {
      missingId = "llBottom";
      // findViewById searches rootView and its descendants; a view found under this ID with a
      // different class makes the cast throw ClassCastException.
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llProperties";
      LinearLayout llProperties = (LinearLayout) rootView.findViewById(R.id.ll_properties);
      if (llProperties == null) {
        break missingId;
      }

      missingId = "recyclerViewProperties";
      RecyclerView recyclerViewProperties = (RecyclerView) rootView.findViewById(R.id.recyclerView_properties);
      if (recyclerViewProperties == null) {
        break missingId;
      }

      missingId = "rlViewpager";
      RelativeLayout rlViewpager = (RelativeLayout) rootView.findViewById(R.id.rl_viewpager);
      if (rlViewpager == null) {
        break missingId;
      }

      missingId = "scrollview";
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAddCart";
      TextView tvAddCart = (TextView) rootView.findViewById(R.id.tv_add_cart);
      if (tvAddCart == null) {
        break missingId;
      }

      missingId = "tvAfterBuy";
      TextView tvAfterBuy = (TextView) rootView.findViewById(R.id.tv_after_buy);
      if (tvAfterBuy == null) {
        break missingId;
      }

      missingId = "tvBuy";
      TextView tvBuy = (TextView) rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        break missingId;
      }

      missingId = "tvCount";
      TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      missingId = "tvPrice";
      TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The cast requires the view under tv_title to be that custom subclass, not a plain
      // TextView.
      CustomThicknessTextView tvTitle = (CustomThicknessTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewPagers";
      XBanner viewPagers = (XBanner) rootView.findViewById(R.id.view_pagers);
      if (viewPagers == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = (WebView) rootView.findViewById(R.id.web_view);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ActivityCommodityDetailBinding((RelativeLayout) rootView, llBottom, llProperties,
          recyclerViewProperties, rlViewpager, scrollview, title, tvAddCart, tvAfterBuy, tvBuy,
          tvCount, tvPrice, tvTitle, viewPagers, webView);
    }
    // Only a break can reach this line, so missingId always holds a field name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
