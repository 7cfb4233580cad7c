/*
 * Runs one of two actions when invoked, picked by kind. Kinds 0 and 1 both resume the owner's
 * scope as a HomeFragment4. Any other kind records in shared preferences that onboarding is done,
 * starts a coroutine on the owner and then dispatches a DisconnectMessage. The casts throw
 * ClassCastException if the owner's objects are of other types.
 */
package unnamed

import android.content.SharedPreferences

import kotlin.jvm.functions.Function0

public class OnboardingCallback(public val owner: ArticleSearchController, public val kind: Byte) : Function0<Unit> {

    override fun invoke() {
        val kind = kind
        val owner = owner
        when (kind.toInt()) {
            0 -> (owner.scope as HomeFragment4).onResume()
            1 -> (owner.scope as HomeFragment4).onResume()
            else -> {
                val controller = owner.source as ConstraintsController
                val editor = ((controller.dbHolder.helper as DatabaseHelper).preferences as SharedPreferences).edit()
                editor.putBoolean("ONBOARDING_PREFERENCE_KEY", true)
                // apply saves in the background, so the flag is set in memory before the coroutine
                // starts.
                editor.apply()
                val topics = controller.topics
                // With topics [A, B] and A selected, B differs and the sport is looked up; with
                // [A] only, topicName stays null.
                val selectedTopic = controller.selectedTopic
                // Only look up the sport when some topic other than the selected one exists
                val topicName = if (!topics.isEmpty() && topics.any { it != selectedTopic }) {
                    (DeadStickerCache.urlPreferences.store as ShowcaseDrawHelper3).getTabsConfig().mysport
                } else null
                UtilityHelpers.startCoroutineWithDefaults(owner, null, null, CoroutineStep(6, null, owner), 3)
                (owner.context as MessageDispatcher).dispatchMessage(DisconnectMessage(topicName))
            }
        }
    }
}
