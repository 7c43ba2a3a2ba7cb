package top.dorlatec.edgefix.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.OrderApi;
import top.dorlatec.edgefix.application.databinding.DialogFragmentAfterSaleReasonBinding;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleChooseServiceActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleTypeActivity;
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleReasonDialogFragment;
import top.dorlatec.edgefix.testing.AppTest;

/** After-sale: apply for return and refund from a finished order's item, then withdraw it. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends AppTest {

    @Test
    public void applyReturnAndRefund() {
        loginAs("13800000001");
        String id = OrderApi.copyOrder(server.state(), "9003", 6);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleChooseServiceActivity.class)
                .putExtra("orderItemId", id + "90031");
        AfterSaleChooseServiceActivity choose = Robolectric.buildActivity(AfterSaleChooseServiceActivity.class, intent).setup().get();
        OrderTest.row(choose.mViewBinding.recyclerView, 1).performClick();
        AfterSaleTypeActivity type = waitForStart(AfterSaleTypeActivity.class);
        waitFor(() -> type.getListInfo().size() >= 3);

        // No reason chosen: the screen says so and nothing is filed.
        int before = OrderApi.caseCount(server.state());
        type.mViewBinding.tvSubmit.performClick();
        assertEquals("请填选退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(before, OrderApi.caseCount(server.state()));

        OrderTest.row(type.mViewBinding.recyclerViewInfo, 0).performClick();
        AfterSaleReasonDialogFragment[] reasons = new AfterSaleReasonDialogFragment[1];
        waitFor(() -> {
            for (Fragment f : type.getSupportFragmentManager().getFragments()) {
                if (f instanceof AfterSaleReasonDialogFragment && f.getView() != null) reasons[0] = (AfterSaleReasonDialogFragment) f;
            }
            return reasons[0] != null;
        });
        DialogFragmentAfterSaleReasonBinding dialog = (DialogFragmentAfterSaleReasonBinding) reasons[0].mViewBinding;
        OrderTest.row(dialog.recyclerView, 1).performClick();
        dialog.tvConfirm.performClick();
        type.mViewBinding.tvSubmit.performClick();
        AfterSaleDetailActivity detail = waitForStart(AfterSaleDetailActivity.class);
        assertEquals(before + 1, OrderApi.caseCount(server.state()));

        // Following the case: withdraw the request.
        String caseId = detail.getAfterSaleOrderId();
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelApply.getVisibility() == android.view.View.VISIBLE);
        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelApply.performClick();
        OrderTest.answerDialog(detail, top.dorlatec.edgefix.application.R.id.tv_sure);
        waitFor(() -> OrderApi.caseAudit(server.state(), caseId) == 3);
    }
}
