package top.dorlatec.edgefix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import backend.Signer;
import dorlatec.tech.athena.Net;
import top.dorlatec.edgefix.application.databinding.ActivityLoginBinding;
import top.dorlatec.edgefix.application.ui.activity.login.LoginActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.AccountFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.SelectRecommendFragment;
import top.dorlatec.edgefix.application.ui.fragment.home.VideoSidePlayerFragment;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.util.OnClickUtil;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.ui.MainActivity;
import top.dorlatec.edgefix.ui.SplashActivity;
import top.dorlatec.edgefix.wxapi.WXEntryActivity;
import top.dorlatec.edgefix.wxapi.WXPayEntryActivity;

/**
 * Base of the app's tests: a backend stand-in on loopback (one per Robolectric class loader, so the
 * app's cached Retrofit clients keep pointing at it), reached through the app's own server setting.
 */
public abstract class AppTest {

    protected static BackendServer server;
    private static Class<?> serverFor;

    @Before
    public void pointAppAtBackend() {
        // Each test class gets the seeded state anew, on the same port the app's clients know.
        if (server == null || serverFor != getClass()) {
            int port = server == null ? 0 : server.port();
            if (server != null) server.stop();
            server = BackendServer.start(port);
            server.verifySign(true);
            serverFor = getClass();
        }
        UserUtil.SaveData.setCustomBaseUrl(server.apiBaseUrl());
        Net.INSTANCE.setCustomUrl(server.baseUrl());
    }

    /** ARouter keeps the first Application it was given; each test's Application initialises it anew. */
    @After
    public void releaseRouter() throws ReflectiveOperationException, InterruptedException {
        // Requests the test left going are answered and handled now, not during the next test (whose
        // backend would not know their session).
        long end = System.currentTimeMillis() + 3000;
        while (!server.quiet(300) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        ARouter.getInstance().destroy();
        // The double-tap guard's last tap outlives the test too: the next test starts as a fresh process.
        Field lastTap = OnClickUtil.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        // The bus outlives the test's activities, which no test destroys: drop their subscriptions.
        Field subscriptions = RxBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((Map<?, ?>) subscriptions.get(RxBus.getDefault())).clear();
    }

    /** Runs the main looper until the condition holds; network calls answer on Rx io threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The WeChat app (not here) answers a payment: the app's pay entry screen gets the result code. */
    protected static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
    }

    /** The WeChat app (not here) answers an auth request by starting the app's WXEntryActivity. */
    protected static void weChatAnswers(SendAuth.Resp resp) {
        Context app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
    }

    /**
     * A finger's tap: the view must show on screen with a size that can be touched (performClick alone
     * also clicks a hidden or 0 px view), then it is clicked.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown()) throw new AssertionError("not shown: " + name(view));
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError("0 px: " + name(view));
        view.performClick();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Row position of a laid-out list, once it exists. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and brings it up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T waitForStart(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The launcher activity the manifest names, the agreement accepted on an earlier launch. */
    protected static ActivityController<SplashActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPref.getInstance(app).putBoolean("FIRST", false);
        return Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    /** With no stored login the launcher opens the login screen. */
    protected static LoginActivity loginScreen() {
        launch();
        return waitForStart(LoginActivity.class);
    }

    /** A password login on the login screen, as a user types it (seeded password). */
    protected static void passwordLogin(ActivityLoginBinding b, String phone) {
        b.tvSwitch.performClick();
        b.etAccount.setText(phone);
        b.etPassword.setText("abc12345");
        if (!b.ivChoose.isSelected()) tap(b.ivChoose);
        b.tvLogin.performClick();
    }

    /**
     * The program's start with a stored login, as a user goes: the launcher activity (splash) asks for
     * the report and opens the main screen, which this returns.
     */
    protected static MainActivity startApp(String phone) {
        loginAs(phone);
        ActivityController<SplashActivity> splash = launch();
        MainActivity main = waitForStart(MainActivity.class);
        splash.pause().stop().destroy();   // it finished on routing; the system takes it down
        return main;
    }

    /** From the program's start, the main screen's account tab once the user's info shows on it. */
    protected static AccountFragment accountTab(String phone) {
        MainActivity main = startApp(phone);
        tap(main.mViewBinding.llItemMainContentBottom.llMe);
        AccountFragment tab = main.getMMeFragment();
        waitFor(() -> tab.getMUser() != null);
        return tab;
    }

    /** The home tab's recommended feed player, once its host has added it; null before. */
    protected static VideoSidePlayerFragment feedPlayer(MainActivity main) {
        SelectRecommendFragment host = main.getMHomeFragment().getMSelectRecommendFragment();
        return host == null || !host.isAdded() || host.getChildFragmentManager().getFragments().isEmpty() ? null
                : (VideoSidePlayerFragment) host.getChildFragmentManager().getFragments().get(0);
    }

    /** Logs a seeded user in at the backend (password login) and stores the session as the app does. */
    protected static UserInfo loginAs(String phone) {
        TreeMap<String, String> query = new TreeMap<>();
        query.put("phone", phone);
        query.put("password", "abc12345");
        JsonObject data = post("user/login/phone", query).getAsJsonObject("data");
        UserInfo user = new Gson().fromJson(data, UserInfo.class);
        UserUtil.SaveData.setUserBean(user);
        return user;
    }

    /** A signed POST to the backend stand-in, outside the app; returns the whole envelope. */
    protected static JsonObject post(String path, TreeMap<String, String> query) {
        try {
            String ts = String.valueOf(System.currentTimeMillis());
            TreeMap<String, String> signed = new TreeMap<>(query);
            signed.put("stTimestamp", ts);
            StringBuilder q = new StringBuilder();
            for (java.util.Map.Entry<String, String> e : query.entrySet()) {
                q.append(q.length() == 0 ? "?" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.apiBaseUrl() + path + q).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("stTimestamp", ts);
            c.setRequestProperty("stSign", Signer.sign(signed));
            String token = UserUtil.GetData.isLogin() ? UserUtil.GetData.token() : "";
            c.setRequestProperty("accessToken", token == null ? "" : token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
            try (InputStreamReader r = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
