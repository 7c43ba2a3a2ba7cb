/*
 * Gson binds a paged recommendation response: "data" becomes DataBean, holding paging fields and a
 * "record" list of Recommend entries with a SKU id and picture. The data field is public but also
 * has a getter and setter.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class RecommendModel extends BaseModel {

        /**
         * data : {"hasMore":true,"lastId":"1450492255578206208","pageCount":177,"pageNo":1,"pageSize":20,"record":[]}
         */

        @SerializedName("data")
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * hasMore : true
             * lastId : 1450492255578206208
             * pageCount : 177
             * pageNo : 1
             * pageSize : 20
             * record : []
             */

            @SerializedName("hasMore")
            public boolean hasMore;
            @SerializedName("lastId")
            public String lastId;
            @SerializedName("pageCount")
            public int pageCount;
            @SerializedName("pageNo")
            public int pageNo;
            /**
             * With pageSize 20 and pageCount 177 as in the sample, a full page holds up to 20
             * records.
             */
            @SerializedName("pageSize")
            public int pageSize;
            /**
             * Bound from the JSON key "record" and starts empty, so a missing key still gives a
             * list that can be looped over.
             */
            @SerializedName("record")
            public List<Recommend> recommendList = new ArrayList<>();
        }
        /**
         * Holds only skuId and skuPicture, both Strings; any other keys in a record are ignored.
         */
        public static class Recommend {
            /**
             * skuId : 1450306815908696064
             */

            @SerializedName("skuId")
            public String skuId;
            @SerializedName("skuPicture")
            public String skuPicture;
        }

}
