/*
 * Gives each fragment a data-binding layout tied to its lifecycle and keeps the host activity's
 * toolbar and background in step with the current screen. onCreateView inflates contentLayoutId,
 * attaches the lifecycle and calls setupBinding before returning the root, and onViewCreated then
 * calls setupViews, so binding is ready in both hooks. On each resume the activity's MainViewModel
 * receives this fragment's toolbar visibility and background type. The helpers cast the activity
 * to MainActivity to reach its toolbar and main container.
 */
package torlebex.zephyr.mediterana.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import torlebex.zephyr.mediterana.MainActivity
import torlebex.zephyr.mediterana.MainViewModel
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.utils.obtainViewModel

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: B

    /**
     * Subclasses override this, and onResume pushes it to MainViewModel.
     */
    protected open val isToolBarVisible = true

    protected open val mainActivityBackgroundType = MainActivityBackgroundType.MAIN_CONTAINER

    /**
     * Must name a data-binding layout, since DataBindingUtil inflates it.
     */
    abstract val contentLayoutId: Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        // Lets LiveData bound in the layout update while this fragment's lifecycle is active.
        binding.lifecycleOwner = this
        setupBinding()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Yields null once the fragment has no activity, so the whole block is skipped.
        obtainViewModel(MainViewModel::class.java)?.apply {
            changeToolbarVisibility(isToolBarVisible)
            changeMainActivityBackgroundFrom(mainActivityBackgroundType)
        }
    }

    protected open fun setupViews() {}

    protected open fun setupBinding() {}

    protected fun changeToolbarColor(color: Int) {
        obtainViewModel(MainViewModel::class.java)?.changeToolbarColor(color)
    }

    protected fun changeToolbarVisibility(isToolBarVisible: Boolean) {
        obtainViewModel(MainViewModel::class.java)?.changeToolbarVisibility(isToolBarVisible)
    }

    /**
     * With TOOLBAR the container shares the toolbar's own Drawable instance, and with
     * MAIN_CONTAINER a missing root background or constant state sets the container background to
     * null.
     */
    protected open fun changeMainActivityBackgroundFrom(type: MainActivityBackgroundType) {
        val mainContainer = (activity as MainActivity).findViewById<LinearLayout>(R.id.mainContainer)
        val background = when (type) {
            // The container gets a copy of this fragment's root background, as one Drawable
            // can't draw for two views.
            MainActivityBackgroundType.MAIN_CONTAINER -> binding.root.background?.constantState?.newDrawable()
            MainActivityBackgroundType.TOOLBAR -> (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar).background
        }
        mainContainer.background = background
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    protected fun <T : ViewModel> obtainViewModel(clazz: Class<T>) = activity?.run { obtainViewModel(clazz) }

    protected fun getToolbar() = (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar)

    protected fun hideKeyboard() {
        activity?.let { activity ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Falls back to a new View when nothing has focus, so a window token can still be
            // requested.
            imm.hideSoftInputFromWindow((activity.currentFocus ?: View(context)).windowToken, 0)
        }
    }

    enum class MainActivityBackgroundType {

        TOOLBAR, MAIN_CONTAINER
    }
}
