/*
 * Helpers for getting view models, guarded navigation, observing LiveData and changing
 * DataObserver error routing. obtainViewModel with only a class builds BaseViewModel subclasses
 * through ViewModelFactory. It then subscribes the activity to their four error events. Other view
 * models use the default factory. The three set...Override functions return the same observer, so
 * they can be chained before the observer is passed to observe.
 */
package torlebex.zephyr.mediterana.utils

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavDestinationDsl
import androidx.navigation.NavDirections

import torlebex.zephyr.mediterana.MainViewModel
import torlebex.zephyr.mediterana.base.BaseViewModel

// Base view models get their error events wired to toasts and the auth screen.
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> FragmentActivity.obtainViewModel(
    clazz: Class<T>
): T = if (BaseViewModel::class.java.isAssignableFrom(clazz)) {
    (obtainViewModel(ViewModelFactory.getInstance(this.application), clazz) as BaseViewModel).apply {
        // Each observer is bound to the activity lifecycle and is removed when the activity is
        // destroyed.
        networkErrorEvent.observe(this@obtainViewModel, Observer {
            Toast.makeText(this@obtainViewModel, it, Toast.LENGTH_SHORT).show()
        })
        connectionErrorEvent.observe(this@obtainViewModel, Observer {
            Toast.makeText(this@obtainViewModel, it, Toast.LENGTH_SHORT).show()
        })
        authErrorEvent.observe(this@obtainViewModel, Observer {
            // This goes back through the class-based obtainViewModel, so MainViewModel gets error
            // wiring only if it is itself a BaseViewModel.
            val mainViewModel = obtainViewModel(MainViewModel::class.java)
            mainViewModel?.navigateToAuthScreen()
        })
        defaultErrorEvent.observe(this@obtainViewModel, Observer {
            Toast.makeText(this@obtainViewModel, it, Toast.LENGTH_SHORT).show()
        })
    } as T
} else {
    // A null factory makes ViewModelProviders fall back to its default factory.
    obtainViewModel(null, clazz)
}

fun <VM : ViewModel> FragmentActivity.obtainViewModel(
    factory: ViewModelProvider.Factory?,
    cls: Class<VM>
): VM {
    return ViewModelProviders.of(this, factory).get(cls)
}

fun <ND : NavDirections> NavController.safeNavigate(
    @NavDestinationDsl currentDestination: Int,
    navDirection: ND
) = currentDestination.takeIf {
    // Navigation happens only while the controller is still on the expected destination id, so a
    // second tap or a late callback from another screen is ignored. The result is Unit when it
    // navigates and null otherwise.
    this.currentDestination?.id == it
}?.let {
    navigate(navDirection)
}

fun <T> LifecycleOwner.observeCommand(
    data: LiveData<T>,
    action: (t: T) -> Unit
) = data.observe(this, Observer(action))

fun <T> Observer<T>.setAuthErrorEventOverride(): Observer<T> {
    // Observers that are not DataObserver are returned unchanged, so the call is harmless on a
    // plain Observer.
    if (this is DataObserver<*>) {
        isAuthErrorEventOverride = true
    }
    return this
}

fun <T> Observer<T>.setConnectionErrorEventOverride(): Observer<T> {
    if (this is DataObserver<*>) {
        isConnectionErrorEventOverride = true
    }
    return this
}

fun <T> Observer<T>.setResponseErrorEventOverride(): Observer<T> {
    if (this is DataObserver<*>) {
        isResponseErrorEventOverride = true
    }
    return this
}
