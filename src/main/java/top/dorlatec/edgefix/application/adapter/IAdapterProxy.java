/*
 * Contract for per-row-type helpers that create a holder and bind an item's untyped data into it.
 */
package top.dorlatec.edgefix.application.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 适配器代理
 */
public interface IAdapterProxy<Holder extends RecyclerView.ViewHolder > {

    Holder onCreateView(ViewGroup parent, int index);

    void onBindViewHolder(Holder holder, Object itemData);

}
