/*
 * Gson binds a SKU list response: "data" becomes DataBean, whose list holds one ProductSkuBeans
 * entry per SKU, each with its id, property name, stock count and a send flag. All classes
 * implement Serializable.
 */
package top.dorlatec.edgefix.common.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class SKUModel extends BaseModel implements Serializable {

    /**
     * data : {"productSkuBeans":[{"send":0,"skuId":"1024239101400535040","skuPropertyName":"37","skuStoreCount":100},{"send":0,"skuId":"1024239101475647488","skuPropertyName":"39","skuStoreCount":100},{"send":0,"skuId":"1024239101617639424","skuPropertyName":"42.5","skuStoreCount":100}]}
     */

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * productSkuBeans : [{"send":0,"skuId":"1024239101400535040","skuPropertyName":"37","skuStoreCount":100},{"send":0,"skuId":"1024239101475647488","skuPropertyName":"39","skuStoreCount":100},{"send":0,"skuId":"1024239101617639424","skuPropertyName":"42.5","skuStoreCount":100}]
         */

        @SerializedName("productSkuBeans")
        public List<ProductSkuBeans> mProductSkuBeansList = new ArrayList<>();
    }

    public static class ProductSkuBeans implements Serializable {
        /**
         * send : 0
         * skuId : 1024239101400535040
         * skuPropertyName : 37
         * skuStoreCount : 100
         */

        @SerializedName("send")
        public int send;
        @SerializedName("skuId")
        public String skuId;
        /**
         * Kept as a String because values such as "42.5" in the sample are not whole numbers.
         */
        @SerializedName("skuPropertyName")
        public String skuPropertyName;
        /**
         * An int that reads as 0 when the key is missing, which is the same value as a real empty
         * stock.
         */
        @SerializedName("skuStoreCount")
        public int skuStoreCount;

    }
}
