/*
 * Wraps each MediteranaApi call into a ResultObject, so callers get no raw responses or thrown
 * exceptions. Each method starts the Retrofit request with the current accessToken and hands the
 * Deferred to runRequest. runRequest checks connectivity, awaits the reply and sorts it into
 * success, session failure, server-reported error, HTTP error or exception. getInstall follows a
 * similar path without the status check, since Install is not a BaseResponse. One shared instance
 * comes from getInstance, and setToken swaps the token used by later calls.
 */
package torlebex.zephyr.mediterana.data.network

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import kotlinx.coroutines.Deferred
import retrofit2.Response
import torlebex.zephyr.mediterana.data.model.AuthResponse
import torlebex.zephyr.mediterana.data.model.BaseResponse
import torlebex.zephyr.mediterana.data.model.CategoriesResponse
import torlebex.zephyr.mediterana.data.model.DivisionsResponse
import torlebex.zephyr.mediterana.data.model.Install
import torlebex.zephyr.mediterana.data.model.MODResponse
import torlebex.zephyr.mediterana.data.model.NewsResponse
import torlebex.zephyr.mediterana.data.model.OverloadResponse
import torlebex.zephyr.mediterana.data.model.UsersResponse
import torlebex.zephyr.mediterana.data.network.ResultObject.ErrorResult
import torlebex.zephyr.mediterana.data.network.ResultObject.SuccessResult

/**
 * The constructor is private, so instances come only from getInstance; a null connectivityManager
 * makes hasConnection false, so every call then returns ConnectionError.
 */
@SuppressLint("MissingPermission")
class MediteranaNetworkService private constructor(private val  connectivityManager: ConnectivityManager?,private var accessToken: String? = null) : NetworkService {
    /**
     * Each instance builds its own RetrofitHelper and so its own OkHttp client.
     */
    private val mediteranaApi = RetrofitHelper().mediteranaApi

    override suspend fun getDivisions(): ResultObject<DivisionsResponse> {
        return runRequest(mediteranaApi.getDivisions(accessToken))
    }

    override suspend fun getInstall(): ResultObject<Install> {
        // Same steps as runRequest minus the status and token-message checks, because Install is
        // not bound to BaseResponse; an empty body becomes an ErrorResult holding a
        // NullPointerException.
        return if (hasConnection()) {
            try {
                val response = mediteranaApi.getInstall().await()
                if (response.isSuccessful) {
                    response.body()?.let {response->
                        SuccessResult(response)
                    } ?: ErrorResult(NullPointerException())
                } else {
                    ResponseError(response.code(), Throwable(DEFAULT_ERROR_MESSAGE))
                }
            } catch (e: Exception) {
                ErrorResult(e)
            }
        } else {
            ConnectionError()
        }
    }


    override suspend fun getOverload(): ResultObject<OverloadResponse> {
        return runRequest(mediteranaApi.getOverload(accessToken))
    }

    override suspend fun sendUserPushToken(pushToken: String): ResultObject<BaseResponse> {
        return runRequest(mediteranaApi.saveUserPushToken(accessToken, pushToken))
    }

    override suspend fun markNewsAsViewed(id: Long): ResultObject<out BaseResponse> {
        return runRequest(mediteranaApi.markNewsAsViewed(accessToken, id))
    }

    override suspend fun vote(newsId: Long, variantIds: List<Long>): ResultObject<BaseResponse> {
        return runRequest(mediteranaApi.vote(accessToken, newsId, variantIds.toString()))
    }

    override suspend fun getAddressBookUsers(): ResultObject<UsersResponse> {
        return runRequest(mediteranaApi.getAddressBook(accessToken))
    }

    override suspend fun getMODs(): ResultObject<MODResponse> {
        return runRequest(mediteranaApi.getMODs(accessToken))
    }

    override suspend fun getNewsById(id: Long): ResultObject<NewsResponse> {
        return runRequest(mediteranaApi.getNewsById(accessToken, id))
    }

    override suspend fun getNews(): ResultObject<NewsResponse> {
        return runRequest(mediteranaApi.getNews(accessToken))
    }

    override suspend fun getCategories(): ResultObject<CategoriesResponse> {
        return runRequest(mediteranaApi.getCategories(accessToken))
    }

    override suspend fun auth(login: String, password: String): ResultObject<AuthResponse> {
        return runRequest(mediteranaApi.auth(login, password))
    }

    /**
     * Steps run in order: no network gives ConnectionError, any exception from await gives
     * ErrorResult, a non-2xx code gives ResponseError with that code, and a 2xx body is judged by
     * its status flag.
     */
    private suspend fun <T : BaseResponse> runRequest(request: Deferred<Response<T>>): ResultObject<T> = if (hasConnection()) {
        try {
            val response = request.await()
            if (response.isSuccessful) {
                response.body()?.let {
                    // Only a status of exactly true counts as success; false or null falls through
                    // to the error branch.
                    if (it.status == true) {
                        SuccessResult(it)
                    } else {
                        // Two exact server messages mean an invalid or expired session and become
                        // AuthorizationError; any other message becomes a plain ErrorResult
                        // carrying that text.
                        if (it.errorMessage == TOKEN_ERROR_MESSAGE || it.errorMessage == TOKEN_EXPIRED_MESSAGE)
                            AuthorizationError<T>()
                        else
                            ErrorResult<T>(Throwable(it.errorMessage))
                    }
                } ?: run {
                    ErrorResult<T>(NullPointerException())
                }
            } else {
                // The HTTP code is kept but the body is dropped, and the message is always the
                // generic one.
                ResponseError(response.code(), Throwable(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    } else {
        ConnectionError()
    }

    /**
     * Affects only requests built afterwards, since each method reads accessToken when it creates
     * the Deferred.
     */
    fun setToken(token: String?) {
        accessToken = token
    }

    /**
     * Reads activeNetworkInfo on each request; returns true only when a network exists and reports
     * connected.
     */
    private fun hasConnection(): Boolean {
        val activeNetwork = connectivityManager?.activeNetworkInfo
        return activeNetwork?.isConnected ?: false
    }

    companion object {
        private const val TOKEN_ERROR_MESSAGE = "Token error"
        private const val TOKEN_EXPIRED_MESSAGE = "Fehler: Session abgelaufen"
        private const val DEFAULT_ERROR_MESSAGE = "Unexpected error"

        // double-checked locking singleton
        @Volatile
        private var INSTANCE: MediteranaNetworkService? = null

        /**
         * Arguments count only on the first call; later calls return the existing instance and
         * ignore them, so a new token must go through setToken.
         */
        fun getInstance(connectivityManager: ConnectivityManager?,accessToken: String?): MediteranaNetworkService =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: init(connectivityManager, accessToken).also { INSTANCE = it }
            }

        private fun init(connectivityManager: ConnectivityManager?,accessToken: String?): MediteranaNetworkService =
            MediteranaNetworkService(connectivityManager,accessToken)
    }
}
