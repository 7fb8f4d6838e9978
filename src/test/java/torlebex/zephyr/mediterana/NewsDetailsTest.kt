/*
 * Tests the news details screen for a plain item, for polls and for a video. feed extends the
 * sample data with news 4, a three-variant poll that allows two answers, and news 5, a video
 * served from the server's media path. It then logs in and waits for five rows. Position 0 is the
 * plain item and 1 a single-choice poll; positions 3 and 4 are the added poll and the video. open
 * taps a row and waits until the details have loaded. back returns to the feed and waits for the
 * five rows again, so each reopening shows what was stored.
 */
package torlebex.zephyr.mediterana

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlebex.zephyr.mediterana.AppTestSupport.logIn
import torlebex.zephyr.mediterana.AppTestSupport.rows
import torlebex.zephyr.mediterana.AppTestSupport.waitFor
import torlebex.zephyr.mediterana.ui.newsdetails.PollView

@RunWith(RobolectricTestRunner::class)
class NewsDetailsTest {

    private fun feed(): MainActivity {
        // The video URL needs the server's port, and a server exists only once serve has run,
        // which may not yet have happened in this JVM. start then reloads the server with the
        // extended data.
        AppTestSupport.serve(AppTestSupport.sampleData())
        val data = AppTestSupport.sampleData()
        // answers_count 2 caps how many boxes may be checked at once, as the multiple-choice test
        // shows.
        data.getAsJsonArray("news").add(JsonParser().parse("""{"id": 4, "title": "Ausflugsziele",
            "announcement": "Zwei Ziele wählen", "article": "<p>Wohin?</p>", "category": ["Personal"],
            "date_publish_str": "12.12.2026", "pic": null, "video": null,
            "poll": {"variants": [{"variant_id": 7, "value": "Berge"}, {"variant_id": 8, "value": "See"},
            {"variant_id": 9, "value": "Stadt"}], "answers_count": 2}}"""))
        data.getAsJsonArray("news").add(JsonParser().parse("""{"id": 5, "title": "Video vom Sommerfest",
            "announcement": "Film ab", "article": "", "category": ["Unternehmen"], "date_publish_str": "11.12.2026",
            "pic": null, "video": "${AppTestSupport.baseUrl()}media/sommerfest.mp4", "poll": null}"""))
        val activity = AppTestSupport.start(data).get()
        activity.logIn()
        activity.waitFor(R.id.home_dest, "home")
        AppTestSupport.waitUntil("news") { activity.list().adapter?.itemCount == 5 }
        return activity
    }

    private fun MainActivity.list() = findViewById<RecyclerView>(R.id.newsRecyclerView)

    private fun MainActivity.open(position: Int) {
        rows(list())[position].performClick()
        waitFor(R.id.news_details_dest, "details")
        // Details load after the navigation has happened, so the title starts out empty.
        AppTestSupport.waitUntil("details loaded") { findViewById<TextView>(R.id.titleTextView).text.isNotEmpty() }
        AppTestSupport.settle()
    }

    private fun MainActivity.back() {
        onBackPressed()
        waitFor(R.id.home_dest, "home")
        AppTestSupport.waitUntil("news") { list().adapter?.itemCount == 5 }
    }

    private fun MainActivity.button() = findViewById<Button>(R.id.markAsReadButton)

    private fun MainActivity.variants() = findViewById<PollView>(R.id.pollView).let { poll ->
        (0 until poll.childCount).map { poll.getChildAt(it) as CompoundButton }
    }

    /**
     * Compares the resource the button drawable was created from. A null drawable gives null,
     * which never equals the id.
     */
    private fun CompoundButton.showsVotedIcon() =
        buttonDrawable?.let { shadowOf(it).createdFromResId } == R.drawable.ic_voted_poll_variant

