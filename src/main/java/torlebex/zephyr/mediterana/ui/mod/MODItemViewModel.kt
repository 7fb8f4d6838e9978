/*
 * Copies one Mod's user details and its day and shift into observable fields for a list row.
 */
package torlebex.zephyr.mediterana.ui.mod

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import torlebex.zephyr.mediterana.data.model.Mod

class MODItemViewModel : ViewModel() {
    val name = ObservableField<String>()
    val department = ObservableField<String>()
    val avatar = ObservableField<String>()
    val email = ObservableField<String>()
    val phone = ObservableField<String>()
    val now = ObservableField<String>()

    fun start(mod: Mod){
        name.set(mod.user?.name)
        department.set(mod.user?.department)
        avatar.set(mod.user?.avatar)
        email.set(mod.user?.email)
        phone.set(mod.user?.phone)
        // If day or shift is null, Kotlin's string plus writes the word null into the text.
        now.set(mod.day + " " + mod.shift)
    }

}
