/*
 * Covers the after-sale flow from the order detail and the account tab. It files cases, withdraws
 * and revises them, sends approved returns back by pickup or tracking number, calls pickups off,
 * and confirms exchanged goods. Setup copies seeded orders and cases through OrderApi, so each
 * test acts on its own copy. chooseService, openCase and approvedCase navigate to the starting
 * screens. Assertions compare what the screens show with the backend's case count, audit state and
 * history, which lastStep reads. Dialogs are found through OrderTest.shown and answered through
 * OrderTest.answerDialog.
 */
package top.dorlatec.edgefix.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.OrderApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.databinding.DialogFragmentAfterSaleLogisticBinding;
import top.dorlatec.edgefix.application.databinding.DialogFragmentAfterSaleReasonBinding;
import top.dorlatec.edgefix.application.databinding.DialogFragmentPickUpTimeBinding;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleChooseServiceActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleMainActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSalePickUpActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleRecordActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleReturnLogisticsActivity;
import top.dorlatec.edgefix.application.ui.activity.aftersale.AfterSaleTypeActivity;
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleLogisticsCompanyDialogFragment;
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSalePickUpTimeDialogFragment;
import top.dorlatec.edgefix.application.ui.activity.order.v2.OrderDetailActivity;
import top.dorlatec.edgefix.application.ui.activity.user.AddressListActivity;
import top.dorlatec.edgefix.common.webview.WebViewActivity;
import top.dorlatec.edgefix.application.ui.dialogfragment.aftersale.AfterSaleReasonDialogFragment;
import top.dorlatec.edgefix.testing.AppTest;

