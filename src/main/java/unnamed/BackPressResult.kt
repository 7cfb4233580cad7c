package unnamed

/**
 * What a screen's back handling reports (the edit-topics back press, ProviderFactory case 1):
 * whether the screen had [hasUnsavedChanges] (a dialog asked what to do with them) and that the
 * press was [handled] by the screen.
 */
data class BackPressResult(@JvmField val hasUnsavedChanges: Boolean, @JvmField val handled: Boolean)
