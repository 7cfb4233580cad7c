package unnamed

import kotlinx.serialization.json.Json
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackages

/**
 * Decodes the About screen's about.json text into its packages (BackgroundWorkCoroutine kind 0: the
 * loader's decoder). A text that does not decode throws kotlinx's SerializationException.
 */
class PackagesParser(private val json: Json) {
    fun parse(text: String): AboutPackages = json.decodeFromString(AboutPackages.serializer(), text)
}