/** After-sale: apply, withdraw and revise, send an approved return back (pickup or tracking) or call the pickup off,
 * an exchange's address and receipt, the history, the case list. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends AppTest {

    @Test
    public void applyReturnAndRefund() {
        // The starting point is the choose-service screen for the first product of a copied
        // finished order.
        AfterSaleChooseServiceActivity choose = chooseService();
        // Row 1 of the service list is used for return-and-refund; the next test uses row 0 for
        // refund only.
        row(choose.mViewBinding.recyclerView, 1).performClick();
        AfterSaleTypeActivity type = waitForStart(AfterSaleTypeActivity.class);
        // The info rows load asynchronously; at least three are needed before the reason row and
        // the other-info section are used.
        waitFor(() -> type.getListInfo().size() >= 3);

        // No reason chosen: the screen says so and nothing is filed.
        assertEquals("补充描述和凭证", type.mViewBinding.llAfterSaleOtherInfo.tvOtherTitle.getText().toString());
        // The case count is taken first so the rejected submit below can be shown to file nothing.
        int before = OrderApi.caseCount(server.state());
        assertEquals("提交申请", type.mViewBinding.tvSubmit.getText().toString());
        tap(type.mViewBinding.tvSubmit);
        assertEquals("请填选退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(before, OrderApi.caseCount(server.state()));

        // Info row 0 opens the reason dialog. Reason row 1 is chosen and confirmed before
        // submitting again.
        row(type.mViewBinding.recyclerViewInfo, 0).performClick();
        DialogFragmentAfterSaleReasonBinding dialog = (DialogFragmentAfterSaleReasonBinding) OrderTest.shown(type, AfterSaleReasonDialogFragment.class).mViewBinding;
        row(dialog.recyclerView, 1).performClick();
        dialog.tvConfirm.performClick();
        type.mViewBinding.tvSubmit.performClick();
        AfterSaleDetailActivity detail = waitForStart(AfterSaleDetailActivity.class);
        // A successful submit opens the new case's detail and adds exactly one case on the server.
        assertEquals(before + 1, OrderApi.caseCount(server.state()));

        // Following the case: withdraw the request.
        String caseId = detail.getAfterSaleOrderId();
        // The withdraw button appears only after the detail has loaded.
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelApply.getVisibility() == View.VISIBLE);
        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelApply.performClick();
        OrderTest.answerDialog(detail, R.id.tv_sure);
        // The withdrawal is confirmed with tv_sure, and the case's audit value is expected to
        // become 3.
        waitFor(() -> OrderApi.caseAudit(server.state(), caseId) == 3);
    }

    @Test
    public void refundOnlyNeedsGoodsState() {
        AfterSaleChooseServiceActivity choose = chooseService();
        row(choose.mViewBinding.recyclerView, 0).performClick();
        AfterSaleTypeActivity type = waitForStart(AfterSaleTypeActivity.class);
        waitFor(() -> type.getListInfo().size() >= 3);
        int before = OrderApi.caseCount(server.state());
        type.mViewBinding.tvSubmit.performClick();
        // Refund-only checks the goods state first, and nothing is filed while it is missing.
        assertEquals("请填选货物状态", ShadowToast.getTextOfLatestToast());
        assertEquals(before, OrderApi.caseCount(server.state()));

        // 未收到货 and a reason chosen: the case reads the goods state as chosen.
        for (int i = 0; i < 2; i++) {
            // Both info rows open the same reason dialog class. The first sets the goods state,
            // with 未收到货 at row 0; the second picks reason row 0.
            row(type.mViewBinding.recyclerViewInfo, i).performClick();
            DialogFragmentAfterSaleReasonBinding dialog = (DialogFragmentAfterSaleReasonBinding) OrderTest.shown(type, AfterSaleReasonDialogFragment.class).mViewBinding;
            if (i == 0) assertEquals("未收到货", ((TextView) row(dialog.recyclerView, 0).findViewById(R.id.tv_title)).getText().toString());
            row(dialog.recyclerView, 0).performClick();
            dialog.tvConfirm.performClick();
        }
        type.mViewBinding.tvSubmit.performClick();
        AfterSaleDetailActivity detail = waitForStart(AfterSaleDetailActivity.class);
        waitFor(() -> !detail.getListInfo().isEmpty());
        // The new case's first info row must show the goods state that was chosen.
        assertEquals("未收到货", detail.getListInfo().get(0).content);
    }

    /** From the start: a fresh copy of a finished order, its detail screen, and 申请售后 on its item. */
    private static AfterSaleChooseServiceActivity chooseService() {
        OrderApi.copyOrder(server.state(), "9003", 6);
        OrderDetailActivity order = OrderTest.orderDetail(3, 6);
        // This takes the first order row, then the first product in its nested product list, then
        // that product's apply button.
        row((RecyclerView) row(order.mViewBinding.recyclerView, 0).findViewById(R.id.recyclerView_product), 0).findViewById(R.id.tv_apply).performClick();
        return waitForStart(AfterSaleChooseServiceActivity.class);
    }

    /** From the start: a fresh copy of a seeded case, opened from the account tab's case list. */
    private static AfterSaleDetailActivity openCase(String seeded, String[] caseId) {
        // The copy's id goes out through the one-element array, so callers can check history and
        // ids for this copy only.
        caseId[0] = OrderApi.copyCase(server.state(), seeded);
        // Order-status row 4 opens the case list. The first row there is expected to be the case
        // just copied.
        row(accountTab("13800000001").mViewBinding.recyclerViewOrder, 4).performClick();
        tap(row(waitForStart(AfterSaleMainActivity.class).mViewBinding.recyclerView, 0).findViewById(R.id.tv_detail));
        AfterSaleDetailActivity detail = waitForStart(AfterSaleDetailActivity.class);
        // The detail bean is filled once loading finishes. Callers read the loaded screen, so the
        // wait comes before returning.
        waitFor(() -> detail.getMDetailResultBean() != null);
        return detail;
    }

    /** An approved return, waiting for its goods. */
    private static AfterSaleDetailActivity approvedCase(String[] caseId) {
        AfterSaleDetailActivity detail = openCase("9301", caseId);
        // Precondition for an approved return: the send-back section is visible, and no pickup
        // time is shown yet.
        assertEquals(View.VISIBLE, detail.mViewBinding.llAfterSaleDetailCenter.llExpress.getVisibility());
        assertFalse(detail.mViewBinding.llAfterSaleDetailCenter.tvGiveGoodTime.isShown());
        return detail;
    }

    private static String lastStep(String caseId) {
        List<String> history = OrderApi.caseHistory(server.state(), caseId);
        // The newest history step is the last element, so an empty history would throw here.
        return history.get(history.size() - 1);
    }

    @Test
    public void bookCourierPickup() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = approvedCase(id);
        detail.mViewBinding.llAfterSaleDetailCenter.tvMail.performClick();
        AfterSalePickUpActivity pickUp = waitForStart(AfterSalePickUpActivity.class);
        waitFor(() -> !pickUp.getListMainProduct().isEmpty());

        // No time chosen: the screen says so and nothing is booked.
        pickUp.mViewBinding.tvNowOrder.performClick();
        assertEquals("请选择上门时间", ShadowToast.getTextOfLatestToast());
        // The history still ends at approval, showing nothing was booked.
        assertEquals("平台审核通过", lastStep(id[0]));

        pickUp.mViewBinding.llPickUpTime.performClick();
        // The time dialog is confirmed with its initial choice, which is enough for the booking to
        // go through.
        tap(((DialogFragmentPickUpTimeBinding) OrderTest.shown(pickUp, AfterSalePickUpTimeDialogFragment.class).mViewBinding).llConfirm);
        pickUp.mViewBinding.tvNowOrder.performClick();
        waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("预约上门取件", lastStep(id[0]));
        // The detail screen is expected to refresh and show the booked pickup time.
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailCenter.llGiveGoodTime.getVisibility() == View.VISIBLE);
        assertTrue(detail.mViewBinding.llAfterSaleDetailCenter.tvGiveGoodTime.isShown());
    }

    @Test
    public void enterReturnTracking() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = approvedCase(id);
        detail.mViewBinding.llAfterSaleDetailCenter.tvFillNumber.performClick();
        AfterSaleReturnLogisticsActivity back = waitForStart(AfterSaleReturnLogisticsActivity.class);
        waitFor(() -> !back.getListMainProduct().isEmpty());

        // No tracking number: the screen says so and nothing is sent.
        assertEquals("提交", back.mViewBinding.tvSubmit.getText().toString());
        tap(back.mViewBinding.tvSubmit);
        assertEquals("请填写物流订单号", ShadowToast.getTextOfLatestToast());
        // The history still ends at approval, showing no tracking number was sent.
        assertEquals("平台审核通过", lastStep(id[0]));

        back.mViewBinding.llCompany.performClick();
        DialogFragmentAfterSaleLogisticBinding companies = OrderTest.shown(back, AfterSaleLogisticsCompanyDialogFragment.class).mViewBinding;
        // Company row 0 is expected to be 顺丰速运, as the later label check shows.
        row(companies.recyclerView, 0).performClick();
        companies.tvConfirm.performClick();
        back.mViewBinding.etNumber.setText("SF5550001234");
        tap(back.mViewBinding.tvSubmit);
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailCenter.llReturnExpress.getVisibility() == View.VISIBLE);
        // The refreshed detail joins the company name and the tracking number with a space.
        assertEquals("顺丰速运 SF5550001234", detail.mViewBinding.llAfterSaleDetailCenter.tvReturnExpress.getText().toString());
        tap(detail.mViewBinding.llAfterSaleDetailCenter.llReturnExpress);
        // Tapping the return-shipping row opens a web page whose URL ends with the tracking
        // number.
        assertTrue(waitForStart(WebViewActivity.class).url.endsWith("SF5550001234"));
    }

    @Test
    public void changeAddressThenReviseExchange() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = openCase("9302", id);
        // The exchange under review: its delivery-address row (reason, count, address, ...) can be edited.
        row(detail.mViewBinding.llAfterSaleDetailCenter.recyclerViewAfterSaleInfo, 2).findViewById(R.id.iv_image_address).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The address screen is built from the captured intent. Picking row 1 of two sets its
        // result, which is then delivered back to the detail screen.
        AddressListActivity pick = Robolectric.buildActivity(AddressListActivity.class, asked).setup().get();
        waitFor(() -> pick.getList().size() == 2);
        row(pick.mViewBinding.recyclerView, 1).performClick();
        shadowOf(detail).receiveResult(asked, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        waitFor(() -> "修改取件地址".equals(lastStep(id[0])));
        // The detail screen reloads after the stand-in has recorded the change.
        waitFor(() -> detail.getListInfo().get(2).content.startsWith("林小溪"));
        // The address line holds the name, the phone, a space, a newline, then the region and the
        // street.
        assertEquals("林小溪 13800000001 \n上海市 市辖区 徐汇区 漕溪北路18号5楼", detail.getListInfo().get(2).content);

        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomReviseApply.performClick();
        AfterSaleTypeActivity type = waitForStart(AfterSaleTypeActivity.class);
        waitFor(() -> type.getListInfo().size() >= 3);
        // Opened from revise, the type screen labels its submit 确认修改 rather than 提交申请.
        assertEquals("确认修改", type.mViewBinding.tvSubmit.getText().toString());
        type.mViewBinding.llAfterSaleOtherInfo.etOther.setText("想换深一点的颜色");
        type.mViewBinding.tvSubmit.performClick();
        AfterSaleDetailActivity revised = waitForStart(AfterSaleDetailActivity.class);
        // Revising keeps the same case id instead of filing a new case.
        assertEquals(id[0], revised.getAfterSaleOrderId());
        assertEquals("修改售后申请", lastStep(id[0]));
        waitFor(() -> revised.getListInfo().size() > 4);
        // Info row 4 carries the other-info text, and the address picked earlier must survive the
        // revision.
        assertEquals("想换深一点的颜色", revised.getListInfo().get(4).content);
        assertEquals("林小溪 13800000001 \n上海市 市辖区 徐汇区 漕溪北路18号5楼", revised.getListInfo().get(2).content);
    }

    @Test
    public void callOffBookedPickup() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = openCase("9304", id);
        // Seeded case 9304 already has a pickup booked, so the pickup-time row is visible.
        assertEquals(View.VISIBLE, detail.mViewBinding.llAfterSaleDetailCenter.llGiveGoodTime.getVisibility());

        // Backing out of the confirm dialog keeps the booking.
        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelSend.performClick();
        // Answering tv_cancel leaves the history unchanged; only tv_sure below calls the pickup
        // off.
        OrderTest.answerDialog(detail, R.id.tv_cancel);
        assertEquals("预约上门取件", lastStep(id[0]));

        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomCancelSend.performClick();
        OrderTest.answerDialog(detail, R.id.tv_sure);
        waitFor(() -> "取消寄件成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消上门取件", lastStep(id[0]));
        // Once the pickup is called off, the send-back options are shown again.
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailCenter.llExpress.getVisibility() == View.VISIBLE);
    }

    @Test
    public void confirmExchangedGoodsArrived() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = openCase("9303", id);
        // Seeded case 9303 is an exchange in transit, so the shipping row is titled 换货物流 and shows
        // the seeded tracking number.
        assertEquals("换货物流", detail.mViewBinding.llAfterSaleDetailCenter.tvReturnExpressTitle.getText().toString());
        assertEquals("顺丰速运 SF7770005678", detail.mViewBinding.llAfterSaleDetailCenter.tvReturnExpress.getText().toString());
        detail.mViewBinding.llAfterSaleDetailBottom.tvBottomConfirmGoods.performClick();
        OrderTest.answerDialog(detail, R.id.tv_sure);
        waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("确认收货", lastStep(id[0]));
        // After confirming receipt, the button is hidden and the head reads 售后已完成.
        waitFor(() -> detail.mViewBinding.llAfterSaleDetailBottom.tvBottomConfirmGoods.getVisibility() == View.GONE);
        assertEquals("售后已完成", detail.mViewBinding.llAfterSaleDetailHead.tvHeadContentOne.getText().toString());
    }

    @Test
    public void readNegotiationHistory() {
        String[] id = new String[1];
        AfterSaleDetailActivity detail = approvedCase(id);
        tap(detail.mViewBinding.llAfterSaleDetailCenter.llAfterSalesRecord);
        AfterSaleRecordActivity history = waitForStart(AfterSaleRecordActivity.class);
        // History row 1 is expected to be the approval step, with its first nested content line
        // giving the return deadline.
        View approved = row(history.mViewBinding.recyclerView, 1);
        assertEquals("平台审核通过", ((TextView) approved.findViewById(R.id.tv_head_title)).getText().toString());
        assertEquals("请在7天内寄回商品", ((TextView) row(approved.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void listCasesFromAccountTab() {
        // The copy's id is kept to check that the detail opened from the list belongs to this
        // case.
        String id = OrderApi.copyCase(server.state(), "9301");
        // The account tab's order-status row: 退换/售后.
        row(accountTab("13800000001").mViewBinding.recyclerViewOrder, 4).performClick();
        AfterSaleMainActivity cases = waitForStart(AfterSaleMainActivity.class);
        View first = row(cases.mViewBinding.recyclerView, 0);
        // The first row's status shows 审核通过 for the approved case.
        assertEquals("审核通过", ((TextView) first.findViewById(R.id.tv_content_status)).getText().toString());
        TextView detail = first.findViewById(R.id.tv_detail);
        assertEquals("查看详情", detail.getText().toString());
        tap(detail);
        assertEquals(id, waitForStart(AfterSaleDetailActivity.class).getAfterSaleOrderId());
    }
}
