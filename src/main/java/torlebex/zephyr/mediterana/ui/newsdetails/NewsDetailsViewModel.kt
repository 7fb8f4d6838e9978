/*
 * Holds the state of one news details screen as separate LiveData fields that the view observes.
 * start subscribes newsObserver to the repository's news stream. Each success result spreads one
 * News object across those fields, while Processing and Error results toggle the processing flag
 * or post the error message. onActionButtonClicked either votes or marks the news viewed, and a
 * successful outcome sets isViewed (and pollStatus after a vote). onCleared detaches the news
 * observer and posts reset values to every field.
 */
package torlebex.zephyr.mediterana.ui.newsdetails

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import torlebex.zephyr.mediterana.base.BaseViewModel
import torlebex.zephyr.mediterana.data.Repository
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.model.Poll
import torlebex.zephyr.mediterana.data.model.Variant
import torlebex.zephyr.mediterana.data.network.ResultObject

/**
 * [BaseViewModel] implementation for news details screen.
 */
class NewsDetailsViewModel(application: Application, repository: Repository) : BaseViewModel(application, repository) {

    /**
     * Each public property below returns its backing MutableLiveData object itself, so a bound
     * view can write into it as well as observe it.
     */
    private val _image = MutableLiveData<String?>()

    /**
     * Link to news image.
     */
    val image: MutableLiveData<String?>
        get() = _image

    private val _title = MutableLiveData<String?>()

    /**
     * News name.
     */
    val title: MutableLiveData<String?>
        get() = _title

    private val _category = MutableLiveData<String?>()

    /**
     * News category.
     */
    val category: MutableLiveData<String?>
        get() = _category

    /**
     * Starts as true, so until news arrives the screen treats the news as already viewed;
     * onCleared restores this value.
     */
    private val _isViewed = MutableLiveData<Boolean?>(true)

    /**
     * Is news viewed.
     */
    val isViewed: MutableLiveData<Boolean?>
        get() = _isViewed

    private val _pollStatus = MutableLiveData<List<Long>?>()

    /**
     * Ids of the variants voted for, taken from the news and replaced by the submitted ids after a
     * successful vote.
     */
    val pollStatus: MutableLiveData<List<Long>?>
        get() = _pollStatus

    private val _date = MutableLiveData<String?>()

    /**
     * News date.
     */
    val date: MutableLiveData<String?>
        get() = _date

    private val _article = MutableLiveData<String?>()

    /**
     * News article.
     */
    val article: MutableLiveData<String?>
        get() = _article

    private val _video = MutableLiveData<String?>()

    /**
     * Link to news video.
     */
    val videoUrl: MutableLiveData<String?>
        get() = _video

    private val _poll = MutableLiveData<Poll?>()

    /**
     * News poll.
     */
    val poll: MutableLiveData<Poll?>
        get() = _poll

    /**
     * Starts as an empty list and is reset to one in onCleared, so its value is a list rather than
     * null.
     */
    private val _selectedPollVariants = MutableLiveData<List<Variant>>(emptyList())

    /**
     * Checked poll variants.
     */
    val selectedPollVariants: MutableLiveData<List<Variant>>
        get() = _selectedPollVariants

    private val newsObserver = createDataObserver<News> { resultObject ->
        if (resultObject is ResultObject.SuccessResult) {
            // A SuccessResult whose result is null still clears the processing flag below but
            // leaves every field unchanged.
            resultObject.result?.let {
                _image.postValue(it.image)
                _title.postValue(it.title)
                // Only the first category is shown; a null or empty list posts nothing, so the
                // previous category stays.
                it.category?.takeIf(List<String?>::isNotEmpty)?.let { categories ->
                    _category.postValue(categories[0])
                }
                // The news counts as viewed whenever its viewed field is present at all, whatever
                // that field holds.
                _isViewed.postValue(it.viewed != null)
                _date.postValue(it.date)
                _article.postValue(it.article)
                _video.postValue(it.video)
                _poll.postValue(it.poll)
                _pollStatus.postValue(it.pollStatus)
            }
            mutableIsProcessing.postValue(false)
        } else if (resultObject is ResultObject.ErrorResult) {
            mutableIsProcessing.postValue(false)
            defaultErrorEvent.postValue(resultObject.t.message)
        } else if (resultObject is ResultObject.Processing) {
            mutableIsProcessing.postValue(true)
        }
    }

    /**
     * Set by start and null until then, in which case onCleared skips removing the observer.
     */
    var newsData: LiveData<ResultObject<News>>? = null

    /**
     * Calls if news screen button has been clicked.
     * If user has picked poll variants, votes to selected variants, else marks listed news as viewed.
     *
     * @param newsId listed news id.
     * @param variants currently selected variants.
     */
    fun onActionButtonClicked(newsId: Long, variants: List<Variant>) {
        // An empty selection means no poll answer was picked, so the button marks the news viewed
        // instead of voting.
        if (variants.isNotEmpty()) {
            vote(newsId, variants)
        } else {
            markNewsAsViewed(newsId)
        }
    }

    /**
     * Marks news as viewed and observes the result.
     *
     * @param newsId listed news id.
     */
    private fun markNewsAsViewed(newsId: Long) {
        // Only Success and Error results are handled here; unlike newsObserver, a Processing
        // result does not set the processing flag.
        repository.markNewsAsViewed(newsId).observeForever(
            createDataObserver { markedResult ->
                if (markedResult is ResultObject.SuccessResult) {
                    _isViewed.postValue(true)
                } else if (markedResult is ResultObject.ErrorResult) {
                    defaultErrorEvent.postValue(markedResult.t.message)
                }
            }
        )
    }

    /**
     * Votes to selected variants and observes vote state.
     *
     * @param newsId listed news id.
     * @param variants currently selected variants.
     */
    private fun vote(newsId: Long, variants: List<Variant>) {
        val variantsIds = variants.map(Variant::id)
        repository.vote(newsId, variantsIds).observeForever(
            createDataObserver {
                if (it is ResultObject.SuccessResult) {
                    _isViewed.postValue(true)
                    // The submitted ids become the poll status at once, so voted variants can be
                    // shown without reloading the news.
                    _pollStatus.postValue(variantsIds)
                } else if (it is ResultObject.ErrorResult) {
                    defaultErrorEvent.postValue(it.t.message)
                }
            }
        )
    }

    /**
     * Start listening news details.
     *
     * @param newsId news id to request.
     */
    fun start(newsId: Long) {
        // The stream is observed with observeForever, not through a lifecycle owner, so onCleared
        // has to remove newsObserver itself.
        newsData = repository.getNewsById(newsId)
        newsData?.observeForever(newsObserver)
    }

    /**
     * Declared public, which widens the protected ViewModel method so code outside the class can
     * call it.
     */
    public override fun onCleared() {
        newsData?.removeObserver(newsObserver)
        _image.postValue(null)
        _title.postValue(null)
        _category.postValue(null)
        _isViewed.postValue(true)
        _date.postValue(null)
        _article.postValue(null)
        _video.postValue(null)
        _poll.postValue(null)
        _pollStatus.postValue(null)
        _selectedPollVariants.postValue(emptyList())
        super.onCleared()
    }

}
