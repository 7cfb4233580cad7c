package unnamed

/**
 * The location settings dialog a weather card offers when tapped (UiHelpers2.WeatherSliceTablet):
 * the first commit's [DialogData] (the phone card's weather slice takes it in the same place), its
 * title, message and button labels read under the names the tablet card uses.
 */
typealias LocationData = DialogData

val DialogData.title: String get() = dialogTitle
val DialogData.message: String get() = dialogText
val DialogData.confirmLabel: String get() = confirmButtonText
val DialogData.dismissLabel: String get() = dismissButtonText
