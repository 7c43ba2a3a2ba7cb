/*
 * Binds the R.layout.item_myitem_clothes tree, which has a LinearLayout root holding a title
 * TextView and a RecyclerView. Both inflate overloads hand the root to bind. bind finds
 * items_title and then list_items, throws a NullPointerException naming the first one absent, and
 * otherwise builds the instance through the private constructor.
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

public final class ItemMyitemClothesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemsTitle;

  /**
   * A list inside this layout; only the reference is held here, with no adapter or layout manager
   * set.
   */
  @NonNull
  public final RecyclerView listItems;

  private ItemMyitemClothesBinding(@NonNull LinearLayout rootView, @NonNull TextView itemsTitle,
      @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.itemsTitle = itemsTitle;
    this.listItems = listItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyitemClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyitemClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens through addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_myitem_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyitemClothesBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // If both IDs are missing, the message names only "itemsTitle", since the block exits at the
    // first null lookup.
    missingId: {
      missingId = "itemsTitle";
      TextView itemsTitle = rootView.findViewById(R.id.items_title);
      if (itemsTitle == null) {
        break missingId;
      }

      missingId = "listItems";
      RecyclerView listItems = rootView.findViewById(R.id.list_items);
      if (listItems == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMyitemClothesBinding((LinearLayout) rootView, itemsTitle, listItems);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
