/*
 * Gives typed access to the stitchfix_fragment_invitation layout: a LinearLayout root with a
 * RecyclerView and a TextView. Callers obtain it through inflate or bind. bind checks both ids in
 * order and either builds the binding or throws naming the absent view, so a returned instance
 * never holds a null field.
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

import top.dorlatec.edgefix.application.R;

public final class StitchfixFragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final TextView tvNull;

  private StitchfixFragmentInvitationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listDetail, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.listDetail = listDetail;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off during inflation so the parent only provides layout params; when
    // attachToParent is true the root is added explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_fragment_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentInvitationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // If list_detail is missing the message names "listDetail" and tv_null is not checked at all.
    missingId: {
      RecyclerView listDetail = rootView.findViewById(R.id.list_detail);
      if (listDetail == null) {
        missingId = "listDetail";
        break missingId;
      }
      TextView tvNull = rootView.findViewById(R.id.tv_null);
      if (tvNull == null) {
        missingId = "tvNull";
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new StitchfixFragmentInvitationBinding((LinearLayout) rootView, listDetail, tvNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
