/*
 * Screen that loads a URL from its intent in a JS bridge web view, with a title bar and a top
 * progress bar. initData reads the URL and title extras and the cached user id and token.
 * initWidget finds the views and calls initWebView, which sets the clients and settings, loads the
 * URL and registers the "webToApp" handler. Through that handler a page can open another route,
 * load the H5 frequency page with the token, or close the screen. Load success and load failure
 * each end in a progress animation that fades out, and a failure shows a bad-network text that
 * reloads the page when tapped.
 */
package top.dorlatec.edgefix.common.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.kit.Kits;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.rxbus.RxBus;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import top.dorlatec.edgefix.common.R;

import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.user.UserInfo;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.HProgressBarLoading;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.util.user.UserUtil;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeHandler;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebViewClient;
import top.dorlatec.edgefix.common.webview.jsbridge.CallBackFunction;

/**
 * start() passes the page address as the "url" extra, which initData reads. Any other launcher
 * must use the same key, and may also set "title" and "isBack".
 */
@Route(path = "/common/WebViewActivity")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {


    private TitleBarView mTitleBarView;
    private BridgeWebView mWebView;
    private HProgressBarLoading mTopProgress;

    /**
     * Filled from the cached user in initData; both stay null when no user is cached.
     */
    public String userId;
    public String accessToken;
    public String url;
    public String title;
    public String type;


    /**
     * True while the final 80-to-100 progress animation runs, so later progress reports at 80 or
     * above don't start it again. Its end callback resets it to false.
     */
    private boolean isContinue = false;

    private TextView mTvCenterBadNet;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, for example an
     * application context.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra("url", url);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_webview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the page's rendering and JavaScript timers, which onPause stops while the screen
        // is in the background.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    /*
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is removed from its parent first, then stopped, cleared, blanked with
        // about:blank, has JavaScript turned off, and only then destroyed.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.clearMatches();
            mWebView.clearHistory();
            mWebView.clearSslPreferences();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.getSettings().setJavaScriptEnabled(false);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mWebView.removeJavascriptInterface("AndroidNative");
            }
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        mWebView = null;

        // Drops the "activity" subscription made in initData, so the bus keeps no reference to
        // this destroyed screen.
        RxBus.getDefault().unregister(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // initWebView loads this url, so initData must have run before initWidget.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // getUserInfo may return null when no user is cached; the null check leaves userId and
        // accessToken unset in that case.
        UserInfo data = UserUtil.GetData.getUserInfo();
        if (data != null) {
            userId = data.userId;
            accessToken = data.accessToken;
        }


        // Subscribes this screen to the "activity" tag that closeActivity posts to; the callback
        // does nothing with the event.
        RxBus.getDefault().subscribe(this, "activity", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String event) {

            }
        });
    }


    @Override
    public Object newP() {
        // This screen has no presenter; its logic lives in the activity itself.
        return null;
    }


    @Override
    public void initWidget() {
        mTitleBarView = (TitleBarView) findViewById(R.id.title);
        mWebView = (BridgeWebView) findViewById(R.id.web_view);
        mTopProgress = (HProgressBarLoading) findViewById(R.id.top_progress);
        mTvCenterBadNet = (TextView) findViewById(R.id.tv_center_bad_net);
        initWebView();

        // An isBack extra of 1 shows a back arrow in the title bar; any other value, or no extra,
        // keeps the default icon.
        if (getIntent().getIntExtra("isBack", 0) == 1) {
            mTitleBarView.setLeftDrawable(R.drawable.ic_back_black);
        }
    }

    @Override
    public void initEvent() {
        // The title bar's left button finishes the screen directly, without stepping back in web
        // history and without the RxBus post that closeActivity makes.
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Steps back in web history when there is any; otherwise closes the screen the same way
        // the back key does.
        if (v.getId() == R.id.left_title_icon) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                closeActivity();
            }
        }
    }

    /**
     * 关闭当前界面
     */
    private void closeActivity() {
        // Finishes first, then posts "with tag" on the "activity" tag, which every subscriber to
        // that tag receives.
        finish();
        RxBus.getDefault().post("with tag", "activity");
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {//newProgress 0-100 of int
                super.onProgressChanged(view, newProgress);
                if (View.VISIBLE != mTopProgress.getVisibility()) {
                    mTopProgress.setVisibility(View.VISIBLE);
                }
                // Below 80 the bar follows the reported value. At 80 or above the bar animates to
                // 100 over 3000 ms once and then calls finishOperation(true). For example, reports
                // of 85 and then 95 start the animation only at 85.
                if (newProgress >= 80) {
                    if (isContinue) {
                        return;
                    }
                    mTopProgress.setCurProgress(100, 3000L, new HProgressBarLoading.OnEndListener() {
                        @Override
                        public void onEnd() {
                            finishOperation(true);
                            isContinue = false;
                        }
                    });

                    isContinue = true;
                } else {
                    //加载中
                    mTopProgress.setNormalProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The title bar shows the document title each time the page reports one.
                mTitleBarView.setTitle(s);
            }
        });
        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            /**
             * 证书校验失败时取消加载
             */
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // errorOperation is not called here, so no bad-network text appears for a
                // certificate failure.
                sslErrorHandler.cancel();
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                // Any load error hides the web view and starts the two-step progress animation,
                // which ends with the bad-network text.
                errorOperation();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the bar as soon as the page finishes, which can happen before the 3000 ms
                // completion animation ends.
                mTopProgress.setVisibility(View.GONE);
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // On API 21 and above the request is passed to the String URL overload, so both
                // request paths share the same interception.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }
        });
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //开启本地DOM存储
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAppCacheEnabled(true);
        // JavaScript must be on for pages to call the webToApp bridge handler.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Appends " edgetech/Android" to the default user agent, so pages can tell this app's web
        // view apart from a browser.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + " edgetech/Android");
        mWebView.loadUrl(url);

        // Pages send a JSON string to the handler named webToApp; the data and the reply callback
        // are passed on to initWebToApp.
        mWebView.registerHandler("webToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initWebToApp(data,function);

            }
        });
    }

    /**
     * Parses data with fastjson and dispatches on its "type" field. A null parse result, a missing
     * type or an unknown value matches no case and does nothing, and text that is not JSON makes
     * parseObject throw. For example, {"type":"return"} closes the screen.
     */
    public void initWebToApp(String data,CallBackFunction function) {
        JSONObject jsonObject = JSONObject.parseObject(data);
        String type = jsonObject == null ? null : jsonObject.getString("type");
        switch (type == null ? "" : type) {
            // Opens the ShopAddActivity route with status 0 and finishes this screen, without the
            // RxBus post.
            case "finishFrequency":
                ARouter.getInstance().build("/stitchfixs/ShopAddActivity")
                        .withInt("status", 0)
                        .navigation();
                finish();
                break;

            case "finishQuestion":
                // Reloads this same web view with the H5 frequency page, passing the cached access
                // token as a query parameter.
                mWebView.loadUrl(Api.API_H5_DOMAIN + "frequency?accessToken=" + accessToken);
                break;

            case "return":
                closeActivity();
                break;
        }
    }

    /**
     * Animates the bar to 80 over 3500 ms, then to 100 over another 3500 ms, then calls
     * finishOperation(false) to show the bad-network text. The failed page stays hidden the whole
     * time.
     */
    private void errorOperation() {
        mWebView.setVisibility(View.INVISIBLE);
        //未加载完成
        if (View.VISIBLE != mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }
        mTopProgress.setCurProgress(80, 3500L, new HProgressBarLoading.OnEndListener() {
            @Override
            public void onEnd() {
                mTopProgress.setCurProgress(100, 3500L, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        finishOperation(false);
                    }
                });

            }
        });
    }

    /**
     * A flag of true hides the bad-network text and false shows it. The click listener is set in
     * both cases; tapping the text shows the web view again and reloads it, which starts the
     * progress flow over.
     */
    private void finishOperation(boolean flag) {
        mTopProgress.setNormalProgress(100);
        mTvCenterBadNet.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
        mTvCenterBadNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvCenterBadNet.setVisibility(View.INVISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                mWebView.reload();
            }
        });
        hideProgressWithAnim();
    }

    private void hideProgressWithAnim() {
        AnimationSet set = getDismissAnim(this);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Set to INVISIBLE rather than GONE once the fade ends, so the bar keeps its
                // layout space.
                mTopProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mTopProgress.startAnimation(set);
    }

    /**
     * A one-second fade from fully opaque to transparent, used to hide the progress bar.
     */
    private AnimationSet getDismissAnim(Context context) {
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(1000);
        set.addAnimation(alphaAnimation);
        return set;
    }

    /**
     * Builds the decor view's drawing cache and returns a bitmap made from it; the cache stays
     * enabled afterwards. screenShotView does the same for any given view.
     */
    private Bitmap screenShotWholeScreen() {
        View decorView = getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        return Bitmap.createBitmap(decorView.getDrawingCache());
    }

    private Bitmap screenShotView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event
    ) {
        // Handles only the back key on ACTION_DOWN and consumes it, stepping back through web
        // history before closing. Other keys and other actions fall through to the default
        // handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    closeActivity();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
