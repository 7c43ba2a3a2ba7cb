/*
 * Gson binds the order-creation response: "data" becomes DataBean, holding the order id, receiver
 * contact, a list of name/value ConfirmList rows and a list of note images. Both lists start
 * empty, so missing keys give empty lists rather than null.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class OrderMakeModel extends BaseModel implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("orderId")
        public String orderId;
        @SerializedName("receiveAddress")
        public String receiveAddress;
        @SerializedName("receiver")
        public String receiver;
        @SerializedName("receiverPhone")
        public String receiverPhone;
        @SerializedName("confirmList")
        public List<ConfirmList> mConfirmListList = new ArrayList<>();
        @SerializedName("noteImageList")
        public List<NoteImageList> mNoteImageLists = new ArrayList<>();

    }

    /**
     * Each row pairs a label with its value, as in the sample where a pickup-number label sits
     * next to a numeric string.
     */
    public static class ConfirmList implements Serializable {

        /**
         * name : 取货编号：
         * value : 12131601
         */
        public String foot;
        @SerializedName("name")
        public String name;
        @SerializedName("value")
        public String value;

        public String getFoot() {
            return foot;
        }

        public void setFoot(String foot) {
            this.foot = foot;
        }
    }

    /**
     * An image entry with its url and a code string; nothing here loads or checks either value.
     */
    public static class NoteImageList implements Serializable {

        @SerializedName("url")
        public String url;
        @SerializedName("code")
        public String code;

    }
}
