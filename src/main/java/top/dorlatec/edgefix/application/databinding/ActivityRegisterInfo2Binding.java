/*
 * Binds the views of the activity_register_info2 layout, whose root is a RelativeLayout, to
 * seventeen typed final fields. The inflate overloads inflate that layout and hand its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind searches the
 * root's view tree for each view by resource ID in a fixed order. It constructs the object only if
 * all seventeen are present; otherwise it throws a NullPointerException naming the first missing
 * field. Because each lookup result is assigned to a concrete type, a view of the wrong class
 * under an expected ID fails with ClassCastException rather than the null check.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ActivityRegisterInfo2Binding implements ViewBinding {
  /**
   * Root view, returned by getRoot with its concrete RelativeLayout type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivSexMan;

  @NonNull
  public final CircleImageView ivSexWoman;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llSexMan;

  @NonNull
  public final LinearLayout llSexWoman;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as EditText, so the view at R.id.tv_height must be an EditText; a plain TextView there
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final EditText tvHeight;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  /**
   * Like tvHeight, this must be an EditText in the layout, here under R.id.tv_weight.
   */
  @NonNull
  public final EditText tvWeight;

  private ActivityRegisterInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivSexMan, @NonNull CircleImageView ivSexWoman,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCity, @NonNull LinearLayout llSexMan,
      @NonNull LinearLayout llSexWoman, @NonNull RecyclerView recyclerView,
      @NonNull TitleBarView title, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull EditText tvHeight, @NonNull TextView tvMore, @NonNull TextView tvNext,
      @NonNull TextView tvSex, @NonNull TextView tvSexMan, @NonNull TextView tvSexWoman,
      @NonNull EditText tvWeight) {
    this.rootView = rootView;
    this.ivSexMan = ivSexMan;
    this.ivSexWoman = ivSexWoman;
    this.llBottom = llBottom;
    this.llCity = llCity;
    this.llSexMan = llSexMan;
    this.llSexWoman = llSexWoman;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvMore = tvMore;
    this.tvNext = tvNext;
    this.tvSex = tvSex;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout parameters. The
    // explicit addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups happen after any addView, so a failing bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterInfo2Binding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step stores a field name, then breaks out of this labeled block if the lookup returns
    // null, so control reaches the throw with missingId naming that field. If only tv_weight is
    // absent, all sixteen earlier lookups run first and the message ends with tvWeight.
    missingId: {
      missingId = "ivSexMan";
      CircleImageView ivSexMan = rootView.findViewById(R.id.iv_sex_man);
      if (ivSexMan == null) {
        break missingId;
      }

      missingId = "ivSexWoman";
      CircleImageView ivSexWoman = rootView.findViewById(R.id.iv_sex_woman);
      if (ivSexWoman == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "llCity";
      LinearLayout llCity = rootView.findViewById(R.id.ll_city);
      if (llCity == null) {
        break missingId;
      }

      missingId = "llSexMan";
      LinearLayout llSexMan = rootView.findViewById(R.id.ll_sex_man);
      if (llSexMan == null) {
        break missingId;
      }

      missingId = "llSexWoman";
      LinearLayout llSexWoman = rootView.findViewById(R.id.ll_sex_woman);
      if (llSexWoman == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvCity";
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvDate";
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvHeight";
      EditText tvHeight = rootView.findViewById(R.id.tv_height);
      if (tvHeight == null) {
        break missingId;
      }

      missingId = "tvMore";
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      missingId = "tvNext";
      TextView tvNext = rootView.findViewById(R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvSexMan";
      TextView tvSexMan = rootView.findViewById(R.id.tv_sex_man);
      if (tvSexMan == null) {
        break missingId;
      }

      missingId = "tvSexWoman";
      TextView tvSexWoman = rootView.findViewById(R.id.tv_sex_woman);
      if (tvSexWoman == null) {
        break missingId;
      }

      missingId = "tvWeight";
      EditText tvWeight = rootView.findViewById(R.id.tv_weight);
      if (tvWeight == null) {
        break missingId;
      }

      // All seventeen views were found. The cast assumes the layout's root is a RelativeLayout,
      // matching the rootView field, and throws ClassCastException otherwise.
      return new ActivityRegisterInfo2Binding((RelativeLayout) rootView, ivSexMan, ivSexWoman,
          llBottom, llCity, llSexMan, llSexWoman, recyclerView, title, tvCity, tvDate, tvHeight,
          tvMore, tvNext, tvSex, tvSexMan, tvSexWoman, tvWeight);
    }
    // Names the Java field rather than the resource: a missing R.id.iv_sex_man is reported as
    // ivSexMan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
