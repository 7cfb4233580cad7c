/*
 * Models a user's Echo sign-in identity. Depending on which of four constructors built it, the
 * same object also reads and writes consent and signal values through a delegate or a holder. The
 * first constructor makes a filtered snapshot. The second binds a preference store, a cookie
 * wrapper and settings so that reconcile can compare the stored snapshot with an incoming one,
 * reset the device ID on conflict, persist the new snapshot and then write or clear device-ID
 * cookies. The last two wrap notification or config data for the consent and signal accessors.
 */
package unnamed

import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.webkit.CookieManager
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import unnamed.BitUtil as IntEnums
import unnamed.EchoVersionState as ClientSettings

/**
 * Identity state as stored for Echo. Depending on the constructor used, an instance also acts as a
 * consent source, a signal value holder or a provider of RTB signals.
 */
@Suppress("TooManyFunctions")
class EchoIdentityState : TimedResponse, ConsentSource {
    /**
     * The fields are untyped because each constructor stores different objects in them. Members
     * cast them to the types one particular constructor stored. Calling a member on an instance
     * built by another constructor throws ClassCastException.
     */
    // Java callers (EchoTracker, AtiMediaTracker) read payload, signedIn and hashedId as fields.
    @JvmField
    val payload: Any?
    @JvmField
    var signedIn: Boolean
    /**
     * Only the first constructor sets this from an argument, and reconcile can later switch it to
     * true.
     */
    var personalised: Boolean = false
    @JvmField
    val hashedId: Any?
    var cookieSource: Any? = null
    /**
     * The last two constructors leave this null, so signalValue and consentState fall through to
     * the payload holder.
     */
    var delegate: Any? = null

    /**
     * @param signedIn Whether the user is signed in. IDs and tokens are only kept while signed in.
     * @param expiryDate Only kept when it is not in the future.
     * @param personalised Only kept while signed in.
     */
    constructor(
        signedIn: Boolean,
        hashedId: String?,
        accessToken: String?,
        identityToken: String?,
        expiryDate: Date?,
        personalised: Boolean
    ) {
        // A future date is dropped and leaves payload null, which status reports as 2.
        this.payload = if (expiryDate != null && expiryDate.time <= System.currentTimeMillis()) {
            expiryDate
        } else null
        // Blank values and signed-out users both give null, so signedIn = false with hashedId
        // "abc" still stores null. The same rule applies to both tokens below.
        this.hashedId = if (hashedId == null || !signedIn || hashedId.isBlank()) null else hashedId
        this.cookieSource = if (accessToken == null || !signedIn || accessToken.isBlank()) null else
            accessToken
        this.delegate = if (identityToken == null || !signedIn || identityToken.isBlank()) null else
            identityToken
        this.signedIn = signedIn
        // Personalisation is kept only while signed in.
        this.personalised = personalised && signedIn
    }

    /**
     * This constructor is the one reconcile and echoDeviceId need, because it puts a
     * NotificationTagStore in payload, a cookie wrapper in cookieSource and the settings in
     * delegate.
     */
    constructor(
        payload: ClientSettings,
        secondaryId: CookieManagerWrapper?,
        reconcile: Boolean,
    ) {

        this.signedIn = reconcile
        this.personalised = false
        this.cookieSource = secondaryId
        this.delegate = payload
        // The cast throws if the settings' store is not a NotificationTagStore.
        this.payload = payload.store as NotificationTagStore
        this.hashedId = payload.hashedId
    }

    /**
     * signedIn is true and delegate is null, so consentTimestamp and consentState both read the
     * PayloadHolder.
     */
    constructor(
        extractAndCheckSignature: EchoConfig,
        notification: EchoNotification
    ) {
        this.signedIn = true
        this.hashedId = extractAndCheckSignature
        this.payload = PayloadHolder(notification)
    }

    /**
     * The holder starts at SignalValue.DEFAULT and serves signalValue because delegate stays null.
     * isReady is always false here because signedIn is true.
     */
    constructor(payload: ConfigSource) {
        this.signedIn = true
        this.hashedId = payload
        val holder = StateHolder4()
        holder.payload = SignalValue.DEFAULT
        this.payload = holder
    }

