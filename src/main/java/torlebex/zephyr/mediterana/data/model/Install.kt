/*
 * Maps a JSON object holding an integer latest and a string level.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Install(
    @Expose
    @SerializedName("latest")
    val latest: Int,
    @Expose
    @SerializedName("level")
    val level: String
)
