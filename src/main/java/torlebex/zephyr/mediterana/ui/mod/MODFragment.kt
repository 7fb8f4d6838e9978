/*
 * Shows the MOD list: it tints the toolbar, binds MODViewModel and turns its one-shot phone and
 * mail events into intents.
 */
package torlebex.zephyr.mediterana.ui.mod

import androidx.core.content.ContextCompat
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentModBinding
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.startMailIntent
import torlebex.zephyr.mediterana.utils.startPhoneIntent

class MODFragment: BaseFragment<FragmentModBinding>(){

    override val contentLayoutId: Int = R.layout.fragment_mod

    override fun setupViews() {
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.color_yellow))
    }

    override fun setupBinding() {
        // If obtainViewModel returns null, nothing is bound and no data is loaded.
        obtainViewModel(MODViewModel::class.java)?.let { self ->
            binding.viewModel = self
            // Observers are registered before start, so taps on rows filled by the load are
            // already handled.
            observeCommand(self.navigateToMailIntent){
                startMailIntent(it, requireContext())
            }
            observeCommand(self.navigateToPhoneIntent){
                startPhoneIntent(it, requireContext())
            }
            // Safe to repeat on each setup because start drops the previous observer before
            // observing again.
            self.start()
        }
    }
}
