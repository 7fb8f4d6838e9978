/*
 * Shows User entries in a RecyclerView, each row data-bound to its own item view model. setItems
 * diffs the old list against the new one, dispatches the changes and scrolls back to the top.
 */
package torlebex.zephyr.mediterana.ui.addressbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.User
import torlebex.zephyr.mediterana.databinding.ItemAddressBookBinding
import torlebex.zephyr.mediterana.utils.AddressBookDiffCallback

class AddressBookAdapter(
    private var items: List<User> = emptyList(),
    private var actionListener: OnAddressBookActionListener? = null
) : RecyclerView.Adapter<AddressBookAdapter.AddressBookViewHolder>() {

    /**
     * Set when the adapter is attached; before that it is null and setItems skips the scroll.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressBookAdapter.AddressBookViewHolder {
        val binding: ItemAddressBookBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address_book,
            parent,
            false
        )

        binding.also {
            it.viewModel = AddressBookItemViewModel()
            // Rows take the listener when they are created, so one set later through
            // setActionListener reaches only rows created after that.
            it.actionListener = actionListener
        }
        return AddressBookViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this@AddressBookAdapter.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: AddressBookViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(items: List<User>?) {
        val diffCallBack = AddressBookDiffCallback(this.items, items)
        // The diff runs before items is replaced, so it compares the old list with the new one; a
        // null list is diffed as given but stored as empty.
        val result = DiffUtil.calculateDiff(diffCallBack)
        this.items = items ?: emptyList()
        result.dispatchUpdatesTo(this)
        recyclerView?.scrollToPosition(0)
    }

    fun setActionListener(actionListener: OnAddressBookActionListener) {
        this.actionListener = actionListener
    }


    inner class AddressBookViewHolder(private val binding: ItemAddressBookBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: User) {
            // The view model comes from onCreateViewHolder, so a recycled row refills its existing
            // fields.
            binding.viewModel?.start(user)
        }

    }

}
