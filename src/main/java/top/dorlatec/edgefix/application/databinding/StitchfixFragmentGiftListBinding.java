/*
 * Holds the four views of stitchfix_fragment_gift_list under a ConstraintLayout root: two
 * TextViews, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes it
 * to bind, which looks up each id in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.dorlatec.edgefix.application.R;

public final class StitchfixFragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final RecyclerView rvGist;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvUl;

  private StitchfixFragmentGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBuy, @NonNull RecyclerView rvGist, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvUl) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.rvGist = rvGist;
    this.srl = srl;
    this.tvUl = tvUl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here because attachment is forced off; the
    // attachToParent branch adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentGiftListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw; for example, with
    // btn_buy present but rv_gist missing, missingId becomes "rvGist" and srl and tv_ul are never
    // looked up.
    missingId: {
      TextView btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        missingId = "btnBuy";
        break missingId;
      }
      RecyclerView rvGist = rootView.findViewById(R.id.rv_gist);
      if (rvGist == null) {
        missingId = "rvGist";
        break missingId;
      }
      SmartRefreshLayout srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        missingId = "srl";
        break missingId;
      }
      // The reported name is the field name, so a missing tv_ul appears in the message as "tvUl".
      TextView tvUl = rootView.findViewById(R.id.tv_ul);
      if (tvUl == null) {
        missingId = "tvUl";
        break missingId;
      }
      return new StitchfixFragmentGiftListBinding((ConstraintLayout) rootView, btnBuy, rvGist, srl,
          tvUl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
