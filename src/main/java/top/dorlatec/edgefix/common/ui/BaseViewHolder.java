/*
 * A RecyclerView.ViewHolder subclass whose constructor only passes the item view to the superclass
 * and adds no fields.
 */
package top.dorlatec.edgefix.common.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
