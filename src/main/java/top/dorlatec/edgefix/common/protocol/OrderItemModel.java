/*
 * Gson binds the order-items response to these classes. "data" becomes DataBean, which holds the
 * order id and two lists of OrderList: regular and retail items. Each OrderList carries its price
 * strings, SKU ids, reservation and flaw flags, and a list of QuestionsBean with Options. It also
 * has mStatus and mComments, which the caller fills in after parsing while the user answers the
 * questions. All classes implement Serializable so a parsed order can be passed on whole.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class OrderItemModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * An explicit no-argument constructor, so Gson runs the field initializers and the lists
         * start empty.
         */
        public DataBean() {
        }

        @SerializedName("orderId")
        public String orderId;
        /**
         * Both lists start empty, so an order with no retail items still gives an empty, non-null
         * list when the key is absent.
         */
        @SerializedName("orderItems")
        public List<OrderList> mListList = new ArrayList<>();
        @SerializedName("retailOrderItems")
        public List<OrderList> retailOrderItems = new ArrayList<>();


    }

    public static class OrderList implements Serializable {

        @SerializedName("orderItemId")
        public String orderItemId;
        /**
         * Prices are Strings, so they must be parsed before any arithmetic.
         */
        @SerializedName("marketPrice")
        public String marketPrice;
        @SerializedName("productId")
        public String productId;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productSkuId")
        public String productSkuId;
        @SerializedName("originProductSkuId")
        public String originProductSkuId;
        @SerializedName("sellingPrice")
        public String sellingPrice;
        @SerializedName("sizeSkuPropertyName")
        public String sizeSkuPropertyName;
        @SerializedName("vipPrice")
        public String vipPrice;
        @SerializedName("brandName")
        public String brandName;
        @SerializedName("exchangeSkuPropertyName")
        public String exchangeSkuPropertyName;
        @SerializedName("reserveStatus")
        public int reserveStatus; //是否可预约(0:不可预约，1可预约)
        /**
         * The annotation comes before this comment, so it still applies to flawStatus below.
         */
        @SerializedName("flawStatus")
        //是否可申请瑕疵(0:不可申请，1可申请) 其中flawStatus=1为需要提交问卷数据时的标志位
        public int flawStatus;

        @SerializedName("productSkuPictures")
        public List<String> productSkuPictures = new ArrayList<>();

        /**
         * The questions are used when flawStatus is 1; they start as an empty list when the key is
         * missing.
         */
        @SerializedName("questions")
        public List<QuestionsBean> mQuestionsBeans = new ArrayList<>();

        //positive, neutral and negative
        public int mStatus = 0;

        //collect from questions for checkout
        public List<Comments> mComments = new ArrayList<>();

        /**
         * The only setter besides the one on QuestionsBean; other fields are changed by writing
         * them directly.
         */
        public void setReserveStatus(int reserveStatus) {
            this.reserveStatus = reserveStatus;
        }
    }

    /**
     * Uses the same JSON keys as QueryModel.Questions, so either class can parse the same question
     * object.
     */
    public static class QuestionsBean implements Serializable {

        /**
         * defaultAnswerValue : ?????
         * feedbackQuestionId : 1031464513464156160
         * questionStyle : 0
         * questionTitle : ?????????
         * questionType : 0
         * userAnswerValue :
         * options : []
         */

        @SerializedName("defaultAnswerValue")
        public String defaultAnswerValue;
        @SerializedName("feedbackQuestionId")
        public String feedbackQuestionId;
        @SerializedName("questionStyle")
        public int questionStyle; //1.正面antom 2.负面frown
        @SerializedName("questionTitle")
        public String questionTitle;
        /**
         * The type decides how the answer is read: types 0 and 1 choose from mOptionsList, while
         * type 2 takes free text in userAnswerValue.
         */
        @SerializedName("questionType")
        public int questionType; // 0：单选 1:多选 2:文本
        @SerializedName("userAnswerValue")
        public String userAnswerValue;
        @SerializedName("options")
        public List<Options> mOptionsList = new ArrayList<>();

        /**
         * Stores the user's answer in place on the parsed question, and it stays there while the
         * model is passed on.
         */
        public void setUserAnswerValue(String userAnswerValue) {
            this.userAnswerValue = userAnswerValue;
        }
    }

    /**
     * One choice of a question. Its feedbackQuestionId repeats the id of the question it belongs
     * to.
     */
    public static class Options implements Serializable {

        /**
         * feedbackQuestionId : 1031464513464156160
         * feedbackQuestionOptionId : 1031464513626939393
         * optionTitle : ???????
         * optionValue : ???????
         */

        @SerializedName("feedbackQuestionId")
        public String feedbackQuestionId;
        @SerializedName("feedbackQuestionOptionId")
        public String feedbackQuestionOptionId;
        @SerializedName("optionTitle")
        public String optionTitle;
        @SerializedName("optionValue")
        public String optionValue;
    }
}
