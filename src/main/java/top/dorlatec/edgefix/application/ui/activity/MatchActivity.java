/*
 * Shows a fix order as a list of option sections and sends each option change to the server. It
 * also lets the user submit, confirm or cancel the order. initData loads the order; showData
 * stores the order id and delivery data, builds the MatchAdapter and installs a listener whose
 * callbacks turn item choices into FixOrderUpdate requests through update or updateOption. The
 * public show* methods take each request's result, and showDataUpdate reads the flags isRefresh,
 * isOk, isCommit and orderHeight to decide what follows a successful update. Photos are picked,
 * cropped and uploaded through onActivityResult, and mBeans holds the server codes used to delete
 * them. setData resets the static selection state on the budget and size adapter classes when the
 * screen finishes or is destroyed.
 */
package top.dorlatec.edgefix.application.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.BudgetAdapter;
import top.dorlatec.edgefix.application.adapter.CycleAdapter;
import top.dorlatec.edgefix.application.adapter.MatchAdapter;
import top.dorlatec.edgefix.application.adapter.SizeAdapter;
import top.dorlatec.edgefix.application.adapter.SizeUpAdapter;
import top.dorlatec.edgefix.application.present.MatchP;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.FixOrderModel;
import top.dorlatec.edgefix.common.protocol.FixOrderUpdate;
import top.dorlatec.edgefix.common.protocol.ImageChunkResultBean;
import top.dorlatec.edgefix.common.protocol.OrderMakeModel;
import top.dorlatec.edgefix.common.protocol.PhotoModel;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.ui.BaseModel;
import top.dorlatec.edgefix.common.util.ErrorHandle;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;

