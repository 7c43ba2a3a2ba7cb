/*
 * Inflates stitchfix_activity_success and collects sixteen of its views, TextViews, two
 * ImageViews, a LinearLayout, a RelativeLayout and a title bar, into public final fields under a
 * RelativeLayout root. Control runs from either inflate overload into bind, which probes each ID
 * in the order the fields are declared, recording the field name before each probe. The first
 * probe that comes back null jumps to a single throw; only when all sixteen succeed is the private
 * constructor called. Afterwards the object just holds the references, and getRoot returns the
 * root bind was given.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixActivitySuccessBinding implements ViewBinding {
  /**
   * The root view bind received, narrowed to RelativeLayout; rlBack is a separate field found by
   * ID from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canceling;

  @NonNull
  public final TextView home;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llCycle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGetBaogao;

  @NonNull
  public final TextView tvNextService;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private and reached only from bind, so every one of the sixteen public fields is set once and
   * is non-null.
   */
  private StitchfixActivitySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canceling, @NonNull TextView home, @NonNull ImageView ivProcess,
      @NonNull ImageView ivSuccess, @NonNull LinearLayout llCycle, @NonNull RelativeLayout rlBack,
      @NonNull TitleBarView title, @NonNull TextView tvBack, @NonNull TextView tvGetBaogao,
      @NonNull TextView tvNextService, @NonNull TextView tvPayTime, @NonNull TextView tvPrompt,
      @NonNull TextView tvReservation, @NonNull TextView tvSave, @NonNull TextView tvSlogan,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.canceling = canceling;
    this.home = home;
    this.ivProcess = ivProcess;
    this.ivSuccess = ivSuccess;
    this.llCycle = llCycle;
    this.rlBack = rlBack;
    this.title = title;
    this.tvBack = tvBack;
    this.tvGetBaogao = tvGetBaogao;
    this.tvNextService = tvNextService;
    this.tvPayTime = tvPayTime;
    this.tvPrompt = tvPrompt;
    this.tvReservation = tvReservation;
    this.tvSave = tvSave;
    this.tvSlogan = tvSlogan;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's XML layout params are not resolved
   * against a parent and the tree is left detached.
   */
  @NonNull
  public static StitchfixActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off in this call so the View returned is the layout's own root; with
    // attachToParent true the root is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.stitchfix_activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixActivitySuccessBinding bind(@NonNull View rootView) {
    String missingId;
    // On a break, missingId holds the name of the field whose lookup failed; e.g. if canceling,
    // home and iv_process resolve but iv_success does not, the exception reads "Missing required
    // view with ID: ivSuccess". The message uses the field name, not the resource ID name.
    missingId: {
      missingId = "canceling";
      TextView canceling = rootView.findViewById(R.id.canceling);
      if (canceling == null) {
        break missingId;
      }

      missingId = "home";
      TextView home = rootView.findViewById(R.id.home);
      if (home == null) {
        break missingId;
      }

      missingId = "ivProcess";
      ImageView ivProcess = rootView.findViewById(R.id.iv_process);
      if (ivProcess == null) {
        break missingId;
      }

      missingId = "ivSuccess";
      ImageView ivSuccess = rootView.findViewById(R.id.iv_success);
      if (ivSuccess == null) {
        break missingId;
      }

      missingId = "llCycle";
      LinearLayout llCycle = rootView.findViewById(R.id.ll_cycle);
      if (llCycle == null) {
        break missingId;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "title";
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(R.id.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      missingId = "tvGetBaogao";
      TextView tvGetBaogao = rootView.findViewById(R.id.tv_get_baogao);
      if (tvGetBaogao == null) {
        break missingId;
      }

      missingId = "tvNextService";
      TextView tvNextService = rootView.findViewById(R.id.tv_next_service);
      if (tvNextService == null) {
        break missingId;
      }

      missingId = "tvPayTime";
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      missingId = "tvPrompt";
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      missingId = "tvReservation";
      TextView tvReservation = rootView.findViewById(R.id.tv_reservation);
      if (tvReservation == null) {
        break missingId;
      }

      missingId = "tvSave";
      TextView tvSave = rootView.findViewById(R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      missingId = "tvSlogan";
      TextView tvSlogan = rootView.findViewById(R.id.tv_slogan);
      if (tvSlogan == null) {
        break missingId;
      }

      missingId = "tvTotal";
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups; the cast throws ClassCastException if the root is not
      // a RelativeLayout, which can happen when bind is called on a view other than this layout's
      // root.
      return new StitchfixActivitySuccessBinding((RelativeLayout) rootView, canceling, home,
          ivProcess, ivSuccess, llCycle, rlBack, title, tvBack, tvGetBaogao, tvNextService,
          tvPayTime, tvPrompt, tvReservation, tvSave, tvSlogan, tvTotal);
    }
    // Reached only by a break, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
