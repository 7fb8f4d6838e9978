package torlebex.zephyr.mediterana

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.IntranetServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start: Robolectric is the host here, so this does the device's part. It starts the intranet
 * stand-in with the sample data, points the app at it, launches MainActivity, runs its main looper
 * for a while, and prints the visible texts and writes a picture of the screen at each step.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val server = IntranetServer(0, Paths.get("stubs/sample-data.json"), Paths.get("stubs/media"))
        System.setProperty("mediterana.baseUrl", "http://127.0.0.1:${server.port}/")
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf("splash" to 0L, "after-splash" to 3000L).forEachIndexed { step, (name, millis) ->
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            val screen = activity.window.decorView
            println("Screen ${step + 1} ($name): ${texts(screen)}")
            val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(picture))
            File("target/start-${step + 1}-$name.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString().ifBlank { view.hint?.toString() ?: "" }).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
