/*
 * Builds the request body for cancelling a plan: a feedback id plus a list of chosen options, each
 * with its own text.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** 取消清洗计划 */
public class CancelFixParam {
	@SerializedName("feedbackId")
	public String feedbackId;
	@SerializedName("feedbackOptionList")
	public List<Selection> selections = new ArrayList<>();

	/**
	 * Always yields exactly one selection, since the list starts empty; null arguments are stored
	 * as given, and Gson by default omits null fields when serializing.
	 */
	public static CancelFixParam obtain(String feedbackId, String optionId, String feedbackContent) {
		CancelFixParam instance = new CancelFixParam();
		instance.feedbackId = feedbackId;
		Selection selection = new Selection();
		selection.feedbackContent = feedbackContent;
		selection.optionId = optionId;
		instance.selections.add(selection);
		return instance;
	}

	public static class Selection {
		@SerializedName("optionId")
		public String optionId;
		@SerializedName("feedbackContent")
		public String feedbackContent;
	}
}
