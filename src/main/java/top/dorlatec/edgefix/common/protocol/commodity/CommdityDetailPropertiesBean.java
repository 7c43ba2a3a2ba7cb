/*
 * Gson target for one property name and value of a product, both kept as plain strings.
 */
package top.dorlatec.edgefix.common.protocol.commodity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One property line of a product.
 */
public class CommdityDetailPropertiesBean implements Serializable {

    @SerializedName("property")
    public String property;
    @SerializedName("propertyValue")
    public String propertyValue;
}
