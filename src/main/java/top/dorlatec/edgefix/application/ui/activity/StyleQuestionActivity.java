/*
 * Hosts a web page inside a bridge WebView and lets the page and the native screen message each
 * other; the page address comes from the "url" intent extra. The page sends JSON messages to the
 * "webToApp" handler, and initWebToApp dispatches on their "type" to open native screens, load
 * another URL, show the share sheet or reveal the share icon. The native side sends JSON to the
 * page's "appToWeb" handler to ask for share data or to request a refresh. The isRefres flag links
 * these two directions: once the page has loaded a new URL through "webRouter", each title-bar
 * back tap sends a refresh first. A top progress bar follows the chrome client's progress and
 * fades out after loading, and a load error hides the page and shows a tap-to-retry view.
 */
package top.dorlatec.edgefix.application.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.buy.MatchCheckActivity;
import top.dorlatec.edgefix.application.ui.activity.buy.VipCardsActivity;
import top.dorlatec.edgefix.application.utils.ShareUtil;
import top.dorlatec.edgefix.common.Constants;
import top.dorlatec.edgefix.common.event.ChangeFragment;
import top.dorlatec.edgefix.common.event.RefreshFixState;
import top.dorlatec.edgefix.common.event.UserInfo;
import top.dorlatec.edgefix.common.pay.Product;
import top.dorlatec.edgefix.common.protocol.ShareModel;
import top.dorlatec.edgefix.common.ui.BaseActivity;
import top.dorlatec.edgefix.common.util.HProgressBarLoading;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeHandler;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebViewClient;
import top.dorlatec.edgefix.common.webview.jsbridge.CallBackFunction;

/**
 * Registered under this ARouter path so other screens can open it by route; the caller must put
 * the page address in the "url" string extra read by initData.
 */
@Route(path = "/stitchfixs/StyleQuestionActivity")
public class StyleQuestionActivity extends BaseActivity {

