/*
 * Holds a Gson-mapped response whose data object carries a list of address records plus keys named
 * for paging. Each JSON key is bound through @SerializedName, so renaming a Java field leaves the
 * wire format unchanged, but changing an annotation string breaks parsing. The nested types also
 * implement Serializable, as Java serialization requires for the objects it reaches through
 * fields.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class AddModel extends BaseModel implements Serializable {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @SerializedName("data")
    public DataBean data;

    /**
     * Record list and paging keys share one object, and an addressId sits here beside the
     * per-record one.
     */
    public static class DataBean implements Serializable{

        @SerializedName("lastId")
        public String lastId;
        @SerializedName("addressId")
        public String addressId;
        @SerializedName("hasMore")
        public boolean hasMore;
        @SerializedName("pageNo")
        public int pageNo;
        @SerializedName("pageSize")
        public int pageSize;
        @SerializedName("pageCount")
        public int pageCount;
        /**
         * Starts empty, so a response without a record key still gives an empty list; an explicit
         * JSON null replaces it with null.
         */
        @SerializedName("record")
        public List<AddList> mAddListList = new ArrayList<>();
    }

    /**
     * One address entry; the enum-named fields arrive as plain ints, and a missing key leaves them
     * 0.
     */
    public static class AddList implements Serializable {

        @SerializedName("contactName")
        public String contactName;
        @SerializedName("contactPhoneAreaCode")
        public String contactPhoneAreaCode;
        @SerializedName("contactPhone")
        public String contactPhone;
        @SerializedName("userId")
        public String userId;
        @SerializedName("addressId")
        public String addressId;
        @SerializedName("isUsedEnum")
        public int isUsedEnum;
        @SerializedName("district")
        public String district;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("defaultUsedEnum")
        public int defaultUsedEnum;
        @SerializedName("labelEnum")
        public int labelEnum;
        @SerializedName("postCode")
        public String postCode;
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("country")
        public String country;
        @SerializedName("address")
        public String address;
        @SerializedName("districtCode")
        public String districtCode;
    }
}
