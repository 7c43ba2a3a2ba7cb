/*
 * Pairs a discount title with its fee, both held as Strings.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

public class DiscountBean {
    public String  title;//减。。。
    public String fee;//减多少钱
}
