/*
 * Runs the sign-in request and turns its progress into screen state. start fills the login and
 * password fields from repository placeholders. auth subscribes loginObserver to the repository's
 * result LiveData; the observer toggles the processing flag, posts error messages, or fires
 * navigateToHomeScreen on success.
 */
package torlebex.zephyr.mediterana.ui.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

class AuthViewModel(application: Application, repository: Repository) :
  BaseViewModel(application, repository) {

  val navigateToHomeScreen: SingleLiveEvent<Void> by lazy {
    SingleLiveEvent<Void>()
  }
  private var loginData: LiveData<ResultObject<Boolean>>? = null

  private val loginObserver = createDataObserver<Boolean> {
    when (it) {
      is ResultObject.SuccessResult -> {
        navigateToHomeScreen.call()
        mutableIsProcessing.postValue(false)
      }
      is ResultObject.Processing -> {
        mutableIsProcessing.postValue(true)
      }
      is ResultObject.ErrorResult -> {
        defaultErrorEvent.postValue(it.t.message)
        mutableIsProcessing.postValue(false)
      }
    }
  }

  val login = MutableLiveData<String>()
  val password = MutableLiveData<String>()


  fun start() {
    login.value = repository.getLoginPlaceHolder()
    password.value = repository.getPasswordPlaceHolder()
  }


  fun auth(login: String, password: String) {
    // Detaching from the previous request first keeps a stale result from navigating or flipping
    // the processing flag after a retry.
    loginData?.removeObserver(loginObserver)
    loginData = repository.auth(login, password)
    loginData?.observeForever(loginObserver)
  }

  override fun onCleared() {
    // observeForever is not lifecycle-bound, so the observer must be removed here by hand.
    loginData?.removeObserver(loginObserver)
    super.onCleared()
  }


}
