package unnamed

/**
 * The app's sizes as the dimensions composition local provides them (ComposeHelpers2's wrap page
 * reads [dimens] before its spacers; the reads take no value from it).
 */
class DimensionsHolder(@JvmField val dimens: Dimens)
