/*
 * Maps a response whose data object carries one planDate value, read into Time.time as a long.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class FixTimeModel extends BaseModel {
	@SerializedName("data")
	public Time time;

	public static class Time {
		@SerializedName("planDate")
		public long time;
	}
}
