/*
 * Holds one division parsed from JSON: a numeric id, a name and a sort value.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Division(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: Int
)
