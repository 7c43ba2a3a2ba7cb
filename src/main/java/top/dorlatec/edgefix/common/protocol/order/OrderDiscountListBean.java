/*
 * Holds a title and content string pair, both null until set.
 */
package top.dorlatec.edgefix.common.protocol.order;

public class OrderDiscountListBean {
    public String title;

    public String content;
}
