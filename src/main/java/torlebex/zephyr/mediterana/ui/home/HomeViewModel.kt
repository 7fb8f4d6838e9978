/*
 * Loads categories and then news from the repository, and feeds a filtered news list to
 * NewsAdapter. start() subscribes to a fresh categories LiveData. A successful result publishes
 * the categories and their names, then subscribes to news. News results are stored and filtered by
 * selectedCategory, and every assignment to selectedCategory refilters the list. All repository
 * LiveData are observed with observeForever, so onCleared must run to detach them.
 */
package torlebex.zephyr.mediterana.ui.home

import android.app.Application
import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.network.ResultObject
import torlebex.zephyr.mediterana.utils.SingleLiveEvent

class HomeViewModel(application: Application, repository: Repository) :
    BaseViewModel(
        application,
        repository
    ) {

    private var categoriesData: LiveData<ResultObject<List<Category>>>? = null
    private var newsData: LiveData<ResultObject<List<News>>>? = null
    private val categoriesObserver: Observer<ResultObject<List<Category>>> =
        createDataObserver {
            when (it) {
                is ResultObject.SuccessResult -> {
                    it.result?.let {
                        categories.postValue(it)
                        categoriesNames.postValue(extractCategoryNames(it))
                        adapter.setCategories(it)
                    }
                    // The previous news source is detached before it is replaced, so repeated
                    // category results never leave several news observers active.
                    newsData?.removeObserver(newsObserver)
                    newsData = repository.getNews()
                    newsData?.observeForever(newsObserver)
                }
                is ResultObject.ErrorResult -> {
                    defaultErrorEvent.postValue(it.t.message)
                    mutableIsProcessing.postValue(false)
                    isHomeProcessing.postValue(false)
                }
                is ResultObject.Processing -> {
                    // The spinner is shown only while no news is cached, so a refresh keeps the
                    // current list visible without a loading state.
                    mutableIsProcessing.postValue(news.value.isNullOrEmpty())
                    isHomeProcessing.postValue(news.value.isNullOrEmpty())
                }
            }
        }

    private val newsObserver: Observer<ResultObject<List<News>>> =
        createDataObserver {
            when (it) {
                is ResultObject.SuccessResult -> {
                    mutableIsProcessing.postValue(false)
                    isHomeProcessing.postValue(false)
                    // setValue, not postValue, so filterNews on the next line already reads the
                    // new list. LiveData delivers observeForever callbacks on the main thread,
                    // which setValue requires.
                    news.value = it.result
                    adapter.setItems(filterNews())
                }
                is ResultObject.ErrorResult -> {
                    defaultErrorEvent.postValue(it.t.message)
                    mutableIsProcessing.postValue(false)
                    isHomeProcessing.postValue(false)
                }
                else -> {}
            }
        }

    val navigateToNewsDetails = SingleLiveEvent<Long>()
    /**
     * Each assignment, including the reset in onCleared, immediately pushes a refiltered list to
     * the adapter.
     */
    var selectedCategory: String = ""
        set(value) {
            field = value
            adapter.setItems(filterNews())
        }
    val adapter: NewsAdapter = NewsAdapter()
    val categories: MutableLiveData<List<Category>>
    val news: MutableLiveData<List<News>>
    val categoriesNames: MutableLiveData<Array<String>>
    val isHomeProcessing: MutableLiveData<Boolean>

    init {
        // A tap in the adapter posts the news id for the fragment to navigate on.
        adapter.setOnItemClick {
            navigateToNewsDetails.postValue(it)
        }
        categories = MutableLiveData()
        news = MutableLiveData()
        categoriesNames = MutableLiveData()
        isHomeProcessing = MutableLiveData()
    }

    private fun filterNews(): List<News>? {
        // Filtering applies only if the selection matches a known category label. Otherwise, for
        // example "", the full news list is returned.
        val isSelectedCategoryExist = categories.value?.any { it.label == selectedCategory } ?: false
        return if (isSelectedCategoryExist) {
            val resultList = arrayListOf<News>()
            news.value?.forEach { newsObj ->
                if (newsObj.category?.run { getOrNull(0) } == selectedCategory)
                    resultList.add(newsObj)
            }
            resultList
        } else news.value
    }

    fun start() {
        // No new categories request is made while a home load is already in progress.
        if (isHomeProcessing.value != true) {
            categoriesData?.removeObserver(categoriesObserver)
            categoriesData = repository.getCategories()
            categoriesData?.observeForever(categoriesObserver)
        }
        isHomeProcessing.postValue(false)
    }

    private fun extractCategoryNames(categories: List<Category>?): Array<String> {
        return if (categories.isNullOrEmpty()) arrayOf()
        else Array(categories.size) { i -> categories[i].label }
    }

    fun getCategoryColor(category: String?): Int {
        // Color.parseColor throws on malformed strings. Unknown or null labels fall back to this
        // default.
        val default = "#1E6976"
        return categories.value?.firstOrNull { it.label == category }?.let {
            Color.parseColor(it.color)
        } ?: Color.parseColor(default)
    }

    fun getCategoryColor(newsId: Long): Int {
        val default = "#1E6976"
        // The default applies when no loaded news has this remoteId. A news item whose first
        // category is unknown gets the default through the label-based overload.
        return news.value?.firstOrNull { it.remoteId == newsId }?.let {
            getCategoryColor(it.category?.getOrNull(0))
        } ?: Color.parseColor(default)
    }

    /**
     * Public so HomeFragment can call it from onDetach. Observers are removed first, then the
     * selection, categories, adapter items and news are reset.
     */
    public override fun onCleared() {
        super.onCleared()
        categoriesData?.removeObserver(categoriesObserver)
        newsData?.removeObserver(newsObserver)
        selectedCategory = ""
        categories.value = null
        adapter.setItems(emptyList())
        news.value = null
    }
}
