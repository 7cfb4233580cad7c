package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import uk.co.quarator.android.sportdatamodule.dataitems.models.StoryPromoItemDataResponse

/**
 * Shared state and helpers of the auth toolkit and the compiled composables (a merged holder: only
 * the members its callers in this cluster use are here): the process's auth store and sign-in
 * dependencies, the native sign-in options, the process observers' registry, runBlocking, and
 * layout steps of the compiled composables.
 */
object SharedHelpers {
    /** The file-backed auth store, made once per process by the toolkit's set-up. */
    @JvmField
    var authStore: AuthStore? = null

    /** The native sign-in screen's dependencies; while unset that screen closes at once. */
    @JvmField
    var sharedInstance: SignInDependencies? = null

    /** The options of the native sign-in flow in progress. */
    @JvmField
    var nativeSignInOptions: NativeSignInOptions? = null

    /** The process lifecycle observers the toolkit registers. */
    class Registry {
        @JvmField
        val observers: CopyOnWriteArrayList<Any?> = CopyOnWriteArrayList()
    }

    private val registry = Registry()

    @JvmStatic
    fun registry(): Registry = registry

    /** Runs [block] on [context] and blocks the calling thread until it completes (kotlinx runBlocking). */
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    /** Sets a layout node's composite key hash (NodeKeyHash.set). */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, applier: Composer) {
        NodeKeyHash.set(hash, composer, setter, applier)
    }

    /**
     * A badge's label line in compiled call form (ComposeHelpers2's title badge, the branch beside
     * MiscUtils4.badgeText): the text in the theme's medium badge style. The original body is not shown.
     */
    @JvmStatic
    fun badgeLabel(text: String, composer: Composer, changed: Int) {
        PlainTexts.line(text, null, AppTheme.typography(composer).badges.medium, composer)
    }

    /**
     * Written from ComposeSportUtils.mapPageItems, which maps each promo of a collection or carousel
     * through it: the promo's texts, image, link, topic and badges, mapped as the billboard promo's are.
     */
    @JvmStatic
    fun mapStoryPromo(promo: StoryPromoItemDataResponse): StoryPromoModel {
        val image = promo.image?.let { image ->
            val metadata = image.metadata
            ImageModel(ImageMetadata(metadata.altText, metadata.caption, metadata.copyright), UtilityHelpers.toImageSource(image.source))
        }
        val topic = promo.topic?.let { UtilityHelpers.toTopic(it) }
        val badges = promo.badges?.map { UtilityHelpers.toBadge(it) }
        return StoryPromoModel(
            promo.languageCode, promo.text, promo.subText, promo.updated, image, UtilityHelpers.toLink(promo.link), topic, badges,
        )
    }
}
