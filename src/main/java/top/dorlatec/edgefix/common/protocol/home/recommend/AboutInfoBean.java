/*
 * Exposes one public list of ImageBean and has no accessors.
 */
package top.dorlatec.edgefix.common.protocol.home.recommend;

import java.util.List;

public class AboutInfoBean {
    /**
     * 注意，接口返回的参数不是VodMediaBean，而是ImageBean集合的形式
     */
    public List<ImageBean> aboutInfoImages;
}
