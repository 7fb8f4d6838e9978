/*
 * Error result for having no network; map rebuilds it for another type.
 */
package torlebex.zephyr.mediterana.data.network

class ConnectionError<T : Any> : ResultObject.ErrorResult<T>(Throwable("Internet connection failed!")) {

    override fun <M : Any> map(): ResultObject.ErrorResult<M> = ConnectionError()
}
