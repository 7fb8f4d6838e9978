/*
 * Gives view models a repository plus shared streams for progress and errors, sent as one-shot
 * events. createDataObserver wraps a result callback in a DataObserver that gets the processing
 * flag and the auth, connection and network error events. Every repository LiveData observed
 * through it therefore feeds the same progress and error streams.
 */
package torlebex.zephyr.mediterana.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.DataObserver
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

abstract class BaseViewModel(application: Application, repository: Repository) : AndroidViewModel(application) {

    protected var repository = repository

    var authErrorEvent = SingleLiveEvent<String>()
    var connectionErrorEvent = SingleLiveEvent<String>()
    var networkErrorEvent = SingleLiveEvent<String>()
    var defaultErrorEvent = SingleLiveEvent<String>()

    /**
     * Writable only by subclasses and the observers they create, while views read isProcessing.
     */
    protected val mutableIsProcessing = SingleLiveEvent<Boolean>()
    val isProcessing: LiveData<Boolean> = mutableIsProcessing

    protected fun <T : Any> createDataObserver(function: (data: ResultObject<out T>) -> Unit): Observer<ResultObject<T>> =
        DataObserver<T>(
            mutableIsProcessing,
            authErrorEvent,
            connectionErrorEvent,
            networkErrorEvent,
            function
        )
}
