/*
 * Parsed whole as a BaseModel. Its data reuses the fields of the share package's ShareBean and
 * adds setters, so a caller can replace the URL, title, description or picture after parsing. The
 * setters write the inherited fields directly and do no checking.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Share material of the user (invitation code, poster, texts).
 */
public class ShareModel extends BaseModel implements Serializable {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends top.dorlatec.edgefix.common.protocol.share.ShareBean {

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public void setSharePicUrl(String sharePicUrl) {
            this.sharePicUrl = sharePicUrl;
        }
    }
}
