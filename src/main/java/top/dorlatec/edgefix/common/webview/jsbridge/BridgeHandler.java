package top.dorlatec.edgefix.common.webview.jsbridge;

/**
 * Native handler for a named call from the page; answer through the function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
