/*
 * Parses a news item whose poll needs extra handling. Gson skips the transient poll field during
 * its normal field-by-field parse. NewsDeserializer therefore parses every other field first, then
 * reads the poll key by hand into that field.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type

data class News(
    @SerializedName("id")
    val remoteId: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("article")
    val article: String?,
    @SerializedName("category")
    val category: List<String>?,
    @SerializedName("date_publish_str")
    val date: String?,
    @SerializedName("pic")
    val image: String?,
    @SerializedName("video")
    val video: String?,
    @SerializedName("date_viewed")
    val viewed: String?,
    @Transient
    var poll: Poll?,
    @SerializedName("poll_status")
    val pollStatus: List<Long>?
) {

    class NewsDeserializer : JsonDeserializer<News> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): News {
            // A fresh Gson without this deserializer registered, so the fromJson call below fills
            // News by reflection instead of calling back into deserialize.
            val gson = GsonBuilder().create()
            val news = gson.fromJson(json, News::class.java)

            val pollJsonObject = (json as JsonObject).get("poll")

            // A missing or non-object poll key leaves poll unset.
            if (pollJsonObject != null && pollJsonObject.isJsonObject) {
                news.poll = gson.fromJson(pollJsonObject, Poll::class.java)
            }


            return news
        }
    }
}
