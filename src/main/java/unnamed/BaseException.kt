package unnamed

/**
 * A fetch failure that carries a message and the throwable behind it (WrappedThrowable); an
 * AppError, so the topic screens' error mapping sees it among the fetch errors.
 */
abstract class BaseException(
    override val message: String?,
    override val cause: Throwable?,
) : AppError()
