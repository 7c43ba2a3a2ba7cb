/*
 * Supplies the note-entry row of the home list. It builds the view for view type 2 and binds a
 * comment box and a submit button. On a tap with non-empty text, HomeRepo.leaveNote sends the note
 * while the button shows loading, and the callback posts RefreshComments on the RxBus. Empty text
 * posts IsRefreshComments instead. Other parts of the list learn of the outcome only through these
 * two events.
 */
package top.dorlatec.edgefix.application.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.blankj.rxbus.RxBus;

import java.util.HashMap;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.event.IsRefreshComments;
import top.dorlatec.edgefix.common.event.RefreshComments;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.util.ButtonView;
import top.dorlatec.edgefix.common.util.CommentsView;

public class CommentsItemProxy implements IAdapterProxy<HomeListAdapter.Holder> {

    @Override
    public HomeListAdapter.Holder onCreateView(ViewGroup parent, int viewType) {
        // Only type 2 is built here, so callers must route every other type elsewhere.
        switch (viewType) {
            case 2:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new HomeListAdapter.CommentsItemHolder(inflater.inflate(R.layout.stitchfix_item_comments, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(HomeListAdapter.Holder itemHolder, Object itemData) {
        // Other payload types are skipped. The holder cast relies on type 2 having built the
        // holder.
        if (itemData instanceof HomeListAdapter.Item) {
            bindSchedulerView((HomeListAdapter.CommentsItemHolder) itemHolder, (HomeListAdapter.Item) itemData);
        }
    }

    private void bindSchedulerView(HomeListAdapter.CommentsItemHolder holder, HomeListAdapter.Item itemData) {
        CommentsView commentsView = holder.itemView.findViewById(R.id.view_comments);
        // The payload must be a String. Null or empty text leaves the box empty.
        String text = itemData != null && !TextUtils.isEmpty((String) itemData.itemData) ? (String) itemData.itemData : "";
        commentsView.setText(text);
        SpannableString spannableString = new SpannableString("你的要求会对本次搭配产生积极作用");
        // With dip set to true, the whole hint is sized at 14 density-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        commentsView.setHint(spannableString);
        ButtonView commentsBtn = holder.itemView.findViewById(R.id.tv_login);
        commentsBtn.setOnClickListener(v -> {
            // The text is read at tap time, not at bind time.
            if (!Kits.Empty.check(commentsView.getText())) {
                commentsBtn.showLoading(true);
                HomeRepo.INSTANCE.leaveNote(new HashMap<String, String>() {{
                    put("note", commentsView.getText());
                }}, result -> {
                    // Loading is cleared and the refresh event is posted for whatever result
                    // arrives. The result is never inspected.
                    commentsBtn.showLoading(false);
                    RxBus.getDefault().post(new RefreshComments());
                    return Unit.INSTANCE;
                });
            } else {
                RxBus.getDefault().post(new IsRefreshComments());
            }
        });
    }
}
