/*
 * Callback for the news details mark-as-viewed action.
 */
package torlebex.zephyr.mediterana.ui.newsdetails

interface NewsDetailsActionListener {
    fun onMarkAsViewedClicked()
}
