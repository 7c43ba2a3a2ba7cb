/*
 * Loads the feedback questions for the order id passed in the intent and shows them through
 * QueryAdapter. The user's answers are gathered in mComments and submitted together with the order
 * id. Callbacks for ratings, yes/no and single choice replace the stored answer for a question id
 * or append a new entry. onItemClick does the same and then submits, and the title bar's right
 * button also submits. showData, showError and showCommit handle the results, each one dismissing
 * the loading dialog, and a successful submit opens the order details route with the user's member
 * level.
 */
package top.dorlatec.edgefix.application.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.launcher.ARouter;
import com.willy.ratingbar.BaseRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.QueryAdapter;
import top.dorlatec.edgefix.application.present.ChackP;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.CommentsModel;
import top.dorlatec.edgefix.common.protocol.QueryModel;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.user.UserUtil;

public class ChackActivity extends BaseActivity<ChackP> implements QueryAdapter.OnItemClickListener {
    private RecyclerView mQueryList;
    private String orderId;
    private TitleBarView mBarView;
    private QueryAdapter mQueryAdapter;

    private List<CommentsModel.comments> mComments = new ArrayList<>();

    /**
     * orderId must be read before loadData, which puts it in the request map. initTitle needs
     * mBarView, which initWidget finds.
     */
    @Override
public void initData(Bundle savedInstanceState) {

    orderId = this.getIntent().getStringExtra("orderId");
    loadData();
    initTitle();
        }

/**
 * Registers this activity for all adapter callbacks; the adapter has no questions until showData
 * supplies them.
 */
public void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mQueryList.setLayoutManager(layoutManager);
        mQueryAdapter = new QueryAdapter(this);
        mQueryList.setAdapter(mQueryAdapter);
        mQueryAdapter.setItemClickListener(this);
        }

public void initTitle() {
        mBarView.setOnViewClick(new TitleBarView.onViewClick() {
@Override
public void leftClick() {
        finish();
        }

@Override
public void rightClick() {
         orderCommit();
        }
        });
        }

    /**
     * Sends the mComments list itself, as collected so far, with orderId; a question that was
     * never answered is simply absent from it.
     */
    private void orderCommit() {
        showLoadDialog(getString(R.string.common_loading));
        CommentsModel commentsModel = new CommentsModel();
        commentsModel.orderId = orderId;
        commentsModel.mComments = mComments;
        getP().getCommit(commentsModel);
    }

    /**
     * Only orderId is sent, and it is null if the intent did not carry it.
     */
    public void loadData() {
        showLoadDialog(getString(R.string.common_loading));
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        getP().getCommentQuerty(map);
    }

@Override
public void initWidget() {
        mBarView = findViewById(R.id.title);
        mQueryList = findViewById(R.id.rc_query);
        initAdapter();
        }

@Override
public void initEvent() {
            }

@Override
public int getLayoutId() {
        return R.layout.stitchfix_activity_chack;
        }

@Override
public ChackP newP() {
        return new ChackP();
        }

/**
 * Api.showError reports the failure first, and the loading dialog is dismissed after it.
 */
public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
        }

/**
 * On success the question list replaces the adapter's data. On failure the message, status and
 * fragment manager are handed to ErrorHandle.
 */
public void showData(QueryModel model) {
        dissDialog();
        if (!model.hasError) {
        mQueryAdapter.setData(model.getData().mQuestionsList);
        } else {
        ErrorHandle errorHandle = new ErrorHandle(this, model.error.getMessage(), model.status, getSupportFragmentManager());
        errorHandle.errorHandle();

        }
        }

    /**
     * After a successful submit, navigation to order details happens only if user info is stored.
     * This method does not finish the activity in either case.
     */
    public void showCommit(BaseModel model) {
        dissDialog();
        if (!model.hasError) {

            UserInfo userInfo = UserUtil.GetData.getUserInfo();
            if (userInfo != null) {
                ARouter.getInstance()
                        .build("/order/OrderDetailsActivity")
                        .withInt("Level", userInfo.memberLevel)
                        .navigation();
            }
        } else {
            Toast.makeText(this, model.error.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onItemClick(View view, String feedbackQuestionId, String userAnswerValue) {
        // Like the other callbacks, this replaces an earlier answer for the same question
        // instead of appending. Submission follows at once, even when the answer is empty.
        if (!Kits.Empty.check(userAnswerValue)) {
            // The loop does not stop at the first match, so every entry with this id gets the new
            // answer.
            boolean isNewAdd = true;
            for (int i = 0; i < mComments.size(); i++) {
                if (mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                    mComments.get(i).userAnswerValue = userAnswerValue;
                    isNewAdd = false;
                }
            }
            if (isNewAdd) {
                CommentsModel.comments comments = new CommentsModel.comments();
                comments.feedbackQuestionId = feedbackQuestionId;
                comments.userAnswerValue = userAnswerValue;
                mComments.add(comments);
            }
        }
        orderCommit();
    }

    //seekbar
    @Override
    public void onSeekChend(BaseRatingBar ratingBar, List<QueryModel.OptionsList> mOptionsList, int position, int rating) {

        // The question id comes from the option at position in mOptionsList, and the answer is the
        // rating as text; for example, rating 4 is stored as "4". Nothing is submitted here.
        boolean isNewAdd = true;
        CommentsModel.comments comments = new CommentsModel.comments();
        comments.feedbackQuestionId = mOptionsList.get(position).feedbackQuestionId;
        comments.userAnswerValue = String.valueOf(rating);

        // With no stored answers the loop is skipped, and the prepared entry is appended.
        if (!Kits.Empty.check(mComments)) {
            for (int i = 0; i < mComments.size(); i++) {
                if (mComments.get(i).feedbackQuestionId.equals(mOptionsList.get(position).feedbackQuestionId)) {
                    mComments.get(i).userAnswerValue = String.valueOf(rating);
                    isNewAdd = false;
                }
            }
        }
        if (isNewAdd) {
            mComments.add(comments);
        }


    }

    //判断选择是否
    @Override
    public void onNoYes(View view, String feedbackQuestionId, String userAnswerValue) {

        // Stores a yes/no answer, replacing any earlier answer for the same question. Submission
        // waits for the title bar button or onItemClick.
        boolean isNewAdd = true;
        CommentsModel.comments comments = new CommentsModel.comments();
        comments.feedbackQuestionId = feedbackQuestionId;
        comments.userAnswerValue = userAnswerValue;

        if (!Kits.Empty.check(mComments)) {
            for (int i = 0; i < mComments.size(); i++) {
                if (mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                    mComments.get(i).userAnswerValue = userAnswerValue;
                    isNewAdd = false;
                }

            }
        }
        if (isNewAdd) {
            mComments.add(comments);

        }

    }

    //单选
    @Override
    public void onRadio(String feedbackQuestionId, String userAnswerValue) {
        // Uses the same replace-or-append rule keyed by feedbackQuestionId, so picking a different
        // option for a question overwrites its answer instead of adding a second one.
        boolean isNewAdd = true;
        CommentsModel.comments comments = new CommentsModel.comments();
        comments.feedbackQuestionId = feedbackQuestionId;
        comments.userAnswerValue = userAnswerValue;
        if (!Kits.Empty.check(mComments)) {
            for (int i = 0; i < mComments.size(); i++) {
                if (mComments.get(i).feedbackQuestionId.equals(feedbackQuestionId)) {
                    mComments.get(i).userAnswerValue = userAnswerValue;
                    isNewAdd = false;
                }
            }
        }

        if (isNewAdd) {
            mComments.add(comments);
        }
    }
}
