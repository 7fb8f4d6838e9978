/*
 * Holds one user's display fields as observable values for a data-bound address book row; start
 * copies all six fields from a User, so rebinding a row to another user replaces every one.
 */
package torlebex.zephyr.mediterana.ui.addressbook

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import torlebex.zephyr.mediterana.data.model.User

class AddressBookItemViewModel : ViewModel() {

    val name = ObservableField<String>()
    val department = ObservableField<String>()
    val avatar = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val cellphone = ObservableField<String>()


    fun start(user: User) {
        name.set(user.name)
        department.set(user.department)
        avatar.set(user.avatar)
        email.set(user.email)
        phone.set(user.phone)
        cellphone.set(user.cellphone)
    }


}
