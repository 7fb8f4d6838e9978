/*
 * Gson model of a poll: its answer variants and the total count of answers given.
 */
package torlebex.zephyr.mediterana.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Poll(
    @SerializedName("variants")
    val variants: ArrayList<Variant>,

    @SerializedName("answers_count")
    val answersCount: Int
)
