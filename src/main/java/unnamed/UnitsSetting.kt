package unnamed

/**
 * What the tablet weather card (UiHelpers2.WeatherSliceTablet) hands to its location settings callback, on a tap
 * without a dialog or on the dialog's confirm. The card only passes it on; nothing in the tree builds one, so it has
 * no members (the older card of CommonUtils hands on its link in the same slot).
 */
interface UnitsSetting
