/*
 * Shows a list of Mod entries in a RecyclerView, giving entries whose isCurrent is true the
 * item_current_mod layout and the rest item_mod. getItemViewType returns the layout id itself, and
 * onCreateViewHolder inflates that id directly. Each holder's binding gets a fresh
 * MODItemViewModel, which bind starts with the mod at its position. setItems swaps the list
 * through a DiffUtil pass and then scrolls the attached RecyclerView back to the top.
 */
package torlebex.zephyr.mediterana.ui.mod

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.Mod
import torlebex.zephyr.mediterana.databinding.ItemCurrentModBinding
import torlebex.zephyr.mediterana.databinding.ItemModBinding
import torlebex.zephyr.mediterana.utils.ModsDiffCallback

class MODsAdapter(
    private var items: List<Mod> = emptyList(),
    private var actionListener: OnMODActionListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onAttachedToRecyclerView so setItems can scroll; while it is null the scroll is
     * skipped.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        // viewType is a layout resource id from getItemViewType, so one value both picks the
        // holder class and names the layout to inflate; any other value leaves holder null and the
        // !! below throws.
        when (viewType) {
            R.layout.item_current_mod -> {
                holder = CurrentMODViewHolder(
                    DataBindingUtil.inflate<ItemCurrentModBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                        .apply {
                            this.viewModel = MODItemViewModel()
                            // Only current-mod rows get the listener, and only at inflation, so a
                            // listener set later through setActionListener reaches only rows built
                            // after that call.
                            this.actionListener = this@MODsAdapter.actionListener

                        }
                )
            }
            R.layout.item_mod -> {
                holder = MODViewHolder(
                    DataBindingUtil.inflate<ItemModBinding>(
                        LayoutInflater.from(parent.context),
                        viewType,
                        parent,
                        false
                    )
                        .apply { this.viewModel = MODItemViewModel() }
                )
            }
        }
        return holder!!
    }

    fun setItems(items: List<Mod>?) {
        // The diff must compare the old list with the new one before items is overwritten.
        val diffCallBack = ModsDiffCallback(this.items, items)
        val diffResult = DiffUtil.calculateDiff(diffCallBack)

        // A null list is stored as empty, so getItemCount then returns 0.
        this.items = items ?: emptyList()

        diffResult.dispatchUpdatesTo(this)
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun setActionListener(actionListener: OnMODActionListener) {
        this.actionListener = actionListener
    }

    override fun getItemViewType(position: Int): Int {
        // isCurrent is nullable; null counts as not current and gets item_mod.
        return if (items[position].isCurrent == true) {
            R.layout.item_current_mod
        } else {
            R.layout.item_mod
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MODViewHolder) {
            holder.bind(items[position])
        } else if (holder is CurrentMODViewHolder) {
            holder.bind(items[position])
        }
    }

    inner class MODViewHolder(
        private val binding: ItemModBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mod: Mod) {
            binding.viewModel?.start(mod)
        }
    }

    inner class CurrentMODViewHolder(
        private val binding: ItemCurrentModBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mod: Mod) {
            binding.viewModel?.start(mod)
        }
    }
}