    private BridgeWebView mWebView;
    private TextView mTvCenterBadNet;
    private HProgressBarLoading mTopProgress;
    /**
     * Starts false and is set to true only by a "webRouter" message; nothing here resets it, so
     * after the first such message every title-bar back tap sends a refresh to the page.
     */
    private boolean isRefres;
    private TitleBarView mTitleBarView;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run first, because initTitle and initWebview dereference the views that initWidget
        // looks up.
        initWidget();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initTitle();
        // Null when the extra is absent, and it is passed unchanged to loadUrl.
        String url = getIntent().getStringExtra("url");
        initWebview(url);
    }

    /**
     * When flag is true, sends {"data":"","type":"refresh"} as a JSON string to the page's
     * "appToWeb" handler; when false, nothing is sent. The page's reply is only tested for
     * emptiness and does not change native state.
     */
    private void setRefres(boolean flag){
        if(flag){
            Map<String, Object> map = new HashMap<>();
            map.put("data", "");
            map.put("type", "refresh");
            mWebView.callHandler("appToWeb", new Gson().toJson(map), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Kits.Empty.check(data);
                }
            });
        }
    }

    /**
     * Asks the page for share content by sending type "getShareData" to "appToWeb". A non-empty
     * reply must be a JSON object with the string fields shareContent, shareImageUrl, shareTitle
     * and shareUrl, which are copied into a DataBean for the share sheet. A missing key makes get
     * return null, so all four keys are required.
     */
    private void seShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("data", "");
        map.put("type", "getShareData");
        mWebView.callHandler("appToWeb", new Gson().toJson(map), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (!Kits.Empty.check(data)) {
                    JsonObject jsonObject1 = (JsonObject) new JsonParser().parse(data);
                    ShareModel.DataBean dataBean = new ShareModel.DataBean();
                    dataBean.setShareDesc(jsonObject1.get("shareContent").getAsString());
                    dataBean.setSharePicUrl(jsonObject1.get("shareImageUrl").getAsString());
                    dataBean.setShareTitle(jsonObject1.get("shareTitle").getAsString());
                    dataBean.setShareUrl(jsonObject1.get("shareUrl").getAsString());
                    shareDialog(dataBean);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    /**
     * The share icon starts hidden and becomes visible only when the page sends
     * "showShareNavItem". Back first walks the web history, and at its root posts UserInfo on the
     * bus and closes the screen.
     */
    public void initTitle() {
        mTitleBarView.setLeftDrawable(R.drawable.ic_back_black);
        mTitleBarView.setRightDrawable(R.drawable.ico_nav_share);
        mTitleBarView.getRightView().setVisibility(View.GONE);
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
                // Runs before goBack, so the refresh message reaches the page that is being left
                // while it is still loaded.
                setRefres(isRefres);
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    RxBus.getDefault().post(new UserInfo());
                    finish();
                }
            }

            @Override
            public void rightClick() {
                seShare();
            }
        });
    }

    @Override
    public void initWidget() {
        mTitleBarView = (TitleBarView) findViewById(R.id.title);
        mWebView = (BridgeWebView) findViewById(R.id.web_view);
        mTvCenterBadNet = (TextView) findViewById(R.id.tv_center_bad_net);
        mTopProgress = (HProgressBarLoading) findViewById(R.id.top_progress);
    }

    /**
     * Guards the run to 100%, because onProgressChanged fires several times at 80 or above and
     * each call would otherwise start a new animation; onEnd clears it so the next page load can
     * start another run.
     */
    private boolean isContinue = false;

    private void initWebview(String url) {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The bar may already be hidden by onPageFinished or by the fade at the end of the
                // last load, so any new progress shows it again.
                if (View.VISIBLE != mTopProgress.getVisibility()) {
                    mTopProgress.setVisibility(View.VISIBLE);
                }
                // Example: progress 45 draws 45 directly. The first call at 85 starts a 3000 ms
                // run to 100 and sets isContinue, so calls at 90 and 100 return early until onEnd
                // runs finishOperation(true).
                if (80 <= i) {
                    if (isContinue) {
                        return;
                    }
                    mTopProgress.setCurProgress(100, 3000, new HProgressBarLoading.OnEndListener() {
                        @Override
                        public void onEnd() {
                            finishOperation(true);
                            isContinue = false;
                        }
                    });
                    isContinue = true;
                } else {
                    mTopProgress.setNormalProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Shows the page's own document title in the native title bar, so it changes as
                // the page navigates.
                mTitleBarView.setTitle(s);
            }
        });

        mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any certificate error, so pages with invalid certificates
                // are not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any main-frame load error goes to the slow progress run that ends with the retry
                // view.
                errorOperation();
            }


            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Hides the bar right away. The 80-to-100 run started in onProgressChanged still
                // ends by calling finishOperation.
                mTopProgress.setVisibility(View.GONE);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Sends the request-object form to the URL-string overload, so interception logic
                // in the String version covers both callbacks.
                return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
            }
        });

        mWebView.getSettings().setAllowFileAccess(true);// 允许访问文件
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAppCacheEnabled(true);
        // JavaScript must be on, or the page cannot reach the "webToApp" and "appToWeb" bridge
        // handlers.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Replaces the whole default user agent with this fixed string, so every request from this
        // page carries it.
        mWebView.getSettings().setUserAgentString("edgetech/ANDROID");
        mWebView.loadUrl(url);

        mWebView.registerHandler("webToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initWebToApp(data, function);
                // Logged only after the message has been handled, so a message that throws while
                // parsing is not logged.
                XLog.d("data:" + data);
            }
        });

    }

    public void initWebToApp(String data, CallBackFunction function) {
        JsonObject jsonObject1 = (JsonObject) new JsonParser().parse(data);
        String type = jsonObject1.get("type").getAsString();
        switch (type) {
            case "finishQuestion":
                showToastCenter("你已完成最后一道题");
                break;
            // Reads the "android" field. "gohome" posts RefreshFixState and restarts the main
            // screen. "styleOrder" opens the match screen. Any other value opens nothing, and in
            // every case this screen then finishes.
            case "router": {

                JsonObject jsonObject2 = (JsonObject) new JsonParser().parse(jsonObject1.get("data").getAsString());
                String url = jsonObject2.get("android").getAsString();
                if (!Kits.Empty.check(url) && url.equals("gohome")) {
                    RxBus.getDefault().post(new RefreshFixState());
                    // CLEAR_TASK with NEW_TASK makes the main activity the only activity in a
                    // fresh task, so the back stack, including this page, is discarded.
                    ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                } else {
                    if (!Kits.Empty.check(url) && url.equals("styleOrder")) {
                        ARouter.getInstance().build("/stitchfixs/MatchActivity").navigation();
                    }
                }
                finish();
            }
            break;
            // Loads the new URL in this same WebView, so it joins the web history and back returns
            // to the earlier page. It also arms the refresh-on-back behaviour.
            case "webRouter": {
                JsonObject jsonObject2 = (JsonObject) new JsonParser().parse(jsonObject1.get("data").getAsString());
                String url = jsonObject2.get("url").getAsString();
                mWebView.loadUrl(url);
                isRefres = true;
            }
            break;
            case "buyCardList": {
                VipCardsActivity.Companion.start(mContext);
            }
            break;

            // Opens the fee payment page for the product id from the nested data, tagged with the
            // SERVICE_CARD product value.
            case "payCard": {
                JsonObject jsonObject2 = (JsonObject) new JsonParser().parse(jsonObject1.get("data").getAsString());
                String productId = jsonObject2.get("productId").getAsString();
                FixFeePayPage.Starter.start(mContext, Product.SERVICE_CARD.getValue(), productId);
            }
            break;
            // "untied" posts UserInfo and closes the screen; "binding" below posts the same event
            // but keeps the page open.
            case "untied":
                RxBus.getDefault().post(new UserInfo());
                finish();
                break;
            case "binding":
                RxBus.getDefault().post(new UserInfo());
                break;
            case "matchFix": {
                ARouter.getInstance().build("/stitchfixs/MatchCheckActivity").navigation();
            }
            break;

            case "myBox": {
                // Opens the main screen with currentItem 2 and no task flags, so this page stays
                // on the back stack.
                ARouter.getInstance().build("/app/MainActivity").withInt("currentItem",2).navigation();
            }
            break;

            case "match": {
                MatchCheckActivity.start(mContext);
            }
            break;

            // Uses different key names from seShare (content, imageUrl, title, url); all four must
            // be present, and each value is copied into the share sheet's DataBean.
            case "share": {
                JsonObject jsonObject = (JsonObject) new JsonParser().parse(jsonObject1.get("data").getAsString());
                ShareModel.DataBean dataBean = new ShareModel.DataBean();
                dataBean.setShareDesc(jsonObject.get("content").getAsString());
                dataBean.setSharePicUrl(jsonObject.get("imageUrl").getAsString());
                dataBean.setShareTitle(jsonObject.get("title").getAsString());
                dataBean.setShareUrl(jsonObject.get("url").getAsString());
                shareDialog(dataBean);
            }
            break;

            case "showShareNavItem":
                mTitleBarView.getRightView().setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }

    }

    /**
     * Shows a bottom sheet with four buttons, dimmed to half and dismissable by an outside tap.
     * Each button dismisses the sheet before it hands the DataBean to ShareUtil for one of the
     * share paths.
     */
    private void shareDialog(ShareModel.DataBean dataBean) {

        ShareUtil shareUtil = new ShareUtil(this, dataBean);
        NiceDialog.init()
                .setLayoutId(R.layout.stitchfix_share_dialog)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The first two share paths set the shared static flag to 1 before
                                // sharing; the SMS path leaves it unchanged.
                                Constants.WXSHARE = 1;
                                shareUtil.startShare();
                            }
                        });
                        //朋友圈分享
                        holder.setOnClickListener(R.id.share_circle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Constants.WXSHARE = 1;
                                shareUtil.startCircleShare();
                            }
                        });
                        holder.setOnClickListener(R.id.share_mess, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                shareUtil.toSms();
                            }
                        });
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });


                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(true)
                .setMargin(0)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    /**
     * true hides the retry text and false shows it. The click listener is set again on each call,
     * and a tap hides the text, shows the WebView and reloads the current URL, which undoes the
     * hiding done by errorOperation.
     */
    private void finishOperation(boolean isNormalType) {
        mTopProgress.setNormalProgress(100);
        mTvCenterBadNet.setVisibility(isNormalType ? View.INVISIBLE : View.VISIBLE);
        /**-------------加载H5---------------*/
        mTvCenterBadNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTvCenterBadNet.setVisibility(View.INVISIBLE);
                mWebView.setVisibility(View.VISIBLE);
                mWebView.reload();
            }
        });
        hideProgressWithAnim();
    }

    /**
     * Fades the bar out over the 1000 ms animation from getDismissAnim, then makes it INVISIBLE so
     * it keeps its layout space.
     */
    private void hideProgressWithAnim() {
        AnimationSet animationSet = getDismissAnim(this);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTopProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mTopProgress.startAnimation(animationSet);
    }

    private AnimationSet getDismissAnim(Context ctx) {
        // A new set is built on each call, so each fade gets its own listener.
        AnimationSet animationSet = new AnimationSet(ctx, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        animationSet.addAnimation(alphaAnimation);
        return animationSet;
    }

    /**
     * Hides the page, then runs the bar to 80 over 3500 ms and to 100 over another 3500 ms, about
     * 7 seconds in all, before finishOperation(false) shows the retry text.
     */
    private void errorOperation() {
        mWebView.setVisibility(View.INVISIBLE);
        if (View.VISIBLE != mTopProgress.getVisibility()) {
            mTopProgress.setVisibility(View.VISIBLE);
        }
        mTopProgress.setCurProgress(80, 3500, new HProgressBarLoading.OnEndListener() {
            @Override
            public void onEnd() {
                mTopProgress.setCurProgress(100, 3500, new HProgressBarLoading.OnEndListener() {
                    @Override
                    public void onEnd() {
                        finishOperation(false);
                    }
                });
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key on ACTION_DOWN is consumed. It does not send the refresh message that
        // the title-bar back sends, and at the root of the history it finishes before posting
        // UserInfo. All other keys go to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                        RxBus.getDefault().post(new UserInfo());
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void dialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.common_item_dialog_two)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.tv_content, getString(R.string.stitchfix_processing));
                        holder.setText(R.id.tv_submit, getString(R.string.stitchfix_details));
                        holder.setText(R.id.tv_cancel, getString(R.string.stitchfix_close));
                        holder.setOnClickListener(R.id.tv_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/app/MainActivity")
                                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .navigation();
                                RxBus.getDefault().post(new ChangeFragment(2));
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.5f)
                .setShowBottom(false)
                .setMargin(50)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_activity_style;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public Object newP() {
        // This screen has no presenter.
        return null;
    }
}
