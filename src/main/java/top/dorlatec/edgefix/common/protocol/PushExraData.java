/*
 * Three public string fields with no behaviour, each null until assigned.
 */
package top.dorlatec.edgefix.common.protocol;

public class PushExraData {
    public String dataId;
    public String code;
    public String dataExtra;
}
