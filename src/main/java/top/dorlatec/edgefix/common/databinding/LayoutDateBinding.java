/*
 * Binds the layout_date layout to its DayPicker, MonthPicker and YearPicker views under a
 * LinearLayout root. Callers inflate it, optionally attaching to a parent, or call bind on an
 * existing view. bind resolves the pickers in day, month, year order and throws a
 * NullPointerException naming the first missing one, so a returned instance always holds all
 * three.
 */
package top.dorlatec.edgefix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.widget.DatePickView.DayPicker;
import top.dorlatec.edgefix.common.widget.DatePickView.MonthPicker;
import top.dorlatec.edgefix.common.widget.DatePickView.YearPicker;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayPicker dayPickerLayoutDate;

  @NonNull
  public final MonthPicker monthPickerLayoutDate;

  @NonNull
  public final YearPicker yearPickerLayoutDate;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull DayPicker dayPickerLayoutDate,
      @NonNull MonthPicker monthPickerLayoutDate, @NonNull YearPicker yearPickerLayoutDate) {
    this.rootView = rootView;
    this.dayPickerLayoutDate = dayPickerLayoutDate;
    this.monthPickerLayoutDate = monthPickerLayoutDate;
    this.yearPickerLayoutDate = yearPickerLayoutDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are generated for the root until the caller
    // adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; the addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Example: a layout holding dayPicker_layout_date and yearPicker_layout_date but no
      // monthPicker_layout_date fails on the second lookup with a message ending in
      // monthPickerLayoutDate. The year picker is never looked up.
      id = R.id.dayPicker_layout_date;
      missingId = "dayPickerLayoutDate";
      // The generic result is cast on assignment, so a view with this ID that is not a DayPicker
      // throws ClassCastException instead of the missing-view error.
      DayPicker dayPickerLayoutDate = rootView.findViewById(id);
      if (dayPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.monthPicker_layout_date;
      missingId = "monthPickerLayoutDate";
      MonthPicker monthPickerLayoutDate = rootView.findViewById(id);
      if (monthPickerLayoutDate == null) {
        break missingId;
      }

      id = R.id.yearPicker_layout_date;
      missingId = "yearPickerLayoutDate";
      YearPicker yearPickerLayoutDate = rootView.findViewById(id);
      if (yearPickerLayoutDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new LayoutDateBinding((LinearLayout) rootView, dayPickerLayoutDate,
          monthPickerLayoutDate, yearPickerLayoutDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
