/*
 * Public-field holder pairing the status fields result, msg, errorCode, errorMessage and
 * extraValue with a SKU colour, picture and productSkuList.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import java.util.List;

public class CommoditySkuResultBean {
    public int result;
    public String msg;
    public int errorCode;
    public String errorMessage;
    public String extraValue;

    public String skuColor;
    public String productSkuPicture;
    public List<ProductSkuBean> productSkuList;

}
