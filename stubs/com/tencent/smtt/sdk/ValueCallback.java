// Stand-in for the Tencent X5 browsing SDK (com.tencent.tbs:tbssdk), which no registry serves.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {

    void onReceiveValue(T value);
}
