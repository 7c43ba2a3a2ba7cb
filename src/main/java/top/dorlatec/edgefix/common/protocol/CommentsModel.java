/*
 * Groups answer pairs under one order id for Gson mapping.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentsModel {

	@SerializedName("orderId")
	public String orderId;
	@SerializedName("comments")
	public List<comments> mComments = new ArrayList<>();


	/**
	 * Same two keys as Comments but a separate nested type, so the two don't convert into each
	 * other.
	 */
	public static class comments {

		@SerializedName("feedbackQuestionId")
		public String feedbackQuestionId;
		@SerializedName("userAnswerValue")
		public String userAnswerValue;

	}
}
