/*
 * Maps a one-byte kind code to a default value or object, so that a single class can serve as many
 * different zero-argument suppliers. The secondary constructor fixes the kind at 1. invoke then
 * picks its result with a single when over the code. Some branches build a fresh object on every
 * call, and others return shared or static instances.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import com.urbanairship.Airship
import com.urbanairship.actions.ClipboardAction
import java.util.UUID
import uk.co.quarator.authtoolkitexperimentation.data.Event
import uk.co.quarator.authtoolkitexperimentation.data.Experiment
import uk.co.quarator.authtoolkitexperimentation.data.ExperimentConfigDataModel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUK2026
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ElectionUSMidterms2026
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.EventPromo
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Destination
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.elections.common.Explainer

/**
 * The kind byte is fixed at construction and decides, on every invoke, which branch runs; codes 0
 * to 28 each have their own branch.
 */
internal class DefaultValueSupplier(private val kind: Byte) : () -> Any? {
    /**
     * The runtime argument is not used; this constructor always selects kind 1, the device and app
     * attribute map.
     */
    constructor(
        runtime: AirshipRuntime,
    ) : this(1)

    override fun invoke(): Any? = when (kind.toInt()) {
        0 ->
            ActionHolder(ClipboardAction(0), null, 6)
        1 ->
            mapOf<String, String>(
                "device_platform" to "android",
                run {
                    // The full string is the fallback, and it stays as the value if the regex
                    // finds no match.
                    var version = "9.25.0.32547"
                    val regex = Regex("\\d+.\\d+.\\d+")
                    try {
                        // find returns the first match only, so "9.25.0.32547" yields "9.25.0" as
                        // app_version.
                        regex.find("9.25.0.32547")?.let { match ->
                            version = match.value
                        }
                    } catch (ex: IndexOutOfBoundsException) {
                        // Leave default version
                    }
                    "app_version" to version
                },
                "app_flavour_variant" to "international",
                "device_is_tablet" to "",
            )

        // Gives a new random identifier on each call, so results are never cached.
        2 -> UUID.randomUUID().toString()
        3 ->
            1f

        4 ->
            Destination.a()

        5 ->
            Destination.b()

        6 ->
            tj5.x(
                "sourceFormat",
                SourceFormat.values(),
                arrayOf<String?>(null, null, null, null),
                arrayOf<Array<Annotation>?>(null, null, null, null),
            )

        // Needs an exact, case-sensitive match on the manufacturer string.
        7 ->
            Build.MANUFACTURER == "Amazon"

        // Returns a shared instance, unlike kinds 11 and 12, which build a new object on every
        // call.
        8 ->
            SharedDefaults.instance

        9 ->
            true

        10 ->
            Handler(Looper.getMainLooper())

        11 ->
            SharedStore()

        12 ->
            ObjectRegistry()

        13 ->
            ElectionUK2026.a()

        14 ->
            ElectionUSMidterms2026.a()

        15 ->
            Airship.j().permissionsManager

        16 ->
            Unit

        17 ->
            Unit

        18 ->
            Event.a()

        19 ->
            EventPromo.a()

        20 ->
            EventPromo.b()

        21 ->
            Experiment.a()

        22 ->
            Experiment.b()

        23 ->
            Experiment.c()

        24 ->
            ExperimentConfigDataModel.d()

        25 ->
            ExperimentConfigDataModel.a()

        26 ->
            ExperimentConfigDataModel.c()

        27 ->
            ExperimentConfigDataModel.b()

        28 ->
            Explainer.a()

        else -> {
            // Any code outside 0 to 28 lands here, and every slot of the palette gets the same
            // single colour.
            val color = zo1.h
            AppColorPalette(
                PrimaryColorSet(color, color, color, color, color),
                SecondaryColorSet(color, color, color),
                TertiaryColorSet(color, color, color),
                AccentColorGroup(AccentColorSet(color, color, color, color, null), AccentColorPair(color, color)),
            )
        }
    }
}