@Route(path = "/stitchfixs/MatchActivity")
public class MatchActivity extends BaseActivity<MatchP> {
    /**
     * Request parameter map shared by most calls. Each user clears it before putting orderId or
     * other keys, so no key from one request reaches the next.
     */
    Map<String, String> mMap = new HashMap<>();
    /**
     * Server order id, set in showData. Every update, submit, cancel, delete and multi-photo
     * upload carries it, so those actions need a successful load first.
     */
    String orderId;
    /**
     * Taken from the loaded order. When true, the cancel button opens showCycle, which offers to
     * postpone to nextDeliverTime, instead of the plain cancel dialog.
     */
    private boolean hasCycle;
    private MatchAdapter mMatchAdapter;
    private BGAPhotoHelper mPhotoHelper;
    File takePhotoDir;
    private String time;
    /**
     * Last custom delivery time in milliseconds from the date picker. It stays 0 until one is
     * picked or when the extra is missing, and it is passed back to the picker the next time it
     * opens.
     */
    private long longTime;
    private String nextDeliverTimeChinese;
    private String nextDeliverTime;
    /**
     * isCommit, isOk and orderHeight are one-shot flags read by showDataUpdate when an update
     * succeeds. Each is reset only inside its own branch there.
     */
    private boolean isCommit;
    private boolean isOk;
    /**
     * Public and static, so it is shared by every instance. onOrderScenes sets it to 1 when any
     * option is selected and sends the update only while it is at most 3.
     */
    public static int count;
    private boolean orderHeight;
    /**
     * Chunk code and option code saved when the custom date picker opens. The select_date result
     * uses them to build the update.
     */
    private String mChunkCode;
    private String mCode;
    /**
     * Shared list reused by update, onResume, showCycle and the date result. It is cleared before
     * each refill, so it holds only the option of the latest such call.
     */
    private List<FixOrderUpdate.optionCodeList> mOptionCodeLists = new ArrayList<>();
    /**
     * 从相册选择
     */
    private final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * 拍照
     */
    private final int REQUEST_CODE_TAKE_PHOTO = 2;
    /**
     * 裁剪
     */
    private final int REQUEST_CODE_CROP = 3;
    /**
     * 选择照片
     */
    private final int RC_CHOOSE_PHOTO = 4;
    private RecyclerView mRvList;
    private LinearLayout mLayouts;
    /**
     * Set by updateOption while isCycle is on. It makes showDataUpdate reload the order and makes
     * showData keep the current adapter instead of building a new one; showData resets it.
     */
    private boolean isRefresh = false;
    private TextView mNowBtn;
    private TextView mUpdateCancle;
    private TextView mUpdateSure;
    private LinearLayout mll;
    private FrameLayout mFrameLayout;
    /**
     * Mirrors the cycle toggle from onCycleTime. While it is true, every updateOption also sets
     * isRefresh.
     */
    private boolean isCycle=false;
    /**
     * Server image entries, indexed like the thumbnails in the adapter's photo view. onOrderDelect
     * removes the entry at the same position to get the code to delete, so the two must stay
     * aligned.
     */
    private List<ImageChunkResultBean.ImageList> mBeans=new ArrayList<>();


    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because initAdapter and the result handlers use the views it looks up.
        initWidget();
        showLoadDialog(getString(R.string.common_loading));
        // Requests the order with an empty parameter map. showData dismisses the loading dialog
        // shown just before.
        initLoad();
        initAdapter();
        // Folder in external storage handed to the photo helper for camera capture and cropping.
        takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty Constants.ADDID is sent as the FIX_RECEIVE_ADDRESS option value. On success,
        // showDataUpdate reloads the order and then empties ADDID, so the address is sent once.
        if (!Kits.Empty.check(Constants.ADDID)) {
            mOptionCodeLists.clear();
            FixOrderUpdate.optionCodeList mList = new FixOrderUpdate.optionCodeList();
            mList.code = "FIX_RECEIVE_ADDRESS";
            mList.value = Constants.ADDID;
            mOptionCodeLists.add(mList);
            updateOption("FIX_RECEIVE_ADDRESS", mOptionCodeLists);
        }

    }

    void initLoad() {
        mMap.clear();
        getP().getFixOrder(mMap);
    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void initWidget() {
        mRvList = findViewById(R.id.rv_match);
        mLayouts = findViewById(R.id.ptr_error);
        mll = findViewById(R.id.ll_tr);
        mNowBtn = findViewById(R.id.btn);
        mUpdateCancle = findViewById(R.id.btn_update_cancel);
        mUpdateSure = findViewById(R.id.btn_update_sure);
        mFrameLayout=findViewById(R.id.fl);

    }

    @Override
    public void initEvent() {
        // Submit now: a pending Constants.Comments is first sent as a FIX_NOTE update, then
        // getOrderMark is requested for orderId.
        mNowBtn.setOnClickListener(v -> {
            if (OnClickUtil.isFastClick()) {
                if (!Kits.Empty.check(Constants.Comments)) {
                    setComments(Constants.Comments);
                }
                mMap.clear();
                mMap.put("orderId", orderId);
                getP().getOrderMark(mMap);
                showLoadDialog(getString(R.string.common_loading));
            }
        });

        mUpdateSure.setOnClickListener(v -> {
            if (OnClickUtil.isFastClick()) {
                showLoadDialog(getString(R.string.common_loading));
                // Shows the loading dialog, waits 500 ms, then sends any pending note and requests
                // getFixUpdate for orderId.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!Kits.Empty.check(Constants.Comments)) {
                            setComments(Constants.Comments);
                        }
                        mMap.clear();
                        mMap.put("orderId", orderId);
                        getP().getFixUpdate(mMap);
                    }
                }, 500);

            }
        });
        // An order with a service cycle gets the postpone dialog; any other order gets the plain
        // cancel confirmation.
        mUpdateCancle.setOnClickListener(v -> {
            if (OnClickUtil.isFastClick()) {
                if (hasCycle) {
                    showCycle();
                }else {
                    showCancel();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_match;
    }

    @Override
    public MatchP newP() {
        return new MatchP();
    }

    //请求错误的统一处理
    public void showError(NetError error) {
        Api.showError(this, error);
        dissDialog();
        // Any request error swaps the content frame for the error layout.
        mLayouts.setVisibility(View.VISIBLE);
        mFrameLayout.setVisibility(View.GONE);
    }

    //数据请求返回

    public void showData(FixOrderModel models) {
        dissDialog();
        // On success, the order id, cycle flag and next delivery times are stored before the list
        // is touched, because later dialogs and requests read them.
        if (!models.hasError) {
            mLayouts.setVisibility(View.GONE);
            mFrameLayout.setVisibility(View.VISIBLE);
            orderId = models.getData().orderId;
            hasCycle=models.getData().hasCycle;
            nextDeliverTimeChinese=models.getData().nextDeliverTimeChinese;
            nextDeliverTime=models.getData().nextDeliverTime;
            if (models.getData().newOrder) {
                mll.setVisibility(View.GONE);
            } else {
                mll.setVisibility(View.VISIBLE);
            }
            // On a refresh, the existing adapter and its chunk list are kept; only the order
            // fields above are taken from the reload.
            if (!isRefresh) {
                // On first load, an empty chunk list shows the error layout and leaves
                // mMatchAdapter null, which stops the listener setup below.
                if (!Kits.Empty.check(models.getData().chunkList)) {
                    mMatchAdapter = new MatchAdapter(this, models.getData().isAddressExist,models.getData().questionAnswerPercent);
                    mRvList.setAdapter(mMatchAdapter);
                    mMatchAdapter.setData(models.getData().chunkList);

                } else {
                    mLayouts.setVisibility(View.VISIBLE);
                    mFrameLayout.setVisibility(View.GONE);
                }
            }

            isRefresh = false;
            // 首次加载没有数据时还没有适配器
            if (mMatchAdapter == null) {
                return;
            }
            // The listener is replaced on every successful load, so its callbacks capture this
            // load's models. onOrderTime reads those models for the date picker.
            mMatchAdapter.setItemClickListener(new MatchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // Opens the style-summary H5 page through StyleQuestionActivity, with the
                    // user's access token as a query parameter.
                    UserInfo userInfo = UserUtil.GetData.getUserInfo();
                    ARouter.getInstance().build("/stitchfixs/StyleQuestionActivity")
                            .withString("url", Api.getApiH5DoMain()+"style-summary/?accessToken="+userInfo.accessToken)
                            .navigation();
                }

                @Override
                public void onOrderScenes(View view, String code, List<FixOrderModel.optionList> optionList,int position) {
                    // Collects only the selected options, each with its code and selected flag.
                    // Example: of three options, the second and third selected give a two-entry
                    // list, count becomes 1 and the update is sent. With none selected, an empty
                    // list is still sent while count is at most 3.
                    List<FixOrderUpdate.optionCodeList> mList = new ArrayList<>();
                    mList.clear();
                    for (int i = 0; i < optionList.size(); i++) {
                        if (optionList.get(i).selected) {
                            count = 1;
                            FixOrderUpdate.optionCodeList mLis = new FixOrderUpdate.optionCodeList();
                            mLis.code = optionList.get(i).code;
                            mLis.selected = optionList.get(i).selected;
                            mList.add(mLis);
                        }
                    }
                    if (count <=3) {
                        updateOption(code, mList);
                    }
                }

                @Override
                public void onOrderBuget(View view, String codes, int position, String code, String name) {
                    // update sends the chosen option as the whole list for chunk code codes. The
                    // static current and isFrist record the chosen row on BudgetAdapter, and
                    // setData resets them.
                    update(code, name, codes);
                    BudgetAdapter.current = position;
                    BudgetAdapter.isFrist = true;
                }

                @Override
                public void onOrderSize(View view, String codes, int position, String code, String name) {
                    // Same pattern as the budget callback, recorded on SizeAdapter; onOrderUpSize
                    // below records on SizeUpAdapter.
                    update(code, name, codes);
                    SizeAdapter.current = position;
                    SizeAdapter.isFrist = true;
                }

                @Override
                public void onOrderUpSize(View view, String codes, int position, String code, String name) {
                    update(code, name, codes);
                    SizeUpAdapter.current = position;
                    SizeUpAdapter.isFrist = true;
                }

                @Override
                public void onOrderTime(String codes, int position, String code, String name,int choose) {
                    // Choice 3 is the custom date. The codes are saved and the date picker opens
                    // with the order's custom and unavailable times plus the last picked time, and
                    // the pick returns through onActivityResult under select_date. Any other
                    // choice is sent at once.
                    if (choose==3) {
                        mChunkCode = codes;
                        mCode = code;
                        DateSelectorActivity.Companion.startForResumeFix(MatchActivity.this, models.getData().customFixDeliveryTime, models.getData().unavailableDeliveryTimes,longTime);
                    }else {
                        update(code, name, codes);
                    }

                }

                @Override
                public void onCycleTime(View view, String codes, int position, String code, String name,boolean toggle) {
                    // The toggle is stored before update, so this same update already sets
                    // isRefresh and reloads the order.
                    isCycle=toggle;
                    update(code, name, codes);
                    CycleAdapter.current = position;
                    CycleAdapter.isFrist = true;
                }

                @Override
                public void onOrderHeight(String code,List<FixOrderUpdate.optionCodeList> mOptionCodeList) {
                    // orderHeight makes the next successful plain update skip notifyDataSetChanged
                    // once.
                    updateOption(code, mOptionCodeList);
                    orderHeight = true;
                }

                @Override
                public void onOrderImage(View view) {
                    bottomDialog();
                }

                @Override
                public void onOrderComment(String code, List<FixOrderUpdate.optionCodeList>optionCodeList) {
                    // Also sets isCommit, so when this update succeeds showDataUpdate submits the
                    // order with getOrderMark.
                    updateOption(code, optionCodeList);
                    orderHeight = true;
                    isCommit=true;
                }

                @Override
                public void onOrderUpdae(View view) {
                    Image();
                }

                @Override
                public void onOrderDelect(View view, int position) {
                    try {
                        // The thumbnail is removed first, then the same index is removed from
                        // mBeans to get the server code to delete. Any exception is printed and
                        // dissDialog is called.
                        mMatchAdapter.mPhotosSnpl.removeItem(position);
                        mMap.clear();
                        mMap.put("orderId", orderId);
                        mMap.put("code", mBeans.remove(position).code);
                        getP().delete(mMap);
                        showLoadDialog(getString(R.string.common_loading));
                    } catch (Exception ex) {
                        dissDialog();
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onOrderImageList(List<FixOrderModel.optionList> optionListList) {
                    // Rebuilds mBeans from the images already on the order, one entry per option
                    // in list order, so positions line up for deletes.
                    mBeans.clear();
                    for (int i=0;i<optionListList.size();i++){
                        ImageChunkResultBean.ImageList list=new ImageChunkResultBean.ImageList();
                        list.code=optionListList.get(i).code;
                        list.name=optionListList.get(i).name;
                        list.url=optionListList.get(i).url;
                        mBeans.add(list);
                    }
                }
            });
        } else {
            mLayouts.setVisibility(View.VISIBLE);
            mFrameLayout.setVisibility(View.GONE);
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }

    }

    private void Image() {
        // The picker opens only when both storage permissions are granted. It allows up to 4
        // photos, writes camera shots to the same folder, and returns under RC_CHOOSE_PHOTO.
        getRxPermissions()
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        //拍照后照片的存放目录
                        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

                        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                                .cameraFileDir(takePhotoDir)
                                .maxChooseCount(4)
                                .selectedPhotos(null)
                                .pauseOnScroll(false)
                                .build();

                        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
                    }

                });
    }

    /**
     * Sends one option, marked selected, as the whole option list for chunk code codes. The shared
     * mOptionCodeLists is cleared first, so it carries only this option.
     */
    private void update(String code, String name, String codes) {
        mOptionCodeLists.clear();
        FixOrderUpdate.optionCodeList mList = new FixOrderUpdate.optionCodeList();
        mList.code = code;
        mList.name = name;
        mList.selected = true;
        mOptionCodeLists.add(mList);
        updateOption(codes, mOptionCodeLists);
    }

    /**
     * Sends one chunk's options for the current order through the presenter. orderId must already
     * be set by showData, or the request carries null.
     */
    public void updateOption(String code, List<FixOrderUpdate.optionCodeList> optionCodeList) {
        FixOrderUpdate mFixOrderUpdate = new FixOrderUpdate();
        mFixOrderUpdate.orderId = orderId;
        mFixOrderUpdate.chunkCode = code;
        mFixOrderUpdate.optionCodeList = optionCodeList;
        getP().getFixOrderUpdate(mFixOrderUpdate);
        // While the cycle toggle is on, every update reloads the order. isRefresh sends
        // showDataUpdate into its reload branch.
        if (isCycle){
            isRefresh=true;
        }
    }

    /**
     * The branch order matters. A pending ADDID or refresh comes first and reloads; otherwise isOk confirms
     * the postponed cycle with getFixUpdate, then isCommit submits with getOrderMark, and
     * otherwise the list is redrawn unless orderHeight is set. The loading dialog is not dismissed
     * here.
     */
    public void showDataUpdate(BaseModel models) {
        if (!models.hasError) {
            // A pending address or refresh takes priority, and both reload the order. When
            // refreshing, the list is redrawn at once with the existing adapter; isRefresh stays
            // true until showData resets it.
            if (!Kits.Empty.check(Constants.ADDID) || isRefresh) {
                initLoad();
                if (isRefresh) {
                    mMatchAdapter.notifyDataSetChanged();
                }
            } else if (isOk) {
                // Second step of accepting the postponed cycle: once the delivery time update
                // succeeds, the order update is confirmed.
                mMap.clear();
                mMap.put("orderId", orderId);
                getP().getFixUpdate(mMap);
                showLoadDialog(getString(R.string.common_loading));
                isOk=false;
            }else if (isCommit){
                // The fast-click check can skip the submit, but isCommit is cleared either way.
                if (OnClickUtil.isFastClick()) {
                    mMap.clear();
                    mMap.put("orderId", orderId);
                    getP().getOrderMark(mMap);
                    showLoadDialog(getString(R.string.common_loading));
                }
                isCommit=false;
            }else {
                // A pending orderHeight suppresses this one redraw and is then cleared.
                if (!orderHeight) {
                    mMatchAdapter.notifyDataSetChanged();
                }else {
                    orderHeight=false;
                }

            }

            // Cleared on every successful update whatever the branch, so a stored address id is
            // sent only once.
            Constants.ADDID = "";
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * After a successful cancel, posts ChangeFragment(2) and RefreshFixState on RxBus for
     * subscribers, resets the adapter statics and closes the screen.
     */
    public void showDataCancel(BaseModel models) {
        dissDialog();
        if (!models.hasError) {
            RxBus.getDefault().post(new ChangeFragment(2));
            RxBus.getDefault().post(new RefreshFixState());
            setData();
            finish();
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }
    /**
     * Same closing steps as a cancel. It also empties Constants.Comments so the note is not sent
     * again.
     */
    public void showUpdate(BaseModel models) {
        dissDialog();

        if (!models.hasError) {
            Constants.Comments="";
            RxBus.getDefault().post(new ChangeFragment(2));
            RxBus.getDefault().post(new RefreshFixState());
            setData();
            finish();
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Empties the pending note and opens OrderOkActivity with the whole result model. Unlike the
     * update and cancel handlers, it does not finish this screen.
     */
    public void showDataNow(OrderMakeModel models) {
        dissDialog();
        if (!models.hasError) {
            Constants.Comments="";
            ARouter.getInstance().build("/stitchfixs/OrderOkActivity")
                    .withSerializable("orderMakeModel", models)
                    .navigation();

        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results both go to a 300 by 300 crop, and the crop result is
        // uploaded. Most branches act only on RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
                //  相册选择回调
                try {
                    // If the crop intent cannot be built from the gallery uri, the crop file is
                    // deleted and a crop-not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                //拍照回调
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 300, 300), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                //图片裁剪回调
                Map<String, byte[]> map = new HashMap<>();
                // The cropped file's bytes are sent as a single part keyed file through
                // getHeadUpload.
                map.put("file", Kits.File.File2Bytes(new File(mPhotoHelper.getCropFilePath())));
                getP().getHeadUpload(Api.retrofit(map));
                showLoadDialog("正在上传");
            } else if (requestCode == DateSelectorActivity.select_date) {
                // time is sent as the option value and also handed to the adapter's custom field.
                // The option is sent with the chunk and option codes saved when the picker opened.
                time = data.getStringExtra("time");
                longTime=data.getLongExtra("longTime",0);
                mMatchAdapter.custom = time;
                mOptionCodeLists.clear();
                FixOrderUpdate.optionCodeList mList = new FixOrderUpdate.optionCodeList();
                mList.code = mCode;
                mList.value = time;
                mOptionCodeLists.add(mList);
                updateOption(mChunkCode, mOptionCodeLists);
            } else if (requestCode == RC_CHOOSE_PHOTO) {
                // Thumbnails are added before the upload starts. The chosen paths are read from
                // the EXTRA_SELECTED_PHOTOS extra.
                mMatchAdapter.mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
                List<String> list = data.getStringArrayListExtra("EXTRA_SELECTED_PHOTOS");
                showLoadDialog("正在上传");
                mMap.clear();
                Map<String, byte[]> map = new HashMap<>();
                map.clear();
                // Each path becomes a part keyed by its index; three photos give file0, file1 and
                // file2, sent with orderId through uploadMulti.
                for (int i = 0, length = list.size(); i < length; i++) {
                    map.put("file" + i, Kits.File.File2Bytes(new File(list.get(i))));
                }
                mMap.put("orderId", orderId);
                getP().uploadMulti(mMap, Api.retrofit(map));
            }

        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }

    /**
     * Bottom sheet offering camera or album. Both choices dismiss the sheet right after asking for
     * permission, before the user answers.
     */
    public void bottomDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_industry)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_mes, getString(R.string.app_login_camera));
                        holder.setText(R.id.tv_method, getString(R.string.app_login_album));

                        // Camera needs camera and both storage permissions. An IOException while
                        // building the capture intent shows a toast instead.
                        holder.setOnClickListener(R.id.tv_mes, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getRxPermissions()
                                        .request(
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // 判断是否安装了相机
                                                    try {
                                                        startActivityForResult(mPhotoHelper.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
                                                    } catch (IOException e) {
                                                        showToastCenter("当前设备不支持拍照");
                                                    }
                                                }
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                        // Album needs only storage permission and opens the system gallery. Its
                        // result goes to the crop step.
                        holder.setOnClickListener(R.id.tv_method, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getRxPermissions()
                                        .request(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        )
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // 直接调系统相册
                                                    startActivityForResult(mPhotoHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_CHOOSE_PHOTO);
                                                }
                                            }
                                        });
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.ll_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.3f)     //调暗背景
                .setShowBottom(true)     //弹窗在底部
                .setMargin(10)
                .setOutCancel(true)     //点击空白区域弹窗消失
                .show(getSupportFragmentManager());
    }

    /**
     * Stores the returned stylistImageUrl as the adapter's url and redraws the list.
     */
    public void showUpload(PhotoModel models) {
        dissDialog();
        if (!models.hasError) {
            mMatchAdapter.url = models.data.stylistImageUrl;
            mMatchAdapter.notifyDataSetChanged();
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Success is only logged; the thumbnail and mBeans entry were already removed in
     * onOrderDelect.
     */
    public void showDelete(BaseModel models) {
        dissDialog();
        if (!models.hasError) {
            XLog.d("删除成功！");
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }

    /**
     * Replaces mBeans with the server's image list, so later deletes use the codes the server
     * returned.
     */
    public void showUploads(ImageChunkResultBean models) {
        dissDialog();
        if (!models.hasError) {
            mBeans.clear();
            mBeans=models.getData().mListList;
        } else {
            new ErrorHandle(this, models.error.getMessage(), models.status, getSupportFragmentManager()).errorHandle();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the adapter statics so another MatchActivity starts from current -1 and isFrist
        // false.
        setData();
    }

    /**
     * Resets the static selection state of the budget, size and size-up adapters. It runs on
     * destroy and before finishing after a successful cancel or update.
     */
    public void setData() {
        BudgetAdapter.current = -1;
        BudgetAdapter.isFrist = false;
        SizeAdapter.current = -1;
        SizeAdapter.isFrist = false;
        SizeUpAdapter.current = -1;
        SizeUpAdapter.isFrist = false;
    }
    /**
     * Plain cancel confirmation. The tv_submit view only closes the dialog.
     */
    private void showCancel() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, "确定取消吗？");
                        holder.setText(R.id.tv_cancel, "确定取消");
                        holder.setText(R.id.tv_submit, "不取消");
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dialog.dismiss();
                            }
                        });
                        // The tv_cancel view carries the confirm action and requests
                        // getFixOrderCancel for orderId.
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mMap.clear();
                                mMap.put("orderId", orderId);
                                getP().getFixOrderCancel(mMap);
                                showLoadDialog(getString(R.string.common_loading));
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.5f)     //调暗背景
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)     //点击空白区域弹窗消失
                .show(getSupportFragmentManager());
    }

    /**
     * Shown when the order has a service cycle, with nextDeliverTimeChinese in the message.
     */
    private void showCycle() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, "你已订制了服务周期，是否按约\n定顺延至"+nextDeliverTimeChinese);
                        holder.setText(R.id.tv_cancel, "暂不预约");
                        holder.setText(R.id.tv_submit, "好的");
                        // Accepting sends FIX_DELIVER_TIME with a CUSTOM value of nextDeliverTime
                        // and sets isOk. showDataUpdate then follows that update with
                        // getFixUpdate.
                        holder.setOnClickListener(R.id.tv_submit, v -> {
                            mOptionCodeLists.clear();
                            FixOrderUpdate.optionCodeList mList = new FixOrderUpdate.optionCodeList();
                            mList.code = "CUSTOM";
                            mList.value = nextDeliverTime;
                            mOptionCodeLists.add(mList);
                            updateOption("FIX_DELIVER_TIME", mOptionCodeLists);
                            dialog.dismiss();
                            isOk=true;
                        });
                        // Declining cancels the order, the same request as the plain cancel
                        // dialog.
                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            mMap.clear();
                            mMap.put("orderId", orderId);
                            getP().getFixOrderCancel(mMap);
                            showLoadDialog(getString(R.string.common_loading));
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.5f)     //调暗背景
                .setShowBottom(false)
                .setMargin(40)
                .setOutCancel(true)     //点击空白区域弹窗消失
                .show(getSupportFragmentManager());
    }
    /**
     * Sends a non-empty note as the FIX_NOTE value. isCommit makes the successful response submit
     * with getOrderMark, and orderHeight is there to skip one later redraw.
     */
    final void setComments(String comments) {
        if (!Kits.Empty.check(comments))
        {
            FixOrderUpdate.optionCodeList mList = new FixOrderUpdate.optionCodeList();
            mList.value = comments;
            mList.code = "FIX_NOTE";
            List<FixOrderUpdate.optionCodeList> optionCodeLists = new ArrayList<>();
            optionCodeLists.add(mList);
            updateOption("FIX_NOTE", optionCodeLists);
            orderHeight = true;
            isCommit=true;
        }
    }
}
