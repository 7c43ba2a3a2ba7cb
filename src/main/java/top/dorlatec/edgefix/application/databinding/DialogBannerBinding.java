/*
 * Holds direct references to the views of the dialog_banner layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through an inflate overload, which
 * ends in bind, or passes an already inflated root to bind directly. bind looks up ten child views
 * by resource ID in a fixed order and then builds the immutable holder. The first absent view
 * stops the lookups and raises a NullPointerException that names its field.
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

/**
 * ViewBinding for {@code dialog_banner.xml}.
 */
public final class DialogBannerBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; callers show or attach this view rather than
   * any of its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCord;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rvShare;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareMess;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances are created only by bind, after each of the ten lookups has returned a
   * non-null view.
   */
  private DialogBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView ivBanner, @NonNull ImageView ivCord, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rvShare, @NonNull TextView shareCircle, @NonNull TextView shareMess,
      @NonNull TextView shareWx, @NonNull TextView tvContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivBanner = ivBanner;
    this.ivCord = ivCord;
    this.ivHead = ivHead;
    this.rvShare = rvShare;
    this.shareCircle = shareCircle;
    this.shareMess = shareMess;
    this.shareWx = shareWx;
    this.tvContent = tvContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive layout params from, and the root
   * stays unattached.
   */
  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which is what bind expects; passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_banner, parent, false);
    // Attaching by hand after inflation gives the same view tree as inflating attached, while bind
    // still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the view itself and all its descendants, so any root whose subtree holds
   * the ten IDs works and extra views are ignored.
   */
  @NonNull
  public static DialogBannerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its field name; a missing view breaks out to the exception below.
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cord;
      missingId = "ivCord";
      ImageView ivCord = rootView.findViewById(id);
      if (ivCord == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_share;
      missingId = "rvShare";
      RelativeLayout rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      missingId = "shareCircle";
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_mess;
      missingId = "shareMess";
      TextView shareMess = rootView.findViewById(id);
      if (shareMess == null) {
        break missingId;
      }

      id = R.id.share_wx;
      missingId = "shareWx";
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all ten views were found.
      return new DialogBannerBinding((LinearLayout) rootView, cancel, ivBanner, ivCord, ivHead,
          rvShare, shareCircle, shareMess, shareWx, tvContent, tvMessage);
    }
    // The message carries the field name, not the resource name; for example, a missing iv_cord
    // yields "Missing required view with ID: ivCord", and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
