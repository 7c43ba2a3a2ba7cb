/*
 * Drives a home-screen list of mixed rows, where each Item pairs a type constant with arbitrary
 * data. View creation and binding are handed to a per-type IAdapterProxy, which is created on
 * first use and cached, so each type has one proxy for the adapter's life. The scheduler row is
 * expected at index 0, and callers can replace or refresh it, or change the comment row's text in
 * place.
 */
package top.dorlatec.edgefix.application.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.widget.SchedulerTimeView;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.Holder>{

    private List<Item> items = new ArrayList<>();
    /**
     * Keyed by Item type and filled by getProxy on first use of each type.
     */
    private HashMap<Integer, IAdapterProxy<Holder>> proxy = new HashMap<>();
    private RecyclerView listView;

    public HomeListAdapter(RecyclerView listView) {
        this.listView = listView;
    }

    public static Item obtainItem(int type, Object object) {
        return new Item(type, object);
    }

    /**
     * Null or empty input is ignored and the current rows stay. Otherwise the given list itself
     * becomes the backing list, so later updates here change the caller's list.
     */
    public void setItems(List<Item> list) {
        if (list == null || list.size() == 0)
            return;
        items = list;
        notifyDataSetChanged();
    }


    /**
     * Replaces row 0 only when it is a scheduler row. An empty list gets the item as its only row.
     * When row 0 is another type, nothing changes.
     */
    public void updatePlanItem(Item item) {
        if (items.size() > 0) {
            if (items.get(0).type == Item.TypeScheduler) {
                items.remove(0);
                items.add(0, item);
                notifyDataSetChanged();
            }
        } else {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds row 0 when it is a scheduler row, for data changed inside the existing item.
     */
    public void updatePlanItem() {
        if (items.size() > 0) {
            if (items.get(0).type == Item.TypeScheduler) {
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Sets the text of the first comments row and refreshes just that position; an empty or null
     * string changes nothing. pos counts the index alongside the loop, so a comments item at index
     * 2 leads to notifyItemChanged(2).
     */
    public void updateNote(String string) {
        int pos = 0;
        for (Item item: items) {
            if (item.type == Item.TypeComments) {
                if (!TextUtils.isEmpty(string)) {
                    item.itemData = string;
                    notifyItemChanged(pos);
                    return;
                }
            }
            pos++;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getProxy(viewType).onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        getProxy(items.get(position).type).onBindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    /**
     * Returns the cached proxy for the type, or else builds one of the four known kinds and caches
     * it. Any other type returns null and nothing is cached.
     */
    private IAdapterProxy<Holder> getProxy(int type) {
        if (proxy.get(type) != null) {
            return proxy.get(type);
        }
        IAdapterProxy<Holder> temp = null;
        switch (type) {
            case Item.TypeScheduler:
                temp = new SchedulerItemProxy();
                break;
            case Item.TypeShuffle:
                temp = new ShuffleItemProxy();
                break;
            case Item.TypeComments:
                temp = new CommentsItemProxy();
                break;
            case Item.TypeVipEntry:
                temp = new VipEntryItem();
                break;
        }
        if (temp != null) {
            proxy.put(type, temp);
        }
        return temp;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    /**
     * type must equal one of the four constants below for getProxy to find a proxy.
     */
    public static class Item {
        public Object itemData;
        public int type;
        public static final int TypeScheduler = 0;
        public static final int TypeShuffle = 1;
        public static final int TypeComments = 2;
        public static final int TypeVipEntry = 3;
        public Item(int type, Object itemData) {
            this.itemData = itemData;
            this.type = type;
        }
    }

    /**
     * Holders for each row kind, created by the proxies. Only the scheduler and VIP holders look
     * up a child view.
     */
    public static class SchedulerItemHolder extends Holder {
        public SchedulerTimeView timeView;
        public SchedulerItemHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.time_view);
        }
    }

    public static class ShuffleItemHolder extends Holder {
        public ShuffleItemHolder(View itemView) {
            super(itemView);
        }
    }

    public static class VipEntryItemHolder extends Holder {
        ImageView iv;
        public VipEntryItemHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.vip_entry_iv);
        }
    }


    public static class CommentsItemHolder extends Holder {
        public CommentsItemHolder(View itemView) {
            super(itemView);
        }
    }


}
