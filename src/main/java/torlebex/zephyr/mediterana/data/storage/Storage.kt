/*
 * Declares get and save pairs for four nullable strings: a login, a password, an access token and
 * a push token.
 */
package torlebex.zephyr.mediterana.data.storage

interface Storage {

    fun getLoginPlaceHolder(): String?
    fun savePasswordPlaceHolder(password: String?)
    fun getPasswordPlaceHolder(): String?
    fun saveLoginPlaceHolder(login: String?)

    fun getAccessToken(): String?
    fun setAccessToken(accessToken: String?)

    fun saveUserPushToken(pushToken: String?)
    fun getUserPushToken(): String?
}
