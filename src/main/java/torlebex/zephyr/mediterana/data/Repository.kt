/*
 * Declares the app's data operations: login placeholders, push token handling, install and auth,
 * news with viewing and voting, and lists of categories, users, divisions and mods.
 * RepositoryProvider builds the implementation that callers receive.
 */
package torlebex.zephyr.mediterana.data

import androidx.lifecycle.LiveData
import torlebex.zephyr.mediterana.data.model.Category
import torlebex.zephyr.mediterana.data.model.Division
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.model.Mod
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.model.User
import torlebex.zephyr.mediterana.data.network.ResultObject

/**
 * Each call returns LiveData wrapping a ResultObject.
 */
interface Repository {

    fun getLoginPlaceHolder(): String

    fun getPasswordPlaceHolder(): String

    /**
     * Returns nothing to observe, while sendUserPushToken reports its outcome through LiveData.
     */
    fun saveUserPushToken(pushToken: String)

    fun sendUserPushToken(): LiveData<ResultObject<Boolean>>

    fun getOverload(): LiveData<ResultObject<String>>

    fun getInstall(): LiveData<ResultObject<Install>>

    fun auth(login: String, password: String): LiveData<ResultObject<Boolean>>

    fun getCategories(): LiveData<ResultObject<List<Category>>>

    fun getNews(): LiveData<ResultObject<List<News>>>

    fun getNewsById(newsId: Long): LiveData<ResultObject<News>>

    fun markNewsAsViewed(newsId: Long): LiveData<ResultObject<Boolean>>

    /**
     * Takes a list of variant ids, so one call can submit several variants for a news item.
     */
    fun vote(newsId: Long, variantIds: List<Long>): LiveData<ResultObject<Boolean>>

    fun getAddressBookUsers(): LiveData<ResultObject<List<User>>>

    fun getDivisions(): LiveData<ResultObject<List<Division>>>

    fun getMODs(): LiveData<ResultObject<List<Mod>>>
}
