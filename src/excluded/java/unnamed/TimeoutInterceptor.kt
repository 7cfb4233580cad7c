/*
 * Wraps a delegate interceptor so that each result it returns is packed into a `TimeoutResult`
 * carrying `timeoutMillis`. Equality depends on the delegate and the timeout.
 */
package unnamed

class TimeoutInterceptor(
    delegate: ValueResolver,
    val timeoutMillis: Long,
) : ValueInterceptor {
    val delegate: ValueInterceptor = delegate

    override fun intercept(input: InterceptInput): InterceptResult {
        val result = delegate.intercept(input)
        return TimeoutResult(result, timeoutMillis)
    }

    override fun equals(other: Any?): Boolean =
        other is TimeoutInterceptor && other.timeoutMillis == timeoutMillis && other.delegate == delegate

    override fun hashCode(): Int = 31 * delegate.hashCode() + timeoutMillis.hashCode()
}
