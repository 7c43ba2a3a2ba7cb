/*
 * Gson binds a QR-scan response: "data" becomes DataBean, which holds a result code, a message, an
 * extra URL string, one Rewards object and a list of History entries. Every value is a String,
 * including counts and timestamps.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class QRModel extends BaseModel {

        /**
         * result : 0
         * msg : 成功
         * extraValue :
         * rewards : {"pointName":"quintrillion","pointId":"C37f90eb73532feaa8ccc0c9f82a3f2fc483add8","company":"ZQDX","quotation":"561QEe3b70b0be78","acquiredCount":"0"}
         * history : []
         */

        @SerializedName("data")
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Kept as a String, so a success check must compare with "0"; an int comparison would
             * not work.
             */
            @SerializedName("result")
            public String result; //0：成功 -1:失败
            @SerializedName("msg")
            public String msg; //失败原因
            @SerializedName("extraValue")
            public String extraValue; //授权页的url
            @SerializedName("rewards")
            public Rewards rewards;
            /**
             * Has no initializer, so it is null rather than empty when the key is missing, and
             * callers must check before looping over it.
             */
            @SerializedName("history")
            public List<History> history;
        }


        /**
         * All five reward fields are opaque strings; acquiredCount has to be parsed before it can
         * be used as a number.
         */
        public static class Rewards {
            /**
             * pointName : quintrillion
             * pointId : C37f90eb73532feaa8ccc0c9f82a3f2fc483add8
             * company : ZQDX
             * quotation : 561QEe3b70b0be78
             * acquiredCount : 0
             */
            @SerializedName("pointName")
            public String pointName;
            @SerializedName("pointId")
            public String pointId;
            @SerializedName("company")
            public String company;
            @SerializedName("quotation")
            public String quotation;
            @SerializedName("acquiredCount")
            public String acquiredCount;
        }

        /**
         * The timestamps and totalTxCount are Strings, so ordering or summing them needs parsing
         * first.
         */
        public static class History {
            @SerializedName("firstTxTimeStamp")
            public String firstTxTimeStamp;
            @SerializedName("lastTxTimeStamp")
            public String lastTxTimeStamp;
            @SerializedName("totalTxCount")
            public String totalTxCount;
        }
}
