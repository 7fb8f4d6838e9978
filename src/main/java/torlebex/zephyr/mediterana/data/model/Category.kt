/*
 * Holds one category parsed from JSON: its label, a color string, a count and a viewed count.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Category(
    @Expose
    @SerializedName("label")
    val label: String,
    @Expose
    @SerializedName("color")
    val color: String,
    @Expose
    @SerializedName("count")
    val count: Int,
    @SerializedName("count_viewed")
    val countViewed:Int
)
