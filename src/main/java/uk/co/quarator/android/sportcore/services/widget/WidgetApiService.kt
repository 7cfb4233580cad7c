/*
 * Implements WidgetApi by forwarding each call unchanged to the WidgetApi passed to the
 * constructor. Callers can depend on this class while the wrapped instance supplies every result.
 */
package uk.co.quarator.android.sportcore.services.widget

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.api.WidgetApi
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetConfig
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoriesResponse

class WidgetApiService(private val widgetApi: WidgetApi) : WidgetApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET("proxy/data/bbc-morph-sport-app-widget/edition/{edition}/platform/{platform}/env/{env}/v/{version}?timeout=5")
    override suspend fun getConfig (
            @Path("edition") edition: String,
            @Path("platform") platform: String,
            @Path("env") env: String,
            @Path("version") version: String
    ): WidgetConfig {
        return widgetApi.getConfig(edition, platform, env, version)
    }

    @Headers("X-Client-Id: sport-app-android")
    @GET
    override suspend fun getStories(@Url url: String): WidgetStoriesResponse {
        return widgetApi.getStories(url)
    }
}
