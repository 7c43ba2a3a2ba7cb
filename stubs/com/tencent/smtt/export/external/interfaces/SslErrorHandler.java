// Stand-in for the Tencent X5 browsing SDK (com.tencent.tbs:tbssdk), which no registry serves.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
