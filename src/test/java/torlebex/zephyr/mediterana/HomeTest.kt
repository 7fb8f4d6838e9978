/*
 * Tests the news feed after a login against the sample data, which holds three news items.
 * openFeed starts the app, logs in and waits until the list's adapter reports three items. The
 * other helpers read a category slot's name and unread count, the titles of the rows after a
 * layout pass, and the toolbar's colour. Tests cover category filtering and the toolbar colour,
 * row contents, a refresh after an item was read elsewhere, navigation to details and settings,
 * and the release of LiveData observers. A last test checks ToolbarAnimationHelper's unanimated
 * show after an animated hide.
 */
package torlebex.zephyr.mediterana

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torlebex.zephyr.mediterana.AppTestSupport.currentFragment
import torlebex.zephyr.mediterana.AppTestSupport.destination
import torlebex.zephyr.mediterana.AppTestSupport.logIn
import torlebex.zephyr.mediterana.AppTestSupport.rows
import torlebex.zephyr.mediterana.AppTestSupport.tapSettingsIcon
import torlebex.zephyr.mediterana.AppTestSupport.waitFor
import torlebex.zephyr.mediterana.ui.home.HomeFragment
import torlebex.zephyr.mediterana.ui.home.HomeViewModel
import torlebex.zephyr.mediterana.ui.newsdetails.NewsDetailsFragmentArgs
import torlebex.zephyr.mediterana.utils.ToolbarAnimationHelper

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun openFeed(): MainActivity {
        val activity = AppTestSupport.start().get()
        activity.logIn()
        activity.waitFor(R.id.home_dest, "home")
        // Three is the number of news items in the sample data; the count of 3 under "Alle" below
        // relies on it.
        AppTestSupport.waitUntil("news") { activity.list().adapter?.itemCount == 3 }
        return activity
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.newsRecyclerView)

    /**
     * Returns the name and unread count of the category layout with the given id as a Pair, so
     * assertions can compare it with "name" to "count".
     */
    private fun MainActivity.slot(layout: Int): Pair<String, String> = findViewById<View>(layout).let {
        it.findViewById<TextView>(R.id.categoryNameTextView).text.toString() to
            it.findViewById<TextView>(R.id.categoryCountTextView).text.toString()
    }

    private fun MainActivity.titles() = rows(list()).map { it.findViewById<TextView>(R.id.titleTextView).text.toString() }

    /**
     * The cast fails unless the toolbar's background is a ColorDrawable, so the feed must colour
     * the toolbar with a plain colour.
     */
    private fun MainActivity.toolbarColor() = (findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color

    @Test
    fun categoriesShowUnreadCountsAndFilterTheFeedAndColourTheToolbar() {
        val activity = openFeed()
        // Lets the counts bind after the items arrived. "Alle" shows 3, the sum of the three
        // categories at 1 each, which matches each item being counted under one category only.
        AppTestSupport.settle()
        assertEquals("Alle" to "3", activity.slot(R.id.layoutCategory1))
        assertEquals("Unternehmen" to "1", activity.slot(R.id.layoutCategory2))
        assertEquals("Personal" to "1", activity.slot(R.id.layoutCategory3))
        assertEquals("Technik" to "1", activity.slot(R.id.layoutCategory4))

        // Captured before filtering, so the same row view can still be tapped after the adapter
        // has dropped it.
        val removedRow = rows(activity.list())[0]
        // The third category button leaves only one item. The toolbar takes #8E3B6E, the same
        // colour the details arguments carry for news 2 in the test below.
        activity.findViewById<View>(R.id.radioButton3).performClick()
        AppTestSupport.settle()
        assertEquals(listOf("Weihnachtsfeier"), activity.titles())
        assertEquals(Color.parseColor("#8E3B6E"), activity.toolbarColor())
        // A tap that reaches a row the filter has just removed opens nothing.
        removedRow.performClick()
        AppTestSupport.settle()
        assertEquals(R.id.home_dest, activity.destination())

        // "Serverwartung" is filed under its first category, Technik, alone.
        activity.findViewById<View>(R.id.radioButton2).performClick()
        AppTestSupport.settle()
        assertEquals(listOf("Neue Kantine eröffnet"), activity.titles())

        // Showing all categories brings back all three rows and the toolbar's default colour
        // #1E6976.
        activity.findViewById<View>(R.id.allCategories).performClick()
        AppTestSupport.settle()
        assertEquals(3, activity.titles().size)
        assertEquals(Color.parseColor("#1E6976"), activity.toolbarColor())
    }

    @Test
    fun rowsShowEachNewsItemAndARefreshBringsWhatWasReadElsewhere() {
        val activity = openFeed()
        val rows = rows(activity.list())
        val first = rows[0]
        assertEquals("Ab Montag gibt es warmes Essen im Erdgeschoss.", first.findViewById<TextView>(R.id.announcementTextView).text.toString())
        assertEquals("15.12.2026", first.findViewById<TextView>(R.id.dateTextView).text.toString())
        assertEquals("Unternehmen", first.findViewById<TextView>(R.id.categoryTextView).text.toString())
        // The first row has a picture, so its image is fully opaque.
        assertEquals(1f, first.findViewById<View>(R.id.newsImageView).alpha)
        // Without a picture the category colour shows through.
        assertEquals(0.422f, rows[1].findViewById<View>(R.id.newsImageView).alpha)
        // A visible viewedTextView marks the row as still unread.
        assertTrue(first.findViewById<View>(R.id.viewedTextView).visibility == View.VISIBLE)

        // Marks item 1 as read through the API with the token the app stored, so the app learns of
        // it only when onRefresh is called on the fragment directly.
        AppTestSupport.post("article_viewed", "token=${AppTestSupport.storedToken()}&id=1")
        (activity.currentFragment() as HomeFragment).onRefresh()
        // The Unternehmen count falls from 1 to 0 and "Alle" from 3 to 2, since item 1 is the
        // Unternehmen item.
        AppTestSupport.waitUntil("refreshed counts") { activity.slot(R.id.layoutCategory2).second == "0" }
        assertEquals("2", activity.slot(R.id.layoutCategory1).second)
        AppTestSupport.settle()
        // rows is called again because the refresh rebinds the rows; the first row now hides its
        // unread mark.
        assertEquals(View.GONE, rows(activity.list())[0].findViewById<View>(R.id.viewedTextView).visibility)
    }

    @Test
    fun aRowOpensItsDetailsAndTheToolbarIconOpensSettings() {
        val activity = openFeed()
        // The second row is news 2. Its details button must pass newsId 2 and its category colour
        // as navigation arguments.
        rows(activity.list())[1].findViewById<View>(R.id.detailsButton).performClick()
        activity.waitFor(R.id.news_details_dest, "details")
        val args = NewsDetailsFragmentArgs.fromBundle(activity.currentFragment().requireArguments())
        assertEquals(2L, args.newsId)
        assertEquals(Color.parseColor("#8E3B6E"), args.categoryColor)

        activity.onBackPressed()
        activity.waitFor(R.id.home_dest, "home")
        activity.tapSettingsIcon()
        activity.waitFor(R.id.settings_dest, "settings")
        // The feed's settings icon must not remain in the action menu once settings is shown.
        assertEquals(0, activity.findViewById<ActionMenuView>(R.id.actionMenuView).menu.size())
    }

    @Test
    fun aRefreshAndLeavingTheFeedReleaseWhatTheFeedObserved() {
        val activity = openFeed()
        // Takes the activity-scoped HomeViewModel, the instance the feed is expected to share.
        val model = ViewModelProvider(activity).get(HomeViewModel::class.java)
        // Reads the private categoriesData and newsData fields by reflection, so renaming either
        // field breaks this test.
        fun loads() = listOf("categoriesData", "newsData").map { name ->
            HomeViewModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(model) as LiveData<*>
        }
        val first = loads()
        (activity.currentFragment() as HomeFragment).onRefresh()
        // A refresh must replace both LiveData objects; the wait ends once neither current one is
        // among those read before.
        AppTestSupport.waitUntil("news reloaded") { loads().none { it in first } }
        assertTrue(first.none { it.hasObservers() })
        // onCleared is called directly to stand for the feed being left; the current LiveData must
        // then have no observers either.
        model.onCleared()
        assertTrue(loads().none { it.hasObservers() })
    }

    @Test
    fun aToolbarShownWithoutAnimationAfterAnAnimatedHideSitsInPlace() {
        val activity = openFeed()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        val container = activity.findViewById<FrameLayout>(R.id.fragmentContainerFrameLayout)
        // A separate helper works on the same toolbar and container views as the activity.
        val helper = ToolbarAnimationHelper(activity, toolbar, container)
        helper.showToolbar(false)
        // Lets the hide animation finish before the unanimated show, which must put both
        // translations back to 0.
        AppTestSupport.settle()
        helper.showToolbar(true, animate = false)
        assertTrue(toolbar.isShown)
        assertEquals(0f, toolbar.translationY)
        assertEquals(0f, container.translationY)
    }
}
