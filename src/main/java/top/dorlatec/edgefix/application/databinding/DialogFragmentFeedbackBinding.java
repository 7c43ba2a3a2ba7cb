/*
 * Holds typed references to the views of the dialog_fragment_feedback layout, whose root is a
 * LinearLayout, so callers reach them as fields instead of looking each one up. Both inflate
 * overloads end in bind, which resolves each of the eleven required IDs under the root in field
 * order. It builds an instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first view it could not find. Every field is final and set once
 * by the private constructor.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.widget.imageview.CircleImageView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class DialogFragmentFeedbackBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it as its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to create an instance, and its null checks guarantee every
   * argument passed here is non-null.
   */
  private DialogFragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llOther,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TextView tvCommit, @NonNull TextView tvContent, @NonNull TextView tvContentCount,
      @NonNull View viewAll, @NonNull View viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.et = et;
    this.ivHead = ivHead;
    this.llOther = llOther;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvContentCount = tvContentCount;
    this.viewAll = viewAll;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static DialogFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds the root's LayoutParams from it, but
    // attachToRoot stays false so this call returns the inflated root itself rather than the
    // parent. Attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_feedback, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report which view is missing.
    int id;
    // After a break, missingName still holds the value from the last lookup, so it names exactly
    // the view that returned null. Because IDs are tried in field order, a layout lacking both et
    // and tvCommit reports et.
    String missingName;
    // A break leaves this labeled block and falls through to the throw; when every lookup succeeds
    // the block ends in return, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.et;
      missingName = "et";
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // declared type on assignment, so a view with this ID but of another class fails with
      // ClassCastException rather than reaching the null check.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingName = "ivHead";
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_other;
      missingName = "llOther";
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_layout;
      missingName = "statusLayout";
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      missingName = "tvCommit";
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      missingName = "tvContentCount";
      TextView tvContentCount = rootView.findViewById(id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.view_all;
      missingName = "viewAll";
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      missingName = "viewBottom";
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      missingName = "viewLine";
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogFragmentFeedbackBinding((LinearLayout) rootView, et, ivHead, llOther,
          recyclerView, statusLayout, tvCommit, tvContent, tvContentCount, viewAll, viewBottom,
          viewLine);
    }
    // The message carries the field name, not the resource name, e.g. "Missing required view with
    // ID: tvCommit" when only the tv_commit lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
