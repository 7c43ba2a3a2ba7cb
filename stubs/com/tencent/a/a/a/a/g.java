// Stand-in for the obfuscated class com.tencent.a.a.a.a.g of an old WeChat SDK (not in the served
// wechat-sdk-android 6.8.0). Callers only reflect on it inside try/catch; it has no fields.
package com.tencent.a.a.a.a;

public class g {
}
