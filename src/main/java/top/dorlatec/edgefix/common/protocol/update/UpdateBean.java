/*
 * Holds client update details read by Gson, which binds each public field to the JSON key named in
 * its SerializedName annotation.
 */
package top.dorlatec.edgefix.common.protocol.update;

import com.google.gson.annotations.SerializedName;

public class UpdateBean {
    @SerializedName("novatioNecessariaEnum")
    public int novatioNecessariaEnum;

    @SerializedName("clientDownloadUrl")
    public String clientDownloadUrl;


    @SerializedName("clientVersion")
    public String clientVersion;


    @SerializedName("versionDesc")
    public String versionDesc;
}
