package top.dorlatec.edgefix.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.WalletApi;
import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.vip.DemandSubmitResultActivity;
import top.dorlatec.edgefix.application.ui.activity.vip.ServiceDemandActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ServiceDemandTest extends AppTest {

    static ServiceDemandActivity open() {
        ServiceDemandActivity a = Robolectric.buildActivity(ServiceDemandActivity.class).setup().get();
        waitFor(() -> a.mViewBinding.tvProgress.getText().toString().equals("1/1"));
        return a;
    }

    /** The scene choices of the form, laid out. */
    static RecyclerView scenes(ServiceDemandActivity a) {
        GiftTest.layout(a.mViewBinding.recyclerView);
        RecyclerView scenes = a.mViewBinding.recyclerView.getChildAt(0).findViewById(R.id.recyclerView);
        GiftTest.layout(scenes);
        return scenes;
    }

    /** Job 3: change a scene choice, confirm, submit; the demand is marked done. */
    @Test
    public void submitDemand() {
        loginAs("13800000001");
        ServiceDemandActivity a = open();
        int updates = WalletApi.wallets(server.state()).demandUpdates;
        scenes(a).getChildAt(0).performClick();
        waitFor(() -> WalletApi.wallets(server.state()).demandUpdates == updates + 1);
        a.mViewBinding.tvSubmit.performClick();
        GiftTest.shown(a, R.id.tv_cancel).findViewById(R.id.tv_submit).performClick();
        waitForStart(DemandSubmitResultActivity.class);
        assertEquals(2, server.state().usersByPhone.get("13800000001").info.get("finishServiceFormStatus").getAsInt());
    }

    /** Mistake: a fourth scene; the code's own message shows and nothing is sent. */
    @Test
    public void moreThanThreeScenes() {
        loginAs("13800000002");
        ServiceDemandActivity a = open();
        int updates = WalletApi.wallets(server.state()).demandUpdates;
        scenes(a).getChildAt(3).performClick();
        assertEquals("请至少选择一项,最多只能选择3项", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(updates, WalletApi.wallets(server.state()).demandUpdates);
        assertEquals(View.VISIBLE, a.mViewBinding.tvSubmit.getVisibility());
    }
}
