/*
 * Error result for a rejected session; map rebuilds it for another type.
 */
package torlebex.zephyr.mediterana.data.network

class AuthorizationError<T : Any> : ResultObject.ErrorResult<T>(Throwable("Unauthorized! Access Denied!")) {

    override fun <M : Any> map(): ResultObject.ErrorResult<M> = AuthorizationError()
}
