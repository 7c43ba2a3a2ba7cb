/*
 * Binds the views of the app_activity_cutover layout into one object whose public final fields
 * hold a button, a title bar, an editable text field and five text views. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or hand an already
 * inflated tree to bind directly. bind looks each child up by its resource ID and builds the
 * binding only once all eight are found; otherwise it throws a NullPointerException naming the
 * first absent field.
 */
package top.dorlatec.edgefix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class AppActivityCutoverBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, which casts it to LinearLayout, so a tree with any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCheck;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvCh;

  @NonNull
  public final TextView tvEn;

  @NonNull
  public final EditText tvHttp;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvTest;

  private AppActivityCutoverBinding(@NonNull LinearLayout rootView, @NonNull Button btCheck,
      @NonNull TitleBarView title, @NonNull TextView tvAuto, @NonNull TextView tvCh,
      @NonNull TextView tvEn, @NonNull EditText tvHttp, @NonNull TextView tvProduce,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.title = title;
    this.tvAuto = tvAuto;
    this.tvCh = tvCh;
    this.tvEn = tvEn;
    this.tvHttp = tvHttp;
    this.tvProduce = tvProduce;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCutoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityCutoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters for the
    // root from parent while leaving the adding to the next step, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.app_activity_cutover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCutoverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its field name.
    String name;
    // Lookups run in a fixed order and name is set before each one, so if both tv_ch and tv_test
    // were absent the message would name tvCh only.
    missingId: {
      name = "btCheck";
      Button btCheck = rootView.findViewById(R.id.bt_check);
      if (btCheck == null) {
        break missingId;
      }

      name = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      name = "tvAuto";
      TextView tvAuto = rootView.findViewById(R.id.tv_auto);
      if (tvAuto == null) {
        break missingId;
      }

      name = "tvCh";
      TextView tvCh = rootView.findViewById(R.id.tv_ch);
      if (tvCh == null) {
        break missingId;
      }

      name = "tvEn";
      TextView tvEn = rootView.findViewById(R.id.tv_en);
      if (tvEn == null) {
        break missingId;
      }

      name = "tvHttp";
      EditText tvHttp = rootView.findViewById(R.id.tv_http);
      if (tvHttp == null) {
        break missingId;
      }

      name = "tvProduce";
      TextView tvProduce = rootView.findViewById(R.id.tv_produce);
      if (tvProduce == null) {
        break missingId;
      }

      name = "tvTest";
      TextView tvTest = rootView.findViewById(R.id.tv_test);
      if (tvTest == null) {
        break missingId;
      }

      return new AppActivityCutoverBinding((LinearLayout) rootView, btCheck, title, tvAuto, tvCh,
          tvEn, tvHttp, tvProduce, tvTest);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
