/*
 * Carries the result of a QR code lookup: the code content, its status and expiry flags, one
 * target URL per client kind, and the login and page-type values used to choose a page, plus
 * common status fields. All members are plain getters and setters with no validation. The int
 * flags start at 0 and keep whatever value is set.
 */
package top.dorlatec.edgefix.common.protocol.qrcode;

public class QrCodeResultBean {

    //二维码内容
    private String qrCode;
    /**
     * qrCodeStatus and expiredStatus are independent ints that the class never combines, so a
     * reader must check both.
     */
    private int qrCodeStatus;
    private int expiredStatus;

    /**
     * There is one target URL per client kind. Any of them may be null when not set, and the class
     * does not fall back from one to another.
     */
    private String h5GoToUrl;
    private String wxAppGoToUrl;
    private String androidGoToUrl;
    private String iOSGoToUrl;

    //app是否已登录，0：未登录，1：已登录
    private int loginStatus;
    //页面类型
    private int pageType;
    //页面url类型，1：用后端返回的Url，2：用Url拼接token
    private int pageUrlType;
    // 页面类型，当页面Url类型为1时，取此值验证
    private int pageTypeH5;
    /**
     * result and errorCode start at 0 and are not linked. msg and errorMessage are likewise two
     * separate strings.
     */
    private int result;
    private String msg;
    private int errorCode;
    private String errorMessage;
    private String extraValue;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getQrCodeStatus() {
        return qrCodeStatus;
    }

    public void setQrCodeStatus(int qrCodeStatus) {
        this.qrCodeStatus = qrCodeStatus;
    }

    public int getExpiredStatus() {
        return expiredStatus;
    }

    public void setExpiredStatus(int expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public String getH5GoToUrl() {
        return h5GoToUrl;
    }

    public void setH5GoToUrl(String h5GoToUrl) {
        this.h5GoToUrl = h5GoToUrl;
    }

    public String getWxAppGoToUrl() {
        return wxAppGoToUrl;
    }

    public void setWxAppGoToUrl(String wxAppGoToUrl) {
        this.wxAppGoToUrl = wxAppGoToUrl;
    }

    public String getAndroidGoToUrl() {
        return androidGoToUrl;
    }

    public void setAndroidGoToUrl(String androidGoToUrl) {
        this.androidGoToUrl = androidGoToUrl;
    }

    /**
     * The getter and setter use the capitalisation IOS while the field is named iOSGoToUrl. Under
     * JavaBeans naming, these accessors therefore describe a property called IOSGoToUrl.
     */
    public String getIOSGoToUrl() {
        return iOSGoToUrl;
    }

    public void setIOSGoToUrl(String iOSGoToUrl) {
        this.iOSGoToUrl = iOSGoToUrl;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getPageUrlType() {
        return pageUrlType;
    }

    public void setPageUrlType(int pageUrlType) {
        this.pageUrlType = pageUrlType;
    }

    public int getPageTypeH5() {
        return pageTypeH5;
    }

    public void setPageTypeH5(int pageTypeH5) {
        this.pageTypeH5 = pageTypeH5;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }
}
