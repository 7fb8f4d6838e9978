/*
 * Drives the splash flow. One second after start it loads install info; a latest value above 9
 * asks for an update, and anything else moves on to categories. A categories success posts home
 * and then detaches that observer, while an error posts auth. Both streams use observeForever, so
 * any removal is manual.
 */
package torlebex.zephyr.mediterana.ui.splash

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.network.ResponseError
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.SingleLiveEvent
import torlebex.zephyr.mediterana.utils.setAuthErrorEventOverride
import torlebex.zephyr.mediterana.utils.setResponseErrorEventOverride

class SplashViewModel(application: Application, repository: Repository) : BaseViewModel(application, repository) {

    companion object {
        private const val DELAY = 1000L
    }

    val navigateToAuthEvent = SingleLiveEvent<Unit>()
    val navigateToHomeEvent = SingleLiveEvent<Unit>()

    private var categoriesData: LiveData<ResultObject<List<Category>>>? = null
    private var installData: LiveData<ResultObject<Install>>? = null

    /**
     * On error this observer stays attached, so a later success on the same data can still post
     * home.
     */
    private val categoriesDataObserver: Observer<ResultObject<List<Category>>> = (
        createDataObserver<List<Category>> {
            when (it) {
                is ResultObject.SuccessResult -> {
                    navigateToHomeEvent.postValue(Unit)
                    remove()
                }
                is ResultObject.ErrorResult -> {
                    navigateToAuthEvent.postValue(Unit)
                }
                else -> {}
            }
        }
    ).setAuthErrorEventOverride()

    private val installDataObserver: Observer<ResultObject<Install>> = (
        createDataObserver<Install> {
            when (it) {
                is ResultObject.SuccessResult -> {
                    // Example: latest 10 sets isNeedUpdate, and level warning also offers the
                    // later option; latest 9 or below goes straight to categories.
                    if (it.result?.latest!! > 9) {
                        isNeedUpdate.postValue(true)
                        if (it.result?.level == "warning") isUpdateLaterAvailable.postValue(true)
                    } else {
                        fetchCategories()
                    }
                }
                is ResultObject.ErrorResult -> {
                    // A failed install check falls through to the categories load instead of
                    // holding the user on the splash.
                    fetchCategories()
                }
                is ResponseError -> {
                    fetchCategories()
                }
                else -> {}
            }
        }
    ).setResponseErrorEventOverride()

    /**
     * Declared after the observers; this works because their lambdas read these fields only when
     * invoked.
     */
    val isNeedUpdate = MutableLiveData<Boolean>()
    val isUpdateLaterAvailable = MutableLiveData<Boolean>()


    fun start() {
        // Handler() posts to the calling thread's looper, so start must run on a thread that has
        // one.
        Handler().postDelayed({
            installData = repository.getInstall()
            installData?.observeForever(installDataObserver)
        }, DELAY)
    }

    fun fetchCategories() {
        categoriesData = repository.getCategories()
        categoriesData?.observeForever(categoriesDataObserver)
    }

    fun remove() {
        categoriesData?.removeObserver(categoriesDataObserver)
    }

}
