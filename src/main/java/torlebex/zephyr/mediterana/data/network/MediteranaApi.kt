/*
 * Declares the server endpoints as a Retrofit interface whose methods each return a Deferred
 * Response, which MediteranaNetworkService awaits. Every path is relative to BASE_URL, which
 * RetrofitHelper applies when it builds the client. Most calls are form-encoded POSTs that carry
 * the session token as a field. Login instead sends email and password, and the install manifest
 * is a plain GET.
 */
package torlebex.zephyr.mediterana.data.network

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import torlebex.zephyr.mediterana.data.model.AuthResponse
import torlebex.zephyr.mediterana.data.model.BaseResponse
import torlebex.zephyr.mediterana.data.model.CategoriesResponse
import torlebex.zephyr.mediterana.data.model.DivisionsResponse
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.model.MODResponse
import torlebex.zephyr.mediterana.data.model.NewsResponse
import torlebex.zephyr.mediterana.data.model.OverloadResponse
import torlebex.zephyr.mediterana.data.model.UsersResponse

/**
 * The two compared literals differ, so this always selects the second host, unless the system
 * property mediterana.baseUrl points the app at another server (such as the stand-in in stubs/).
 */
val BASE_URL = System.getProperty("mediterana.baseUrl") ?: if ("develop" == "release") "https://intranet.example/" else "https://intranet-dev.example/"

const val API_PATH = "api/api/"
const val AUTH_PATH = "api/api/login"
const val CATEGORIES_PATH = "api/api/categories"
const val NEWS_PATH = "api/api/news"
const val MODS_PATH = "api/api/get_mods"
const val MOD_PATH = "api/api/get_mod_now"
const val ADDRESS_BOOK_USERS_PATH = "api/api/get_addressbook_users"
const val VOTE_PATH = "api/api/vote"
const val ARTICLE_VIEWED_PATH = "api/api/article_viewed"
const val SAVE_USER_PUSH_TOKEN_PATH = "api/api/save_user_pushtoken"
const val OVERLOAD_PATH = "api/api/get_overload"
/**
 * Unlike the other paths this one lies outside api/api/ and is fetched by GET.
 */
const val INSTALL_PATH = "download/install_android.json"
const val DIVISIONS_PATH = "api/api/get_divisions"

interface MediteranaApi {

    /**
     * Sends the credentials as form fields named email and password, and takes no token field,
     * unlike every other POST here.
     */
    @FormUrlEncoded
    @POST(AUTH_PATH)
    fun auth(
        @Field("email") login: String,
        @Field("password") password: String
    ): Deferred<Response<AuthResponse>>

    /**
     * The token type is nullable; Retrofit leaves a null field value out of the form body.
     */
    @FormUrlEncoded
    @POST(CATEGORIES_PATH)
    fun getCategories(@Field("token") token: String?): Deferred<Response<CategoriesResponse>>

    @FormUrlEncoded
    @POST(NEWS_PATH)
    fun getNews(@Field("token") token: String?): Deferred<Response<NewsResponse>>

    /**
     * Posts to the same path as getNews, adding an id field to ask for one article; the reply has
     * the same NewsResponse shape.
     */
    @FormUrlEncoded
    @POST(NEWS_PATH)
    fun getNewsById(@Field("token") token: String?, @Field("id") id: Long): Deferred<Response<NewsResponse>>

    @FormUrlEncoded
    @POST(MODS_PATH)
    fun getMODs(@Field("token") token: String?): Deferred<Response<MODResponse>>

    @FormUrlEncoded
    @POST(ADDRESS_BOOK_USERS_PATH)
    fun getAddressBook(@Field("token") token: String?): Deferred<Response<UsersResponse>>

    /**
     * variantIds arrives already as one string; MediteranaNetworkService passes List.toString, so
     * ids 3 and 7 become [3, 7].
     */
    @FormUrlEncoded
    @POST(VOTE_PATH)
    fun vote(
        @Field("token") token: String?,
        @Field("id") newsId: Long,
        @Field("variants") variantIds: String
    ): Deferred<Response<BaseResponse>>

    @FormUrlEncoded
    @POST(ARTICLE_VIEWED_PATH)
    fun markNewsAsViewed(
        @Field("token") token: String?,
        @Field("id") id: Long
    ): Deferred<Response<BaseResponse>>

    @FormUrlEncoded
    @POST(SAVE_USER_PUSH_TOKEN_PATH)
    fun saveUserPushToken(
        @Field("token") token: String?,
        @Field("firebasePushToken") pushToken: String
    ): Deferred<Response<BaseResponse>>

    @FormUrlEncoded
    @POST(OVERLOAD_PATH)
    fun getOverload(@Field("token") token: String?): Deferred<Response<OverloadResponse>>

    /**
     * Sends no token and is not form-encoded, so no session field goes with it.
     */
    @GET(INSTALL_PATH)
    fun getInstall(): Deferred<Response<Install>>

    @FormUrlEncoded
    @POST(DIVISIONS_PATH)
    fun getDivisions(@Field("token") token: String?): Deferred<Response<DivisionsResponse>>

}
