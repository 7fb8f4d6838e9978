/*
 * Holds the observable fields that an item_news row binds to, refilled by start each time its
 * holder is bound to another News.
 */
package torlebex.zephyr.mediterana.ui.home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import torlebex.zephyr.mediterana.data.model.News

class NewsViewModel : ViewModel() {
    val title: ObservableField<String> = ObservableField()
    val announcement: ObservableField<String> = ObservableField()
    val category: ObservableField<String> = ObservableField()
    val image: ObservableField<String> = ObservableField()
    val isViewed = ObservableBoolean()
    val date: ObservableField<String> = ObservableField()


    fun start(news: News){
        // category is written only for a non-empty list, so a holder rebound to news without
        // categories keeps the previous news's category text.
        news.category?.let { categories ->
            if (categories.isNotEmpty())
                this.category.set(categories[0])
        }
        // True whenever viewed is non-null, whatever its value.
        isViewed.set(news.viewed!=null)
        image.set(news.image)
        title.set(news.title)
        date.set(news.date)
        announcement.set(news.announcement)
    }
}
