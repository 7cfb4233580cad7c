package unnamed

/*
 * The experiments a config service serves, as TelemetryHub reads them (imported there as
 * Experiment: the in-build unnamed.Experiment is the app's experiment definition, key and
 * variation keys, another shape), with the order and the text form its
 * "ctx-experiments" context uses.
 */

/** One served experiment: its key, the value (variation) served, and whether a stored override may replace it. */
class ServedExperiment(
    @JvmField val key: String,
    @JvmField val value: String?,
    @JvmField val overridable: Boolean,
)

/** Orders served experiments by key (kind 2, TelemetryHub.experimentsContext), so the context text is stable. */
class ExperimentOrder(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as ServedExperiment).key.compareTo((b as ServedExperiment).key)
}

/**
 * One served experiment as context text (kind 16): "key=value", the value being the stored override
 * where the experiment is overridable and one is stored, as TelemetryHub.experimentValue resolves
 * it. The original text form is not shown.
 */
class ExperimentFormat(@JvmField val hub: TelemetryHub, @JvmField val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val experiment = item as ServedExperiment
        val overridden = if (experiment.overridable) (hub.first as OverrideStore).find(experiment.key) else null
        return experiment.key + "=" + (overridden ?: experiment.value)
    }
}
