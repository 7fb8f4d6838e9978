/*
 * Loads the overload value from the repository and exposes it to the settings layout as time.
 * Errors post the exception message to defaultErrorEvent.
 */
package torlebex.zephyr.mediterana.ui.settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.network.ResultObject

class SettingsViewModel(application: Application, repository: Repository) :
    BaseViewModel(application, repository) {

    /**
     * Starts as an empty string; postValue lets repository results arrive off the main thread.
     */
    val time = MutableLiveData<String?>("")

    fun start() {
        getOverload()
    }

    private fun getOverload() {
        repository.getOverload().observeForever(createDataObserver {
            when (it) {
                is ResultObject.SuccessResult -> {
                    time.postValue(it.result)
                }
                is ResultObject.ErrorResult -> defaultErrorEvent.postValue(it.t.message)
                else -> {}
            }
        })
    }
}
