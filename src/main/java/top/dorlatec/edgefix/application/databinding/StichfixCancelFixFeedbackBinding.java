/*
 * Binds the stichfix_cancel_fix_feedback layout, exposing nine views as final fields. They include
 * a ButtonView, a CommentsView, a RadioGroup, several TextViews, a title bar and a plain View.
 * inflate builds the tree and passes its root to bind, which resolves the views in declaration
 * order. A complete set yields the binding; the first absent view stops the search with a
 * NullPointerException naming its field. Apart from hline, each lookup is cast to its declared
 * type, so a type mismatch in the layout surfaces as ClassCastException instead.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.CommentsView;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixCancelFixFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView cancel;

  @NonNull
  public final CommentsView feedback;

  @NonNull
  public final View hline;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RadioGroup optionList;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvListTitle;

  private StichfixCancelFixFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView cancel, @NonNull CommentsView feedback, @NonNull View hline,
      @NonNull TextView listTitle, @NonNull RadioGroup optionList, @NonNull TextView other,
      @NonNull TextView selected, @NonNull TitleBarView titleBar, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.feedback = feedback;
    this.hline = hline;
    this.listTitle = listTitle;
    this.optionList = optionList;
    this.other = other;
    this.selected = selected;
    this.titleBar = titleBar;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixCancelFixFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixCancelFixFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's own root for bind to search; parent
    // only informs layout params.
    View root = inflater.inflate(R.layout.stichfix_cancel_fix_feedback, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixCancelFixFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "cancel";
      // The cast requires the view under R.id.cancel to be a ButtonView.
      ButtonView cancel = (ButtonView) rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingView;
      }

      missingId = "feedback";
      CommentsView feedback = (CommentsView) rootView.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingView;
      }

      missingId = "hline";
      // hline is taken as a plain View with no cast, so any view type under that ID is accepted
      // and only its absence fails.
      View hline = rootView.findViewById(R.id.hline);
      if (hline == null) {
        break missingView;
      }

      missingId = "listTitle";
      TextView listTitle = (TextView) rootView.findViewById(R.id.list_title);
      if (listTitle == null) {
        break missingView;
      }

      missingId = "optionList";
      // The RadioGroup and the TextViews around it are found independently, since findViewById
      // searches the whole tree under rootView.
      RadioGroup optionList = (RadioGroup) rootView.findViewById(R.id.option_list);
      if (optionList == null) {
        break missingView;
      }

      missingId = "other";
      TextView other = (TextView) rootView.findViewById(R.id.other);
      if (other == null) {
        break missingView;
      }

      missingId = "selected";
      TextView selected = (TextView) rootView.findViewById(R.id.selected);
      if (selected == null) {
        break missingView;
      }

      missingId = "titleBar";
      TitleBarView titleBar = (TitleBarView) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingView;
      }

      missingId = "tvListTitle";
      TextView tvListTitle = (TextView) rootView.findViewById(R.id.tv_list_title);
      if (tvListTitle == null) {
        break missingView;
      }

      // All nine views exist. The root must be a LinearLayout for this cast, and getRoot returns
      // that same object.
      return new StichfixCancelFixFeedbackBinding((LinearLayout) rootView, cancel, feedback, hline,
          listTitle, optionList, other, selected, titleBar, tvListTitle);
    }
    // Example: if every view through selected is found but title_bar is absent, the message ends
    // with "titleBar"; when several are absent, only the earliest in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
