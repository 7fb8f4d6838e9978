/*
 * Shows the home screen, a category strip above a pull-to-refresh news list, and ties it to
 * HomeViewModel. setupBinding attaches the view model and starts loading; setupViews wires
 * category taps and refresh to it. A category tap or a news tap recolors the toolbar with that
 * category's color. Toolbar menu items are inflated into the activity's ActionMenuView. onDetach
 * calls the view model's onCleared, which releases its observers.
 */
package torlebex.zephyr.mediterana.ui.home

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.EdgeEffect

import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import torlebex.zephyr.mediterana.MainActivity
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentHomeBinding
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.safeNavigate

class HomeFragment : BaseFragment<FragmentHomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    override val contentLayoutId: Int = R.layout.fragment_home

    override val mainActivityBackgroundType: BaseFragment.MainActivityBackgroundType =
        BaseFragment.MainActivityBackgroundType.TOOLBAR

    override fun setupViews() {
        changeToolbarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_dark_green
            )
        )
        // The lambda runs only while a view model is bound. getCategoryColor returns a plain Int,
        // so the block always runs then, and unknown labels get the default color.
        binding.categoriesView.onCategorySelected = { category ->
            binding.viewModel?.getCategoryColor(category)?.let { color ->
                binding.viewModel?.selectedCategory = category
                // Only the literal label "Alle" jumps the list back to the top.
                if (category == "Alle")
                    binding.newsRecyclerView.smoothScrollToPosition(0)
                binding.categoriesView.setColor(color)
                changeToolbarColor(color)
                // A new factory is installed on each selection so the overscroll glow takes the
                // newly chosen category color.
                binding.newsRecyclerView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
                    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                        val edgeEffect = EdgeEffect(view.context)
                        edgeEffect.color = color
                        return edgeEffect
                    }
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        binding.viewModel?.start()
    }

    override fun setupBinding() {
        setHasOptionsMenu(true)
        obtainViewModel(HomeViewModel::class.java)?.apply {
            // Item taps in the adapter post the news id to this event. The color is looked up from
            // that news item's first category before navigating.
            observeCommand(navigateToNewsDetails) { id ->
                binding.viewModel?.getCategoryColor(id)?.let { categoryColor ->
                    changeToolbarColor(categoryColor)
                    findNavController().safeNavigate(
                        R.id.home_dest,
                        HomeFragmentDirections.actionHomeDestToNewsDetailsDest(
                            id,
                            categoryColor
                        )
                    )
                }
            }
            // Bound before start() so views observing the view model's LiveData are attached when
            // loading begins.
            binding.viewModel = this
            start()
        }
        // Opens the news details directly when launched with a news id from a push
        activity?.intent?.let {
            // -1 is the default when no push id is present, so only ids of 0 or more open the
            // details screen.
            val extraId = it.getLongExtra(MainActivity.NEWS_ID_FROM_PUSH_KEY, -1)
            if (extraId >= 0) {
                // The extra is removed so a later setupBinding on the same activity intent does
                // not open the same news again.
                activity?.intent?.removeExtra(MainActivity.NEWS_ID_FROM_PUSH_KEY)
                findNavController().safeNavigate(
                    R.id.home_dest,
                    HomeFragmentDirections.actionHomeDestToNewsDetailsDest(
                        extraId,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_dark_green
                        )
                    )
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> {
                findNavController().safeNavigate(R.id.home_dest, HomeFragmentDirections.actionHomeDestToSettingsDest())
            }
        }
        // Settings still falls through to super, so its result is returned for every item.
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items go into the activity's own ActionMenuView, not the menu passed in, and clicks are
        // routed back to onOptionsItemSelected.
        val actionMenuView: ActionMenuView = (activity as MainActivity).findViewById(R.id.actionMenuView)
        actionMenuView.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }
        // The menu is inflated only if the settings item is absent, so creating the menu again
        // does not add duplicates.
        if (actionMenuView.menu.findItem(R.id.action_settings) == null)
            activity?.menuInflater?.inflate(R.menu.home_menu, actionMenuView.menu)
    }

    override fun onDetach() {
        // This view model is driven by the fragment's lifecycle: observers registered with
        // observeForever are removed here.
        binding.viewModel?.onCleared()
        super.onDetach()
    }
}
