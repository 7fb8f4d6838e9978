/*
 * Holds a response token together with the status and error fields it inherits.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @Expose
    @SerializedName("token")
    val token: String
) : BaseResponse()
