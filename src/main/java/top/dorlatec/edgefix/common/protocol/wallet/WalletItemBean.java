/*
 * One wallet entry whose message, money and time are all kept as plain strings.
 */
package top.dorlatec.edgefix.common.protocol.wallet;

public class WalletItemBean {

    public String message;
    public String money;
    public String time;
}
