/*
 * Gson reply wrapping an optional Overload, read from the "overload" key, which may be null.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OverloadResponse(
    @SerializedName("overload")
    @Expose
    val overload: Overload?
) : BaseResponse()
