package unnamed

/**
 * The experiment the homepage view model activates once per instance (HomepageViewModel's
 * "optimizely_v1" activation event). Which catalog experiment it is, is not shown: the homepage
 * is the personalised feed, so it is the latest personalised-feed test of the catalog
 * (sportapp_psfv_personalised_tab_feed_3).
 */
val Experiments.active: Experiment
    get() = PersonalisedFeedAbVariant.PERSONALISED_TAB_VARIANT
