/*
 * Binds the fragment_invitation layout, exposing a RecyclerView and a TextView beneath a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the two ids in order and
 * hands them to the private constructor, so no instance exists with either field unset.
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

public final class FragmentInvitationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listDetail;

  @NonNull
  public final TextView tvNull;

  private FragmentInvitationBinding(@NonNull LinearLayout rootView,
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
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invitation, parent, false);
    // Attaching here, after inflating with attach set to false, still puts the view in the parent
    // but keeps the returned view as the layout root; letting the inflater attach would make it
    // return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.list_detail;
      missingId = "listDetail";
      RecyclerView listDetail = rootView.findViewById(id);
      if (listDetail == null) {
        break missingId;
      }

      // Reached only when listDetail was found; a missing tv_null view ends the block with
      // missingId already switched to "tvNull".
      id = R.id.tv_null;
      missingId = "tvNull";
      TextView tvNull = rootView.findViewById(id);
      if (tvNull == null) {
        break missingId;
      }

      return new FragmentInvitationBinding((LinearLayout) rootView, listDetail, tvNull);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
