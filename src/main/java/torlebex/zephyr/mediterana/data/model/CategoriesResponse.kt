/*
 * Wraps the category list of a response, alongside the inherited status and error fields.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @Expose
    @SerializedName("categories")
    val categories: List<Category>
) : BaseResponse()
