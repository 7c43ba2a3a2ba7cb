/*
 * Binds the opton_list_popup_window layout, whose root is itself a RecyclerView and which must
 * also yield a RecyclerView with ID list. Both inflate overloads end in bind, which returns the
 * binding or throws NullPointerException naming list.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class OptonListPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * The root and list are stored separately, but findViewById also matches the view it is called
   * on. If the root itself has ID list, the two fields hold the same object.
   */
  private OptonListPopupWindowBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptonListPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptonListPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.opton_list_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptonListPopupWindowBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "list";
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      // The cast requires a RecyclerView root; any other root type throws ClassCastException here.
      return new OptonListPopupWindowBinding((RecyclerView) rootView, list);
    }
    // Reached only when the list lookup returned null, so the message always ends in list.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
