/*
 * Gson model holding one nullable time string, read from JSON key "time".
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Overload(
    @SerializedName("time")
    @Expose
    val time: String?
)
