/*
 * Gson request body carrying an id, an access token and a device uuid. The four-argument
 * constructor also sets organization_key, which otherwise stays null. Neither constructor assigns
 * apikey, so its field initializer is what gets serialized.
 */
package io.zenvelin.presentation.qrcode.details;

import com.google.gson.annotations.SerializedName;

public class SmoochRequest {
    @SerializedName("smooch_id")
    private String smoochId;

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("device_uuid")
    private String deviceUuid;

    @SerializedName("apikey")
    private String apikey = "YOUR_API_KEY";

    @SerializedName("organization_key")
    private String organizationKey;

    public SmoochRequest(String smoochId, String accessToken, String deviceUuid) {
        this.smoochId = smoochId;
        this.accessToken = accessToken;
        this.deviceUuid = deviceUuid;
    }

    public SmoochRequest(String smoochId, String accessToken, String deviceUuid, String organizationKey) {
        this.smoochId = smoochId;
        this.accessToken = accessToken;
        this.deviceUuid = deviceUuid;
        this.organizationKey = organizationKey;
    }
}
