/*
 * Keeps the Storage values in one private SharedPreferences file, each under its own fixed key,
 * behind one shared instance. Each save uses apply, so it returns before the write reaches disk,
 * while later reads in the process already see the new value.
 */
package torlebex.zephyr.mediterana.data.storage

import android.content.Context

internal const val STORAGE_NAME = "torlebex.zephyr.mediterana.MEDITERANA_PREFERENCE_STORAGE"

class StorageImpl private constructor(context: Context) : Storage {

    private val preferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)


    companion object {

        private const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        private const val PREF_KEY_PUSH_TOKEN = "PREF_KEY_PUSH_TOKEN"

        private const val PREF_KEY_LOGIN = "PREF_KEY_LOGIN"
        private const val PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD"


        @Volatile
        private var INSTANCE: StorageImpl? = null

        // Only the context of the first call builds the instance; later calls return the same
        // object whatever context they pass.
        fun getInstance(context: Context): StorageImpl {
            // The first read skips the lock, and the second check inside synchronized stops two
            // threads that both saw null from each building an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: init(context)
                    .also { INSTANCE = it }
            }
        }

        private fun init(context: Context) =  StorageImpl(context)
    }

    /**
     *  Process Access Token
     */

    override fun setAccessToken(accessToken: String?) {
        // Passing null to putString removes the key, so a later read falls back to the null
        // default.
        preferences.edit()
            .putString(PREF_KEY_ACCESS_TOKEN, accessToken)
            .apply()
    }

    override fun getAccessToken(): String? {
        return preferences.getString(PREF_KEY_ACCESS_TOKEN, null)
    }

    /**
     *  Process User Push Token
     */

    override fun getUserPushToken(): String? {
        return preferences.getString(PREF_KEY_PUSH_TOKEN, null)
    }

    override fun saveUserPushToken(pushToken: String?) {
        preferences.edit()
            .putString(PREF_KEY_PUSH_TOKEN, pushToken)
            .apply()
    }

    /**
     *  Process Login Data
     */

    override fun getLoginPlaceHolder(): String? {
        return preferences.getString(PREF_KEY_LOGIN, null)
    }

    override fun savePasswordPlaceHolder(password: String?) {
        preferences.edit()
            .putString(PREF_KEY_PASSWORD, password)
            .apply()
    }

    override fun getPasswordPlaceHolder(): String? {
        return preferences.getString(PREF_KEY_PASSWORD, null)
    }

    override fun saveLoginPlaceHolder(login: String?) {
        preferences.edit()
            .putString(PREF_KEY_LOGIN, login)
            .apply()
    }
}
