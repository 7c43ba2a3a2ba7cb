/*
 * Holds one image URL with its width and height. Both sizes start at 0 when unset, so a caller
 * that computes an aspect ratio such as width/height must guard against dividing by 0.
 */
package top.dorlatec.edgefix.common.protocol.register;

public class GuideEndListBean {
    private int imageWidth;
    private String imageUrl;
    private int imageHeight;

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
