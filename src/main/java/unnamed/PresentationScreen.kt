package unnamed

/**
 * The screen of a LegacyPresentation2 link, mapped from the schema's Screen.
 */
interface PresentationScreen
