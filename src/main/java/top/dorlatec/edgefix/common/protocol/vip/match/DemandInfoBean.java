/*
 * Holds one chunk of the service demand form with code, name, description, a selected flag and its
 * DemandInfoSecondBean questions, all through getters and setters.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import java.io.Serializable;
import java.util.List;

/**
 * One chunk of the service demand form: its questions (subList) and whether it is chosen.
 */
public class DemandInfoBean implements Serializable {

    /**
     * No SerializedName annotations here, so Gson, if used, maps these private fields by their
     * Java names.
     */
    private String code;
    private String name;
    private String desc;
    private boolean selected;
    /**
     * Unlike the lists in other beans, subList starts null until set or read in.
     */
    private List<DemandInfoSecondBean> subList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<DemandInfoSecondBean> getSubList() {
        return subList;
    }

    public void setSubList(List<DemandInfoSecondBean> subList) {
        this.subList = subList;
    }
}
