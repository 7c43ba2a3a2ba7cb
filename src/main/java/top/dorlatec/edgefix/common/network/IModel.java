package top.dorlatec.edgefix.common.network;

/**
 * <p>
 * 基础返回描述
 */

public interface IModel {

    /**
     * 当指数据为空的时候
     */
    boolean isNull();

    /**
     * 返回一般性错误
     */
    boolean isBizError();

    /**
     * 获取错误消息
     */
    String getErrorMsg();

    /**
     * 返回验证错误
     */
    boolean isAuthError();

}
