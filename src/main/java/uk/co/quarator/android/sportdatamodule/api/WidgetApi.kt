/*
 * Declares the Retrofit calls for widget data, and both send a fixed client-id header. getConfig
 * builds its path from the edition, platform, env and version values and adds a timeout query.
 * getStories fetches stories from a full URL that the caller supplies.
 */
package uk.co.quarator.android.sportdatamodule.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Url
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetConfig
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoriesResponse

interface WidgetApi {

    @Headers("X-Client-Id: sport-app-android")
    @GET("proxy/data/bbc-morph-sport-app-widget/edition/{edition}/platform/{platform}/env/{env}/v/{version}?timeout=5")
    suspend fun getConfig (
        @Path("edition") edition: String,
        @Path("platform") platform: String,
        @Path("env") env: String,
        @Path("version") version: String
    ): WidgetConfig

    @Headers("X-Client-Id: sport-app-android")
    @GET
    suspend fun getStories(@Url url: String): WidgetStoriesResponse
}
