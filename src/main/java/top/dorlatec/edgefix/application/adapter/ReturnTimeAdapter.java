/*
 * Expandable list adapter in which each group header is a check box that mirrors whether its group
 * is open, and each group's single child row holds a grid of that group's time strings.
 * getChildView builds a new MyGridViewAdapter over itemList's inner list for the group and the
 * stored time string. In group 0 that grid colors each cell and sets its clickable flag by
 * comparing hours with the stored time. Grid taps are forwarded to onItemClickListener as (view,
 * group, cell position), so the listener must be set before child rows are bound.
 */
package top.dorlatec.edgefix.application.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.util.ADGridView;

/**
 * 选择返回时间adapter
 */


public class ReturnTimeAdapter extends BaseExpandableListAdapter
{

    /**
     * Group titles, indexed in parallel with itemList: getChildView reads
     * itemList.get(groupPosition) for every group, so itemList needs at least as many entries as
     * groupList.
     */
    private List<String> groupList;
    private List<List<String>> itemList;

    private LayoutInflater mInflater;
    private Context mContext;

    private onItemClickListener mOnItemClickListener;

    /**
     * Reference time handed to every grid adapter; its first two characters must parse as an
     * integer, because group 0's grid compares them by value.
     */
    private String mTime;

    /**
     * Read in getChildView at bind time, so a listener set later reaches only child rows bound
     * after that.
     */
    public void setOnItemClickListener(onItemClickListener l)
    {
        this.mOnItemClickListener = l;
    }



    public ReturnTimeAdapter(  Context context ,List<String> groupList, List<List<String>> itemList, String time)
    {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.groupList = groupList;
        this.itemList = itemList;
        this.mTime = time;
    }

    /**
     * 获取分组的个数
     */
    @Override
    public int getGroupCount()
    {
        return groupList.size();
    }

    /**
     * 获取指定分组中的子选项的个数
     */
    @Override
    public int getChildrenCount(int groupPosition)
    {
        // Each group has exactly one child, which is the row holding the whole grid, not one row
        // per time entry.
        return 1;
    }

    /**
     * 获取指定的分组数据
     */
    @Override
    public Object getGroup(int groupPosition)
    {
        return groupList.get(groupPosition);
    }

    /**
     * 获取指定分组中的指定子选项数据
     */
    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        // With one child per group, callers pass childPosition 0, which returns the group's first
        // time string rather than its whole list.
        return itemList.get(groupPosition).get(childPosition);
    }

    /**
     * 获取指定分组的ID, 这个ID必须是唯一的
     */
    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    /**
     * 获取子选项的ID, 这个ID必须是唯一的
     */
    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    /**
     * 分组和子选项是否持有稳定的ID, 也就是底层数据的改变会不会影响到它们
     */
    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    /**
     * 获取显示指定分组的视图
     */
    @Override
    public View getGroupView(  int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        HolderViewTitle holder;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.stitchfix_listview_title,
                    parent, false);
            holder = new HolderViewTitle();
            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderViewTitle) convertView.getTag();
        }
        // Views are looked up on every bind, reused rows included, so the holder's fields are
        // refreshed before use.
        holder.mCheckBox = (CheckBox) convertView.findViewById(R.id.cb_title);
        holder.arrow = (ImageView)convertView.findViewById(R.id.iv_arrow);
		// Check state and arrow icon both follow isExpanded, so the header shows as checked
		// exactly while its group is open.
		if (isExpanded) {
			holder.mCheckBox.setChecked(true);
           holder.arrow.setImageResource(R.drawable.ic_group_open_normal);
		}else {
			holder.mCheckBox.setChecked(false);
           holder.arrow.setImageResource(R.drawable.ic_group_close_normal);
		}
        holder.mCheckBox.setText(groupList.get(groupPosition));
        return convertView;
    }

    /**
     * 获取显示指定分组中的指定子选项的视图
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
    {
        HolderView holder;
        if (convertView == null)
        {
            convertView = mInflater.inflate(R.layout.stitchfix_listview_time,
                     parent, false);
            holder = new HolderView();
            convertView.setTag(holder);
        }
        else
        {
            holder = (HolderView) convertView.getTag();
        }
        holder.gv = (ADGridView)convertView.findViewById(R.id.gv);
        // A new grid adapter is made on every bind, so the grid always reflects this group's
        // current itemList entry and mTime.
        holder.gv.setAdapter(new MyGridViewAdapter(itemList.get(groupPosition),mTime,groupPosition));
        if (mOnItemClickListener != null)
        {
            // groupPosition is captured as final, so the listener reports the group this row was
            // bound for; the grid cell index is passed as the child argument.
            holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, long id)
                {
                    mOnItemClickListener.onClick(view,groupPosition,position);
                }
            });

        }
        return convertView;
    }

    /**
     * 指定位置上的子元素是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class HolderViewTitle
    {
        CheckBox mCheckBox;
        ImageView arrow;
    }

    private class HolderView {
        ADGridView gv;
    }

    /**
     * GridView内部类适配器
     */

    class MyGridViewAdapter extends BaseAdapter {

        private List<String> itemGridList = new ArrayList<String>();
        /**
         * Reassigned in every getView call to the current cell's text view, so it carries nothing
         * between calls.
         */
        private TextView mTime;
        private String time;
        private int mGroup;

        public MyGridViewAdapter(List<String> mList,String s,int group) {
            itemGridList = mList;
            time = s;
            mGroup = group;

        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
            {
                // Inflated without a parent, so the item layout's root layout params are not
                // applied; no holder is kept, so the text view is looked up on each call.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.stitchfix_item_time,null);


            }
            mTime = (TextView)convertView.findViewById(R.id.tv_times);
            // Only the first group compares hours. With time "14:30", a cell "10:00" gives 14 >
            // 10, so it gets color_three and clickable true; a cell "16:00" gets color_one and
            // clickable false. Both strings need two leading digits, or substring or valueOf
            // throws.
            if (mGroup == 0)
            {
                if (Integer.valueOf(time.substring(0,2)) > Integer.valueOf(itemGridList.get(position).substring(0,2)))
                {
                    mTime.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_three_title));
                    mTime.setClickable(true);
                }
                else
                {
                    mTime.setTextColor(mContext.getResources().getColor(R.color.baseres_size_color_one_title));
                    mTime.setClickable(false);
                }
            }


            mTime.setText(itemGridList.get(position));

            return convertView;
        }


    }
    /**
     * Receives the tapped grid cell view, the group index and the cell's position within that
     * group's list.
     */
    public interface onItemClickListener
    {
        void onClick(View view, int group, int child);
    }
}
