/*
 * Receives a tapped phone number or mail address, either of which may be null.
 */
package torlebex.zephyr.mediterana.ui.addressbook

interface OnAddressBookActionListener {
    fun onPhoneClicked(phone: String?)
    fun onMailClicked(mail: String?)
}
