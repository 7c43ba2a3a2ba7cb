package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipCardActivity;
import top.dorlatec.edgefix.application.ui.activity.payresult.PayResultVipChooseDateActivity;
import top.dorlatec.edgefix.application.ui.activity.vip.DemandSubmitResultActivity;
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ServiceDemandTest extends AppTest {

    /** The mistakes start at the form (the path from the start takes a card bought, as in submitDemand): a card holder's. */
    static ServiceDemandActivity open() {
        loginAs("13800000001");
        return shown(Robolectric.buildActivity(ServiceDemandActivity.class).setup().get());
    }

    /** The form, its progress loaded. */
    static ServiceDemandActivity shown(ServiceDemandActivity a) {
        waitFor(() -> a.mViewBinding.tvProgress.getText().toString().equals("3/4"));
        return a;
    }

    /** The scene choices of the form, laid out. */
    static RecyclerView scenes(ServiceDemandActivity a) {
        GiftTest.layout(a.mViewBinding.recyclerView);
        RecyclerView scenes = a.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        GiftTest.layout(scenes);
        return scenes;
    }

    /**
     * From the account tab, a card bought and paid; the result's "fill in my demand" opens the form: add my photo
     * (the stand-in stores and serves it), open the date picker for a start date, change a scene choice, confirm, submit;
     * the demand is marked done.
     */
    @Test
    public void submitDemand() throws Exception {
        VipCardsActivity vip = VipCardsTest.vipCards("13800000002");
        PayResultVipCardActivity paid = VipCardsTest.paid(VipCardsTest.payment(VipCardsTest.payCard(vip, "10002").get("orderId").getAsString()));
        waitFor(() -> paid.mViewBinding.tvSubmit.getVisibility() == View.VISIBLE);
        assertEquals("填写服务需求", paid.mViewBinding.tvSubmit.getText().toString());
        tap(paid.mViewBinding.tvSubmit);
        ServiceDemandActivity a = shown(waitForStart(ServiceDemandActivity.class));
        GiftTest.layout(a.mViewBinding.recyclerView);
        tap(a.mViewBinding.recyclerView.getChildAt(2).findViewById(R.id.rl_add_photo));   // 上传照片: camera or album
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        a.headUrlUpdate(photo.getPath()); // what the photo holder hands over after camera and crop
        waitFor(() -> a.mViewBinding.tvProgress.getText().toString().equals("4/4"));
        String url = a.getList().get(2).getSubList().get(0).getOptionList().get(0).getUrl();
        assertArrayEquals(new byte[]{1, 2, 3}, new URL(url).openStream().readAllBytes());
        GiftTest.layout(a.mViewBinding.recyclerView);
        tap(a.mViewBinding.recyclerView.getChildAt(3).findViewById(R.id.tv_customize));   // a start date of my own
        waitForStart(PayResultVipChooseDateActivity.class);
        int updates = WalletApi.wallets(server.state()).demandUpdates;
        scenes(a).getChildAt(0).performClick();
        waitFor(() -> WalletApi.wallets(server.state()).demandUpdates == updates + 1);
        tap(a.mViewBinding.tvSubmit);
        GiftTest.shown(a, R.id.tv_cancel).findViewById(R.id.tv_submit).performClick();
        waitForStart(DemandSubmitResultActivity.class);
        assertEquals(2, server.state().usersByPhone.get("13800000002").info.get("finishServiceFormStatus").getAsInt());
    }

    /** Mistake: a fourth scene; the code's own message shows and nothing is sent. */
    @Test
    public void moreThanThreeScenes() {
        ServiceDemandActivity a = open();
        int updates = WalletApi.wallets(server.state()).demandUpdates;
        scenes(a).getChildAt(3).performClick();
        assertEquals("请至少选择一项,最多只能选择3项", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(updates, WalletApi.wallets(server.state()).demandUpdates);
        assertEquals(View.VISIBLE, a.mViewBinding.tvSubmit.getVisibility());
    }

    /** Mistake: a height out of range; the code's own message shows and nothing is sent. */
    @Test
    public void heightOutOfRange() {
        ServiceDemandActivity a = open();
        int updates = WalletApi.wallets(server.state()).demandUpdates;
        GiftTest.layout(a.mViewBinding.recyclerView);
        tap(a.mViewBinding.recyclerView.getChildAt(1).findViewById(R.id.ll_height));
        View dialog = GiftTest.shown(a, R.id.et_content);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("230");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写正确的身高(135~214)cm", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(updates, WalletApi.wallets(server.state()).demandUpdates);
    }

    /** Mistake: eleven digits (a phone number) as height, then as weight; the range message shows as for any number out of range. */
    @Test
    public void elevenDigitsOutOfRange() {
        ServiceDemandActivity a = open();
        GiftTest.layout(a.mViewBinding.recyclerView);
        int[] rows = {R.id.ll_height, R.id.ll_weight};
        String[] said = {"请填写正确的身高(135~214)cm", "请填写正确的体重(30~150)KG"};
        for (int i = 0; i < 2; i++) {
            tap(a.mViewBinding.recyclerView.getChildAt(1).findViewById(rows[i]));
            View dialog = GiftTest.shown(a, R.id.et_content);
            ((EditText) dialog.findViewById(R.id.et_content)).setText("13800000001");
            dialog.findViewById(R.id.tv_submit).performClick();
            assertEquals(said[i], ShadowToast.getTextOfLatestToast());
            dialog.findViewById(R.id.tv_cancel).performClick();
            waitFor(() -> true);
        }
    }
}
