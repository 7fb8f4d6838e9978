/*
 * Gson model of one poll answer option: its id and its text value.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.SerializedName

data class Variant(
    @SerializedName("variant_id")
    val id: Long,

    @SerializedName("value")
    val value: String
)
