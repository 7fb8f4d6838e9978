/*
 * Builds the Retrofit client used by the service: OkHttp with one-minute connect and read
 * timeouts, body logging in debug builds, a coroutine call adapter so API methods return Deferred,
 * and Gson with custom parsers for UsersResponse and News. The API proxy is created on first
 * access.
 */
package torlebex.zephyr.mediterana.data.network

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import torlebex.zephyr.mediterana.BuildConfig
import torlebex.zephyr.mediterana.data.model.News
import torlebex.zephyr.mediterana.data.model.UsersResponse

class RetrofitHelper {

    private val retrofit = createRetrofit()

    private fun createRetrofit(): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val httpClient = OkHttpClient.Builder()
        // add logging as last interceptor
        if (BuildConfig.DEBUG) {
            // Level BODY logs whole request and response bodies, form fields included.
            httpClient.addInterceptor(logging)
        }
        httpClient.connectTimeout(1, TimeUnit.MINUTES)
        httpClient.readTimeout(1, TimeUnit.MINUTES)
        // Deserializers are bound to exact classes, so they also apply to News or UsersResponse
        // values nested inside other responses.
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(httpClient.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(UsersResponse::class.java, UsersResponse.UsersResponseDeserializer())
                        .registerTypeAdapter(News::class.java, News.NewsDeserializer())
                        .create())
            )
            .build()
    }

    val mediteranaApi: MediteranaApi by lazy {
        retrofit.create(MediteranaApi::class.java)
    }
}
