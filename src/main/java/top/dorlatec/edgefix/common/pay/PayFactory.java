/*
 * Creates a payment object of the requested class by reflection, returning null when creation
 * fails.
 */
package top.dorlatec.edgefix.common.pay;

/**
 * 支付工厂类实现类
 * <p>
 */

public class PayFactory{

    /**
     * 创建指定支付方式对象
     *
     * @param payClass 支付类class
     * @param <T>      支付对象
     * @return
     */
    public static <T extends BasePay> T createPay(Class<T> payClass) {
        T t = null;
        String className = payClass.getName();
        try {
            // Needs an accessible no-argument constructor; otherwise the caught exception is
            // printed and t stays null.
            t = (T) Class.forName(className).newInstance();
        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            e.printStackTrace();
        }
        return t;
    }
}
