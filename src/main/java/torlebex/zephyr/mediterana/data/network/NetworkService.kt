/*
 * Declares the suspend operations the app uses to reach the server, each returning a ResultObject
 * instead of throwing. MediteranaNetworkService implements it over Retrofit. No method takes a
 * token, so an implementation must hold the session itself.
 */
package torlebex.zephyr.mediterana.data.network

import torlebex.zephyr.mediterana.data.model.AuthResponse
import torlebex.zephyr.mediterana.data.model.BaseResponse
import torlebex.zephyr.mediterana.data.model.CategoriesResponse
import torlebex.zephyr.mediterana.data.model.DivisionsResponse
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.model.MODResponse
import torlebex.zephyr.mediterana.data.model.NewsResponse
import torlebex.zephyr.mediterana.data.model.OverloadResponse
import torlebex.zephyr.mediterana.data.model.UsersResponse

interface NetworkService {
    suspend fun auth(login: String, password: String): ResultObject<AuthResponse>

    suspend fun getCategories(): ResultObject<CategoriesResponse>

    suspend fun getNewsById(id: Long): ResultObject<NewsResponse>

    suspend fun getNews(): ResultObject<NewsResponse>

    suspend fun getMODs(): ResultObject<MODResponse>

    suspend fun getAddressBookUsers(): ResultObject<UsersResponse>

    suspend fun vote(newsId: Long, variantIds: List<Long>): ResultObject<BaseResponse>

    /**
     * The out projection lets an implementation return a result typed with any BaseResponse
     * subtype.
     */
    suspend fun markNewsAsViewed(id: Long): ResultObject<out BaseResponse>

    suspend fun sendUserPushToken(pushToken: String): ResultObject<BaseResponse>

    suspend fun getOverload(): ResultObject<OverloadResponse>

    suspend fun getInstall(): ResultObject<Install>

    suspend fun getDivisions(): ResultObject<DivisionsResponse>
}
