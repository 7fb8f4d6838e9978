/*
 * Error result carrying the HTTP status code; map keeps both code and throwable.
 */
package torlebex.zephyr.mediterana.data.network

class ResponseError<T : Any>(val errorCode: Int, override val t: Throwable) : ResultObject.ErrorResult<T>(t) {

    override fun <M : Any> map(): ResultObject.ErrorResult<M> = ResponseError(errorCode, t)

}
