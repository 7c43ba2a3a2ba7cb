/*
 * Binds the stichfix_date_selector layout's seven views to final fields. Among them are a
 * MaterialCalendarView inside a FrameLayout, a ScrollView, a save TextView and a title bar.
 * Callers use inflate to create the tree or pass an existing root to bind, which resolves each
 * view in order. It returns a binding only when all seven are present. A missing view triggers a
 * NullPointerException naming its field.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.TitleBarView;

public final class StichfixDateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final View hline;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBarView titleBar;

  private StichfixDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull MaterialCalendarView calendarView,
      @NonNull View hline, @NonNull TextView save, @NonNull ScrollView scroller,
      @NonNull TextView title, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.hline = hline;
    this.save = save;
    this.scroller = scroller;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StichfixDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off, so the layout root comes back and bind searches it rather than the
    // parent.
    View root = inflater.inflate(R.layout.stichfix_date_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StichfixDateSelectorBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name, so the first missing view can be reported.
    String missingId;
    missingView: {
      missingId = "calendarContainer";
      FrameLayout calendarContainer = (FrameLayout) rootView.findViewById(R.id.calendarContainer);
      if (calendarContainer == null) {
        break missingView;
      }

      missingId = "calendarView";
      // The view under calendarView must be a MaterialCalendarView, or the cast throws
      // ClassCastException before the null check.
      MaterialCalendarView calendarView =
          (MaterialCalendarView) rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingView;
      }

      missingId = "hline";
      // No cast is applied, so any view type with the hline ID satisfies this lookup.
      View hline = rootView.findViewById(R.id.hline);
      if (hline == null) {
        break missingView;
      }

      missingId = "save";
      TextView save = (TextView) rootView.findViewById(R.id.save);
      if (save == null) {
        break missingView;
      }

      missingId = "scroller";
      ScrollView scroller = (ScrollView) rootView.findViewById(R.id.scroller);
      if (scroller == null) {
        break missingView;
      }

      missingId = "title";
      // In this layout the view under R.id.title is read as a TextView, and a separate
      // TitleBarView comes from R.id.title_bar. A TitleBarView placed under R.id.title would pass
      // this cast only if it is itself a TextView.
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingView;
      }

      missingId = "titleBar";
      TitleBarView titleBar = (TitleBarView) rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingView;
      }

      // All seven views were found; rootView must be a LinearLayout for this cast.
      return new StichfixDateSelectorBinding((LinearLayout) rootView, calendarContainer,
          calendarView, hline, save, scroller, title, titleBar);
    }
    // Example: with calendar_container present but calendarView missing, missingId is
    // "calendarView" and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
