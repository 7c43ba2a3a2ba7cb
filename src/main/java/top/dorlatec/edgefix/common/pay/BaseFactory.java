package top.dorlatec.edgefix.common.pay;

/**
 * 支付工厂基础类
 *
 */

public abstract class BaseFactory {

    /***
     * 创建指定支付方式对象
     * @param payClass 支付方式class
     * @return 具体支付方式
     */
    public abstract <T extends BasePay> T createPay(Class<T> payClass);
}
