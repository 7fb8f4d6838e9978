/*
 * Shows the address book screen: a user list filtered by division and by a query typed into a
 * toolbar search field. Both filters are written into the screen's view model, which gets starting
 * values and is started in setupBinding; its mail and phone commands open the matching intents.
 * Expanding the search item focuses it and shows the keyboard, and collapsing it clears the query
 * and hides the keyboard.
 */
package torlebex.zephyr.mediterana.ui.addressbook

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EdgeEffect
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.base.BaseFragment
import torlebex.zephyr.mediterana.databinding.FragmentAddressBookBinding
import torlebex.zephyr.mediterana.utils.observeCommand
import torlebex.zephyr.mediterana.utils.startMailIntent
import torlebex.zephyr.mediterana.utils.startPhoneIntent

class AddressBookFragment : BaseFragment<FragmentAddressBookBinding>(),
    MenuItem.OnActionExpandListener,
    SearchView.OnQueryTextListener {

    private lateinit var searchView: SearchView

    /**
     * The view is expanded and focused before the keyboard is asked for, so the keyboard has a
     * field to type into; returning true lets the item expand.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        searchView.onActionViewExpanded()
        searchView.requestFocus()
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(activity?.currentFocus, InputMethodManager.SHOW_IMPLICIT)
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Passing false only sets the text without submitting; the text change still reaches
        // onQueryTextChange, so the filter goes back to empty.
        searchView.setQuery("", false)
        hideKeyboard()
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean = false

    override fun onQueryTextChange(searchQuery: String): Boolean {
        // Each change of the text is written to the view model; if the binding has no view model
        // it is dropped.
        binding.viewModel?.searchQuery = searchQuery
        return true
    }

    override val contentLayoutId: Int = R.layout.fragment_address_book


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun setupBinding() {
        obtainViewModel(AddressBookViewModel::class.java)?.also { viewModel ->
            binding.viewModel = viewModel
            viewModel.apply {
                // -1 selects all divisions
                selectedDivision = -1L
                searchQuery = ""
            }
            observeCommand(viewModel.navigateToMailIntent) { startMailIntent(it, requireContext()) }
            observeCommand(viewModel.navigateToPhoneIntent) { startPhoneIntent(it, requireContext()) }
            // Started after both filters are set, so it begins with all divisions and an empty
            // query.
            viewModel.start()
        }
    }

    override fun setupViews() {
        val color = ContextCompat.getColor(requireContext(), R.color.color_yellow)
        changeToolbarColor(color)

        val recycleView = binding.usersRecycleView
        // Tints the overscroll glow with the same colour as the toolbar.
        recycleView.edgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return EdgeEffect(view.context).apply { setColor(color) }
            }
        }

        // Choosing all divisions (-1) also scrolls the list back to its first row.
        binding.divisionsView.onDivisionSelected = {
            binding.viewModel?.selectedDivision = it
            if (it == -1L) binding.usersRecycleView.smoothScrollToPosition(0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        activity?.menuInflater?.also {
            it.inflate(R.menu.address_book_menu, menu)
        }
        val searchItem = menu.findItem(R.id.action_search)
        // searchView is lateinit and only set here; the expand and collapse listeners that read it
        // are registered in the same step.
        searchView = setupSearchView(searchItem, this, this)
    }


    fun setupSearchView(
        searchItem: MenuItem, listener: MenuItem.OnActionExpandListener,
        textListener: SearchView.OnQueryTextListener
    ): SearchView {
        // mutate gives this icon its own drawable state, so the white tint does not change other
        // places that use the same drawable.
        searchItem.icon.mutate()
        searchItem.icon.setColorFilter(ContextCompat.getColor(requireContext(), android.R.color.white), PorterDuff.Mode.SRC_IN)
        searchItem.setOnActionExpandListener(listener)
        return (searchItem.actionView as SearchView).also {
            it.isFocusableInTouchMode = true
            it.queryHint = getString(R.string.search_place_holder)
            it.setOnQueryTextListener(textListener)
        }
    }
}
