/*
 * Receives the string answer of a bridge call.
 */
package top.dorlatec.edgefix.common.webview.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
