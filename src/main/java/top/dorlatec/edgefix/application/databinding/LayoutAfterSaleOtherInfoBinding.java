/*
 * Gives typed access to the views of layout_after_sale_other_info: a LinearLayout root holding an
 * EditText, a RecyclerView and two text views. Both inflate overloads end in bind, which finds
 * each view by ID once, in declaration order, and either returns a binding whose final fields hold
 * all of them or throws naming the first one absent.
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
import top.dorlatec.edgefix.common.widget.textview.CustomThicknessTextView;

public final class LayoutAfterSaleOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final CustomThicknessTextView tvOtherTitle;

  private LayoutAfterSaleOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOther, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull TextView tvOtherCount, @NonNull CustomThicknessTextView tvOtherTitle) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.tvOtherCount = tvOtherCount;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAfterSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAfterSaleOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the inflater build LayoutParams suited to
    // parent without adding the view, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.layout_after_sale_other_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAfterSaleOtherInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_other;
      missingId = "etOther";
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.recyclerView_photo;
      missingId = "recyclerViewPhoto";
      RecyclerView recyclerViewPhoto = rootView.findViewById(id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.tv_other_count;
      missingId = "tvOtherCount";
      TextView tvOtherCount = rootView.findViewById(id);
      if (tvOtherCount == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      missingId = "tvOtherTitle";
      CustomThicknessTextView tvOtherTitle = rootView.findViewById(id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutAfterSaleOtherInfoBinding((LinearLayout) rootView, etOther,
          recyclerViewPhoto, tvOtherCount, tvOtherTitle);
    }
    // For a layout lacking et_other the message reads "Missing required view with ID: etOther",
    // naming the field rather than the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
