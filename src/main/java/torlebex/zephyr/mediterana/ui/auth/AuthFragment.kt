/*
 * Hosts the login screen without a toolbar and sends sign-in attempts to AuthViewModel. setupViews
 * wires the passcode field's keyboard action, binds the view model, listens for its one-shot
 * home-navigation command, then seeds its fields via start. The layout's click handler and the
 * Done key both reach onAuthClicked, which passes the typed login and passcode to auth.
 */
package torlebex.zephyr.mediterana.ui.auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentAuthBinding
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.safeNavigate

class AuthFragment : BaseFragment<FragmentAuthBinding>(), AuthActionListener,
  TextView.OnEditorActionListener {

  override val contentLayoutId: Int = R.layout.fragment_auth

  override val isToolBarVisible: Boolean = false

  override fun setupBinding() {
    binding.actionListener = this
  }

  override fun setupViews() {
    binding.passcodeEditText.setOnEditorActionListener(this)
    obtainViewModel(AuthViewModel::class.java)?.let { viewModel ->
      binding.viewModel = viewModel
      observeCommand(viewModel.navigateToHomeScreen) {
        findNavController().safeNavigate(R.id.auth_dest, AuthFragmentDirections.actionAuthDestToHomeDest())
      }
      viewModel.start()
    }
  }

  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE)
      onAuthClicked()
    // Returns true for every action, so the keyboard event is consumed even when it is not Done.
    return true
  }

  override fun onAuthClicked() {
    hideKeyboard()
    obtainViewModel(AuthViewModel::class.java)?.auth(binding.loginEditText.text.toString(), binding.passcodeEditText.text.toString())
  }

}
