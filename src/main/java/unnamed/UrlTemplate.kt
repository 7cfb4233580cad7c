package unnamed

import java.net.URL

/**
 * The pre-roll ad URL template of the ads config: the root path, the query keys each value goes
 * under, and the parameters and targeting every request carries.
 */
data class UrlTemplate(
    val adUnitKey: String,
    val referrerUrlKey: String,
    val descriptionUrlKey: String,
    val correlatorKey: String,
    val customTargetingKey: String,
    val rootPath: URL?,
    val staticParams: HashMap<String, String>,
    val customTargeting: ConfigMap
)
