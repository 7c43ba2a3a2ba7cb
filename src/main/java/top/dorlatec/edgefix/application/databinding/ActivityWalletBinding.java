/*
 * Binds activity_wallet, whose root is a LinearLayout, into twelve typed fields: an image, a list,
 * a refresh container, a title bar and seven text views, two of them SpecialFontsTextView. Callers
 * create it through an inflate overload, which inflates the layout and calls bind, or through bind
 * on an existing root. bind checks the twelve ids in declaration order and builds the instance
 * only when all are present. Otherwise it throws with the name of the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.textview.SpecialFontsTextView;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAssets;

  /**
   * Despite the name, this field is typed TextView and bind casts the line view to TextView, so
   * the layout must declare that id on a TextView or a subclass of it.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleBarView title;

  /**
   * Declared as the custom SpecialFontsTextView, so the casts in bind fail with ClassCastException
   * if the layout puts a plain TextView at tv_count or tv_count2.
   */
  @NonNull
  public final SpecialFontsTextView tvCount;

  @NonNull
  public final SpecialFontsTextView tvCount2;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUpComing;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAssets,
      @NonNull TextView line, @NonNull LinearLayout llHead, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TitleBarView title,
      @NonNull SpecialFontsTextView tvCount, @NonNull SpecialFontsTextView tvCount2,
      @NonNull TextView tvNull, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvUpComing) {
    this.rootView = rootView;
    this.ivAssets = ivAssets;
    this.line = line;
    this.llHead = llHead;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvNull = tvNull;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvUpComing = tvUpComing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false; parent only supplies layout
    // params, and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // The labeled block routes every failed lookup to one throw; missingId is set before each
    // lookup so the message names the view that was absent.
    missingView: {
      missingId = "ivAssets";
      ImageView ivAssets = (ImageView) rootView.findViewById(R.id.iv_assets);
      if (ivAssets == null) {
        break missingView;
      }

      missingId = "line";
      TextView line = (TextView) rootView.findViewById(R.id.line);
      if (line == null) {
        break missingView;
      }

      missingId = "llHead";
      LinearLayout llHead = (LinearLayout) rootView.findViewById(R.id.ll_head);
      if (llHead == null) {
        break missingView;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingView;
      }

      // The order of these checks decides which name is reported: if both swipeRefreshLayout and
      // tvNull are missing, only "swipeRefreshLayout" appears.
      missingId = "swipeRefreshLayout";
      SmartRefreshLayout swipeRefreshLayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingView;
      }

      missingId = "title";
      TitleBarView title = (TitleBarView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "tvCount";
      SpecialFontsTextView tvCount = (SpecialFontsTextView) rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingView;
      }

      // The id is tv_count2 while the recorded name is tvCount2, so the message uses the field
      // spelling.
      missingId = "tvCount2";
      SpecialFontsTextView tvCount2 = (SpecialFontsTextView) rootView.findViewById(R.id.tv_count2);
      if (tvCount2 == null) {
        break missingView;
      }

      missingId = "tvNull";
      TextView tvNull = (TextView) rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        break missingView;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingView;
      }

      missingId = "tvTitle2";
      TextView tvTitle2 = (TextView) rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingView;
      }

      missingId = "tvUpComing";
      TextView tvUpComing = (TextView) rootView.findViewById(R.id.tv_up_coming);
      if (tvUpComing == null) {
        break missingView;
      }

      // The root cast assumes a LinearLayout; every child is already non-null at this point.
      return new ActivityWalletBinding((LinearLayout) rootView, ivAssets, line, llHead, recyclerView,
          swipeRefreshLayout, title, tvCount, tvCount2, tvNull, tvTitle, tvTitle2, tvUpComing);
    }
    // Reached only through a break, since the block ends with a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
