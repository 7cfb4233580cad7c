package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

/**
 * Reactions sent to and read from the reactions service: its module holds the app's fetcher, the
 * client id (the remote config's uas clientId) and the environment whose host it is on; its binding
 * the dispatcher the requests run on. A reaction is `<host>/reactions/<content id>`: read as its count
 * and this user's state, changed by posting the add or delete of the heart reaction.
 */
class RemoteReactionsService(val service: CompositeService) : ReactionsService {
    override val enabled get() = true

    private val module = service.first as AppNetworkModule
    private val fetcher = module.first as HttpFetcher
    private val dispatcher = (service.second as ServiceBinding).second as CoroutineDispatcher

    private fun url(contentId: String) =
        (module.third as ReactionsEnvironment).host + "/reactions/" + contentId + "?clientId=" + module.second

    override suspend fun fetch(contentId: String) = kotlinx.coroutines.withContext(dispatcher) {
        val json = JSONObject(fetcher.fetch(url(contentId)))
        ReactionCount(json.getInt("count"), json.getBoolean("reacted"))
    }

    override suspend fun set(contentId: String, reacted: Boolean) {
        val body = JSONObject().put("reactionType", HeartIcon.HEART.name).put("action", if (reacted) "add" else "delete")
        kotlinx.coroutines.withContext(dispatcher) { fetcher.post(url(contentId), body.toString()) }
    }
}
