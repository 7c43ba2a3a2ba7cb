/*
 * Bottom-sheet dialog fragment base whose content comes from a ViewBinding created in
 * onCreateView. onStart resizes the Material bottom-sheet container to getHeights and expands it.
 * onActivityCreated then runs initData, initWeight and initEvent in that order. It also shows one
 * loading dialog at a time and answers the IView methods with empty, null or zero defaults.
 */
package top.dorlatec.edgefix.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.IView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import top.dorlatec.edgefix.common.R;
import top.dorlatec.edgefix.common.util.ScreenUtils;

public abstract class BaseVDialogFragment<V  extends ViewBinding>
        extends  BottomSheetDialogFragment
        implements IView {

    /**
     * Null until onCreateView calls getBindView.
     */
    public V mViewBinding;



    /**
     * Each call builds a fresh binding and replaces mViewBinding.
     */
    public View getBindView() {
        this.mViewBinding = getViewBinding();
        return mViewBinding.getRoot();
    }

    protected abstract V getViewBinding();

    private QMUITipDialog tipDialog;
    public void showLoadDialog(String text) {
        dissDialog();
        tipDialog=new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(text)
                .create();
        tipDialog.show();
    }
    public void showLoadDialog() {
        showLoadDialog(getString(R.string.common_loading));
    }
    public void dissDialog() {
        if (tipDialog!=null&&tipDialog.isShowing())
            tipDialog.dismiss();
    }


    /**
     * Null until onStart finds the sheet container, and stays null if the container is not found.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout bottomSheet;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, and the title feature must be
        // requested before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); //无title
        this.layoutInflater = inflater;
        return getBindView();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before the dialog is created, or the bottom-sheet theme is not
        // applied.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public void onStart() {
        super.onStart();
        //进入点
        bottomSheet = (FrameLayout)((BottomSheetDialog)getDialog()).getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet!=null){
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Container height and peek height both use getHeights, so the peeking and expanded
            // sizes match.
            layoutParams.height = getHeights();
            bottomSheet.setLayoutParams(layoutParams);
            behavior = BottomSheetBehavior.from(bottomSheet);
            //peekHeight即弹窗的最大高度
            behavior.setPeekHeight(getHeights());
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view and the activity exist, so subclasses can use mViewBinding in these
        // hooks.
        initData();
        initWeight();
        initEvent();
    }
    /**
     * The inflater handed to onCreateView, kept for subclasses.
     */
    public LayoutInflater layoutInflater;
    @Override
    public void initWidget(View root) {

    }

    @Override
    public void onDestroy() {
        dissDialog();
        super.onDestroy();
        // Once the state is saved (the activity is going away), the removal can only be committed
        // allowing state loss.
        if (isStateSaved()) dismissAllowingStateLoss(); else dismiss();
    }

    @Override
    public void bindUI(View rootView) {

    }

    @Override
    public void bindEvent() {

    }

    /**
     * A getHeight of 0 means three quarters of the screen height, and the division comes first: a
     * 2341 px screen gives 2341/4 = 585, times 3 = 1755.
     */
    protected  int getHeights(){
        if (getHeight()==0){

            return ScreenUtils.getScreenHeight(getContext())/4*3;
        }
        return getHeight();
    }

    abstract protected int getHeight();
    abstract public void initData();
    abstract public void initWeight();
    abstract public void initEvent();

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initWidget() {

    }

    @Override
    public void initRequest() {

    }

}
