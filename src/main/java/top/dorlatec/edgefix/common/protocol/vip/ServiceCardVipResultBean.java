/*
 * Gson target for the service cards on sale, a ServiceCardVipTypeBean list under record that
 * starts empty when the key is absent.
 */
package top.dorlatec.edgefix.common.protocol.vip;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Service cards on sale.
 */
public class ServiceCardVipResultBean implements Serializable {

    @SerializedName("record")
    public List<ServiceCardVipTypeBean> record = new ArrayList<>();
}