    /** TimedResponse's value (Java getSignalValue/setSignalValue): this property, through the overrides below. */
    override fun getSignalValue(): SignalValue = signalValue

    /**
     * Routes through the property setter below, so a delegate, when present, sees the write as
     * well.
     */
    override fun setSignalValue(payload: SignalValue) {
        signalValue = payload
    }

    /** TimedResponse's timestamp is the consent timestamp. */
    override fun getTimestamp(): Long = consentTimestamp

    /**
     * The property is renamed isReadyNow on the JVM so its getter does not clash with this
     * override.
     */
    override fun isReady(): Boolean = isReady

    /**
     * The JVM names differ from getSignalValue and setSignalValue so the property accessors do not
     * clash with the overrides above.
     */
    @get:JvmName("signalValueOf") @set:JvmName("signalValueTo")
    var signalValue: SignalValue
        get() {
            // A non-null delegate wins; otherwise payload must be a StateHolder4, as only the
            // fourth constructor guarantees.
            val source = delegate as TimedResponse?
            if (source != null) {
                return source.signalValue
            }
            return (payload as StateHolder4).payload
        }
        set(value) {
            var newValue = value
            val source = delegate as TimedResponse?
            if (source != null) {
                source.signalValue = newValue
                // Re-reading from the delegate makes the local holder mirror whatever value the
                // delegate kept, not simply the value passed in.
                newValue = (delegate as TimedResponse).signalValue
            }
            (payload as StateHolder4).payload = newValue
        }

    /**
     * All three conditions must hold, so a signed-in user with a hashed ID but no personalisation
     * reports false.
     */
    @get:JvmName("hasHashedId")
    val hasHashedId: Boolean
        get() = signedIn && hashedId != null && personalised

    /**
     * Device ID stored in the preferences, or null if none has been stored.
     */
    val echoDeviceId: String?
        get() {
            // Works only for instances from the second constructor, since any other payload fails
            // this cast.
            val synchronizer: NotificationTagStore = payload as NotificationTagStore
            return synchronizer.preferences.getString("echoDeviceId", null)
        }

    @get:JvmName("isReadyNow")
    val isReady: Boolean
        get() {
            // A signed-in instance reports false without touching the delegate.
            if (signedIn) {
                return false
            }
            return ((this.delegate) as TimedResponse).isReady
        }

    override val consentTimestamp: Long
        get() {
            // Signed-in instances read the PayloadHolder, while signed-out ones require a
            // ConsentSource delegate.
            if (signedIn) {
                return (payload as PayloadHolder).consentTimestamp
            }
            return ((this.delegate) as ConsentSource).consentTimestamp
        }

    override var consentState: ConsentState
        get() {
            val source = delegate as ConsentSource?
            if (source != null) {
                return source.consentState
            }
            return (payload as PayloadHolder).consentState
        }
        set(value) {
            var state = value
            val source = delegate as ConsentSource?
            if (source != null) {
                source.consentState = state
                // As with signalValue, the holder stores the value the delegate ended up with.
                state = (delegate as ConsentSource).consentState
            }
            (payload as PayloadHolder).consentState = state
        }

    val status: Int
        get() {
            // A null payload gives 2. Because the first constructor keeps only past dates, 1 means
            // the date lies within the last day and 3 means it is older. For example, a date 10
            // hours ago leaves 14 hours and gives 1.
            val expiryDate = payload as Date? ?: return 2
            // Time left until one day after the stored date
            val remainingTime = expiryDate.time + TimeUnit.DAYS.toMillis(1) - System.currentTimeMillis()

            return if (remainingTime > 0) 1 else 3
        }

    /**
     * The receiver is the earlier state and other is the later one. Checks run in order, so an
     * account switch that also changes personalisation reports 4, not 5 or 6.
     */
    fun compareState(other: EchoIdentityState): Int {
        if (signedIn != other.signedIn && signedIn) {
            // sign out
            return 3
        } else if (signedIn != other.signedIn && !signedIn) {
            // sign in
            return 2
        } else if (signedIn && hashedId != other.hashedId) {
            // switch account
            return 4
        } else if (signedIn && hasHashedId != other.hasHashedId && other.hasHashedId) {
            // is now personalised
            return 5
        } else if (signedIn && hasHashedId != other.hasHashedId && !other.hasHashedId) {
            // is now non-personalised
            return 6
        }
        // no change
        return 1
    }

