package torlebex.zephyr.mediterana

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.ActionMenuView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.IntranetServer
import torlebex.zephyr.mediterana.data.MediteranaRepository
import torlebex.zephyr.mediterana.data.network.MediteranaNetworkService
import torlebex.zephyr.mediterana.data.storage.StorageImpl
import torlebex.zephyr.mediterana.utils.ViewModelFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Runs the app as the device would, against the intranet stand-in on this machine: one server
 * for the JVM, whose data each test makes afresh, and the app's singletons reset for each test.
 */
object AppTestSupport {

    /** The sample data's user and password. */
    const val USER = "anna.berger@example.com"
    const val PASSWORD = "sommer2026"
    private const val PREFERENCES = "torlebex.zephyr.mediterana.MEDITERANA_PREFERENCE_STORAGE"

    private var server: IntranetServer? = null

    /** The sample data, for a test to change before [start]. */
    fun sampleData(): JsonObject =
        JsonParser().parse(File("stubs/sample-data.json").readText()).asJsonObject

    /**
     * Loads the data into the stand-in, forgets the app's state as a new process would, and
     * starts MainActivity; with [loggedInAs], a user's email, as one whose earlier login stored a
     * valid token.
     */
    fun start(data: JsonObject = sampleData(), loggedInAs: String? = null, intent: Intent? = null): ActivityController<MainActivity> {
        serve(data)
        val token = loggedInAs?.let { email ->
            val user = data.getAsJsonArray("users").map { it.asJsonObject }.first { it["email"].asString == email }
            tokenFor(email, user["password"].asString)
        }
        listOf(StorageImpl::class.java to "INSTANCE", MediteranaNetworkService::class.java to "INSTANCE",
            MediteranaRepository::class.java to "instance", ViewModelFactory::class.java to "INSTANCE",
            Picasso::class.java to "singleton").forEach { (type, name) ->
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        token?.let {
            context().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString("PREF_KEY_ACCESS_TOKEN", it).commit()
        }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The device has a mail app.
        val mailApp = ComponentName("mail", "mail.Compose")
        shadowOf(context().packageManager).apply {
            addActivityIfNotPresent(mailApp)
            addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("mailto")
            })
        }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also {
            // A device applies the manifest's screen orientation; Robolectric leaves it unset.
            it.get().requestedOrientation = it.get().packageManager.getActivityInfo(it.get().componentName, 0).screenOrientation
        }
    }

    private fun dataFile(data: JsonObject): Path =
        Files.write(Files.createTempFile("intranet", ".json"), data.toString().toByteArray())

    fun serve(data: JsonObject): IntranetServer {
        val file = dataFile(data)
        val running = server ?: IntranetServer(0, file, Paths.get("stubs/media")).also {
            server = it
            System.setProperty("mediterana.baseUrl", "http://127.0.0.1:${it.port}/")
        }
        running.load(file)
        return running
    }

    fun server(): IntranetServer = server!!

    /** The stand-in's address, as this sandbox's app knows it. */
    fun baseUrl() = "http://127.0.0.1:${server!!.port}/"

    /** Runs [block] while a server of the test's own answers every call on the stand-in's port. */
    fun answeringWith(status: Int, body: String = "", delayMillis: Long = 0, block: () -> Unit) {
        val port = server!!.port
        server!!.stop()
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        failing.executor = Executors.newCachedThreadPool()
        failing.createContext("/") { exchange ->
            Thread.sleep(delayMillis)
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.toByteArray().size.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        failing.start()
        try {
            block()
        } finally {
            failing.stop(0)
            server = IntranetServer(port, dataFile(sampleData()), Paths.get("stubs/media"))
        }
    }

    fun context(): Context = RuntimeEnvironment.getApplication()

    private fun tokenFor(email: String, password: String): String =
        post("login", "email=$email&password=$password")["token"].asString

    /** Calls the stand-in's API directly, as another device would. */
    fun post(call: String, form: String): JsonObject {
        val connection = URL(baseUrl() + "api/api/" + call).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(form.toByteArray()) }
        return JsonParser().parse(connection.inputStream.reader().readText()).asJsonObject
    }

    /** The token the app stored at its login. */
    fun storedToken(): String? = context()
        .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        .getString("PREF_KEY_ACCESS_TOKEN", null)

    /** Runs the main looper, with the clock, until the condition holds. */
    fun waitUntil(what: String, seconds: Long = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** Lets the main looper run for a while, for what the app does by itself. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun MainActivity.destination(): Int? =
        Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    fun MainActivity.waitFor(destination: Int, name: String) = waitUntil(name) { destination() == destination }

    /** Logs in through the login screen's fields and button. */
    fun MainActivity.logIn(email: String = USER, password: String = PASSWORD) {
        waitFor(R.id.auth_dest, "login")
        findViewById<EditText>(R.id.loginEditText).setText(email)
        findViewById<EditText>(R.id.passcodeEditText).setText(password)
        findViewById<View>(R.id.authButton).performClick()
    }

    /** The fragment the navigation host shows now. */
    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The rows a RecyclerView shows, after a layout pass. */
    fun rows(list: RecyclerView): List<View> {
        repeat(2) {
            // The second pass comes after the rows' bindings have run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 4000)
        }
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /** Taps the settings icon in the toolbar's action menu, once the feed has put it there. */
    fun MainActivity.tapSettingsIcon() {
        val menu = findViewById<ActionMenuView>(R.id.actionMenuView).menu
        waitUntil("settings icon") { menu.findItem(R.id.action_settings) != null }
        menu.performIdentifierAction(R.id.action_settings, 0)
    }

    /** Starts the app logged in and opens settings from the feed. */
    fun openSettings(data: JsonObject = sampleData()): MainActivity {
        val activity = start(data, loggedInAs = USER).get()
        activity.waitFor(R.id.home_dest, "home")
        activity.tapSettingsIcon()
        activity.waitFor(R.id.settings_dest, "settings")
        return activity
    }

    /** Taps [button] and returns the activity it started. */
    fun startedBy(button: View): Intent {
        button.performClick()
        settle(200)
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }
}
