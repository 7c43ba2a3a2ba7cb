/*
 * Binds the view_income layout to twelve final public fields. Its LinearLayout root holds a
 * Button, an ImageView, nine TextViews and a CircleImageView. Both inflate overloads inflate the
 * same layout resource and defer to bind. bind looks up each child once in a fixed order and
 * constructs the binding only when all twelve are found. Because the fields are final, a binding
 * always refers to the views found when bind ran.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;

public final class ViewIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copy;

  @NonNull
  public final ImageView ivLegend;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvExpected;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvValueAdd;

  @NonNull
  public final TextView tvValueExpected;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView userCode;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircleImageView userUrl;

  /**
   * The constructor is private, so instances come only from bind, and every argument has already
   * passed a null check.
   */
  private ViewIncomeBinding(@NonNull LinearLayout rootView, @NonNull Button copy,
      @NonNull ImageView ivLegend, @NonNull TextView tvAdd, @NonNull TextView tvExpected,
      @NonNull TextView tvNow, @NonNull TextView tvOver, @NonNull TextView tvValueAdd,
      @NonNull TextView tvValueExpected, @NonNull TextView tvYuan, @NonNull TextView userCode,
      @NonNull TextView userName, @NonNull CircleImageView userUrl) {
    this.rootView = rootView;
    this.copy = copy;
    this.ivLegend = ivLegend;
    this.tvAdd = tvAdd;
    this.tvExpected = tvExpected;
    this.tvNow = tvNow;
    this.tvOver = tvOver;
    this.tvValueAdd = tvValueAdd;
    this.tvValueExpected = tvValueExpected;
    this.tvYuan = tvYuan;
    this.userCode = userCode;
    this.userName = userName;
    this.userUrl = userUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no container layout params; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the parent contributes only layout
    // params at this point.
    View root = inflater.inflate(R.layout.view_income, parent, false);
    if (attachToParent) {
      // When requested, the root is appended as the last child of parent after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncomeBinding bind(@NonNull View rootView) {
    // The field name of the first missing view is reported in the exception.
    int id;
    String missingId;
    // All twelve lookups share this labeled block. Each one overwrites missingId before testing
    // for null, so a break carries the name of the first view that is absent, in the order listed.
    // For example, if tv_now and user_name are both missing, the search stops at tvNow and never
    // reaches the later lookups.
    missingId: {
      id = R.id.copy;
      missingId = "copy";
      // findViewById casts to the variable's type, so a view with this ID that is not a Button
      // throws ClassCastException instead of giving null.
      Button copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.iv_legend;
      missingId = "ivLegend";
      ImageView ivLegend = rootView.findViewById(id);
      if (ivLegend == null) {
        break missingId;
      }

      id = R.id.tv_add;
      missingId = "tvAdd";
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_expected;
      missingId = "tvExpected";
      TextView tvExpected = rootView.findViewById(id);
      if (tvExpected == null) {
        break missingId;
      }

      id = R.id.tv_now;
      missingId = "tvNow";
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      id = R.id.tv_over;
      missingId = "tvOver";
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_value_add;
      missingId = "tvValueAdd";
      TextView tvValueAdd = rootView.findViewById(id);
      if (tvValueAdd == null) {
        break missingId;
      }

      id = R.id.tv_value_expected;
      missingId = "tvValueExpected";
      TextView tvValueExpected = rootView.findViewById(id);
      if (tvValueExpected == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      missingId = "tvYuan";
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.user_code;
      missingId = "userCode";
      TextView userCode = rootView.findViewById(id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.user_name;
      missingId = "userName";
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_url;
      missingId = "userUrl";
      // This is the last lookup, so reaching the return below means all twelve views were found.
      CircleImageView userUrl = rootView.findViewById(id);
      if (userUrl == null) {
        break missingId;
      }

      // This cast throws unless the root passed to bind is a LinearLayout.
      return new ViewIncomeBinding((LinearLayout) rootView, copy, ivLegend, tvAdd, tvExpected,
          tvNow, tvOver, tvValueAdd, tvValueExpected, tvYuan, userCode, userName, userUrl);
    }
    // This line is reached only through a break. The message carries the field name, not the
    // resource name: a missing tv_yuan gives "Missing required view with ID: tvYuan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
