/*
 * Binds the stitchfix_fragment_home layout, whose LinearLayout root contains an ImageView, a
 * nested LinearLayout, a RecyclerViewEx, a TextView and a TitleBarView. The one-argument inflate
 * delegates with no parent, and the three-argument one inflates, optionally attaches and then
 * calls bind, the only place the fields are resolved. All fields are final and set once in the
 * private constructor, so a binding always refers to a single view tree.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.RecyclerViewEx;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StitchfixFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTipnote;

  @NonNull
  public final RecyclerViewEx srl;

  @NonNull
  public final TextView tipNote;

  @NonNull
  public final TitleBarView title;

  private StitchfixFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTipnote, @NonNull RecyclerViewEx srl, @NonNull TextView tipNote,
      @NonNull TitleBarView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTipnote = llTipnote;
    this.srl = srl;
    this.tipNote = tipNote;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stitchfix_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixFragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Lookups run in field order, so a layout missing both tip_note and title reports "tipNote"
    // and never reaches the title lookup.
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingId;
      }
      LinearLayout llTipnote = rootView.findViewById(R.id.ll_tipnote);
      if (llTipnote == null) {
        missingId = "llTipnote";
        break missingId;
      }
      RecyclerViewEx srl = rootView.findViewById(R.id.srl);
      if (srl == null) {
        missingId = "srl";
        break missingId;
      }
      TextView tipNote = rootView.findViewById(R.id.tip_note);
      if (tipNote == null) {
        missingId = "tipNote";
        break missingId;
      }
      TitleBarView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The cast relies on the layout's root element being a LinearLayout; any other root type
      // throws ClassCastException here.
      return new StitchfixFragmentHomeBinding((LinearLayout) rootView, ivClose, llTipnote, srl,
          tipNote, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
