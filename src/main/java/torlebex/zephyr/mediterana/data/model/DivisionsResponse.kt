/*
 * Wraps the division list of a response, alongside the inherited status and error fields.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DivisionsResponse(
    @Expose
    @SerializedName("divisions")
    val divisions: List<Division>
) : BaseResponse()
