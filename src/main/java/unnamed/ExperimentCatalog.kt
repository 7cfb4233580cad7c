/*
 * Lists the experiments the app knows; Experiments.forKey searches this list for a matching key.
 */
package unnamed

/** The experiments the app knows. */
object ExperimentCatalog {
    @JvmField val playerExperiment = Experiment("sport_android_player", listOf("control", "variation"))

    /**
     * forKey returns the first match, so if two entries share a key, the earlier one wins.
     */
    @JvmField val all = listOf(
        playerExperiment,
        ContentCardExperimentAA.INSTANCE,
        SportAddToCalAB.instance,
        SportPersonalisedAbTestTwo.personalisedTabFeedTwo,
        PersonalisedFeedAbVariant.PERSONALISED_TAB_VARIANT,
    )
}
