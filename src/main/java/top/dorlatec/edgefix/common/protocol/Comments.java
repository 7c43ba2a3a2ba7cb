/*
 * Carries one answer pair, a question id and the user's answer value, mapped by Gson.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 后台返回数据
 *
 */
public class Comments implements Serializable {
	@SerializedName("feedbackQuestionId")
	public String feedbackQuestionId;
	@SerializedName("userAnswerValue")
	public String userAnswerValue;

	/**
	 * Debug text wraps both values in single quotes; null fields print as null.
	 */
	@Override
	public String toString() {
		return "comments{" +
				"feedbackQuestionId='" + feedbackQuestionId + '\'' +
				", userAnswerValue='" + userAnswerValue + '\'' +
				'}';
	}
}
