/*
 * Gson target for one register guide question: its id and code, title and subtitle, a privacy tip
 * and a bodyShape string, each read through a getter.
 */
package top.dorlatec.edgefix.common.protocol.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One register guide question.
 */
public class GuideQuestionBean implements Serializable {

    /**
     * questionId and questionCode are separate strings; nothing here ties one to the other.
     */
    @SerializedName("questionId")
    public String questionId;
    @SerializedName("questionCode")
    public String questionCode;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("privacyTip")
    public String privacyTip;
    /**
     * Kept as the raw string from bodyShape; no parsing happens here.
     */
    @SerializedName("bodyShape")
    public String bodyShape;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getPrivacyTip() {
        return privacyTip;
    }

    public String getBodyShape() {
        return bodyShape;
    }
}
