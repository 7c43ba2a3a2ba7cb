/*
 * Binds the stichfix_scheduler_time_view layout: an arrow image, day, month, week, year and title
 * texts, a dayYear RelativeLayout and two plain views, all found under a parent the caller
 * supplies. inflate adds the layout's views to that parent and then binds against the parent
 * itself, so getRoot returns the caller's ViewGroup. bind looks up the nine children by ID in a
 * fixed order and fails on the first absent one.
 */
package top.dorlatec.edgefix.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.application.R;

public final class StichfixSchedulerTimeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dayYear;

  @NonNull
  public final View hline1;

  @NonNull
  public final View hline2;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView schedulerTitle;

  @NonNull
  public final TextView week;

  @NonNull
  public final TextView year;

  private StichfixSchedulerTimeViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrow, @NonNull TextView day, @NonNull RelativeLayout dayYear,
      @NonNull View hline1, @NonNull View hline2, @NonNull TextView month,
      @NonNull TextView schedulerTitle, @NonNull TextView week, @NonNull TextView year) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.day = day;
    this.dayYear = dayYear;
    this.hline1 = hline1;
    this.hline2 = hline2;
    this.month = month;
    this.schedulerTitle = schedulerTitle;
    this.week = week;
    this.year = year;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StichfixSchedulerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the sibling bindings there is no parent-less overload, because this binding's root is
    // the parent itself. A null parent is rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind is then given
    // parent so both the lookups and getRoot use it.
    inflater.inflate(R.layout.stichfix_scheduler_time_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StichfixSchedulerTimeViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups follow field order, and the first null result ends the block with missingId naming
    // that field. For example, a parent holding arrow, day, dayYear and hline1 but lacking
    // R.id.hline2 reports hline2.
    missingId: {
      missingId = "arrow";
      AppCompatImageView arrow = (AppCompatImageView) rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "day";
      TextView day = (TextView) rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "dayYear";
      RelativeLayout dayYear = (RelativeLayout) rootView.findViewById(R.id.day_year);
      if (dayYear == null) {
        break missingId;
      }

      missingId = "hline1";
      // hline1 and hline2 are taken as plain View with no cast, so any view type carrying those
      // IDs is accepted.
      View hline1 = rootView.findViewById(R.id.hline1);
      if (hline1 == null) {
        break missingId;
      }

      missingId = "hline2";
      View hline2 = rootView.findViewById(R.id.hline2);
      if (hline2 == null) {
        break missingId;
      }

      missingId = "month";
      TextView month = (TextView) rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "schedulerTitle";
      TextView schedulerTitle = (TextView) rootView.findViewById(R.id.scheduler_title);
      if (schedulerTitle == null) {
        break missingId;
      }

      missingId = "week";
      TextView week = (TextView) rootView.findViewById(R.id.week);
      if (week == null) {
        break missingId;
      }

      missingId = "year";
      TextView year = (TextView) rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // rootView is stored uncast, since here it is the parent passed to inflate and may be any
      // View type.
      return new StichfixSchedulerTimeViewBinding(rootView, arrow, day, dayYear, hline1, hline2,
          month, schedulerTitle, week, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
