/*
 * Click callbacks for the settings screen's binding, one per control.
 */
package torlebex.zephyr.mediterana.ui.settings

interface SettingsActionListener {

    fun onCloseButtonClicked()
    fun onAddressBookClicked()
    fun onImpressumClicked()
    fun onDatenschutzClicked()
    fun onMODClicked()
}
