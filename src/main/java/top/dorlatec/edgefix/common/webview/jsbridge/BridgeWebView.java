/*
 * Connects page JavaScript and native handlers in both directions, using JSON messages. send posts
 * each message from the page to the UI thread. There handleMessage routes it either to a waiting
 * native callback (responseId) or to a registered handler (handlerName). Messages to the page are
 * built by callHandler or by a handler's reply function and go out through dispatchToPage.
 * dispatchToPage calls the injected _handleMessageFromNative. The two maps carry state between
 * these calls.
 */
package top.dorlatec.edgefix.common.webview.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a two-way message bridge. The page sends JSON messages through the "AndroidNative"
 * interface; native calls and answers go back through window.WebViewJavascriptBridge, which
 * BridgeWebViewClient installs when a page finishes loading.
 * Message fields: handlerName, data, callbackId (a call) or responseId, responseData (an answer).
 */
public class BridgeWebView extends WebView {
    /**
     * The injected script calls window.AndroidNative.send with each message.
     */
    static final String JS_INTERFACE = "AndroidNative";
    /**
     * The early return stops a second injection from wiping the page's handlers and pending
     * callbacks. Page handlers get a reply function that answers only when native sent a
     * callbackId. The ready event lets page code register handlers once the object exists.
     */
    static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function send(m,cb){if(cb){var id='cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + "window." + JS_INTERFACE + ".send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){send({handlerName:n,data:d},cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)send({responseId:m.callbackId,responseData:r});});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    /**
     * Registering a name again replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Keyed by the callbackId sent; each entry is removed when its answer arrives, so an answer is
     * delivered at most once.
     */
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // JavaScript must be on for the injected bridge script and for the javascript: URLs that
        // carry messages.
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, JS_INTERFACE);
        // This client injects BRIDGE_JS on each page finish; setting another client would stop the
        // page side from being installed.
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored and leaves any existing handler in place.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Calls a handler the page registered; its answer arrives in the callback.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                // The counter keeps ids distinct within one millisecond: native_cb_1_ and then
                // native_cb_2_, each followed by the time.
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatchToPage(message);
    }

    private void dispatchToPage(JSONObject message) {
        // quote turns the JSON into a JS string literal for the page to parse, and the && guard
        // makes the call do nothing before the bridge script has run.
        String json = JSONObject.quote(message.toString());
        loadUrl("javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + json + ");");
    }

    /**
     * Entry point of page messages; runs the work on the UI thread.
     */
    @JavascriptInterface
    public void send(final String json) {
        // Handling is deferred to the UI thread through the view's handler.
        post(() -> handleMessage(json));
    }

    void handleMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        // Only answers to earlier native calls carry responseId; anything else is treated as a
        // call from the page.
        if (responseId != null) {
            // remove both fetches and discards the callback, so a repeated answer with the same id
            // is dropped.
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        BridgeHandler handler = messageHandlers.get(message.optString("handlerName"));
        // A call to an unregistered name gets no answer.
        if (handler == null) return;
        final String callbackId = message.optString("callbackId", null);
        // The handler may answer later through this function; if the page asked for no answer,
        // calling it does nothing.
        handler.handler(message.optString("data", null), data -> {
            if (callbackId == null) return;
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", data);
            } catch (JSONException ignored) {
                return;
            }
            dispatchToPage(response);
        });
    }
}
