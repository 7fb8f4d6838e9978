/*
 * Shows a list of News in a RecyclerView with one data-bound row per item. setItems diffs the old
 * list against the new one and dispatches only the changes. setCategories supplies the
 * label-to-color table that each row reads when it is bound. A tap on a row or on its details
 * button reports the item's remoteId through the click callback. Categories should be set before
 * items: setCategories notifies nothing, so rows already bound keep their old color until they are
 * rebound.
 */
package torlebex.zephyr.mediterana.ui.home

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import torlebex.zephyr.mediterana.R
import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.databinding.ItemNewsBinding
import torlebex.zephyr.mediterana.utils.NewsDiffCallback

/**
 * Items are replaced only through setItems, so the diff always compares against the list the rows
 * currently show.
 */
class NewsAdapter(
    private var items: List<News> = emptyList(),
    private var categories: List<Category> = emptyList(),
    private var onItemClick: (Long) -> Unit = {}
) :
    RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    // Being inner, the holder reads the adapter's current items, categories and onItemClick when a
    // click or bind happens, so a callback set later through setOnItemClick still reaches existing
    // rows.
    inner class NewsViewHolder(val binding: ItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Runs once per holder, so the blur wiring is set up once rather than on every bind.
         */
        init {

            binding.blurringView.setBlurredView(binding.bluredView)
            binding.blurringView.setBlurRadius(5)

            binding.blurringView.setOverlayColor(Color.parseColor("#30000000"))

            // Before each frame in this view tree, blurringView is invalidated so it redraws from
            // bluredView's current pixels, for example after an image loads; returning true lets
            // the frame draw.
            binding.newsImageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
                override fun onPreDraw(): Boolean {
                    binding.blurringView.invalidate()
                    return true
                }
            })
        }

        override fun onClick(v: View?) {
            // Reads the holder's current adapter position, so after a diff update the id comes
            // from the item now shown here. A holder being removed has none, and opens nothing.
            if (adapterPosition != RecyclerView.NO_POSITION)
                onItemClick.invoke(items[adapterPosition].remoteId)
        }

        fun bind(news: News){
            binding.viewModel?.start(news)
            // Both the row and the details button use this holder as their listener, so either tap
            // goes through onClick.
            itemView.setOnClickListener(this@NewsViewHolder)
            binding.detailsButton.setOnClickListener(this@NewsViewHolder)
            // Only the first category sets the color. A null or empty list gets the default color.
            val color = getCategoryColor(news.category?.getOrNull(0).orEmpty())
            // SRC_IN keeps the background drawable's shape and replaces its colors with the
            // category color.
            binding.categoryTextView.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.newsImageView.setBackgroundColor(color)
            // Alpha applies to the whole view, so when there is no image the tinted background is
            // shown dimmed.
            if(news.image.isNullOrEmpty()) {
                binding.newsImageView.alpha = 0.422f
            }else{
                binding.newsImageView.alpha = 1f
                applyBlurEffect()
            }
        }

        private fun applyBlurEffect() {
        }

        /**
         * Scans the categories in order and returns the first label that matches exactly, so with
         * duplicate labels the earlier one wins. For example, with [{label "A", color "#FF0000"}],
         * "A" gives the parsed "#FF0000" and "B" gives the fallback. Color.parseColor throws on a
         * color string it cannot parse.
         */
        fun getCategoryColor(category: String):Int{
            categories.forEach {
                if (it.label == category)
                    return Color.parseColor(it.color)
            }

            return Color.parseColor("#1E6976")
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ItemNewsBinding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false)
        // Each holder owns one view model, which bind refills through start on every rebind.
        binding.viewModel = NewsViewModel()
        return NewsViewHolder(binding)
    }

    fun setItems(items: List<News>?){
        // The diff must be computed against the old list before it is replaced. A null new list is
        // passed to the callback as is and is stored as empty.
        val diffCallBack = NewsDiffCallback(this.items, items)
        // Runs on the calling thread, so its cost grows with the size of both lists.
        val result = DiffUtil.calculateDiff(diffCallBack)
        this.items = items ?: emptyList()
        // items is assigned first so that the binds triggered by these updates read the new list.
        result.dispatchUpdatesTo(this)
    }

    fun setCategories(categories: List<Category>?){
        // Nothing is notified here, so colors change only when a row is next bound.
        this.categories = categories ?: emptyList()
    }

    fun setOnItemClick(onClick: (Long) -> Unit){
        onItemClick = onClick
    }

    override fun getItemCount() = items.size


    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
