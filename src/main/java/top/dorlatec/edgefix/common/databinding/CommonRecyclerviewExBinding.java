/*
 * Binds the common_recyclerview_ex layout to a TextView, a RecyclerView and a SmartRefreshLayout,
 * with the layout's children inflated straight into a parent supplied by the caller. There is no
 * parentless inflate: the parent itself becomes the root. bind searches that root for the three
 * IDs and throws if any is absent.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.common.R;

public final class CommonRecyclerviewExBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever view was passed to bind; after inflate it is the
   * parent given there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ptrError;

  @NonNull
  public final RecyclerView ptrList;

  @NonNull
  public final SmartRefreshLayout ptrRefresh;

  private CommonRecyclerviewExBinding(@NonNull View rootView, @NonNull TextView ptrError,
      @NonNull RecyclerView ptrList, @NonNull SmartRefreshLayout ptrRefresh) {
    this.rootView = rootView;
    this.ptrError = ptrError;
    this.ptrList = ptrList;
    this.ptrRefresh = ptrRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerviewExBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front so a null parent fails with the message "parent" before inflation is
    // attempted.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form attaches the layout's contents to parent. Its return value
    // is ignored and the parent is bound instead.
    inflater.inflate(R.layout.common_recyclerview_ex, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonRecyclerviewExBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.ptr_error;
      missingId = "ptrError";
      TextView ptrError = rootView.findViewById(id);
      if (ptrError == null) {
        break missingId;
      }

      id = R.id.ptr_list;
      missingId = "ptrList";
      RecyclerView ptrList = rootView.findViewById(id);
      if (ptrList == null) {
        break missingId;
      }

      id = R.id.ptr_refresh;
      missingId = "ptrRefresh";
      SmartRefreshLayout ptrRefresh = rootView.findViewById(id);
      if (ptrRefresh == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view containing all three IDs can be bound.
      return new CommonRecyclerviewExBinding(rootView, ptrError, ptrList, ptrRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
