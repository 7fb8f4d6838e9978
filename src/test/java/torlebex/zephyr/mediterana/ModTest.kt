/*
 * Tests the duty list, reached from settings through modButton. openDutyList starts the app logged
 * in, opens settings and taps that button; it takes data that a test may change first. The first
 * row must be the current duty, with dial and mail buttons. The rows after it must lack those
 * buttons, and an empty list must show the empty state.
 */
package torlebex.zephyr.mediterana

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlebex.zephyr.mediterana.AppTestSupport.rows
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class ModTest {

    private fun openDutyList(data: JsonObject = AppTestSupport.sampleData()): MainActivity {
        val activity = AppTestSupport.openSettings(data)
        activity.findViewById<View>(R.id.modButton).performClick()
        activity.waitFor(R.id.mod_dest, "duty list")
        return activity
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.usersRecycleView)

    @Test
    fun theCurrentDutyComesWithDialAndMailTheOthersWithout() {
        val activity = openDutyList()
        // The sample data's duty list has three people.
        AppTestSupport.waitUntil("duty list") { activity.list().adapter?.itemCount == 3 }
        val rows = rows(activity.list())
        val current = rows[0]
        assertEquals("Jonas Klein", current.findViewById<TextView>(R.id.nameTextView).text.toString())
        assertEquals("IT-Betrieb", current.findViewById<TextView>(R.id.departamentTextView).text.toString())
        assertEquals("Heute Frühschicht", current.findViewById<TextView>(R.id.nowTextView).text.toString())
        assertEquals(listOf("Anna Berger", "Mira Schulz"), rows.drop(1).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() })
        // findViewById returns null here, so the other rows leave the phone button out of the
        // layout entirely rather than hiding it.
        rows.drop(1).forEach { assertNull(it.findViewById(R.id.phoneImageButton)) }

        // The phone is the duty phone of the whole list.
        val dial = AppTestSupport.startedBy(current.findViewById(R.id.phoneImageButton))
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:0211 555 999"), dial.data)
        // The mail intent goes to the current person's own address. The mailto filter that start
        // registers lets it resolve.
        assertEquals(Uri.parse("mailto:jonas.klein@example.com"), AppTestSupport.startedBy(current.findViewById(R.id.mailImageButton)).data)
    }

    @Test
    fun anEmptyDutyListShowsTheEmptyState() {
        // Replaces mods.items with an empty array before start loads the data into the server.
        val data = AppTestSupport.sampleData().apply { getAsJsonObject("mods").add("items", JsonArray()) }
        val activity = openDutyList(data)
        // There is nothing to count in an empty list, so the test runs the looper for a fixed 1.5
        // seconds instead of waiting on a condition.
        AppTestSupport.settle(1500)
        assertFalse(activity.list().isShown)
        assertTrue(activity.findViewById<View>(R.id.emptyTextView).isShown)
    }
}
