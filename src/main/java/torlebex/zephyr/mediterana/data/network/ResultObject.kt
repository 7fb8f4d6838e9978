/*
 * Sealed outcome of a request: success holds data, while processing and error cases hold none and
 * can be retyped with map.
 */
package torlebex.zephyr.mediterana.data.network

import kotlinx.coroutines.Job

sealed class ResultObject<out T : Any>(protected val resultData: T?) {

    class SuccessResult<out T : Any>(result: T) : ResultObject<T>(result) {

        /**
         * The cast cannot fail, because the constructor only accepts a non-null T.
         */
        @Suppress("UNCHECKED_CAST")
        val result: T
            get() = resultData as T
    }

    class Processing<T : Any>(private val job: Job) : ResultObject<T>(null) {

        fun <M : Any> map(): Processing<M> = Processing(job)
    }

    open class ErrorResult<T : Any>(open val t: Throwable) : ResultObject<T>(null) {

        open fun <M : Any> map(): ErrorResult<M> = ErrorResult(t)
    }

}
