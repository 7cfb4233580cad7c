package unnamed

import com.quarator.gnl.gama.config.GamaConfig2
import java.util.UUID

/**
 * The ads feature's settings as the app runs with them, which buildConfig (GamaConfigFactory) makes from
 * the remote config's gama settings (GamaConfig2): the ads flagpole, the named features, the DFP ad units
 * and test mode, and the consents, Grapeshot and Welredor sections the settings may hold.
 */
data class GamaRuntimeConfig(
    val console: Boolean,
    val flagpole: Flagpole,
    val featureSet: FeatureSet,
    val dfp: DfpConfig,
    val consents: Consents?,
    val grapeshot: GrapeshotConfig?,
    val welredor: WelredorConfig?,
)

/** The ads config's features by name (GamaConfig2.features); a feature it does not name is off. */
data class FeatureSet(val features: Map<String, Boolean>)

/** Consent handling: on when the "consents" feature is, with its own flagpole. */
data class Consents(val gdprEnabled: Boolean, val flagpole: Flagpole)

/** The Welredor section: its flagpole and the workspace and API key the segments are asked with. */
data class WelredorConfig(val flagpoleConfig: Flagpole, val workSpaceId: UUID, val apiKey: UUID)

/** A flagpole as GamaConfig2 holds it to the app's; its deserializer builds only whole ones. */
object FlagpoleMapper {
    fun map(flagpole: GamaConfig2.Flagpole?): Flagpole = Flagpole(flagpole!!.key!!, flagpole.ttl, flagpole.href!!)
}
