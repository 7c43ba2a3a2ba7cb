/*
 * Request holder with one public upperBizId field, read and written directly without accessors.
 */
package top.dorlatec.edgefix.common.protocol.product;

public class ProductRequestBean {
    public String upperBizId;
}
