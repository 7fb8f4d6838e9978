/*
 * Robolectric tests for the address book screen, reached from settings through its button. Each
 * test starts with openAddressBook, which waits until the list shows three users. Helpers read
 * names from the RecyclerView rows, type into the toolbar's search view and click division radio
 * buttons. Each action is followed by a short settle so filtering finishes before the next
 * assertion.
 */
package torlebex.zephyr.mediterana

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlebex.zephyr.mediterana.AppTestSupport.rows
import torlebex.zephyr.mediterana.AppTestSupport.waitFor

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    private fun openAddressBook(): MainActivity {
        val activity = AppTestSupport.openSettings()
        activity.findViewById<View>(R.id.addressBookButton).performClick()
        activity.waitFor(R.id.address_book_dest, "address book")
        AppTestSupport.waitUntil("users") { activity.names().size == 3 }
        return activity
    }

    /**
     * An unset adapter counts as no rows, so waitUntil can poll before the list is ready without
     * throwing.
     */
    private fun MainActivity.names() = findViewById<RecyclerView>(R.id.usersRecycleView).let { list ->
        if (list.adapter == null) emptyList() else rows(list).map { it.findViewById<TextView>(R.id.nameTextView).text.toString() }
    }

    /**
     * On a miss it fails with the wanted name and the names shown, which makes a wrong filter
     * result easy to read.
     */
    private fun MainActivity.row(name: String) =
        rows(findViewById(R.id.usersRecycleView)).firstOrNull { it.findViewById<TextView>(R.id.nameTextView).text.toString() == name } ?: error("$name not in ${names()}")

    /**
     * The query is set without submitting, so the list must filter on the text change alone.
     */
    private fun MainActivity.search(query: String) {
        val item = findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
        AppTestSupport.settle(200)
    }

    private fun MainActivity.division(id: Int) {
        findViewById<View>(id).performClick()
        AppTestSupport.settle(200)
    }

    @Test
    fun divisionsAndSearchFilterTheUsers() {
        val activity = openAddressBook()
        assertEquals(listOf("Technik", "Verwaltung", "Vertrieb"),
            listOf(R.id.radioButton2, R.id.radioButton3, R.id.radioButton4).map { activity.findViewById<TextView>(it).text.toString() })

        activity.division(R.id.radioButton2)
        assertEquals(listOf("Jonas Klein"), activity.names())
        activity.division(R.id.allDivisions)
        assertEquals(3, activity.names().size)

        // An upper-case query still finds the user, so the search ignores case.
        activity.search("ANNA")
        assertEquals(listOf("Anna Berger"), activity.names())
        // No shown name contains this query, yet one user is found, so the search also matches
        // fields other than the name.
        activity.search("0160")
        assertEquals(listOf("Mira Schulz"), activity.names())
        activity.search("example.com")
        // A division clicked while a query is set keeps the query, and both filters apply
        // together.
        activity.division(R.id.radioButton4)
        assertEquals(listOf("Mira Schulz"), activity.names())
        // radioButton4 is still selected. The user this query names was the only match for
        // radioButton2, so nothing is left.
        activity.search("jonas")
        assertEquals(emptyList<String>(), activity.names())
    }

    @Test
    fun rowsShowTheirContactsAndDialOrMail() {
        val activity = openAddressBook()
        val anna = activity.row("Anna Berger")
        assertEquals("Personal", anna.findViewById<TextView>(R.id.departmentTextView).text.toString())
        assertEquals(activity.getString(R.string.tel_phone, "0211 555 1"), anna.findViewById<TextView>(R.id.phoneButton).text.toString())
        assertEquals(activity.getString(R.string.cell_phone, "0171 555 01"), anna.findViewById<TextView>(R.id.cellphoneButton).text.toString())
        // A missing number hides its button instead of showing it empty.
        assertEquals(View.GONE, activity.row("Jonas Klein").findViewById<View>(R.id.cellphoneButton).visibility)
        val mira = activity.row("Mira Schulz")
        assertEquals(View.GONE, mira.findViewById<View>(R.id.phoneButton).visibility)
        // A user without a picture shows the placeholder drawable.
        assertEquals(R.drawable.ic_user_placeholder, shadowOf(mira.findViewById<ImageView>(R.id.iconImageView).drawable).createdFromResId)

        // Clicking the phone button starts a dial intent, not a call, with the number as shown
        // placed in a tel: URI.
        val dial = AppTestSupport.startedBy(anna.findViewById(R.id.phoneButton))
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:0211 555 1"), dial.data)
        assertEquals(Uri.parse("mailto:anna.berger@example.com"), AppTestSupport.startedBy(anna.findViewById(R.id.mailButton)).data)
    }
}
