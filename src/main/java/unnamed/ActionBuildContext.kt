package unnamed

/**
 * What UiHelpers2.buildFollowActions builds with: the Android context its labels are read from, and
 * the count of builds made with it (only the first build produces actions).
 */
class ActionBuildContext(@JvmField val androidContext: android.content.Context) {
    @JvmField
    var modelReferenceObject: Int = 0
}
