/*
 * Gson writes the chosen option ids under optionIdList.
 */
package top.dorlatec.edgefix.common.protocol.register;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body: the option ids the user chose.
 */
public class AnswerBean implements Serializable {

    @SerializedName("optionIdList")
    public List<String> optionIdList = new ArrayList<>();

    /**
     * Replaces the list with the caller's own, not a copy, so later edits to it reach the request.
     */
    public void setOptionIdList(List<String> optionIdList) {
        this.optionIdList = optionIdList;
    }
}
