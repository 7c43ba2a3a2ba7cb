/*
 * Gives typed access to the views of the activity_register_common layout: a list, a status layout,
 * a title bar, several text views and containers, and one included head-text sub-layout wrapped in
 * its own binding. The inflate overloads load the layout and pass the root to bind. bind checks
 * eleven IDs in order and calls the private constructor only when all are present; otherwise it
 * throws and no binding is made.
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
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.widget.statuslayout.StatusLayout;

public final class ActivityRegisterCommonBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, unlike the RelativeLayout roots of the product bindings, and
   * getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBeans;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  /**
   * Only nested binding in this class; the head-text views are reached through it.
   */
  @NonNull
  public final LayoutRegisterHeadTextBinding llRegisterHeadText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvLastQuestion;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvTitleText;

  /**
   * bind is the sole caller and passes arguments in its lookup order, all already checked for
   * null.
   */
  private ActivityRegisterCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBeans, @NonNull LinearLayout llBottom, @NonNull LinearLayout llList,
      @NonNull LayoutRegisterHeadTextBinding llRegisterHeadText,
      @NonNull RecyclerView recyclerView, @NonNull StatusLayout statusLayout,
      @NonNull TitleBarView title, @NonNull TextView tvBeans, @NonNull TextView tvLastQuestion,
      @NonNull TextView tvNextQuestion, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llBeans = llBeans;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llRegisterHeadText = llRegisterHeadText;
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.title = title;
    this.tvBeans = tvBeans;
    this.tvLastQuestion = tvLastQuestion;
    this.tvNextQuestion = tvNextQuestion;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root attached to nothing; the caller must add it or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is always the layout root; with a non-null parent
    // it still gets that parent's layout params.
    View root = inflater.inflate(R.layout.activity_register_common, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With tv_next_question missing, the nine earlier lookups succeed and are dropped, tv_title_text
   * is never searched, and the message reads "Missing required view with ID: tvNextQuestion".
   */
  @NonNull
  public static ActivityRegisterCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.ll_beans;
      LinearLayout llBeans = rootView.findViewById(id);
      if (llBeans == null) {
        missingId = "llBeans";
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        missingId = "llBottom";
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        missingId = "llList";
        break missingId;
      }

      id = R.id.ll_register_head_text;
      View llRegisterHeadText = rootView.findViewById(id);
      if (llRegisterHeadText == null) {
        missingId = "llRegisterHeadText";
        break missingId;
      }
      // Built as soon as its root is found, before later lookups, so it is thrown away if any
      // later view is missing.
      LayoutRegisterHeadTextBinding binding_llRegisterHeadText = LayoutRegisterHeadTextBinding.bind(llRegisterHeadText);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        missingId = "statusLayout";
        break missingId;
      }

      id = R.id.title;
      TitleBarView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = rootView.findViewById(id);
      if (tvBeans == null) {
        missingId = "tvBeans";
        break missingId;
      }

      id = R.id.tv_last_question;
      TextView tvLastQuestion = rootView.findViewById(id);
      if (tvLastQuestion == null) {
        missingId = "tvLastQuestion";
        break missingId;
      }

      id = R.id.tv_next_question;
      TextView tvNextQuestion = rootView.findViewById(id);
      if (tvNextQuestion == null) {
        missingId = "tvNextQuestion";
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        missingId = "tvTitleText";
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind is given a root of another
      // type.
      return new ActivityRegisterCommonBinding((LinearLayout) rootView, llBeans, llBottom, llList,
          binding_llRegisterHeadText, recyclerView, statusLayout, title, tvBeans, tvLastQuestion,
          tvNextQuestion, tvTitleText);
    }
    // Every break sets missingId first, so it is definitely assigned at this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
