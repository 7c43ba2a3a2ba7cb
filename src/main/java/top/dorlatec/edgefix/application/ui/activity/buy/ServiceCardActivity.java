/*
 * Lists service cards in a vertical RecyclerView, filled by a network request made through getP().
 * initWidget binds the adapter to serviceCardList. initRequest shows a loading dialog and requests
 * the cards with an empty parameter map. showData and showError are the result entry points, and
 * each one dismisses the dialog first.
 */
package top.dorlatec.edgefix.application.ui.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.adapter.buy.ServiceCardListAdapter;
import top.dorlatec.edgefix.application.present.ServiceCardP;
import top.dorlatec.edgefix.common.network.NetError;
import top.dorlatec.edgefix.common.protocol.ServiceCardModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;

public class ServiceCardActivity extends BaseActivity<ServiceCardP> {

    private RecyclerView recyclerView;
    private ServiceCardListAdapter adapter;

    /**
     * The adapter holds this same list: showData changes it in place and then notifies the
     * adapter, so the field must not be swapped for a new list.
     */
    private List<ServiceCardModel.ServiceCard> serviceCardList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initWidget() {

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built while the list is still empty; rows appear only after showData
        // refills it.
        adapter = new ServiceCardListAdapter(this, serviceCardList);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.stichfix_activity_service_card_hor;
    }

    @Override
    public void initEvent() {


    }

    @Override
    public void initRequest() {

        showLoadDialog(getString(R.string.common_loading));

        // No parameters are sent; the map stays empty.
        HashMap<String, String> paramsMap = new HashMap<>();
        getP().getServicecard(paramsMap);
    }

    @Override
    public ServiceCardP newP() {
        return new ServiceCardP();
    }

    public void showError(NetError error) {
        dissDialog();
        ToastUtils.showShortToast(mContext, error.getMessage());
    }


    public void showData(ServiceCardModel model) {

        dissDialog();

        // A null model or null data leaves the current rows as they are. Otherwise the list is
        // cleared before the new cards are added, so a repeated response replaces the rows instead
        // of duplicating them.
        if (model != null && model.getData() != null){
            serviceCardList.clear();
            serviceCardList.addAll(model.getData().serviceCardList);
            adapter.notifyDataSetChanged();
        }

    }


}
