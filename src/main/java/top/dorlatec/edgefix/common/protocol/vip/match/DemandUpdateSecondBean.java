/*
 * One option in an update: its name, code, value and whether it is selected.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

/**
 * 修改时数据结构
 */
public class DemandUpdateSecondBean {
    public String name;
    public String code;
    public String value;
    public boolean selected;

}
