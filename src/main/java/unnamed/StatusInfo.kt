package unnamed

/**
 * The status line of a detail item under the name ColorUtils2 reads it by: the same object as
 * SectionConfig (ScreenContentLambda kind 0 hands it to ResultUtils.showFull where ColorUtils2.ItemCard
 * takes its status).
 */
typealias StatusInfo = SectionConfig
