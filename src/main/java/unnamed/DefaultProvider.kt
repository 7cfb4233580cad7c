package unnamed

import okhttp3.Request

/**
 * Small defaults the application hands out. Variant 7 is the host provider: a URL goes to the host
 * the URL preferences override names, or stays as it is. Variant 22 is a request decorator that
 * adds the client id header; the other variants change nothing. Variant 0 is also the statistics
 * provider of the players the app builds (SMPBuilder.create).
 */
class DefaultProvider(val variant: Byte) : HostProvider, RequestDecorator, UserInteractionStatistics {
    override fun resolve(url: String): String = if (variant.toInt() == 7) UrlSettings.resolve(url) else url

    override fun decorate(request: Request.Builder) {
        if (variant.toInt() == 22) request.header("X-Client-Id", "sport-app-android")
    }
}
