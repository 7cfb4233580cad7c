package unnamed

/**
 * A request of the sign-in SDK's (iDAuth v5) HTTP client as RemoteProfilesCreator names it
 * (HttpRequest<T>, [T] the type its response body is read as): the first commit's HttpRequest2,
 * which holds its url, method, headers and body. Built by [IdAuthHttpRequestBuilder].
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias IdAuthHttpRequest<T> = HttpRequest2
