package unnamed

/**
 * What ColorUtils2.parseError makes of a failed media request's HTTP response (status code and,
 * for 401/403/404, the JSON body's "result"): one error per case. Nothing in the tree reads them
 * beyond their identity, so each is a plain singleton (DefaultError keeps the kind it is built with).
 * The in-build ErrorMapper (a merged class with a variant byte) is another shape: parseError names
 * this type through an import alias.
 */
sealed interface MediaErrorResult

/** 400. */
class BadRequestError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = BadRequestError()
    }
}

/** 403 with result "geolocation": the content is not available where the user is. */
class GeoBlockedError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = GeoBlockedError()
    }
}

/** Any other 403. */
class ForbiddenErrors private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val DEFAULT = ForbiddenErrors()
    }
}

/** 404 with no body or an unlisted result. */
class NotFoundErrors private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val DEFAULT = NotFoundErrors()
    }
}

/** 404 with result "selectionunavailable". */
class SelectionUnavailableError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = SelectionUnavailableError()
    }
}

/** 503. */
class ServiceUnavailableError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = ServiceUnavailableError()
    }
}

/** 401 with result "tokeninvalid". */
class TokenInvalidError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = TokenInvalidError()
    }
}

/** 401 with result "tokenexpired". */
class TokenExpiredError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = TokenExpiredError()
    }
}

/** 401 with any other result. */
class UnknownAuthError private constructor() : MediaErrorResult {
    companion object {
        @JvmField
        val INSTANCE = UnknownAuthError()
    }
}

/** A status no rule matches; [kind] is the code the parser gives it. */
class DefaultError(@JvmField val kind: Byte) : MediaErrorResult
