/*
 * Gson binds a push-message response: "data" becomes a flat DataBean of message ids, times, text,
 * image and redirect strings, plus three integer status codes. The data field is public and also
 * has a getter and setter, so it can be read either way.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class PushMessageModel extends BaseModel {

        @SerializedName("data")
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Neither this class nor the outer model implements Serializable, so an instance cannot be
         * sent through Java serialization as is.
         */
        public static class DataBean {
            /**
             * messageIdStr : 2341235
             * createTime : a string
             * dataId : 90
             * dataType : 0
             * dataExtra : [r]
             * subType :
             * msgContent : d
             * msgTitle : string
             * state : string
             * messageTypeEnum : 1
             * messageStatusEnum : 1
             * msgTranferStatusEnum : 1
             */

            @SerializedName("messageIdStr")
            public String messageIdStr;
            @SerializedName("createTime")
            public String createTime;
            /**
             * The sample shows numbers for dataId and dataType, but both bind as Strings, so
             * comparisons must be on text, such as "0".
             */
            @SerializedName("dataId")
            public String dataId;
            @SerializedName("dataType")
            public String dataType;
            @SerializedName("dataExtra")
            public String dataExtra;
            @SerializedName("subType")
            public String subType;
            /**
             * imgUrl and redirect do not appear in the sample; when the response omits them they
             * stay null.
             */
            @SerializedName("imgUrl")
            public String imgUrl;
            @SerializedName("redirect")
            public String redirect;
            @SerializedName("msgContent")
            public String msgContent;
            @SerializedName("msgTitle")
            public String msgTitle;
            @SerializedName("state")
            public String state;
            /**
             * The three status codes are ints, so a missing key reads as 0 and cannot be told
             * apart from a code of 0.
             */
            @SerializedName("messageTypeEnum")
            public int messageTypeEnum;
            @SerializedName("messageStatusEnum")
            public int messageStatusEnum;
            @SerializedName("msgTranferStatusEnum")
            public int msgTranferStatusEnum;
        }

}
