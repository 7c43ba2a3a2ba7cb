/*
 * Gives typed access to five views of the stitchfix_activity_history layout: a RecyclerView, a
 * SmartRefreshLayout with a ClassicsFooter, a TextView and a TitleBarView. The inflate overloads
 * create the tree and delegate to bind, which finds each view by ID and fails fast on the first
 * one that is absent. The result is immutable: each field is final and assigned only in the
 * private constructor.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivityHistoryBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns this instance, not a copy of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter loadMore;

  @NonNull
  public final TextView nonull;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  private StitchfixActivityHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter loadMore, @NonNull TextView nonull, @NonNull RecyclerView rvHistory,
      @NonNull SmartRefreshLayout srl, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.nonull = nonull;
    this.rvHistory = rvHistory;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated root itself; when attachToParent
    // is true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivityHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order loadMore, nonull, rvHistory, srl, title. A break at any step skips
    // the rest, and only that one name reaches the exception message.
    missingId: {
      missingId = "loadMore";
      ClassicsFooter loadMore = rootView.findViewById(R.id.load_more);
      if (loadMore == null) {
        break missingId;
      }

      missingId = "nonull";
      TextView nonull = rootView.findViewById(R.id.nonull);
      if (nonull == null) {
        break missingId;
      }

      missingId = "rvHistory";
      RecyclerView rvHistory = rootView.findViewById(R.id.rv_history);
      if (rvHistory == null) {
        break missingId;
      }

      missingId = "srl";
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root of the tree to be one; otherwise a
      // ClassCastException is thrown after all five lookups succeeded.
      return new StitchfixActivityHistoryBinding((LinearLayout) rootView, loadMore, nonull,
          rvHistory, srl, title);
    }
    // Only breaks reach this line. For example, a layout without R.id.srl yields "Missing required
    // view with ID: srl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
