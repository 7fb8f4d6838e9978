/*
 * Gson model of a news reply: the news list and its count, plus the status fields from
 * BaseResponse.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @Expose
    @SerializedName("count")
    val count: Int,

    @SerializedName("news")
    @Expose
    val news: List<News>
) : BaseResponse()
