/*
 * Wraps a FixPlanModel as a response's data and defines named status constants 0 to 8. The obtain
 * methods build an instance locally, without parsing, by setting status and planTime.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class HomePlanModel extends BaseModel {
	public static final int StatusNoScheduler = 0;
	public static final int StatusPaused = 1;
	public static final int StatusWaitFee = 2;
	public static final int StatusDelayedForFee = 3;
	public static final int StatusNormal = 4;
	public static final int StatusFixing = 5;
	public static final int StatusScheduling = 6;
	public static final int StatusReceived = 7;
	public static final int StatusPayNotFinish = 8;

	@SerializedName("data")
	public FixPlanModel data;

	/**
	 * Starts from a fresh FixPlanModel, so all other fields keep Java defaults and express100Url
	 * is an empty string.
	 */
	public static HomePlanModel obtain(int status, long planTime) {
		return obtain(status, planTime, new FixPlanModel());
	}

	/**
	 * The given data object itself is stored and changed, not copied; a null data throws
	 * NullPointerException when status is set.
	 */
	public static HomePlanModel obtain(int status, long planTime, FixPlanModel data) {
		HomePlanModel instance = new HomePlanModel();
		instance.data = data;
		instance.data.status = status;
		instance.data.planTime = planTime;
		return instance;
	}
}
