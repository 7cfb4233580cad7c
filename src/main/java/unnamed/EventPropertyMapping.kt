package unnamed

import com.welredor.android.event.api.model.WatsonInformation
import io.reactivex.functions.Function

/*
 * The pieces TrackerLambda kind 1 resolves a Welredor event property with: every branch gives the
 * property's key paired with its resolved value (as its plain branch does, `key to value`).
 */

/** The text-analysis mapper of the document emotion (beside ValueMapper.documentSentiment). */
object EmotionMappers {
    @JvmField
    val documentEmotion: (Any?) -> Any? = { (it as WatsonInformation).e }
}

/** The property a resolved value belongs to: its key; kind 0 for a single value, 1 for a list. */
class SourceEvent(@JvmField val key: String, @JvmField val kind: Int)

/** Pairs the property's key with the resolved value (kind 20 a single value, 21 the list of them). */
class MappingFunction(@JvmField val source: SourceEvent, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = source.key to value
}
