/*
 * Shows a bottom-docked expandable list of three day groups, each holding the same twelve one-hour
 * slots, and hands the chosen day and slot back to ReturnActivity. onCreate sizes the window and
 * then calls initWidget and initLoad. initLoad builds the data, sets up the adapter and registers
 * the click callback. That callback writes the two static fields on ReturnActivity and closes this
 * activity.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import cn.droidlover.xdroidmvp.kit.Kits;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.ReturnTimeAdapter;

public class TimeDialog extends Activity {

    private ExpandableListView mListView;
    private ReturnTimeAdapter mTimeAdapter;
    private List<String> groupList;
    private List<List<String>> itemList;
    private ArrayList<String> mStrings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stichfix_view_time);
        // Bottom gravity with full width and content height makes this activity sit like a bottom
        // sheet over the caller.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initWidget();
        initLoad();
    }

    private void initWidget() {
        mListView = findViewById(R.id.el_time);
    }

    private void initLoad() {
        groupList = new ArrayList<>();
        groupList.clear();
        groupList.add("今天");
        groupList.add("明天");
        groupList.add("后天");
        mStrings = new ArrayList<>();
        mStrings.clear();
        mStrings.add("09:00-10:00");
        mStrings.add("10:00-11:00");
        mStrings.add("11:00-12:00");
        mStrings.add("12:00-13:00");
        mStrings.add("13:00-14:00");
        mStrings.add("14:00-15:00");
        mStrings.add("15:00-16:00");
        mStrings.add("16:00-17:00");
        mStrings.add("17:00-18:00");
        mStrings.add("18:00-19:00");
        mStrings.add("19:00-20:00");
        mStrings.add("20:00-21:00");
        itemList = new ArrayList<>();
        this.itemList.clear();
        //item 初始化
        for (int i = 0; i < 3; i++) {
            // The same mStrings instance is added three times, so every group shares one slot list
            // and a child index means the same slot text in any group.
            itemList.add(mStrings);
        }

        Date date = new Date();
        // The adapter receives the current time plus one hour, as formatted by Kits.Dates.getHm;
        // for example, at 14:20 it is given the value for 15:20.
        mTimeAdapter = new ReturnTimeAdapter(this, groupList, itemList, Kits.Dates.getHm(date.getTime() + 60 * 60 * 1000));
        mListView.setAdapter(mTimeAdapter);
        mListView.setGroupIndicator(null);
        // Only the first group starts expanded.
        mListView.expandGroup(0);
        mTimeAdapter.setOnItemClickListener(new ReturnTimeAdapter.onItemClickListener() {
            @Override
            public void onClick(View view, int positon, int mPostion) {
                // positon is the group index and mPostion the child index. The child index reads
                // mStrings directly, which matches because all groups share that list. For
                // example, group 1 child 2 sets the date to the second group label and the time to
                // "11:00-12:00".
                ReturnActivity.mTimes = mStrings.get(mPostion);
                ReturnActivity.mDate = groupList.get(positon);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        groupList = null;
        itemList = null;
        mStrings = null;
    }

}
