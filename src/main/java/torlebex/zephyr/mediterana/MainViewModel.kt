/*
 * Relays requests from screens to MainActivity as one-shot events: navigation to auth, toolbar
 * visibility and toolbar color. Each method pushes into its own SingleLiveEvent, which the
 * activity observes and acts on.
 */
package torlebex.zephyr.mediterana

import android.app.Application
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

class MainViewModel(
    application: Application,
    repository: Repository
) : BaseViewModel(application, repository) {


    val navigateToAuthEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    val changeToolbarVisibilityEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    val changeToolbarColorEvent: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }


    fun navigateToAuthScreen() {
        // The auth event carries no payload, so it is fired through call rather than by posting a
        // value.
        navigateToAuthEvent.call()
    }

    fun changeToolbarVisibility(isVisible: Boolean) {
        changeToolbarVisibilityEvent.postValue(isVisible)
    }

    fun changeToolbarColor(color: Int) {
        changeToolbarColorEvent.postValue(color)
    }

}
