/*
 * Gives an activity typed, non-null references to every view of the activity_product_detail
 * layout, so no other code has to call findViewById for them. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind resolves each required view in a fixed order and turns the three
 * included sub-layouts into their own bindings. It calls the private constructor only once every
 * view is found, so a returned binding never has an unset field.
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
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.databinding.LayoutProductBannerBinding;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;
import top.dorlatec.edgefix.common.widget.textview.PriceTextView;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Nested binding for an included sub-layout; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutProductDetailBoxBinding llCommodityBox;

  @NonNull
  public final LayoutProductDetailChooseBinding llProductDetailChoose;

  @NonNull
  public final LayoutProductBannerBinding rlProductBanner;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvOutGood;

  @NonNull
  public final PriceTextView tvPrice;

  @NonNull
  public final CustomThicknessTextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Called only from bind, after every lookup has succeeded, with arguments in the same order as
   * those lookups.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LayoutProductDetailBoxBinding llCommodityBox,
      @NonNull LayoutProductDetailChooseBinding llProductDetailChoose,
      @NonNull LayoutProductBannerBinding rlProductBanner, @NonNull NestedScrollView scrollview,
      @NonNull StatusLayout statusLayout, @NonNull TitleBarView title, @NonNull TextView tvAddCart,
      @NonNull TextView tvBuy, @NonNull TextView tvChooseSize, @NonNull TextView tvDefine,
      @NonNull TextView tvOutGood, @NonNull PriceTextView tvPrice,
      @NonNull CustomThicknessTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCommodityBox = llCommodityBox;
    this.llProductDetailChoose = llProductDetailChoose;
    this.rlProductBanner = rlProductBanner;
    this.scrollview = scrollview;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvChooseSize = tvChooseSize;
    this.tvDefine = tvDefine;
    this.tvOutGood = tvOutGood;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to create layout params for the root, and
    // the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; with true, inflate
    // would return parent instead of the layout's root, and bind would receive parent.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If, say, tv_buy were absent, the lookups before it would succeed and be discarded, the ones
   * after it would never run, and the message would be "Missing required view with ID: tvBuy".
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    // Each break sets missingId first and the block otherwise ends in a return, so Java's
    // definite-assignment rule is met at the throw.
    String missingId;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_commodity_box;
      // An included sub-layout is fetched as a plain View and only passed to its binding's bind
      // once it is known to be non-null.
      View llCommodityBox = rootView.findViewById(id);
      if (llCommodityBox == null) {
        missingId = "llCommodityBox";
        break missingId;
      }
      LayoutProductDetailBoxBinding binding_llCommodityBox = LayoutProductDetailBoxBinding.bind(llCommodityBox);

      id = R.id.ll_product_detail_choose;
      View llProductDetailChoose = rootView.findViewById(id);
      if (llProductDetailChoose == null) {
        missingId = "llProductDetailChoose";
        break missingId;
      }
      LayoutProductDetailChooseBinding binding_llProductDetailChoose = LayoutProductDetailChooseBinding.bind(llProductDetailChoose);

      id = R.id.rl_product_banner;
      View rlProductBanner = rootView.findViewById(id);
      if (rlProductBanner == null) {
        missingId = "rlProductBanner";
        break missingId;
      }
      LayoutProductBannerBinding binding_rlProductBanner = LayoutProductBannerBinding.bind(rlProductBanner);

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        missingId = "scrollview";
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        missingId = "statusLayout";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        missingId = "tvAddCart";
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        missingId = "tvBuy";
        break missingId;
      }

      id = R.id.tv_choose_size;
      TextView tvChooseSize = rootView.findViewById(id);
      if (tvChooseSize == null) {
        missingId = "tvChooseSize";
        break missingId;
      }

      id = R.id.tv_define;
      TextView tvDefine = rootView.findViewById(id);
      if (tvDefine == null) {
        missingId = "tvDefine";
        break missingId;
      }

      id = R.id.tv_out_good;
      TextView tvOutGood = rootView.findViewById(id);
      if (tvOutGood == null) {
        missingId = "tvOutGood";
        break missingId;
      }

      id = R.id.tv_price;
      // findViewById is generic, so the cast to PriceTextView happens at this assignment; a view
      // of another type under this ID would throw ClassCastException here, not
      // NullPointerException.
      PriceTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      id = R.id.tv_title;
      CustomThicknessTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; calling bind on another root type that
      // holds all these IDs fails with ClassCastException.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, llBottom,
          binding_llCommodityBox, binding_llProductDetailChoose, binding_rlProductBanner,
          scrollview, statusLayout, title, tvAddCart, tvBuy, tvChooseSize, tvDefine, tvOutGood,
          tvPrice, tvTitle, webView);
    }
    // The message uses the field name, such as tvOutGood, not the resource name tv_out_good.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
