/*
 * Callback contract for the authentication button's click action.
 */
package torlebex.zephyr.mediterana.ui.auth

interface AuthActionListener {
  fun onAuthClicked()
}
