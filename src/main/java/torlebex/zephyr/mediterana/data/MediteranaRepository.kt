/*
 * Wraps a network service and local storage behind the Repository interface, reporting each
 * request as LiveData of ResultObject. Each request method creates a MediatorLiveData, launches a
 * coroutine in this scope and posts Processing carrying that coroutine's job. When the network
 * call returns, the coroutine posts either a SuccessResult built from the response or the mapped
 * ErrorResult. The access token, push token and login placeholders live in storage. The access
 * token is also handed to the network service, and auth is the only method here that sets it.
 */
package torlebex.zephyr.mediterana.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.data.model.Division
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.model.Mod
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.model.User
import torlebex.zephyr.mediterana.data.network.MediteranaNetworkService
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.data.storage.Storage

/**
 * Acts as its own CoroutineScope. The context has no Job, so each launch is an independent root
 * coroutine. The only handle to it is the job inside the Processing value.
 */
class MediteranaRepository private constructor(private val networkService: MediteranaNetworkService,
                                               private val storage: Storage): Repository,
  CoroutineScope {
  companion object {
    private var instance: MediteranaRepository? = null

    /**
     * Creates the instance on the first call only. Later calls return that same instance and
     * ignore their arguments.
     */
    fun getInstance(networkService: MediteranaNetworkService, storage: Storage) : MediteranaRepository {
      var repository = instance
      if (repository == null) {
        repository = MediteranaRepository(networkService, storage)
        instance = repository
      }
      return repository
    }
  }

  override fun getDivisions(): LiveData<ResultObject<List<Division>>> {
    val data  = MediatorLiveData<ResultObject<List<Division>>>()
    val job = launch {
      val networkResult = networkService.getDivisions()

      if (networkResult is ResultObject.SuccessResult) {
        // Sorts by ascending sort value, so sort values 3 and 1 come out as 1 then 3. A null
        // result or division list gives an empty list instead of an error.
        val divisions = networkResult.result?.divisions?.sortedWith(Comparator { first, second ->
          first.sort - second.sort
        }) ?: ArrayList()
        data.postValue(ResultObject.SuccessResult(divisions))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        // The error is re-posted through map() so that it matches this LiveData's result type.
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun getInstall(): LiveData<ResultObject<Install>> {
    val data  = MediatorLiveData<ResultObject<Install>>()
    val job = launch {
      val networkResult = networkService.getInstall()

      if (networkResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(networkResult.result))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  /**
   * The overload time is the only value taken from the response.
   */
  override fun getOverload(): LiveData<ResultObject<String>> {
    val data  = MediatorLiveData<ResultObject<String>>()
    val job = launch {
      val networkResult = networkService.getOverload()

      if (networkResult is ResultObject.SuccessResult) {
        // A missing result, overload or time is reported as a successful empty string, not as an
        // error.
        data.postValue(ResultObject.SuccessResult(networkResult.result?.overload?.time.orEmpty()))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun sendUserPushToken(): LiveData<ResultObject<Boolean>> {
    val data  = MediatorLiveData<ResultObject<Boolean>>()
    val job = launch {
      // If no push token is stored, an empty string is sent.
      val networkResult = networkService.sendUserPushToken(storage.getUserPushToken().orEmpty())

      if (networkResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(true))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  /**
   * Only stores the token. It is sent by sendUserPushToken, which auth also calls.
   */
  override fun saveUserPushToken(pushToken: String) {
    storage.saveUserPushToken(pushToken)
  }

  /**
   * Both placeholders are written by a successful auth and read back as empty strings when nothing
   * is stored.
   */
  override  fun getPasswordPlaceHolder() = storage.getPasswordPlaceHolder().orEmpty()

  override fun getLoginPlaceHolder() = storage.getLoginPlaceHolder().orEmpty()

  override fun markNewsAsViewed(newsId: Long): LiveData<ResultObject<Boolean>> {
    val data = MediatorLiveData<ResultObject<Boolean>>()
    val job = launch {
      val netResult = networkService.markNewsAsViewed(newsId)

      if (netResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(true))
        return@launch
      }

      if (netResult is ResultObject.ErrorResult) {
        data.postValue(netResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))
    return data
  }

  override fun vote(newsId: Long, variantIds: List<Long>): LiveData<ResultObject<Boolean>> {
    val data = MediatorLiveData<ResultObject<Boolean>>()
    val job = launch {
      val netResult = networkService.vote(newsId, variantIds)

      if (netResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(true))
        return@launch
      }

      if (netResult is ResultObject.ErrorResult) {
        data.postValue(netResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))
    return data
  }

  override fun getNewsById(newsId: Long): LiveData<ResultObject<News>> {
    val data = MediatorLiveData<ResultObject<News>>()
    val job = launch {
      val networkResult = networkService.getNewsById(newsId)

      if (networkResult is ResultObject.SuccessResult) {
        // Only the first news item is used. A null or empty list becomes an ErrorResult rather
        // than a success.
        if (networkResult.result?.news != null && networkResult.result.news.isNotEmpty()) {
          // A null first element throws inside the coroutine, so no result is posted for this
          // request.
          data.postValue(ResultObject.SuccessResult(networkResult.result.news[0] ?: throw NullPointerException()))
          return@launch
        }
        data.postValue(ResultObject.ErrorResult(Throwable("News was not found")))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun getNews(): LiveData<ResultObject<List<News>>> {
    val data  = MediatorLiveData<ResultObject<List<News>>>()
    val job = launch {
      val networkResult = networkService.getNews()
      
      if (networkResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(networkResult.result?.news ?: emptyList()))
        return@launch
      }
      
      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun getMODs(): LiveData<ResultObject<List<Mod>>> {
    val data  = MediatorLiveData<ResultObject<List<Mod>>>()
    val job = launch {
      val networkResult = networkService.getMODs()

      if (networkResult is ResultObject.SuccessResult) {
        // A null result or user list gives an empty list.
        val mods = networkResult.result?.users ?: emptyList()
        // Copies the response's top-level phone onto each mod's user in place. Mods whose user is
        // null are skipped.
        mods.forEach {
          it.user?.phone = networkResult.result?.phone
        }
        data.postValue(ResultObject.SuccessResult(mods))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun getAddressBookUsers(): LiveData<ResultObject<List<User>>> {
    val data  = MediatorLiveData<ResultObject<List<User>>>()
    val job = launch {
      val networkResult = networkService.getAddressBookUsers()

      if (networkResult is ResultObject.SuccessResult) {
        data.postValue(ResultObject.SuccessResult(networkResult.result?.users ?: emptyList()))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun getCategories(): LiveData<ResultObject<List<Category>>> {
    val data  = MediatorLiveData<ResultObject<List<Category>>>()
    val job = launch {
      val networkResult = networkService.getCategories()

      if (networkResult is ResultObject.SuccessResult) {
        // A null result or category list is reported as a successful empty list.
        val categories = networkResult.result?.categories ?: ArrayList()
        data.postValue(ResultObject.SuccessResult(categories))
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  override fun auth(login: String, password: String): LiveData<ResultObject<Boolean>> {
    // Clears the stored and network tokens before logging in, so a failed login leaves no token
    // behind.
    logout()

    val data  = MediatorLiveData<ResultObject<Boolean>>()
    val job = launch {
      val networkResult = networkService.auth(login, password)

      if (networkResult is ResultObject.SuccessResult) {
        // If the response succeeds but its result is null, nothing more is posted and the LiveData
        // stays at Processing.
        networkResult.result?.let {
          // The token is saved before sendUserPushToken runs, so the push-token request is issued
          // after the network service holds the new token.
          saveToken(it.token)
          storage.saveLoginPlaceHolder(login)
          storage.savePasswordPlaceHolder(password)
          // The returned LiveData is not observed. The call only starts its own coroutine.
          sendUserPushToken()
          data.postValue(ResultObject.SuccessResult(true))
        }
        return@launch
      }

      if (networkResult is ResultObject.ErrorResult) {
        data.postValue(networkResult.map())
      }
    }
    data.postValue(ResultObject.Processing(job = job))

    return data
  }

  /**
   * Keeps storage and the network service on the same token. logout passes null to both.
   */
  private fun saveToken(accessToken: String?) {
    storage.setAccessToken(accessToken)
    networkService.setToken(accessToken)
  }

  private fun logout() {
    saveToken(null)
  }

  /**
   * Every coroutine launched here starts on the main thread, which is also where the LiveData
   * posts are delivered.
   */
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main
}
