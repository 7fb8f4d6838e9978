/*
 * Maps a response whose items array becomes a nullable list of Mod entries, plus a phone string.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.SerializedName

data class MODResponse(
    @SerializedName(ITEMS_JSON_FIELD)
    var users: List<Mod>?,
    @SerializedName(PHONE_JSON_FIELD)
    var phone: String
) : BaseResponse() {
}

private const val ITEMS_JSON_FIELD = "items"
private const val PHONE_JSON_FIELD = "phone"
