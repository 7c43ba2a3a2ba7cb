/*
 * Shows a web page inside a bridge web view and reacts to messages the page sends back to the app.
 * initData reads the access token from the stored UserInfo entry, then configures the web view and
 * loads the style page with that token as a query parameter. The same URL is loaded again whenever
 * the fragment is shown again. The page reaches the app through the "webToApp" bridge handler, and
 * initWebToApp dispatches each JSON message by its type field.
 */
package top.dorlatec.edgefix.application.ui.fragment;

import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.tencent.smtt.sdk.WebSettings;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.common.net.Api;
import top.dorlatec.edgefix.common.protocol.UserInfoModel;
import top.dorlatec.edgefix.common.ui.BaseFragment;
import top.dorlatec.edgefix.common.util.TitleBarView;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeHandler;
import top.dorlatec.edgefix.common.webview.jsbridge.BridgeWebView;
import top.dorlatec.edgefix.common.webview.jsbridge.CallBackFunction;

@Route(path = "/stitchfixs/StyleFragment")
public class StyleFragment extends BaseFragment {

    private TitleBarView mTitleBarView;
    private BridgeWebView mWebView;
    /**
     * Read once in initData; every later load reuses this value until initData runs again.
     */
    private String mAccessToken;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stored UserInfo entry is cast to UserInfoModel and its data.accessToken taken; this
        // must happen before initWebview, which builds the URL from it.
        mAccessToken = ((UserInfoModel)SharedPref.getInstance(getActivity()).get("UserInfo","")).data.accessToken;
        initTitle();
        initWebview();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Loads the page afresh each time the fragment becomes visible, using the same URL
            // that initWebview builds.
            String fullUrl = Api.API_H5_DOMAIN + "style/?accessToken="+mAccessToken;
            mWebView.loadUrl(fullUrl);
        }
        super.onHiddenChanged(hidden);
    }

    public void initTitle() {
        mTitleBarView.setOnViewClick(new TitleBarView.onViewClick() {
            @Override
            public void leftClick() {
            }

            @Override
            public void rightClick() {
            }
        });
    }


    @Override
    public void initWidget(View view) {
        mTitleBarView = (TitleBarView) view.findViewById(R.id.title);
        mWebView = (BridgeWebView) view.findViewById(R.id.web_view);
    }

    private void initWebview() {
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setUserAgentString("edgetech/Android");
        // For example, with token abc the URL is API_H5_DOMAIN followed by style/?accessToken=abc;
        // the token is appended as it is, with no URL encoding.
        String fullUrl = Api.API_H5_DOMAIN + "style/?accessToken="+mAccessToken;
        mWebView.loadUrl(fullUrl);

        // The handler name webToApp must match the name the page uses when it calls into the app.
        mWebView.registerHandler("webToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                initWebToApp(data,function);
            }
        });
    }


    /**
     * Each message is a JSON object with a type string. Only finishQuestion triggers an action, a
     * centered toast, and every other type is ignored. The callback function is never invoked
     * here, so the page gets no reply.
     */
    public void initWebToApp(String msg, CallBackFunction function) {
        JSONObject jsbContent = JSONObject.parseObject(msg);
        String type = jsbContent.getString("type");
        switch (type) {
            case "finishQuestion":  //完成风格题后提示
                showToastCenter("你已完成最后一道题");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.stitchfix_fragment_style;
    }

    @Override
    public Object newP() {
        return null;
    }
}