    @Test
    fun aNewsItemWithoutPollShowsItsArticleAndIsMarkedRead() {
        val activity = feed()
        activity.open(0)
        assertEquals("Neue Kantine eröffnet", activity.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("Unternehmen", activity.findViewById<TextView>(R.id.categoryTextView).text.toString())
        assertEquals("15.12.2026", activity.findViewById<TextView>(R.id.dateTextView).text.toString())
        val article = activity.findViewById<TextView>(R.id.articleTextView)
        assertTrue(article.text.toString().contains("Speiseplan"))
        // A TextView needs a movement method for the links in the article's HTML to react to taps.
        assertNotNull(article.movementMethod)
        assertFalse(activity.findViewById<View>(R.id.pollView).isShown)
        assertFalse(activity.findViewById<View>(R.id.exoplayer).isShown)
        assertEquals(activity.getString(R.string.mark_as_viewed), activity.button().text.toString())
        // A crimson button marks an item that is not yet read.
        assertEquals(ContextCompat.getColor(activity, R.color.color_crimson), activity.button().backgroundTintList!!.defaultColor)
        assertTrue(activity.findViewById<View>(R.id.viewedTextView).isShown)

        activity.button().performClick()
        // The button disappears once the item is marked as read, and the unread mark goes with it.
        AppTestSupport.waitUntil("marked read") { !activity.button().isShown }
        assertFalse(activity.findViewById<View>(R.id.viewedTextView).isShown)

        activity.back()
        // Back on the feed, the first row must no longer show the unread mark.
        AppTestSupport.waitUntil("row viewed") {
            rows(activity.list())[0].findViewById<View>(R.id.viewedTextView).visibility == View.GONE
        }
    }

    @Test
    fun singleAndMultipleChoicePollsAreVotedAndStayVoted() {
        val activity = feed()
        activity.open(1)
        assertEquals(activity.getString(R.string.mark_as_voted), activity.button().text.toString())
        assertTrue(activity.variants().all { it is RadioButton })
        // Voting stays disabled until a variant is chosen.
        assertFalse(activity.button().isEnabled)
        activity.variants()[1].performClick()
        AppTestSupport.settle()
        assertTrue(activity.button().isEnabled)
        activity.button().performClick()
        AppTestSupport.waitUntil("voted") { activity.variants()[1].showsVotedIcon() }
        // After the vote only the chosen variant shows the voted icon; the others have no button
        // drawable at all.
        assertNull(activity.variants()[0].buttonDrawable)
        activity.back()
        activity.open(1)
        assertTrue(activity.variants()[1].showsVotedIcon())
        // Reopening shows the stored vote, and the button is gone.
        assertFalse(activity.button().isShown)
        activity.back()

        activity.open(3)
        val boxes = activity.variants()
        assertTrue(boxes.all { it is CheckBox })
        boxes.forEach { it.performClick() }
        // Only two answers are allowed: checking the third unchecks the first.
        assertEquals(listOf(false, true, true), boxes.map { it.isChecked })
        AppTestSupport.settle()
        activity.button().performClick()
        AppTestSupport.waitUntil("voted") { activity.variants()[2].showsVotedIcon() }
        // The rebuilt buttons are unchecked, and so is what the poll reports.
        assertEquals(emptyList<Any>(), activity.findViewById<PollView>(R.id.pollView).getCheckedVariants())
        activity.back()
        activity.open(3)
        // The second and third variants show the voted icon, since checking the third unchecked
        // the first.
        assertEquals(listOf(false, true, true), activity.variants().map { it.showsVotedIcon() })
    }

    @Test
    fun aVideoShowsThePlayerWhoseFullscreenButtonTogglesTheScreen() {
        val activity = feed()
        activity.open(4)
        assertTrue(activity.findViewById<View>(R.id.exoplayer).isShown)
        val fullscreen = activity.findViewById<ImageView>(R.id.exo_fullscreen)

        // The first tap turns to landscape, hides the toolbar and title, and swaps the icon for
        // the exit icon. The second tap must restore portrait, the toolbar, the title and the
        // default colour #1E6976.
        fullscreen.performClick()
        AppTestSupport.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertFalse(activity.findViewById<View>(R.id.toolbar).isShown)
        assertFalse(activity.findViewById<View>(R.id.titleTextView).isShown)
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(fullscreen.drawable).createdFromResId)

        fullscreen.performClick()
        AppTestSupport.settle()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertTrue(activity.findViewById<View>(R.id.toolbar).isShown)
        assertTrue(activity.findViewById<View>(R.id.titleTextView).isShown)
        assertEquals(Color.parseColor("#1E6976"), (activity.findViewById<View>(R.id.newsDetailsContainer).background as android.graphics.drawable.ColorDrawable).color)
    }
}
