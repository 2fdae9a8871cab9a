/*
 * Serializable Gson response holding device and user uuids plus two JWT strings, each bound to its
 * JSON key.
 */
package io.zenvelin.presentation.qrcode.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmoochResponse implements Serializable {
	@SerializedName("device_uuid")
	public String deviceUuid;

	@SerializedName("jwt")
	public String jwt;

	@SerializedName("smooch_jwt")
	public String smoochJwt;

	@SerializedName("user_uuid")
	public String userUuid;
}
