/*
 * Gson binds the JSON object under "data" to the field time, which is of type Time. A response of
 * {"data":{"time":1532670563442}} is therefore read as time.time.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class ResumeFixModel extends BaseModel {

        /**
         * data : {"time":1532670563442}
         */

        @SerializedName("data")
        public Time time;

        public static class Time {
            /**
             * time : 1532670563442
             */

            @SerializedName("time")
            public long time;
        }
}
