/*
 * Serves as the base for JSON response types, so each subclass inherits a nullable status flag and
 * error message that Gson fills in.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @Expose
    @SerializedName(STATUS_JSON_FIELD)
    var status: Boolean? = null
    /**
     * Stays null when the JSON has no error_msg key.
     */
    @SerializedName(ERROR_MSG_JSON_FIELD)
    var errorMessage: String? = null

    protected companion object {
        const val STATUS_JSON_FIELD = "status"
        const val ERROR_MSG_JSON_FIELD = "error_msg"
    }
}
