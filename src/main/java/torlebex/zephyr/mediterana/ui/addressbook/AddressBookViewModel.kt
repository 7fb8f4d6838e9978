/*
 * Loads divisions and address-book users from the repository and gives the adapter a filtered user
 * list. start() requests divisions. Once they arrive they are posted to divisions, and only then
 * are users requested; their arrival stores them in users and refreshes the adapter. Changing
 * selectedDivision or searchQuery refilters the stored lists without fetching again. Load errors
 * go to defaultErrorEvent, and phone or mail taps from the adapter come out as one-shot events.
 */
package torlebex.zephyr.mediterana.ui.addressbook

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.model.Division
import torlebex.zephyr.mediterana.data.model.User
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

class AddressBookViewModel(application: Application, repository: Repository) : BaseViewModel(application, repository) {

    var divisionsData: LiveData<ResultObject<List<Division>>>? = null
    var addressBookUsersData: LiveData<ResultObject<List<User>>>? = null

    val navigateToPhoneIntent = SingleLiveEvent<String>()
    val navigateToMailIntent = SingleLiveEvent<String>()

    /**
     * Stays -1 until a division is chosen. Any id not among the loaded divisions, including -1 if
     * no division has it, shows users of every division.
     */
    var selectedDivision: Long = -1
    set(value) {
        field = value
        adapter.setItems(filterAddressBook())
    }

    /**
     * An empty query turns off text search, and each assignment refilters right away.
     */
    var searchQuery: String = ""
    set(value) {
        field = value
        adapter.setItems(filterAddressBook())
    }

    private val addressBookUsersObserver : Observer<ResultObject<List<User>>> = createDataObserver {
        if (it is ResultObject.SuccessResult) {
            users.value = it.result
            adapter.setItems(filterAddressBook())
        } else if (it is ResultObject.ErrorResult) {
            defaultErrorEvent.postValue(it.t.message)
        }
    }

    /**
     * Users are fetched only after divisions succeed, so they are never requested if the divisions
     * call fails.
     */
    private val divisionsObserver: Observer<ResultObject<List<Division>>> = createDataObserver {
        if (it is ResultObject.SuccessResult) {
            divisions.postValue(it.result)
            fetchAddressBookData()
        } else if (it is ResultObject.ErrorResult) {
            defaultErrorEvent.postValue(it.t.message)
        }
    }

    /**
     * Taps are forwarded as single-shot events, and a null phone or mail is posted as it is.
     */
    val adapter = AddressBookAdapter().apply {
        setActionListener(object : OnAddressBookActionListener {
            override fun onPhoneClicked(phone: String?) {
                navigateToPhoneIntent.postValue(phone)
            }

            override fun onMailClicked(mail: String?) {
                navigateToMailIntent.postValue(mail)
            }
        })
    }

    fun start() {
        divisionsData = repository.getDivisions()
        divisionsData?.observeForever(divisionsObserver)

    }
    fun fetchAddressBookData() {
        addressBookUsersData = repository.getAddressBookUsers()
        addressBookUsersData?.observeForever(addressBookUsersObserver)
    }

    val divisions = MutableLiveData<List<Division>>()
    val users = MutableLiveData<List<User>>()

    fun filterAddressBook(): List<User> {
        // This is false while divisions are not yet loaded, so the division filter is skipped.
        // Example: with division ids 3 and 5, selectedDivision 5 keeps only users whose division
        // is 5, while selectedDivision 7 keeps everyone.
        val containsDivision = divisions.value?.map { it.id }?.contains(selectedDivision) ?: false
        val list: List<User>
        if (containsDivision) {
            val filteredUsers = users.value?.filter {
                it.division != null && it.division == selectedDivision
            }
            list = searchFiltering(filteredUsers ?: listOf())

        } else {
            list = searchFiltering(users.value?: listOf())
        }
        return list
    }

    private fun searchFiltering(filteredUsers: List<User>): List<User> {
        val searchedUsers =
        if (searchQuery.isNotEmpty()) {
            filteredUsers.filter {
                // Case-insensitive substring checks run in the order name, email, phone,
                // cellphone, and a null field counts as no match. Example: the query "ann" matches
                // a user named "Joanna" without checking the other fields.
                var isMatch = it.name?.contains(searchQuery, true) ?: false
                if (!isMatch) {
                    isMatch = it.email?.contains(searchQuery, true) ?: false
                }
                if (!isMatch) {
                    isMatch = it.phone?.contains(searchQuery, true) ?: false
                }
                if (!isMatch) {
                    isMatch = it.cellphone?.contains(searchQuery, true) ?: false
                }
                isMatch
            }
        } else {
            filteredUsers
        }
        return searchedUsers
    }
}
