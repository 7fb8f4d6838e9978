/*
 * Callbacks for a mod row's phone and mail actions, each receiving the clicked value.
 */
package torlebex.zephyr.mediterana.ui.mod

interface OnMODActionListener {
    fun onPhoneClicked(phone: String)
    fun onMailClicked(mail: String)
}
