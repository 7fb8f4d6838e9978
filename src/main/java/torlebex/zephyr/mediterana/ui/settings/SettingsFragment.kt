/*
 * Settings screen that binds itself as click listener, plus a SettingsViewModel, to its layout and
 * starts the view model so the time value loads. Each callback does one of three things: it pops
 * the back stack, navigates from settings_dest to the MOD or address book destination through
 * generated directions, or opens a link string resource in a browser.
 */
package torlebex.zephyr.mediterana.ui.settings

import androidx.navigation.fragment.findNavController
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentSettingsBinding
import torlebex.zephyr.mediterana.utils.safeNavigate
import torlebex.zephyr.mediterana.utils.startBrowserIntent

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(), SettingsActionListener {

    override val contentLayoutId: Int
        get() = R.layout.fragment_settings
    override val isToolBarVisible: Boolean
        get() = false
    override val mainActivityBackgroundType: MainActivityBackgroundType
        get() = MainActivityBackgroundType.TOOLBAR

    override fun setupBinding() {
        binding.actionListener = this
        // If obtainViewModel returns null, only the listener is bound and start is never called,
        // so time stays unset.
        obtainViewModel(SettingsViewModel::class.java)?.let { viewModel ->
            binding.viewModel = viewModel
            viewModel.start()
        }
    }

    override fun onCloseButtonClicked() {
        // navigateUp returns to whatever destination came before, not a fixed one.
        findNavController().navigateUp()
    }

    override fun onMODClicked() {
        findNavController().safeNavigate(
            R.id.settings_dest,
            SettingsFragmentDirections.actionSettingsDestToModDest()
        )
    }

    override fun onAddressBookClicked() {
        findNavController().safeNavigate(
            R.id.settings_dest,
            SettingsFragmentDirections.actionSettingsDestToAddressBookDest()
        )
    }

    override fun onImpressumClicked() { startBrowserIntent(getString(R.string.impressum_link), requireContext()) }
    override fun onDatenschutzClicked() {
        startBrowserIntent(getString(R.string.datenschutz_link), requireContext())
    }
}
