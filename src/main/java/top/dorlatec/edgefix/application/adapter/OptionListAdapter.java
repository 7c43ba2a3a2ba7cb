/*
 * Shows a single-choice option list in which each row shows its text, and the selected row gets a
 * tinted check mark and accent-coloured text. Tapping a row makes it the only selected option in
 * the shared list, redraws every row, and then reports the option to the OnItemSelected listener.
 * The selection is kept in each Option's selected field, so the objects in the caller's list are
 * changed in place.
 */
package top.dorlatec.edgefix.application.adapter;

import android.graphics.LightingColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.protocol.AioListModel;

public class OptionListAdapter extends RecyclerView.Adapter<OptionListAdapter.Holder> {

    private List<AioListModel.Option> options;

    private OnItemSelected listener;

    public OptionListAdapter(OnItemSelected listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored, so the previous options stay shown.
     */
    public void setOptions(List<AioListModel.Option> options) {
        if (options != null && options.size() > 0) {
            this.options = options;
            notifyDataSetChanged();
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final AioListModel.Option option = options.get(position);
        holder.checked.setVisibility(option.selected ? View.VISIBLE : View.GONE);
        if (option.selected) {
            // LightingColorFilter with a multiply of 0 zeroes the drawable's RGB and then adds the
            // accent colour, so the check mark takes that colour whatever colour it was drawn in.
            holder.checked.getDrawable().setColorFilter(new LightingColorFilter(0x000000,
                    holder.itemView.getResources().getColor(R.color.basere_color)));
        }
        holder.text.setText(option.text);

        //修改字体颜色
        holder.text.setTextColor(option.selected ? holder.itemView.getContext().getResources().getColor(R.color.basere_color) : holder.itemView.getContext().getResources().getColor(R.color.app_first_level_text_color));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is updated before the callback, so the listener already sees the new
                // selection state.
                invalidateList(position);
                if (listener != null) {
                    listener.onItemSelected(option);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setOptions receives a non-empty list.
        return options == null ? 0 : options.size();
    }

    /**
     * Leaves exactly one option selected: for pos 2 among four options the flags become false,
     * false, true, false. notifyDataSetChanged then rebinds every row.
     */
    private void invalidateList(int pos) {
        options.get(pos).selected = true;
        for (int loop = 0; loop < options.size(); loop++) {
            if (loop != pos) {
                options.get(loop).selected = false;
            }
        }
        notifyDataSetChanged();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView checked;

        public Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            checked = itemView.findViewById(R.id.checked);
        }
    }

    public interface OnItemSelected {
        void onItemSelected(AioListModel.Option option);
    }
}
