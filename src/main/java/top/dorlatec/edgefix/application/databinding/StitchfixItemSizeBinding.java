/*
 * Holds the view tree of a LinearLayout-rooted item layout with references to two RecyclerViews
 * and four TextViews. The inflate overloads create the tree from the layout resource and pass it
 * to bind. bind resolves every child before it calls the private constructor, so a returned
 * instance never has a null field. Nothing here configures the RecyclerViews; any adapter or
 * layout manager must be set by the caller after binding.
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

public final class StitchfixItemSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcBottoms;

  @NonNull
  public final RecyclerView rcTops;

  @NonNull
  public final TextView tvBottoms;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final TextView tvTops;

  private StitchfixItemSizeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcBottoms, @NonNull RecyclerView rcTops, @NonNull TextView tvBottoms,
      @NonNull TextView tvDesc, @NonNull TextView tvTitles, @NonNull TextView tvTops) {
    this.rootView = rootView;
    this.rcBottoms = rcBottoms;
    this.rcTops = rcTops;
    this.tvBottoms = tvBottoms;
    this.tvDesc = tvDesc;
    this.tvTitles = tvTitles;
    this.tvTops = tvTops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StitchfixItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StitchfixItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added by hand only when asked,
    // which keeps one code path to bind, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.stitchfix_item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StitchfixItemSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "rcBottoms";
      // findViewById searches rootView and all its descendants. The same IDs (for example tv_desc
      // and tv_titles) can appear in other layouts without clashing, because each lookup is
      // limited to this tree.
      RecyclerView rcBottoms = rootView.findViewById(R.id.rc_bottoms);
      if (rcBottoms == null) {
        break missingId;
      }

      missingId = "rcTops";
      RecyclerView rcTops = rootView.findViewById(R.id.rc_tops);
      if (rcTops == null) {
        break missingId;
      }

      missingId = "tvBottoms";
      TextView tvBottoms = rootView.findViewById(R.id.tv_bottoms);
      if (tvBottoms == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvTitles";
      TextView tvTitles = rootView.findViewById(R.id.tv_titles);
      if (tvTitles == null) {
        break missingId;
      }

      missingId = "tvTops";
      TextView tvTops = rootView.findViewById(R.id.tv_tops);
      if (tvTops == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout and throws ClassCastException
      // if it is not.
      return new StitchfixItemSizeBinding((LinearLayout) rootView, rcBottoms, rcTops, tvBottoms,
          tvDesc, tvTitles, tvTops);
    }
    // missingId names the field, not the resource ID. A missing tv_titles view gives "Missing
    // required view with ID: tvTitles" after the first four lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
