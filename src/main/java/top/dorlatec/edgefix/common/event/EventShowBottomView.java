/*
 * Carries one boolean flag; the constructor always overwrites the false default.
 */
package top.dorlatec.edgefix.common.event;

public class EventShowBottomView {

    public boolean isShow = false;

    public EventShowBottomView(boolean isShow){
        this.isShow = isShow;
    }
}
