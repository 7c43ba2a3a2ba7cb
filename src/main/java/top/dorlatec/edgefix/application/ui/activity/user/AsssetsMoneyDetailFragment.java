/*
 * Shows wallet bonus detail rows in a vertical list pushed in by its host; the fragment has no
 * presenter, as newP returns null. initWidget hands the list field to BonusDetailAdapter. refresh
 * replaces the rows, addBean appends more, and clean shows the empty text.
 */
package top.dorlatec.edgefix.application.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.application.adapter.BonusDetailAdapter;
import top.dorlatec.edgefix.application.databinding.FragmentAssetsListBinding;
import top.dorlatec.edgefix.common.protocol.WalletModel;
import top.dorlatec.edgefix.common.ui.BaseVMFragment;

public class AsssetsMoneyDetailFragment extends BaseVMFragment<FragmentAssetsListBinding, IPresent> {
    private BonusDetailAdapter adapter;
    /**
     * Shared with the adapter from initWidget and only changed in place by refresh and addBean.
     */
    List<WalletModel.WalletBean> list = new ArrayList<>();

    public AsssetsMoneyDetailFragment() {
    }

    public static AsssetsMoneyDetailFragment getInstance() {
        return new AsssetsMoneyDetailFragment();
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
        adapter = new BonusDetailAdapter(getContext(), list);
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
     * Requires initWidget first, since adapter is null until then.
     */
    public void refresh(List<WalletModel.WalletBean> beans) {
        list.clear();
        list.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    public void addBean(List<WalletModel.WalletBean> beans) {
        list.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Has no null check, so it assumes the view binding exists. It only swaps visibility and keeps
     * the data in list.
     */
    public void clean() {
        mViewBinding.recyclerView.setVisibility(View.GONE);
        mViewBinding.tvNull.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Gives out the backing list itself rather than a copy.
     */
    public List<WalletModel.WalletBean> getList() {
        return list;
    }
}
