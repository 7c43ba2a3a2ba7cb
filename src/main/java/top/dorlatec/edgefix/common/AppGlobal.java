/*
 * Holds one eagerly created, process-wide instance whose only state is the current plan.
 * updateFixPlan replaces that plan, and getCurrentPlan returns it, or null until the first update.
 */
package top.dorlatec.edgefix.common;

import top.dorlatec.edgefix.common.protocol.HomePlanModel;

public class AppGlobal {

    private static AppGlobal sInst = new AppGlobal();

    public static AppGlobal get(){
        return sInst;
    }

    private HomePlanModel currentPlan;

    public void updateFixPlan(HomePlanModel homePlanModel){
        this.currentPlan = homePlanModel;
    }

    public HomePlanModel getCurrentPlan(){
        return  currentPlan;
    }

}
