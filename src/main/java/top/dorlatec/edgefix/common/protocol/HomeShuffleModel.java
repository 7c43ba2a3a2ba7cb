/*
 * Maps a shuffle activity's id and status from a response's data object.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

/** 首页洗牌抽奖活动的活动状态. */
public class HomeShuffleModel extends BaseModel {
	/**
	 * Match the status values 0, 1 and 2 documented on Data.status.
	 */
	public static final int StatusPushShuffle = 0;
	public static final int StatusList = 1;
	public static final int StatusEnd = 2;

	@SerializedName("data")
	public Data data;

	/**
	 * activityId is empty rather than null when the key is absent; status then reads 0, the same
	 * as StatusPushShuffle.
	 */
	public static class Data {
		/**
		 * 活动 ID
		 */
		@SerializedName("activityId")
		public String activityId = "";
		/**
		 * 活动状态：0：等待弹出洗牌；<br>
		 *          1：点击弹出洗牌列表；<br>
		 *          2：活动结果<br>
		 */
		@SerializedName("status")
		public int status;
	}
}
