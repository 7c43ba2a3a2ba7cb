/*
 * Holds one question: its code, name, a description and the list of options, read and written
 * through plain getters and setters with no checks or defaults.
 */
package top.dorlatec.edgefix.common.protocol.vip.match;

import java.io.Serializable;
import java.util.List;

public class DemandInfoSecondBean implements Serializable {

    private String code;//问题的编号
    private String name;//问题的名称
    private String desc;
    /**
     * Java serialization writes this list too, so every option object in it must be serializable
     * or writing fails.
     */
    private List<DemandInfoThirdBean> optionList;//所有选项

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionList(List<DemandInfoThirdBean> optionList) {
        this.optionList = optionList;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<DemandInfoThirdBean> getOptionList() {
        return optionList;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
