/*
 * Shows withdrawal detail rows in a vertical list that its host fills from outside: this fragment
 * has no presenter, as newP returns null. initWidget hands the list field to
 * MyWithdrawDetailAdapter. refresh replaces the rows, addBean appends a page, and clean switches
 * to the empty text.
 */
package top.dorlatec.edgefix.application.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.adapter.MyWithdrawDetailAdapter;
import top.dorlatec.edgefix.application.databinding.FragmentAssetsListBinding;
import top.dorlatec.edgefix.common.protocol.WithdrawDetailModel;
import top.dorlatec.edgefix.common.ui.BaseVMFragment;

public class AssetsWithdrawalDetailFragment extends BaseVMFragment<FragmentAssetsListBinding, IPresent> {

    MyWithdrawDetailAdapter adapter;
    /**
     * Passed to the adapter in initWidget and then changed only in place, so the adapter keeps the
     * same reference.
     */
    List<WithdrawDetailModel.MyWithdrawDetailBean> list = new ArrayList<>();

    public AssetsWithdrawalDetailFragment() {
    }

    public static AssetsWithdrawalDetailFragment getInstance() {
        return new AssetsWithdrawalDetailFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected FragmentAssetsListBinding getViewBinding() {
        return FragmentAssetsListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget(View root) {
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyWithdrawDetailAdapter(getContext(), list);
        mViewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public IPresent newP() {
        return null;
    }

    /**
     * Needs initWidget to have run, because adapter is assigned there.
     */
    public void refresh(List<WithdrawDetailModel.MyWithdrawDetailBean> beans) {
        list.clear();
        list.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates, so the same page passed twice shows twice.
     */
    public void addBean(List<WithdrawDetailModel.MyWithdrawDetailBean> beans) {
        list.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Guarded by a null check, so it does nothing before the view binding exists. The rows
     * themselves stay in list.
     */
    public void clean() {
        if (mViewBinding != null && mViewBinding.recyclerView != null) {
            mViewBinding.recyclerView.setVisibility(View.GONE);
            mViewBinding.tvNull.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Returns the live field, not a copy.
     */
    public List<WithdrawDetailModel.MyWithdrawDetailBean> getDataList() {
        return list;
    }
}
