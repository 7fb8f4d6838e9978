/*
 * Click callbacks for the splash screen's update prompt buttons.
 */
package torlebex.zephyr.mediterana.ui.splash

interface SplashActionListener {
    fun onUpdateClicked()
    fun onUpdateLaterClicked()
}
