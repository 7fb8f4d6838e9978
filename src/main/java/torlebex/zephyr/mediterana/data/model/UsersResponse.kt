/*
 * Gson reply carrying a list of users, decoded by a hand-written JsonDeserializer. It copies
 * status and error_msg into the BaseResponse fields, then fills users from the "items" array only
 * when status is true.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type
import java.util.ArrayList

data class UsersResponse(
    @SerializedName("items")
    var users: List<User>
) : BaseResponse() {

    class UsersResponseDeserializer : JsonDeserializer<UsersResponse> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): UsersResponse {
            val usersResponse = UsersResponse(ArrayList())
            val jsonObject = json as JsonObject

            jsonObject.get("status").also {
                usersResponse.status = it.asBoolean
            }

            // error_msg is read only when a "status" key exists, and a missing error_msg gives
            // null.
            usersResponse.errorMessage = (if (jsonObject.has("status")) jsonObject else null)?.run {
                get("error_msg")?.asString
            }

            val users = ArrayList<User>()
            if (usersResponse.status == true) {
                // A primitive "items" value, such as a string, is skipped and leaves the list
                // empty.
                if (!jsonObject.get(ITEMS_JSON_FIELD).isJsonPrimitive) {
                    jsonObject.get(ITEMS_JSON_FIELD).asJsonArray.forEach {
                        users.add(
                            GsonBuilder().create().fromJson(
                                it,
                                User::class.java
                            )
                        )
                    }
                }
            }

            usersResponse.users = users
            return usersResponse
        }
    }
}

private const val ITEMS_JSON_FIELD = "items"
