/*
 * Shows a home list made of a plan item, a banner item and an item of type 2, built from a plan
 * model, plus a note. initData uses the plan and note that PreloadStep already holds when the plan
 * is usable; otherwise it asks the presenter for them and shows a loading dialog. A good plan is
 * also handed to AppGlobal and fills a tip banner whose style comes from tipNoteType; a missing or
 * failed plan leaves only the type-2 item. Scheduler events on the bus later rebuild only the plan
 * item through updatePlan. The newState field keeps the last known plan status, and time-change
 * events depend on it.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.HomeListAdapter;
import top.dorlatec.edgefix.application.present.HomeListP;
import top.dorlatec.edgefix.application.stitchfixsteps.PreloadStep;
import top.dorlatec.edgefix.common.AppGlobal;
import top.dorlatec.edgefix.common.event.IsRefreshComments;
import top.dorlatec.edgefix.common.event.RefreshComments;
import top.dorlatec.edgefix.common.event.RefreshHomeList;
import top.dorlatec.edgefix.common.event.RefreshHomePlan;
import top.dorlatec.edgefix.common.event.SchedulerStateChanged;
import top.dorlatec.edgefix.common.event.SchedulerTimeChanged;
import top.dorlatec.edgefix.common.protocol.FixPlanModel;
import top.dorlatec.edgefix.common.protocol.HomePlanModel;
import top.dorlatec.edgefix.common.protocol.NoteModel;
import top.dorlatec.edgefix.common.protocol.UserPlanModel;
import top.dorlatec.edgefix.common.repo.HomeRepo;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.RecyclerViewEx;
import top.dorlatec.edgefix.common.util.TitleBarView;

@Route(path = "/stitchfixs/HomePage")
public class HomeFragment extends BaseFragment<HomeListP> {

    private RecyclerViewEx srl;
    private HomeListAdapter listAdapter;
    private TextView mTipNote;
    private LinearLayout mLayout;
    private ImageView mClose;

    private TitleBarView mTitleBarView;

    /**
     * Text for the return-success dialog; tipNote sets it before it calls noteDialog.
     */
    private String tittleNote;
    /**
     * Last plan status, -1 until the first plan arrives. Plan loads and state events update it,
     * and time events read it.
     */
    private int newState = -1;
    @Override
    public void initData(Bundle savedInstanceState) {
        HomePlanModel plan = PreloadStep.Companion.getPlan();
        // A preloaded plan is used only if it is present, has data and has no error; any other
        // case fetches with the loading dialog.
        if (plan == null || plan.data == null || plan.hasError) {
            getHomeList(true);
        } else {
            createList(PreloadStep.Companion.getPlan());
            setupNote(PreloadStep.Companion.getNote());
        }
    }

    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {

            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void initWidget(View rootView) {
        mTitleBarView = (TitleBarView) rootView.findViewById(R.id.title);
        mTitleBarView.setTitle(getResources().getString(R.string.stitchfix_home));
        mTipNote = (TextView) rootView.findViewById(R.id.tip_note);
        mLayout = (LinearLayout) rootView.findViewById(R.id.ll_tipnote);
        mClose = (ImageView) rootView.findViewById(R.id.iv_close);
        initTitle();

        srl = (RecyclerViewEx) rootView.findViewById(R.id.srl);
        srl.setEnableLoadMore(false);

        // The adapter is built on the list from srl.getBackList(); setItems later replaces its
        // contents.
        listAdapter = new HomeListAdapter(srl.getBackList());
        srl.setAdapter(listAdapter);

        // Pull-to-refresh reloads without the dialog; onHomeListData or onHomeListDataError ends
        // the spinner.
        srl.setOnRefreshListener(refreshLayout -> refreshList());
    }

    @Override
    public void initEvent() {
        addEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_home;
    }

    @Override
    public HomeListP newP() {
        return new HomeListP();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bus subscriptions made in addEvent are removed only here, in onDestroy.
        RxBus.getDefault().unregister(this);
    }

    private void getHomeList(boolean showLoading) {
        if (showLoading) showLoadDialog(getContext().getResources().getString(R.string.common_loading));
        // The first callback builds the list and the second one ends the dialog and sets the note.
        // The log reads data.status only when the plan and its data are present.
        getP().getHomeList(result -> {
            // The log reads data.status only when both the plan and its data are present;
            // createList still handles a null plan.
            if (result.getData() != null && result.getData().data != null) {
                Log.d("Home", "-->home list refreshed, plan status="
                        + result.getData().data.status + "=====>" + result.getData().hasError);
            }
            createList(result.getData());
            return Unit.INSTANCE;
        }, result -> {
            dissDialog();
            setupNote(result.getData());
            return Unit.INSTANCE;
        });
    }

    private void createList(HomePlanModel plan) {
        // A null plan or one with an error goes to the error path, which sets status 2; a good
        // plan sets status 3.
        if (plan == null || plan.hasError) {
            onHomeListDataError(new Exception("无法获取数据"));
        } else {
            onHomeListData(plan);
        }
    }

    private void setupNote(NoteModel planNote) {
        // The note is applied only when it is present and has no error; otherwise the adapter
        // keeps whatever note it had.
        if (planNote != null && !planNote.hasError) {
            listAdapter.updateNote(planNote.getNote().getNote());}
    }

    public void onHomeListData(HomePlanModel model) {
        dissDialog();
        // Stored so that later scheduler events can work from this status.
        newState = model.data.status;
        tipNote(mTipNote, model.data.tipNote, model.data.tipNoteType);
        // The plan is also handed to AppGlobal; AccountFragment's date row reads AppGlobal's
        // current plan.
        AppGlobal.get().updateFixPlan(model);
        srl.finishRefresh(true);
        srl.setStatus(3);
        List<HomeListAdapter.Item> list = new ArrayList<>();
        // Item types used here: 0 carries the plan, 3 carries the advert banner and 2 is added
        // with no data.
        list.add(HomeListAdapter.obtainItem(0, model));
        list.add(HomeListAdapter.obtainItem(3, model.data.advertBanner));
        list.add(HomeListAdapter.obtainItem(2, null));
        listAdapter.setItems(list);
    }

    public void onHomeListDataError(Exception e) {
        dissDialog();
        srl.finishRefresh(false);
        srl.setStatus(2);
        List<HomeListAdapter.Item> list = new ArrayList<>();
        // On failure only the type-2 item is kept, so any plan and banner items shown before are
        // removed.
        list.add(HomeListAdapter.obtainItem(2, null));
        listAdapter.setItems(list);
    }

    private void updatePlan(HomePlanModel plan) {
        AppGlobal.get().updateFixPlan(plan);
        // Only the plan item is replaced; the banner and the other item stay as they are.
        listAdapter.updatePlanItem(HomeListAdapter.obtainItem(0, plan));
    }

    private void tipNote(TextView mTipNote, String content, int status) {
        // With tipNoteType 1, content "X" shows "X>>" without a close icon. Type 2 shows the text
        // with the close icon. Type 3 hides the banner and opens the return-success dialog. Any
        // other value hides the banner.
        switch (status) {
            default:
                mLayout.setVisibility(View.GONE);
                break;
            case 1:
                mTipNote.setText(content+">>");
                mLayout.setVisibility(View.VISIBLE);
                mClose.setVisibility(View.GONE);
                break;
            case 2:
                mTipNote.setText(content);
                mClose.setVisibility(View.VISIBLE);
                mLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLayout.setVisibility(View.GONE);
                tittleNote = content;
                noteDialog();
                break;
        }
        // The click listener is replaced on every call and captures this status: 1 opens
        // ReturnActivity with status 1, 2 reports PickupMessageReaded and hides the banner, and
        // other values do nothing.
        mLayout.setOnClickListener(v -> {
            if(status == 1){
                ARouter.getInstance().build("/stitchfixs/ReturnActivity").withInt("status", 1).navigation();
            }else if(status == 2){
                report("PickupMessageReaded");
                mLayout.setVisibility(View.GONE);
            }

        });

    }

    public void report(String type) {
        // The report request carries a single actionKey entry naming the event that was read.
        Map map = new HashMap();
        map.put("actionKey",type);
        HomeRepo.INSTANCE.getReport(map, result -> {
            // A reply with an error only shows a toast, so the banner or dialog that sent the
            // report is still closed.
            if(result.getData().hasError){
                Toast.makeText(getActivity(), result.getData().error.getMessage(), Toast.LENGTH_SHORT).show();
            }else{
                XLog.d("上报成功！");
            }
            return Unit.INSTANCE;
        });
    }
    private void refreshList() {
        getHomeList(false);
    }

    private void addEvent() {
        //时间更新
        RxBus.getDefault().subscribe(this, new RxBus.Callback<SchedulerTimeChanged>() {
            @Override
            public void onEvent(SchedulerTimeChanged changedEvent) {
                // Time changes apply only when the time is positive and newState is below 5, which
                // includes -1 before any plan. Status 0 becomes 4, so with newState 0 and newTime
                // 5000 the plan item is rebuilt as obtain(4, 5000); newState itself does not
                // change.
                if (changedEvent.newTime > 0 && newState < 5) {
                    int status = newState == 0 ? 4 : newState;
                    final HomePlanModel model = HomePlanModel.obtain(status, changedEvent.newTime);
                    updatePlan(model);
                }
            }
        });
        //状态更新
        RxBus.getDefault().subscribe(this, new RxBus.Callback<SchedulerStateChanged>() {
            @Override
            public void onEvent(SchedulerStateChanged changedEvent) {
                // Only states 1, 4, 0 and 2 are handled, and each sets newState; any other state
                // is ignored. State 1 expects a FixPlanModel in extra, state 0 passes time 0, and
                // state 2 expects a UserPlanModel.
                if (changedEvent.state == 1) {
                    final HomePlanModel model = HomePlanModel.obtain(1,
                            changedEvent.time, (FixPlanModel) changedEvent.extra);
                    newState = 1;
                    updatePlan(model);
                } else if (changedEvent.state == 4) {
                    final HomePlanModel model = HomePlanModel.obtain(4, changedEvent.time);
                    newState = 4;
                    updatePlan(model);
                } else if (changedEvent.state == 0) {
                    final HomePlanModel model = HomePlanModel.obtain(0, 0L);
                    newState = 0;
                    updatePlan(model);
                } else if (changedEvent.state == 2) {
                    UserPlanModel planModel = (UserPlanModel) changedEvent.extra;
                    // From a UserPlanModel only the fee is copied into a new FixPlanModel for the
                    // state-2 plan item.
                    FixPlanModel plan = new FixPlanModel();
                    plan.fee = planModel.plan.planInfo.fee;
                    final HomePlanModel model = HomePlanModel.obtain(2, changedEvent.time, plan);
                    newState = 2;
                    updatePlan(model);
                }
            }
        });
        //列表刷新
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshHomeList>() {
            @Override
            public void onEvent(RefreshHomeList refreshList) {
                // A RefreshHomeList event reloads the same way as pull-to-refresh, without the
                // dialog.
                refreshList();
            }
        });
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshHomePlan>() {
            @Override
            public void onEvent(RefreshHomePlan planList) {
               // Unlike updatePlan, this call passes no new item and AppGlobal is not updated.
               listAdapter.updatePlanItem();
            }
        });
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RefreshComments>() {
            @Override
            public void onEvent(RefreshComments refreshComments) {
                // These two events only show centred toasts; the home list is not reloaded.
                showToastCenter("留言提交成功");
            }
        });
        RxBus.getDefault().subscribe(this, new RxBus.Callback<IsRefreshComments>() {
            @Override
            public void onEvent(IsRefreshComments refreshComments) {
                showToastCenter("留言不能为空");
            }
        });
    }

    /**
     * 退货成功提示
     */
    private void noteDialog() {
        // The dialog cannot be closed by tapping outside it; its submit button reports
        // ReturnSuccNotifyReaded and then dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog)     // 设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_title,"退货成功");
                        holder.setText(R.id.tv_content,tittleNote);
                        holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.basere_color));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                report("ReturnSuccNotifyReaded");
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)     // 设置dialog阴影透明度
                .setShowBottom(false)     // 是否在底部显示dialog
                .setMargin(50)     // dialog左右两边到屏幕边缘的距离
                .setOutCancel(false)     // 点击空白处时是否消失
                .show(getActivity().getSupportFragmentManager());
    }
}
