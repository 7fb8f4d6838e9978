/*
 * Gson model of one user record. Every field is nullable, so a key missing from the JSON leaves
 * that field null, and only phone and division can be changed after construction.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.SerializedName

/**
 * UsersResponseDeserializer builds one of these with a plain Gson for each element of "items".
 */
data class User(
    @SerializedName("id")
    val remoteId: Long?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("avatar")
    val avatar: String?,

    @SerializedName("date_add")
    val dateAdd: String?,

    @SerializedName("date_last_action")
    val dateLastAction: String?,

    @SerializedName("department")
    val department: String?,

    @SerializedName("cellphone")
    val cellphone: String?,

    @SerializedName("phone")
    var phone: String?,

    @SerializedName("division")
    var division: Long?
)
