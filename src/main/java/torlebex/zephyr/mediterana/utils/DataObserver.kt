/*
 * Watches network results and sends them one of two ways. A connection, authorization or response
 * error clears isProcessing and posts its message to the matching error event. Any other result,
 * or an error whose override flag is set, goes to function. The flags are set through the
 * set...Override extensions, which must run before results arrive.
 */
package torlebex.zephyr.mediterana.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import torlebex.zephyr.mediterana.data.network.AuthorizationError
import torlebex.zephyr.mediterana.data.network.ConnectionError
import torlebex.zephyr.mediterana.data.network.ResponseError
import torlebex.zephyr.mediterana.data.network.ResultObject

/**
 * Routes error results to the matching event unless that error kind is overridden;
 * every other result is handed to [function].
 */
class DataObserver<T : Any>(
    var isProcessing: MutableLiveData<Boolean>,
    var authErrorEvent: MutableLiveData<String>,
    var connectionErrorEvent: MutableLiveData<String>,
    var networkErrorEvent: MutableLiveData<String>,
    val function: (ResultObject<T>) -> Unit
) : Observer<ResultObject<T>> {

    /**
     * When true, this error kind is passed to function instead of its event. All three flags start
     * false, so by default every error kind is routed to its event.
     */
    var isAuthErrorEventOverride = false
    var isConnectionErrorEventOverride = false
    var isResponseErrorEventOverride = false

    override fun onChanged(result: ResultObject<T>) {
        when {
            result is ConnectionError && !isConnectionErrorEventOverride -> {
                // postValue may be called from any thread, and both values reach observers on the
                // main thread.
                isProcessing.postValue(false)
                connectionErrorEvent.postValue(result.t.message)
            }
            result is AuthorizationError && !isAuthErrorEventOverride -> {
                isProcessing.postValue(false)
                authErrorEvent.postValue(result.t.message)
            }
            result is ResponseError && !isResponseErrorEventOverride -> {
                isProcessing.postValue(false)
                networkErrorEvent.postValue(result.t.message)
            }
            else -> {
                function(result)
            }
        }
    }
}
