/*
 * Holds typed references to nine views of the layout_myitem_head_box layout. These are a time row,
 * two button texts, two tip texts, a footer text, two time texts and a title. Callers inflate the
 * layout or bind an existing tree, and both paths end in bind. bind looks up every view in a fixed
 * order and returns a binding only when all nine are present, so the public fields are never null.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class LayoutMyitemHeadBoxBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; the other fields all come from searching its
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  private LayoutMyitemHeadBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvBtn, @NonNull TextView tvBtn2,
      @NonNull TextView tvFoot, @NonNull TextView tvTime, @NonNull TextView tvTimeContent,
      @NonNull TextView tvTip, @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvBtn = tvBtn;
    this.tvBtn2 = tvBtn2;
    this.tvFoot = tvFoot;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyitemHeadBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not applied as layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyitemHeadBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout parameters; the view is attached by addView below,
    // which throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_myitem_head_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks is the order in which names are reported: llTime first, tvTitle last.
   */
  @NonNull
  public static LayoutMyitemHeadBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String id;
    missingId: {
      id = "llTime";
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = "tvBtn";
      TextView tvBtn = rootView.findViewById(R.id.tv_btn);
      if (tvBtn == null) {
        break missingId;
      }

      id = "tvBtn2";
      TextView tvBtn2 = rootView.findViewById(R.id.tv_btn2);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = "tvFoot";
      TextView tvFoot = rootView.findViewById(R.id.tv_foot);
      if (tvFoot == null) {
        break missingId;
      }

      id = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = "tvTimeContent";
      TextView tvTimeContent = rootView.findViewById(R.id.tv_time_content);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      id = "tvTip2";
      TextView tvTip2 = rootView.findViewById(R.id.tv_tip2);
      if (tvTip2 == null) {
        break missingId;
      }

      id = "tvTitle";
      // R.id.tv_title is also looked up by LayoutOrderDetailListBinding, so the same resource ID
      // names a view in both layouts.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree's root is not a LinearLayout, even
      // after all nine lookups succeed.
      return new LayoutMyitemHeadBoxBinding((LinearLayout) rootView, llTime, tvBtn, tvBtn2, tvFoot,
          tvTime, tvTimeContent, tvTip, tvTip2, tvTitle);
    }
    // Reached only by a break, with id naming the first view whose lookup returned null. With
    // tv_btn2 and tv_tip both missing, the message ends in tvBtn2, because tvBtn2 is checked
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
