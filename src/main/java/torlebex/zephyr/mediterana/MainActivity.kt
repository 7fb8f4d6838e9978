/*
 * Hosts the navigation graph and a shared toolbar, and carries out commands that other screens
 * send through MainViewModel. onCreate makes the toolbar the action bar and binds it to the
 * NavController, then subscribes to the view model's three events. Each event becomes one of three
 * actions: a toolbar show or hide animation, a background color change, or a reset of the back
 * stack to home followed by a move to auth. The lazy properties put off view lookups until after
 * setContentView has inflated the layout.
 */
package torlebex.zephyr.mediterana

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import torlebex.zephyr.mediterana.ui.home.HomeFragmentDirections
import torlebex.zephyr.mediterana.utils.ToolbarAnimationHelper
import torlebex.zephyr.mediterana.utils.obtainViewModel
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.safeNavigate

class MainActivity : AppCompatActivity() {

    /**
     * Built lazily because the toolbar and container views exist only after setContentView, so
     * first use must come after onCreate inflates the layout.
     */
    private val toolbarAnimationHelper: ToolbarAnimationHelper by lazy {
        ToolbarAnimationHelper(
            this,
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<FrameLayout>(R.id.fragmentContainerFrameLayout)
        )
    }

    private val viewModel: MainViewModel by lazy { obtainViewModel(MainViewModel::class.java) }
    private val navController: NavController by lazy { findNavController(R.id.nav_host_fragment) }
    /**
     * Destinations treated as top level by AppBarConfiguration, so the toolbar shows no Up arrow
     * on any of them.
     */
    private val destWithoutUpButton =
        setOf(R.id.splash_dest, R.id.auth_dest, R.id.home_dest, R.id.settings_dest)
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        setupNavController()
        setupMainViewModel()
    }

    private fun setupNavController() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Setup actionbar with navigation controller
        appBarConfiguration = AppBarConfiguration.Builder(destWithoutUpButton).build()
        toolbar.setupWithNavController(navController, appBarConfiguration)

        // Clears any items in the action menu view on every destination other than home, so only
        // home keeps them.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != R.id.home_dest) {
                val actionMenuView = findViewById<ActionMenuView>(R.id.actionMenuView)
                actionMenuView.menu.clear()
            }
        }
    }

    private fun setupMainViewModel() {
        observeCommand(viewModel.navigateToAuthEvent) {
            onStartAuth()
        }

        observeCommand(viewModel.changeToolbarVisibilityEvent) {
            changeToolbarVisibility(it)
        }

        observeCommand(viewModel.changeToolbarColorEvent) {
            changeToolbarColor(it)
        }
    }

    private fun changeToolbarVisibility(isVisible: Boolean) {
        toolbarAnimationHelper.showToolbar(isVisible)
    }

    private fun changeToolbarColor(color: Int) {
        // The invalidate call asks the toolbar to redraw with the new background.
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(color)
        findViewById<Toolbar>(R.id.toolbar).invalidate()
    }

    private fun onStartAuth() {
        // Pops back to home without removing it (inclusive is false), so the home-to-auth action
        // below starts from the destination it belongs to, whatever screen was on top.
        navController.popBackStack(R.id.home_dest, false)
        navController.safeNavigate(R.id.home_dest, HomeFragmentDirections.actionHomeDestToAuthDest())
    }

    override fun onResume() {
        super.onResume()
        // Hides the action bar title each time the activity comes back to the foreground.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    companion object {
        const val NEWS_ID_FROM_PUSH_KEY = "NEWS_ID_FROM_PUSH_KEY"
    }
}
