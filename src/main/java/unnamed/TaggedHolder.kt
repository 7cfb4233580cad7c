/*
 * Adapts one holder object to many unrelated callback interfaces: every method casts the untyped
 * target field to the type it needs and works through it. A kind byte, fixed at construction,
 * picks what the byte constructor puts in target and which branch handleConnectionEvent takes.
 * Kind 18 gets a one-count latch that onValue, onComplete and onError release, while the typed
 * constructors fix kind 15 for a NoOpClient, 5 for a TimestampStyle and 9 for a FollowEventSender.
 * A method called on an instance whose target holds another type fails at its cast, so each
 * instance serves only the calls that match its target.
 */
package unnamed

import android.app.Application
import android.view.MenuItem
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import kotlin.Result
import androidx.appcompat.view.menu.MenuBuilder as MenuHost
import unnamed.PlayerControls as OnDemandProgressView
import unnamed.AuthFlowController as SignInController
import com.google.android.gms.common.ConnectionResult as ConnectionOutcome
import unnamed.StatusMessage2 as ErrorResult
import java.util.concurrent.TimeUnit.MILLISECONDS as TimeUnits
import unnamed.KindedCallbackRunnable as KindedRunnable

class TaggedHolder :
    TagSource,
    Resettable,
    Attachable,
    Stoppable,
    MenuListener,
    TimeZoneListener,
    ProgressObserver,
    EventSink,
    ConnectionListener,
    ValueListener,
    Lifecycle,
    Notifier,
    Quittable,
    Runnable2,
    EngineProvider,
    Finishable {
    /**
     * Values used in this class are 5, 9, 15, 17, 18 and 20; only the byte constructor and
     * handleConnectionEvent branch on it.
     */
    val kind: Byte
    /**
     * Left null by the (marker, kind) constructor, so any method whose cast expects a non-null
     * type throws on such an instance.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            // A count of one means the first onValue, onComplete or onError releases waiters;
            // later countDown calls on a zero latch do nothing.
            18 -> target = CountDownLatch(1)
            else -> {
                // The state starts as a pair holding the same default value twice.
                val initial = InitialValue.DEFAULT
                target = StateFactory.create(ValuePair(initial, initial))
            }
        }
    }

    /**
     * Sets only the kind; target stays null until assigned through the public field.
     */
    constructor(marker: Boolean, kind: Byte) {
        this.kind = kind
    }

    constructor(client: NoOpClient) {
        kind = 15
        target = client
    }

    constructor(style: TimestampStyle) {
        kind = 5
        target = style
    }

    constructor(sender: FollowEventSender, callback: KindedCallback) {
        kind = 9
        target = sender
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    private fun ignoreError(throwable: Throwable) {
    }

    companion object {
        @JvmStatic
        fun filterLaterThan(
            values: List<*>,
            window: TimeWindow,
            threshold: Long,
        ): ArrayList<Any?> {
            // TimeUnits is MILLISECONDS, so toMillis returns window.duration unchanged. With
            // duration 500 and threshold 1000, a value of 600 is kept (1100 > 1000) and 500 is
            // dropped (1000 is not strictly greater). Each element must be a non-null Number or
            // the cast throws.
            val selected = ArrayList<Any?>()
            for (value in values) {
                val amount = (value as Number).toLong()
                if (TimeUnits.toMillis(window.duration) + amount > threshold) {
                    selected.add(value)
                }
            }
            return selected
        }
    }

    /**
     * Records the failure on the controller's stats tracker before posting a runnable to the
     * executor from AppExecutors.main().
     */
    fun reportSignInFailure() {
        (target as SignInController).statsTracker.trackEvent("signing-in", "auth.failure")
        val executor = AppExecutors.main()
        val callback = KindedCallback(12.toByte())
        executor.post(KindedRunnable(callback, 17.toByte()))
    }

    fun resumeSignIn(
        signInMethod: SignInMethod,
        option: AutoSignInOption?,
        token: String?,
    ) {
        val controller = target as SignInController
        // The option and token are stored only as a pair, but autoSignInOption is assigned either
        // way, so a null option clears the controller's current one.
        if (option != null && token != null) {
            controller.storeAutoSignIn(option, token)
        }
        controller.autoSignInOption = option
        controller.proceed(signInMethod, controller.flowType)
    }

    /**
     * The cast throws unless target is a NoOpClient; otherwise the call always fails with
     * UnsupportedCallException.
     */
    suspend fun loadWithContinuation(): Result<Any?> {
        target as NoOpClient
        return Result.failure(UnsupportedCallException())
    }

    /**
     * Reports that follow state has changed for one or more users.
     * @param changes A list containing one element for each user that has been followed/unfollowed.
     */
    suspend fun notifyFollowChanges(changes: List<FollowChange>): Result<Unit> {
        // A single change gets null metadata; for three changes the events carry positions "0",
        // "1" and "2" in list order.
        val events = changes.mapIndexed { i, change ->
            val eventName = when (change.action) {
                FollowChangeType.EVENT_FOLLOWED -> "followed"
                FollowChangeType.EVENT_UNFOLLOWED -> "unfollowed"
            }
            val analyticsMeta =
                if (changes.size == 1) {
                    null
                } else {
                    mapOf("position" to "$i")
                }
            FollowEvent(change.topicId, eventName, analyticsMeta)
        }.toList()
        // Mapping to Unit drops the sender's success value and keeps only whether it succeeded or
        // its exception.
        return (target as FollowEventSender).send(events).map { }
    }

    override fun handleConnectionEvent(connectionResult: ConnectionOutcome?) {
        when (kind.toInt()) {
            17 -> {
                (target as ConnectionListener).handleConnectionEvent(connectionResult)
                return
            }

            // Kind 20 clears the bridge's view and session while holding its lock; notifyAll must
            // run inside that synchronized block, or Java throws IllegalMonitorStateException. It
            // then wakes threads waiting on the lock.
            20 -> {
                val bridge = target as BlockingConnection
                synchronized(bridge.lock) {
                    bridge.playerView = null
                    if (bridge.session != null) {
                        bridge.session = null
                    }
                    (bridge.lock as java.lang.Object).notifyAll()
                }
                return
            }

            else -> {
                // Every kind other than 17 and 20 treats target as a ConnectionFuture and fails it
                // with a fixed message, whatever connectionResult holds.
                val failure = RuntimeException("Connection failed.")
                (target as ConnectionFuture).fail(failure)
                return
            }
        }
    }

    /**
     * Behaves like loadWithContinuation: it checks the target type, then returns
     * UnsupportedCallException.
     */
    suspend fun awaitSuspending(): Result<Any?> {
        target as NoOpClient
        return Result.failure(UnsupportedCallException())
    }

    override fun onValue(value: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * The timeZone argument is not read; position and duration are both converted through
     * PlaybackTime before the view is updated.
     */
    override fun onTimeZoneChanged(
        progress: MediaProgress,
        timeZone: TimeZone,
    ) {
        val view = target as OnDemandProgressView
        val start = PlaybackTime.of(progress.position.value).toProgress()
        val end = PlaybackTime.of(progress.duration.value).toProgress()
        view.showOnDemandProgress(start, end)
    }

    override fun onMenuItemSelected(
        menu: MenuHost,
        item: MenuItem,
    ): Boolean = false

    override fun onComplete() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Produces text such as "Seeking to X of Y" from the position and duration of the target
     * MediaProgress.
     */
    override fun getMessage(): String {
        val event = target as MediaProgress
        val currentProgress = PlaybackTime.of(event.position.value)
        val totalProgress = PlaybackTime.of(event.duration.value)
        return "Seeking to ${currentProgress.toDisplayString()} of ${totalProgress.toDisplayString()}"
    }

    override fun formatRelativeTime(
        timestampMs: Long,
        referenceTimestampMs: Long,
        longForm: Boolean,
    ): String {
        // The absolute difference makes the result the same whichever timestamp is earlier;
        // longForm is not read.
        val delta = Math.abs(referenceTimestampMs - timestampMs)
        val unit = RelativeUnit.forDuration(delta)
        val value = unitCount(delta, unit)
        // Traced cases: 1, 21 and 111 give Singular; 3 and 22 give GenitiveSingular; 5, 11, 13 and
        // 25 give GenitivePlural.
        val units = value % 10
        // Plural form chosen by the last digit of the count.
        val nounForm = if (units == 1 && (value == 1 || value > 20)) {
            NounForm.Singular
        } else if (units in 2..4 && (value > 20 || value < 10)) {
            NounForm.GenitiveSingular
        } else {
            NounForm.GenitivePlural
        }
        // For minutes, hours and days a ShortTimestamp style takes precedence over the noun form;
        // any other unit falls to the long or short fallback by style. Target must be a
        // TimestampStyle when one of these branches reads it.
        val format = when {
            unit == RelativeUnit.Minutes &&
                (target as TimestampStyle) == TimestampStyle.ShortTimestamp ->
                RelativeTimeFormats.minutesShort

            unit == RelativeUnit.Minutes && nounForm == NounForm.Singular ->
                RelativeTimeFormats.minutesSingular

            unit == RelativeUnit.Minutes &&
                nounForm == NounForm.GenitiveSingular ->
                RelativeTimeFormats.minutesGenitiveSingular

            unit == RelativeUnit.Minutes &&
                nounForm == NounForm.GenitivePlural ->
                RelativeTimeFormats.minutesGenitivePlural

            unit == RelativeUnit.Hours &&
                (target as TimestampStyle) == TimestampStyle.ShortTimestamp ->
                RelativeTimeFormats.hoursShort

            unit == RelativeUnit.Hours && nounForm == NounForm.Singular ->
                RelativeTimeFormats.hoursSingular

            unit == RelativeUnit.Hours &&
                nounForm == NounForm.GenitiveSingular ->
                RelativeTimeFormats.hoursGenitiveSingular

            unit == RelativeUnit.Hours &&
                nounForm == NounForm.GenitivePlural ->
                RelativeTimeFormats.hoursGenitivePlural

            unit == RelativeUnit.Days &&
                (target as TimestampStyle) == TimestampStyle.ShortTimestamp ->
                RelativeTimeFormats.daysShort

            unit == RelativeUnit.Days && nounForm == NounForm.Singular ->
                RelativeTimeFormats.daysSingular

            unit == RelativeUnit.Days &&
                nounForm == NounForm.GenitiveSingular ->
                RelativeTimeFormats.daysGenitiveSingular

            unit == RelativeUnit.Days &&
                nounForm == NounForm.GenitivePlural ->
                RelativeTimeFormats.daysGenitivePlural

            (target as TimestampStyle) == TimestampStyle.LongTimestamp ->
                RelativeTimeFormats.longFallback

            else ->
                RelativeTimeFormats.shortFallback
        }
        // The pattern is cast to String and receives the unit count as its only argument.
        return String.format(format.pattern as String, value)
    }

    override fun isEnabled(): Boolean = true

    override fun onError(throwable: Exception?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Passes the sign-in method, the clock identifier and the current config's scope to authorize
     * and returns its result unchanged.
     */
    suspend fun fetchState(unixTime: SignInMethod): Result<Any?> {
        val provider = target as SignInController
        val unixTime2 = provider.appContextProvider.authorize(
            unixTime,
            provider.clock.identifier,
            provider.settings.currentConfig().scope,
        )

        return unixTime2
    }

    suspend fun requestAndWrap(settings: RequestSpec): Any? {
        val request = target as ApiClient
        val result = request.send(
            settings.path,
            settings.params,
        )
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // An abort returns AbortedResult instead of an error result, so it carries no code or
            // message.
            if (error is RequestAbortedException) {
                return AbortedResult()
            }
            // Stays -1 for other exception types and for a null status. For example, a server
            // error with status 503 yields code 503, while an unlisted exception yields -1.
            var code = -1
            if (error is ClientErrorException ||
                error is ServerErrorException ||
                error is ResponseFormatException ||
                error is ConnectionErrorException
            ) {
                // Reading the status relies on each of the four listed exception types being a
                // StatusCodeException.
                val status = (error as StatusCodeException).statusCode()
                if (status != null) {
                    code = status
                }
            }
            return ErrorResult(
                code,
                error?.message ?: "Unknown network response error",
            )
        }
        val response = result.getOrThrow()
        return SuccessResult(
            response.body,
            response.code,
        )
    }

    /**
     * Each element is tested against a fixed success(false), so nothing is added and the result is
     * always empty; an empty input returns without ever casting target.
     */
    suspend fun filterSuspending(list: List<Any?>): List<Any?> {
        val result = ArrayList<Any?>()
        for (element in list) {
            target as NoOpClient
            val matches: Result<Boolean> = Result.success(false)
            if (matches.getOrDefault(false)) {
                result.add(element)
            }
        }
        return result
    }

    /**
     * Casts the delegate engine provider's result to Application and wraps it, so a
     * non-Application result throws here.
     */
    override fun createEngine(): Any? {
        val appContext = (target as EngineProvider).createEngine() as Application
        return AppBoundEngine(appContext)
    }
}
