/*
 * Maps a response whose data object wraps a home object, parsed as FixPlanModel and reached
 * through plan.planInfo.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class UserPlanModel extends BaseModel {
    @SerializedName("data")
    public Plan plan;



    public static class Plan {
        @SerializedName("home")
        public FixPlanModel planInfo;
    }
}
