/*
 * Binds the stitchfix_service_legend layout. Under its LinearLayout root it exposes a TextView, a
 * RecyclerView, a SmartRefreshLayout and a TitleBarView. Either inflate overload creates the tree
 * and hands it to bind. bind resolves the four views by ID in field order and throws
 * NullPointerException naming the first view it cannot find. Once built, all fields are final and
 * non-null.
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

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixServiceLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ptrError;

  @NonNull
  public final RecyclerView serviceImg;

  /**
   * SmartRefreshLayout widget from the com.scwang.smartrefresh library, found by the ID srl.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitleBarView title;

  private StitchfixServiceLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ptrError, @NonNull RecyclerView serviceImg,
      @NonNull SmartRefreshLayout srl, @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.ptrError = ptrError;
    this.serviceImg = serviceImg;
    this.srl = srl;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixServiceLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixServiceLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is a separate addView call, made
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.stitchfix_service_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixServiceLegendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // ptr_error is checked first and title last, so a layout that lacks only title still gets
      // through three lookups before the break.
      id = R.id.ptr_error;
      name = "ptrError";
      TextView ptrError = rootView.findViewById(id);
      if (ptrError == null) {
        break missingId;
      }

      id = R.id.service_img;
      name = "serviceImg";
      RecyclerView serviceImg = rootView.findViewById(id);
      if (serviceImg == null) {
        break missingId;
      }

      // The field name and the resource ID are both srl, so the error message gives the name
      // exactly as it appears in code.
      id = R.id.srl;
      name = "srl";
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new StitchfixServiceLegendBinding((LinearLayout) rootView, ptrError, serviceImg, srl,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
