/*
 * Describes one right of a service card, with a logo, name, title and an integer type, through
 * private fields and plain accessors. SerivceCardMineResultBean lists these in its rights field.
 */
package top.dorlatec.edgefix.common.protocol.vip;

public class ServiceCardVipInfoBean {

    private String rightsLogo;
    private String rightsName;
    private String rightsTitle;
    /**
     * The type is an unlabelled int code, and it reads zero when never set.
     */
    private int type;

    public String getRightsLogo() {
        return rightsLogo;
    }

    public void setRightsLogo(String rightsLogo) {
        this.rightsLogo = rightsLogo;
    }

    public String getRightsName() {
        return rightsName;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public String getRightsTitle() {
        return rightsTitle;
    }

    public void setRightsTitle(String rightsTitle) {
        this.rightsTitle = rightsTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
