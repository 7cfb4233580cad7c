/*
 * Acts as the full-screen mode handler for a player and sends analytics events for the linking
 * screens. enter locks both the navigation controller and the activity to landscape. exit can stop
 * playback, then navigates back and finishes the activity, while leave can only stop playback.
 * Each tracking method builds a fixed set of key/value pairs for MapFactory.track. The companion
 * reads typed primitive values from a PropertyObject and throws PropertyParseException when a key
 * is missing or has the wrong kind.
 */
package unnamed

import uk.co.quarator.android.sport.R
import java.util.Locale
import unnamed.PropertyType as ValueType
import java.util.concurrent.Executors

import uk.co.quarator.smpan.ui.fullscreen.FullScreenPlayoutActivity

public final class AlexaLinkingTracker(@JvmField public val kind: Byte) :
    FullScreenModeHandler,
    InstanceProvider,
    TypedElement,
    ChangeObserver,
    IdProvider {

    // Changes are ignored.
    public override fun onChange(event: ChangeEvent) {}

    /**
     * The player is stopped first, and only when stopPlayback is true; navigation back always
     * comes before the activity is finished.
     */
    public override fun exit(player: PlayoutPlayer, activity: FullScreenPlayoutActivity, stopPlayback: Boolean) {
        if (stopPlayback) {
            player.stop()
        }
        player.fullScreenNavigationController().navigateBack()
        activity.finish()
    }

    /**
     * Each call builds a new ExecutorWrapper over a new single-thread executor, so two calls never
     * share an executor.
     */
    public override fun get(): Any = ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)

    /**
     * Always throws IllegalStateException, so callers must not ask this object for its property
     * type.
     */
    public override fun getType(): ValueType = throw IllegalStateException("This method should not be called")

    /**
     * Sets the controller's landscapeLocked flag before locking the activity itself, so both are
     * held in landscape.
     */
    public override fun enter(player: PlayoutPlayer, activity: FullScreenPlayoutActivity) {
        player.fullScreenNavigationController().landscapeLocked = true
        activity.lockToLandscape()
    }

    /**
     * Returns the same resource id whatever kind holds.
     */
    public override fun getId(): Int = R.id.alexa_linking_id

    /**
     * Unlike exit, this leaves navigation and the activity alone and only stops the player when
     * asked.
     */
    public override fun leave(player: PlayoutPlayer, stopPlayback: Boolean) {
        if (stopPlayback) {
            player.stop()
        }
    }

    public fun trackError(
        prefix: String,
        bottomDesc: String,
        errorMessage: String,
        errorType: String
    ) {
        // Sends an error event under the alexa-linking group and account-journey grouping: prefix
        // becomes group_name, bottomDesc becomes error_name, and the other two strings go out
        // unchanged.
        MapFactory.track(
            "group_type" to "alexa-linking",
            "group_name" to prefix,
            "event_entity_name" to "item",
            "error_name" to bottomDesc,
            "error_message" to errorMessage,
            "error_type" to errorType,
            "event_grouping" to "account-journey",
            "event_spec_id" to "d4f3e8f3-3c7b-4d3e-8e2e-5f5f1e6e6e6e",
            "event_spec_version" to "1.1.0"
        )
    }

    public fun trackGroupEvent(prefix: String) {
        // Sends the group-level event for one group_name, with no item or error fields.
        MapFactory.track(
            "group_type" to "alexa-linking",
            "group_name" to prefix,
            "event_entity_name" to "item",
            "event_grouping" to "account-journey",
            "event_spec_id" to "0e579053-bc42-4e9c-8638-f4048e744f87",
            "event_spec_version" to "1.0.0"
        )
    }

    /** The linking screens' page view: the group event of the page (SwitchedAction, BackgroundWorkCoroutine call it so). */
    public fun trackScreen(prefix: String): Unit = trackGroupEvent(prefix)

    /** The same page view under the name AppToAppLinkingActivity calls (the linking-in-progress page). */
    public fun trackPage(page: String): Unit = trackScreen(page)

    public override fun toString(): String {
        // Every kind value takes the else branch, so the default Object toString is always
        // returned.
        when (kind.toInt()) {
            else -> return super.toString()
        }
    }

    public companion object {
        @JvmStatic
        @Throws(PropertyParseException::class)
        public fun getBoolean(key: String, properties: PropertyObject): Boolean {
            // A missing key and a property of the wrong kind both end in PropertyParseException;
            // only the message differs.
            val property = properties.get(key) ?: throw PropertyParseException("Error parsing property with key: $key")
            if (property !is PrimitiveProperty) {
                throw PropertyParseException("Property with key: $key is not a boolean")
            }
            // Only type code 2 passes, so any other primitive, even one holding a number, is
            // rejected.
            if (property.type != 2) {
                throw PropertyParseException("Property with key: $key is not a boolean")
            }
            return property.getAsBoolean()
        }

        @JvmStatic
        @Throws(PropertyParseException::class)
        public fun getDouble(key: String, properties: PropertyObject): Double {
            val property = properties.get(key) ?: throw PropertyParseException("Error parsing property with key: $key")
            if (property !is PrimitiveProperty) {
                throw PropertyParseException("Property with key: $key is not a double")
            }
            // getDouble and getFloat share type code 1, so the same stored property can be read by
            // either getter.
            if (property.type != 1) {
                throw PropertyParseException("Property with key: $key is not a double")
            }
            return property.doubleValue
        }

        @JvmStatic
        @Throws(PropertyParseException::class)
        public fun getFloat(key: String, properties: PropertyObject): Float {
            val property = properties.get(key) ?: throw PropertyParseException("Error parsing property with key: $key")
            if (property !is PrimitiveProperty) {
                throw PropertyParseException("Property with key: $key is not a float")
            }
            if (property.type != 1) {
                throw PropertyParseException("Property with key: $key is not a float")
            }
            // Narrowing to Float can lose precision: 0.1 becomes 0.1f, which widens back to
            // 0.10000000149011612.
            return property.doubleValue.toFloat()
        }

        @JvmStatic
        @Throws(PropertyParseException::class)
        public fun getInt(key: String, properties: PropertyObject): Int {
            val property = properties.get(key) ?: throw PropertyParseException("Error parsing property with key: $key")
            if (property !is PrimitiveProperty) {
                throw PropertyParseException("Property with key: $key is not a integer")
            }
            // Only type code 0 is accepted, so a property stored with type 1 throws even when its
            // value is whole, such as 3.0.
            if (property.type != 0) {
                throw PropertyParseException("Property with key: $key is not a integer")
            }
            // toInt keeps only the low 32 bits of the long, so 4294967297 becomes 1 rather than
            // throwing.
            return property.longValue.toInt()
        }

        @JvmStatic
        public fun trackButtonTap(
            tracker: AlexaLinkingTracker,
            prefix: String,
            buttonName: String,
            bottomDesc: String
        ) {
            // Builds a tap event for a button that carries the same spec id as trackGroupEvent.
            // item_label is the button name plus -button, lowercased under Locale.ROOT so that
            // device language cannot change the label. For example, Sign In becomes sign
            // in-button.
            MapFactory.track(
                "group_name" to prefix,
                "group_type" to "alexa-linking",
                "event_entity_name" to "item",
                "item_type" to "button",
                "item_name" to buttonName,
                "item_label" to "$buttonName-button".lowercase(Locale.ROOT),
                "item_text" to bottomDesc,
                "event_grouping" to "account-journey",
                "event_interaction_type" to "tap",
                "event_spec_id" to "0e579053-bc42-4e9c-8638-f4048e744f87",
                "event_spec_version" to "1.0.0"
            )
        }
    }
}
