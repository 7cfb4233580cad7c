/*
 * Value of entry, overlay and previous scene lists plus the current scene, with data-class
 * equality and a hand-written hashCode.
 */
package unnamed

import java.util.ArrayList

data class SceneState(
    val entries: ArrayList<*>,
    val overlayScenes: ArrayList<*>,
    val currentScene: SwitchFunction1,
    val previousScenes: ArrayList<*>,
) {
    // Each component's hash is weighted by 31 and summed
    override fun hashCode(): Int {
        var result = entries.hashCode() * 31
        result = overlayScenes.hashCode() * 31 + result
        result = currentScene.hashCode() * 31 + result
        return previousScenes.hashCode() * 31 + result
    }
}
