/*
 * Robolectric tests for the settings screen reached from home. The main test checks the overload
 * time line, the hidden toolbar, the browser links of the impressum and datenschutz buttons, the
 * round trips to the duty list and address book, and closing back to home; the second checks that
 * an empty overload time keeps its line hidden.
 */
package torlebex.zephyr.mediterana

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Gives the URL of the ACTION_VIEW intent the button starts; the !! fails the test when the
     * intent has no data.
     */
    private fun MainActivity.browsedTo(button: Int): String {
        val intent = AppTestSupport.startedBy(findViewById(button))
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString!!
    }

    @Test
    fun settingsShowTheOverloadTimeAndEachButtonLeadsOn() {
        val activity = AppTestSupport.openSettings()
        val overload = activity.findViewById<TextView>(R.id.overloadTextView)
        AppTestSupport.waitUntil("overload time") { overload.isShown }
        assertEquals(activity.getString(R.string.settings_overload, "14:30"), overload.text.toString())
        AppTestSupport.settle()
        assertFalse(activity.findViewById<View>(R.id.toolbar).isShown)

        assertEquals(activity.getString(R.string.impressum_link), activity.browsedTo(R.id.impressumButton))
        assertEquals(activity.getString(R.string.datenschutz_link), activity.browsedTo(R.id.datenschutzButton))

        activity.click(R.id.modButton)
        activity.waitFor(R.id.mod_dest, "duty list")
        activity.onBackPressed()
        activity.waitFor(R.id.settings_dest, "settings")
        activity.click(R.id.addressBookButton)
        activity.waitFor(R.id.address_book_dest, "address book")
        activity.onBackPressed()
        activity.waitFor(R.id.settings_dest, "settings")

        activity.click(R.id.closeButton)
        activity.waitFor(R.id.home_dest, "home")
    }

    @Test
    fun anEmptyOverloadTimeIsHidden() {
        // Nothing appears to wait for here, so settle(1500) gives the overload request time to
        // finish before the line is checked.
        val activity = AppTestSupport.openSettings(AppTestSupport.sampleData().apply { addProperty("overload", "") })
        AppTestSupport.settle(1500)
        assertFalse(activity.findViewById<View>(R.id.overloadTextView).isShown)
    }
}
