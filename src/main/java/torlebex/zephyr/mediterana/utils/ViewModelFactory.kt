/*
 * Builds view models by reflection, passing one shared Application and Repository to each, and
 * keeps a single factory instance in a static field.
 */
package torlebex.zephyr.mediterana.utils

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.RepositoryProvider

/**
 * Creates every BaseViewModel subclass through its (Application, Repository) constructor.
 */
class ViewModelFactory private constructor(
    private val application: Application,
    private val repository: Repository
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass needs a public (Application, Repository) constructor; otherwise getConstructor
     * throws NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(Application::class.java, Repository::class.java)
            .newInstance(application, repository)

    companion object {

        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        // Double-checked locking on the volatile INSTANCE. Only the first call's application
        // builds the factory and its repository, and later calls get that instance whatever they
        // pass.
        fun getInstance(application: Application): ViewModelFactory =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: ViewModelFactory(application, RepositoryProvider.provideRepository(application))
                    .also { INSTANCE = it }
            }
    }
}
