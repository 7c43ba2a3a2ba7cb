/*
 * An empty type with no fields or methods, so it carries no data.
 */
package top.dorlatec.edgefix.common.protocol.income;

public class MemberInfoBean {

}
