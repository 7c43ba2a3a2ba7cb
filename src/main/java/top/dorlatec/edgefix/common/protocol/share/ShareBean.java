/*
 * Data for sharing a page, mini program or poster, holding URLs, texts, invitation details and an
 * in-memory Bitmap. Fields with @SerializedName map to those JSON keys in Gson, and the rest map
 * by their field names. sharePicBit is transient, so Gson and Java serialization both skip it, and
 * it is null after a round trip.
 */
package top.dorlatec.edgefix.common.protocol.share;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareBean implements Serializable {
    @SerializedName("shareUrl")
    public String shareUrl;

    @SerializedName("shareTitle")
    public String shareTitle;

    @SerializedName("shareDesc")
    public String shareDesc;

    @SerializedName("sharePicUrl")
    public String sharePicUrl;

    @SerializedName("path")
    public String path;

    @SerializedName("sharePicBit")
    public transient Bitmap sharePicBit;

    public String invitationQrCodeUrl;       //分享中需要展示的二维码url
    public String invitationCodeDescription; //邀请码下文案引导
    public String shareDescription;          //分享文案引导

    public String acceptInviteReward;        //代入人获取的美豆

    public String invitationCode;  //邀请码

    public String webpageUrl; //小程序跳转到APP的URL
    /**
     * Reads 0 when unset, which the note maps to the release version.
     */
    public int miniProgramTypeValue; //分享小程序类型: 0=正式版，1=开发版体验版
    public String posterTtile;  //海报title
    public String userName;     //用户昵称

    public String postDescription;  //分享海报文案引导

    public String userExclusiveDesignId;  //用户定制专属设计形象Id

    public String userBizVodMediaId;  //视频编号: mediaId

    public String sharePosterUrl;  //海报预览图

    /**
     * Returns null on any instance rebuilt by Gson or by deserialization, because the field is
     * transient.
     */
    public Bitmap getSharePicBit() {
        return sharePicBit;
    }

    public void setSharePicBit(Bitmap sharePicBit) {
        this.sharePicBit = sharePicBit;
    }
}
