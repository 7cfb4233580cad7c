package unnamed

import android.util.Log
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportcore.services.widget.WidgetApiService
import uk.co.quarator.android.sportdatamodule.api.WidgetApi
import uk.co.quarator.android.sportdatamodule.dataitems.models.WidgetStoriesResponse

/** The widgets' part of the core graph: their API and how long their cached stories stay fresh. */
class WidgetComponents(private val coreContext: CoreContext) {

    fun widgetApiService(): WidgetApiService {
        val application = coreContext.services.context.applicationContext as SportApplicationImpl
        val dependencies = application.bootstrapManager.appDependencies
        val network = dependencies.network.module as AppNetworkModule
        // The config path is relative, so the base goes through the app's host settings.
        val api = Retrofit.Builder()
            .baseUrl(dependencies.hostProvider.resolve(RetrofitFactory.BASE_URL))
            .client((network.retrofitFactory as RetrofitFactory).client.okHttp)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(WidgetApi::class.java)
        return WidgetApiService(api)
    }

    fun repositoryConfig(): RepositoryConfig = RepositoryConfig()

    /** The service the widget setup screen lists its feeds from. */
    fun uastService(): WidgetApiService = widgetApiService()
}

fun CoreContext.components(): WidgetComponents = WidgetComponents(this)

/** A cached story list older than [maxAgeMillis] is only used when the network fails. */
class RepositoryConfig(val maxAgeMillis: Long = 15 * 60 * 1000L)

/** Reads and writes the widgets' story lists as JSON. */
class JsonParser {
    private val adapter = Moshi.Builder().build().adapter(WidgetStoriesResponse::class.java)

    fun parse(json: String): WidgetStoriesResponse? = adapter.fromJson(json)

    fun toJson(response: WidgetStoriesResponse): String = adapter.toJson(response)
}

/** One widget feed's last story list, in a cache file named after the feed. */
class WidgetRepository(val config: RepositoryConfig, val parser: JsonParser, val cacheDir: File, val fileNameKey: String) {
    private val file: File get() = File(cacheDir, "widget_stories_$fileNameKey.json")

    fun isFresh(): Boolean = file.exists() && System.currentTimeMillis() - file.lastModified() < config.maxAgeMillis

    fun read(): WidgetStoriesResponse? = try {
        if (file.exists()) parser.parse(file.readText()) else null
    } catch (e: IOException) {
        null
    } catch (e: com.squareup.moshi.JsonDataException) {
        null
    }

    fun save(response: WidgetStoriesResponse) {
        try {
            file.writeText(parser.toJson(response))
        } catch (e: IOException) {
            Log.w("WidgetRepository", "stories not cached", e)
        }
    }
}

/** Fetches a feed's stories, keeps them in the repository, and falls back to them when the fetch fails. */
class ApiDataSource(val wApi: WidgetApi, val repository: WidgetRepository) {

    suspend fun load(config: WidgetConfiguration): WidgetStoriesResponse? {
        if (repository.isFresh()) repository.read()?.let { return it }
        return try {
            wApi.getStories(config.url).also(repository::save)
        } catch (e: Exception) {
            Log.w("ApiDataSource", "stories of ${config.key} unavailable", e)
            repository.read()
        }
    }
}

sealed class WidgetStoriesResult {
    class Success(val stories: WidgetStoriesResponse) : WidgetStoriesResult()
    object Failure : WidgetStoriesResult()
}

/** Loads a widget's stories; no feed chosen, or nothing fetched nor cached, is a failure. */
class WidgetStoriesLoader(val dataSource: ApiDataSource) {
    suspend fun load(config: WidgetConfiguration): WidgetStoriesResult {
        if (config.url.isEmpty()) return WidgetStoriesResult.Failure
        val stories = dataSource.load(config) ?: return WidgetStoriesResult.Failure
        return WidgetStoriesResult.Success(stories)
    }
}
