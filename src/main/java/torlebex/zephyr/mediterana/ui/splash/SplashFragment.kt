/*
 * Splash screen that turns its view model's two navigation events into moves from splash_dest to
 * auth or home, then starts the delayed install check. The update buttons either open an update
 * link or skip ahead to loading categories.
 */
package torlebex.zephyr.mediterana.ui.splash

import androidx.navigation.fragment.findNavController
import torlebex.zephyr.mediterana.BuildConfig
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentSplashBinding
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.safeNavigate
import torlebex.zephyr.mediterana.utils.startBrowserIntent

class SplashFragment : BaseFragment<FragmentSplashBinding>(), SplashActionListener {

    override val contentLayoutId = R.layout.fragment_splash
    override val isToolBarVisible = false

    override fun setupBinding() {
        binding.actionListener = this
        // Both observers are registered before start, so neither navigation event is posted before
        // someone listens.
        binding.viewModel = obtainViewModel(SplashViewModel::class.java)?.also { viewModel ->
            observeCommand(viewModel.navigateToAuthEvent) {
                findNavController().safeNavigate(
                    R.id.splash_dest,
                    SplashFragmentDirections.actionSplashDestToAuthDest()
                )
            }
            observeCommand(viewModel.navigateToHomeEvent) {
                findNavController().safeNavigate(
                    R.id.splash_dest,
                    SplashFragmentDirections.actionSplashDestToHomeDest()
                )
            }
            viewModel.start()
        }
    }

    override fun onUpdateClicked() {
        // Only a build type named exactly develop picks the develop link; every other type gets
        // the release link.
        val url = if (BuildConfig.BUILD_TYPE == "develop")
            getString(R.string.update_app_path_app_develop)
        else
            getString(R.string.update_app_path_app_release)
        startBrowserIntent(url, requireContext())
    }

    override fun onUpdateLaterClicked() {
        // Skipping resumes the normal path: categories load, and the view model then posts home or
        // auth navigation.
        binding.viewModel?.fetchCategories()
    }

}
