/*
 * Gson binds a reservation response: "data" becomes DataBean, a flat set of Strings for the
 * address parts, contact details and pickup date and time.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class ReservationModel extends BaseModel {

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
             * rid : 620004
             * province : 上海市
             * city : 县级市[县]
             * district : 太仓市
             * pickupDate : 2018-07-16
             * pickupTime : 795
             */

            @SerializedName("rid")
            public String rid;
            @SerializedName("province")
            public String province;
            @SerializedName("city")
            public String city;
            @SerializedName("district")
            public String district;
            @SerializedName("address")
            public String address;
            @SerializedName("contactName")
            public String contactName;
            @SerializedName("contactPhone")
            public String contactPhone;
            /**
             * pickupDate is kept as text, such as "2018-07-16" in the sample; nothing here parses
             * it into a date.
             */
            @SerializedName("pickupDate")
            public String pickupDate;
            @SerializedName("pickupTime")
            public String pickupTime;
        }
}
