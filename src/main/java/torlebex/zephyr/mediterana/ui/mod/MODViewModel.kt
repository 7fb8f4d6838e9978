/*
 * Loads the MOD list from the repository and drives the list adapter, an empty-state flag and the
 * processing flag. observeForever has no lifecycle, so the observer is removed explicitly in both
 * start and onCleared. Phone and mail taps in the adapter become single-use events that the
 * fragment turns into intents.
 */
package torlebex.zephyr.mediterana.ui.mod

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.model.Mod
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

class MODViewModel(application: Application, repository: Repository) : BaseViewModel(application, repository) {

    private var modData: LiveData<ResultObject<List<Mod>>>? = null
    val navigateToPhoneIntent = SingleLiveEvent<String>()
    val navigateToMailIntent = SingleLiveEvent<String>()
    /**
     * Starts as true, so the empty state shows until a non-empty success arrives.
     */
    val isNoMOD = MutableLiveData<Boolean>(true)

    val adapter = MODsAdapter().apply {
        setActionListener(object : OnMODActionListener {
            override fun onPhoneClicked(phone: String) {
                navigateToPhoneIntent.postValue(phone)
            }

            override fun onMailClicked(mail: String) {
                navigateToMailIntent.postValue(mail)
            }
        })
    }

    fun start() {
        // Detaches from the previous source first, so repeated calls leave exactly one observer on
        // exactly one LiveData.
        modData?.removeObserver(modObserver)
        modData = repository.getMODs()
        modData?.observeForever(modObserver)
    }

    override fun onCleared() {
        modData?.removeObserver(modObserver)
        super.onCleared()
    }

    /**
     * A non-empty success fills the adapter and hides the empty state. An empty or null success
     * keeps the old adapter rows but shows the empty state. Processing only sets the processing
     * flag, and an error clears it and shows the empty state. postValue allows results to arrive
     * on any thread.
     */
    private val modObserver = createDataObserver<List<Mod>> {

        if (it is ResultObject.SuccessResult) {
            if (!it.result.isNullOrEmpty()) {
                adapter.setItems(it.result)
                isNoMOD.postValue(false)
            } else {
                isNoMOD.postValue(true)
            }
            mutableIsProcessing.postValue(false)
        } else if (it is ResultObject.Processing)
            mutableIsProcessing.postValue(true)
        else if (it is ResultObject.ErrorResult) {
            mutableIsProcessing.postValue(false)
            isNoMOD.postValue(true)
        }
    }
}
