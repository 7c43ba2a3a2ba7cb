// Stand-in for UpdateAppUtils (com.teprinciple:updateapputils 2.x), which no registry serves.
package model;

/** Which update dialog is shown: only "CUSTOM" with an app layout is available here. */
public class UiConfig {

    private String uiType = "SIMPLE";
    private Integer customLayoutId;

    public String getUiType() {
        return uiType;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
