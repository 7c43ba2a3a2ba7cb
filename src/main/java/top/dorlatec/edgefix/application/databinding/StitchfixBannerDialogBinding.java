/*
 * Gives typed, non-null access to the children of the stitchfix_banner_dialog layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind finds the ten child views by ID and only then calls the private constructor.
 * Because that constructor is private and only bind calls it, every instance holds views that were
 * all found, and the final fields keep it tied to that one tree.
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

public final class StitchfixBannerDialogBinding implements ViewBinding {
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
   * Private so that bind is the only caller, which means each argument was found before the object
   * exists.
   */
  private StitchfixBannerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixBannerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixBannerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent yet
    // still return the layout's own root; with true it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.stitchfix_banner_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixBannerDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    int id;
    String name;
    // Every null lookup breaks out of this block straight to the throw, so the return inside is
    // reached only when all ten views exist.
    missingId: {
      id = R.id.cancel;
      name = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // Example: a layout without iv_banner passes the cancel lookup, sets name to "ivBanner",
      // gets null here and fails with "Missing required view with ID: ivBanner"; iv_cord and later
      // IDs are never searched.
      id = R.id.iv_banner;
      name = "ivBanner";
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cord;
      name = "ivCord";
      ImageView ivCord = rootView.findViewById(id);
      if (ivCord == null) {
        break missingId;
      }

      id = R.id.iv_head;
      name = "ivHead";
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_share;
      name = "rvShare";
      RelativeLayout rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      name = "shareCircle";
      TextView shareCircle = rootView.findViewById(id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_mess;
      name = "shareMess";
      TextView shareMess = rootView.findViewById(id);
      if (shareMess == null) {
        break missingId;
      }

      id = R.id.share_wx;
      name = "shareWx";
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.tv_content;
      name = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      name = "tvMessage";
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new StitchfixBannerDialogBinding((LinearLayout) rootView, cancel, ivBanner, ivCord,
          ivHead, rvShare, shareCircle, shareMess, shareWx, tvContent, tvMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
