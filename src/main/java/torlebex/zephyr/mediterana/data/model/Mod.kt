/*
 * Maps one items entry; every field is nullable, so any key missing from the JSON stays null.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.SerializedName

data class Mod(
    @SerializedName("c_id")
    val remoteId: Long?,
    @SerializedName("day")
    val day: String?,
    @SerializedName("shift")
    val shift: String?,
    @SerializedName("current")
    val isCurrent: Boolean?,
    @SerializedName("user")
    var user: User?
) {

}