    /**
     * Compares the state stored in the preferences with [apply], regenerates the stored device ID
     * when they conflict and then stores [apply].
     */
    fun reconcile(apply: EchoIdentityState?): ReconcileResult {
        // These casts assume the second constructor. cookieUpdate is the hashed ID from the
        // settings, not from the incoming state.
        val cookieUpdate = hashedId as String?
        val cookieManagerWrapper = cookieSource as CookieManagerWrapper?
        val preferences = (payload as NotificationTagStore).preferences

        // A null argument counts as a signed-out state with nothing stored, so the stored identity
        // keys end up cleared.
        val t1 = apply ?: EchoIdentityState(false, null, null, null, null, false)
        // Rebuilding through the first constructor applies the same blank and signed-out filtering
        // to the stored values. When no personalisation flag was ever written, having a stored
        // hashed ID counts as personalised.
        val t0 = EchoIdentityState(
            preferences.getBoolean("echoIsSignedIn", false),
            preferences.getString("echoHashedId", null),
            preferences.getString("echoAccessToken", null),
            preferences.getString("echoIdentityToken", null),
            null,
            if (preferences.contains("echoPersonalisationEnabled"))
                preferences.getBoolean("echoPersonalisationEnabled", false) else
                preferences.getString("echoHashedId", null) != null
        )

        // This local copy replaces the stored device ID after a reset and is what the cookies
        // receive.
        var echoDeviceId = echoDeviceId
        val result = ReconcileResult()
        result.reason = 0
        // The state code written here is replaced two lines below by the comparison result.
        result.stateCode = 1
        result.resetDevice = false

        val state = t0.compareState(t1)
        result.stateCode = state

        // Only the settings held in delegate by the second constructor support this cast.
        val echoEnabled = (delegate as ClientSettings).isEnabled
        val deviceIdCreationDate = preferences.getLong("echoDeviceIdCreationDate", 0L)

        val hardwareId = this.echoDeviceId
        val storedHardwareId = preferences.getString("echoHardwareId", null)
        // Only the first matching reason is recorded. The order is: no stored device ID (1 or 2
        // depending on settings), an identity change (5), age (4), then a hardware-ID mismatch
        // (3).
        if (hardwareId == null && echoEnabled) {
            result.reason = 1
        } else if (hardwareId == null && !echoEnabled) {
            result.reason = 2
        } else {
            // This repeats the earlier comparison. A missing creation date reads as 0, so a device
            // ID without one always trips the age check.
            val e = t0.compareState(t1)
            if (e == 4 || e == 3 ||
                    (e == 2 && !t1.hasHashedId)) {
                result.reason = 5
            } else if (Date().time - Date(deviceIdCreationDate).time > 157248000000L) { // 1820 days
                // the current device ID is too old
                result.reason = 4
            } else {
                // the stored hardware ID must match the current hashed ID
                var sameId = false
                // Two non-empty IDs must be equal, and two empty ones count as a match. Exactly
                // one empty ID, such as a stored "a" with a null current ID, gives reason 3.
                if (!(storedHardwareId.isNullOrEmpty()) && !cookieUpdate.isNullOrEmpty()) {
                    sameId = storedHardwareId == cookieUpdate
                } else if ((storedHardwareId.isNullOrEmpty()) && (cookieUpdate.isNullOrEmpty())) {
                    sameId = true
                }

                if (!sameId) {
                    result.reason = 3
                }
            }
        }

        // reset the stored state and generate a new device ID if a conflict is detected
        if (result.reason != 0) {
            // Every stored identity key is removed, each in its own edit;
            // postponedUserStateChangeType is left in place.
            preferences
                    .edit()
                    .remove("echoHashedId")
                    .apply()
            preferences
                    .edit()
                    .remove("echoDeviceId")
                    .apply()
            preferences
                    .edit()
                    .remove("echoAccessToken")
                    .apply()
            preferences
                    .edit()
                    .remove("echoIdentityToken")
                    .apply()
            preferences
                    .edit()
                    .remove("echoHardwareId")
                    .apply()
            preferences
                    .edit()
                    .remove("echoDeviceIdCreationDate")
                    .apply()
            preferences
                    .edit()
                    .remove("echoIsSignedIn")
                    .apply()
            preferences
                .edit()
                .remove("echoPersonalisationEnabled")
                .apply()

            // The fresh random ID and the creation time of now restart the 1820-day age check.
            echoDeviceId = UUID.randomUUID().toString()
            val now = Date()

            preferences
                    .edit()
                    .putString("echoDeviceId", echoDeviceId)
                    .putLong("echoDeviceIdCreationDate", now.time)
                    .apply()
            // The next mismatch check compares against this instance's hashed ID.
            preferences
                .edit()
                .putString("echoHardwareId", hashedId as String?)
                .apply()
        }

        // no change: report a postponed state change type if one was saved
        if (state == 1) {
            // Only when nothing changed: a saved name that matches, ignoring case, the name of one
            // of the codes from IntEnums.values(6) replaces stateCode and sets resetDevice. On a
            // match the key stays stored.
            val savedState: String? = preferences.getString("postponedUserStateChangeType",
                    null)
            if (savedState != null) {
                try {
                    val types = IntEnums.values(6)
                    var matched = false
                    for (type in types) {
                        if (UserStateChangeTypes.nameOf(type).equals(savedState, ignoreCase = true)) {
                            result.stateCode = type
                            result.resetDevice = true
                            matched = true
                            break
                        }
                    }
                    if (!matched) {
                        // Throwing sends an unmatched name to the same catch as any failure from
                        // the lookup, and that catch removes the saved key.
                        throw IllegalArgumentException("Provided string does not map to enum type.")
                    }
                } catch (e: Exception) {
                    preferences
                            .edit()
                            .remove("postponedUserStateChangeType")
                            .apply()
                }
            }
        }

        // store the received state
        preferences
                .edit()
                .putString("echoHashedId",
                        t1.hashedId as String?)
                .apply()
        // The tokens come from the fields where the first constructor put them. Per
        // SharedPreferences, putting a null string removes the key.
        preferences
                .edit()
                .putString("echoAccessToken",
                        t1.cookieSource as String?)
                .apply()
        preferences
                .edit()
                .putString("echoIdentityToken",
                        t1.delegate as String?)
                .apply()
        preferences
                .edit()
                .putBoolean("echoIsSignedIn", t1.signedIn)
                .apply()
        preferences
            .edit()
            .putBoolean("echoPersonalisationEnabled", t1.
            personalised)
            .apply()

        // The cookie step uses this instance's own signedIn and personalised flags, not the
        // incoming state's.
        if (signedIn) {
            // Cookies are written on the first signed-in call or after any reset. Setting
            // personalised afterwards skips later writes until another reset happens.
            if (!personalised || result.reason != 0) {
                // A cookie wrapper must be present whenever signedIn is true.
                cookieManagerWrapper!!.setCookie(".broadcaster.example", echoDeviceId)
                cookieManagerWrapper.setCookie(".broadcaster-global.example", echoDeviceId)
                personalised = true
            }
        } else if (!personalised) {
            if (cookieManagerWrapper != null) {
                // Reads go through the platform CookieManager, while removals go through the
                // wrapper.
                val cookieManager = cookieManagerWrapper.manager as CookieManager

                if (!signedIn) {
                    val firstCookie = cookieManager
                            .getCookie(".broadcaster.example")
                    // A cookie is removed only when it carries the device-ID name.
                    if (firstCookie != null && firstCookie.contains("ckns_echo_device_id")) {
                        cookieManagerWrapper.removeCookie(".broadcaster.example")
                    }

                    val secondCookie = cookieManager
                            .getCookie(".broadcaster-global.example")
                    if (secondCookie != null && secondCookie.contains("ckns_echo_device_id")) {
                        cookieManagerWrapper.removeCookie(".broadcaster-global.example")
                    }
                }
            }
        }

        // reason stays 0 when no conflict was found; stateCode is the comparison result or a saved
        // postponed code.
        return result
    }
}
