/*
 * Packs many unrelated suspend-lambda bodies into one SuspendLambda class, with the stored
 * caseIndex choosing which body invokeSuspend runs. A caller invokes it with a value and a
 * continuation. invoke goes through create to build a fresh instance for that call, then runs
 * invokeSuspend on it at once with a successful Unit. Each fresh instance copies caseIndex and arg
 * from the template, and takes subject either from the template or, for cases 8, 23, 24 and 25,
 * from the invoked value. Each body casts subject and arg to the types it needs and returns its
 * result directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel
import androidx.lifecycle.Lifecycle.State as sc6
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as glb
import android.content.Context
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.widget.FrameLayout

import com.quarator.gnl.gama.grapeshot.RetrofitGrapeshotServiceInterface

import java.util.ArrayList


import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.authtoolkit.tvCode.ui.TVCodeActivity
import uk.co.quarator.smpan.SMPFacade
import uk.co.quarator.smpan.ui.medialayer.MediaLayerView
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import unnamed.TVCodeEvent
import unnamed.TVCodeEvent.OpenFallback
import unnamed.TVCodeEvent.ShowScreen

/**
 * Holds several suspend lambda bodies; [caseIndex] selects which one runs.
 */
class FlowFilter : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses both how create builds the per-call copy and which body invokeSuspend runs. An index
     * without its own branch in create becomes 27, which then runs the last branch of
     * invokeSuspend.
     */
    val caseIndex: Byte
    /**
     * Second input to every body, set at construction and copied unchanged into each instance
     * create builds.
     */
    val arg: Any?
    var subject: Any? = null

    /**
     * Used when subject is known as the lambda is built. Arity 2 is passed to SuspendLambda
     * because invoke takes a value and a continuation.
     */
    constructor(subject: Any?, arg: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.subject = subject
        this.arg = arg
    }

    /**
     * Leaves subject null so that create can fill it with the invoked value afterwards, as cases
     * 8, 23, 24 and 25 do.
     */
    constructor(caseIndex: Byte, completion: Continuation<Any?>?, arg: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.arg = arg
    }

    /** SuspendLambda's own entry point: the completion is the caller's continuation, passed on as it is. */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> =
        create(value, completion as Continuation<Any?>)

    /**
     * The JVM name keeps this from clashing with the override above, since both erase to the same
     * signature. Most cases copy subject from this template and ignore value. Cases 8, 23, 24 and
     * 25 set subject to value instead. Any unlisted index, such as 2, yields an instance with
     * caseIndex 27.
     */
    @JvmName("createCase")
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (caseIndex.toInt()) {
        1 -> FlowFilter(subject, arg, completion, 1)
        3 -> FlowFilter(subject, arg, completion, 3)
        7 -> FlowFilter(subject, arg, completion, 7)
        8 -> FlowFilter(8, completion, arg).also { it.subject = value }
        9 -> FlowFilter(subject, arg, completion, 9)
        10 -> FlowFilter(subject, arg, completion, 10)
        13 -> FlowFilter(subject, arg, completion, 13)
        14 -> FlowFilter(subject, arg, completion, 14)
        15 -> FlowFilter(subject, arg, completion, 15)
        16 -> FlowFilter(subject, arg, completion, 16)
        17 -> FlowFilter(subject, arg, completion, 17)
        20 -> FlowFilter(subject, arg, completion, 20)
        23 -> FlowFilter(23, completion, arg).also { it.subject = value }
        24 -> FlowFilter(24, completion, arg).also { it.subject = value }
        25 -> FlowFilter(25, completion, arg).also { it.subject = value }
        26 -> FlowFilter(subject, arg, completion, 26)
        else -> FlowFilter(subject, arg, completion, 27)
    }

    /**
     * Runs the body on a new per-call instance, so a call never changes this template's subject.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as FlowFilter).invokeSuspend(Result.success(Unit))

    /**
     * Most branches return Unit. Case 10 returns the fetched text, case 13 may return null, and
     * case 25 returns null for an unknown event.
     */
    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // The resumed value, or the failure the coroutine was resumed with thrown here.
        val result: Any? = resumed.getOrThrow()
        when (caseIndex.toInt()) {
            // Only checks the result and has no other effect.
            1 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            3 -> {
                ResultChecks.throwOnFailure(result)

                // Clears the tracked request and resets d only if the tracked one has this id,
                // under a lock on tracker.i, so a different request already tracked is left in
                // place. A null id never matches, because b.equals(null) is false.
                val tracker = (subject as InFlightRequestHolder).S
                val id = arg as String?
                synchronized(tracker.i) {
                    val current = tracker.t
                    if (current != null && (current as InFlightRequest).b.equals(id)) {
                        tracker.t = null
                        tracker.d = 0L
                    }
                }
                return Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)

                val dao = subject as EventDao
                val events = arg as List<*>
                val builder = StringBuilder()
                // Builds one statement with a placeholder per event: three events give IN (?,?,?).
                // The events go along for binding, and performBlocking runs it as a write inside a
                // transaction, blocking the caller.
                builder.append("DELETE FROM events WHERE eventId IN (")
                appendPlaceholders(builder, events.size)
                val query = builder.append(")").toString()
                performBlocking(dao.database, false, true, DeleteEventsStatement(query, events, 28))
                return Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                val items = subject as List<*>
                val channel = arg as SendChannel<Any?>
                // Sends one leading element before the items, then one element per item in list
                // order.
                drc.L(channel, tmb(0, 5))
                for (item in items) {
                    drc.L(channel, vc4(item, 0))
                }
                return Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                // Only the c event clears cookies. Any other event returns Unit with no effect.
                if ((subject as AuthEvent) == AuthEvent.c) {
                    val appContext: SportApplicationImpl = (arg as SignOutCookieSource).d

                    val cookieNames: List<String> = (AppGraphOwner.t(appContext).a.c.i as RemoteServicesSource).g()
                        .accountConfig.cookiesToClearOnSignOut
                    val domain = WebCookieDomain.forContext(appContext)
                    // Clears the configured sign-out cookies at rootUrl for both flag values of
                    // the context's domain.
                    mu4.M(CookieDomainUrls.rootUrl(domain, false), domain, cookieNames)
                    mu4.M(CookieDomainUrls.rootUrl(domain, true), domain, cookieNames)

                    // Every cookie is then removed through the manager returned for each of four
                    // fixed strings, and each is flushed right after.
                    val ukUrlCookieManager = mu4.k("https://.newsportal.example").e as CookieManager
                    ukUrlCookieManager.removeAllCookie()
                    ukUrlCookieManager.flush()

                    val ukDomainCookieManager = mu4.k(".newsportal.example").e as CookieManager
                    ukDomainCookieManager.removeAllCookie()
                    ukDomainCookieManager.flush()

                    val comUrlCookieManager = mu4.k("https://.newsportal-global.example").e as CookieManager
                    comUrlCookieManager.removeAllCookie()
                    comUrlCookieManager.flush()

                    val comDomainCookieManager = mu4.k(".newsportal-global.example").e as CookieManager
                    comDomainCookieManager.removeAllCookie()
                    comDomainCookieManager.flush()

                    // The device id, when present, and the app providers value are written back as
                    // cookies on the root URL with the flag false. This must come after the
                    // removals above, or they would be erased too.
                    val cookieConfig = AppGraphOwner.t(appContext).a.f
                    val cookiesToPersist = ArrayList<WebCookie>()
                    val cookieDomain = WebCookieDomain.forContext(appContext)
                    val echoDeviceId: String? = (cookieConfig.e as EchoClient).a.U.g()
                    val appProviders: String = (cookieConfig.i as AppProvidersSource).v()

                    if (echoDeviceId != null) {
                        cookiesToPersist.add(WebCookie(cookieDomain, "ckns_echo_device_id", echoDeviceId))
                    }
                    cookiesToPersist.add(WebCookie(cookieDomain, "ckpf_app", appProviders))

                    val webRootCookieManager = mu4.k(CookieDomainUrls.rootUrl(cookieDomain, false))
                    for (cookie in cookiesToPersist) {
                        webRootCookieManager.B(cookie)
                    }
                }
                return Unit
            }
            10 -> {
                ResultChecks.throwOnFailure(result)
                val config = (subject as GrapeshotTargeting).e as GrapeshotService
                val url = arg as String
                // Builds a new Retrofit client per call on the service's base URL. The scalars
                // converter reads the body as a plain String. execute() runs the request
                // synchronously on the calling thread, and a null body gives an empty string.
                val body = Retrofit.Builder().baseUrl(config.a.toString())
                    .addConverterFactory(ScalarsConverterFactory.create()).build()
                    .create(RetrofitGrapeshotServiceInterface::class.java).getCustomTargeting(url).execute().body() as String?
                return body ?: ""
            }
            13 -> {
                ResultChecks.throwOnFailure(result)
                val items = subject as ArrayList<*>
                val list = arg as BackStackList<*>
                var outcome: Any? = null
                // An empty list returns Unit. A non-empty one ends in WarningLog.b() and returns null if
                // that call returns.
                if (items.size > 0) {
                    if (items.get(0) == null) {
                        val entries = jnd.H(list).c
                        val size = entries.size
                        ArrayList<Any?>(size)
                        // An empty entry list throws NullPointerException before the first entry
                        // is read.
                        if (entries.size <= 0) {
                            throw NullPointerException()
                        }
                        entries.get(0)
                        WarningLog.b()
                    } else {
                        WarningLog.b()
                    }
                } else {
                    outcome = Unit
                }
                return outcome
            }
            14 -> {
                ResultChecks.throwOnFailure(result)

                val viewModel = subject as ResultLoadingViewModel
                val onResult = arg as Function1<*, *>
                // Wraps the callback with the view model and hands the load task to
                // startCoroutineWithDefaults with viewModelScope. That scope is cancelled when the
                // view model is cleared. This body does not wait for the load.
                val callback = nu7(onResult, viewModel, 4)
                UtilityHelpers.startCoroutineWithDefaults(
                    viewModel.viewModelScope,
                    null,
                    null,
                    LoadResultTask(viewModel, callback, null, 2),
                    3
                )
                return Unit
            }
            15 -> {
                // Passes the b value of arg to the subject's a method.
                ResultChecks.throwOnFailure(result)
                (subject as lu1).a((arg as r82).b)
                return Unit
            }
            16 -> {
                ResultChecks.throwOnFailure(result)
                // Invokes the callback with fwc.a only while the observed State holds true. False
                // leaves it uncalled, and a non-Boolean value fails the cast.
                if ((arg as glb<*>).value as Boolean) {
                    (subject as Function1<Any?, *>).invoke(fwc.a)
                }
                return Unit
            }
            17 -> {
                ResultChecks.throwOnFailure(result)
                val target = subject as CappedLifecycleOwner
                // Stores the given Lifecycle state, which may be null, on the target before
                // calling a(), so that call sees the new value.
                target.i = arg as sc6?
                target.a()
                return Unit
            }
            20 -> {
                ResultChecks.throwOnFailure(result)
                (subject as Function1<Throwable?, *>).invoke(arg as Throwable?)
                return Unit
            }
            23 -> {
                val player = subject as MediaLayerFactory
                ResultChecks.throwOnFailure(result)
                // Creates a media layer and adds a new MediaLayerView to the frame. It registers a
                // subtitles listener on the layer's facade, then attaches the layer to the view
                // along with a remover for that same view.
                val mediaLayer = player.createMediaLayer() as MediaLayer
                val frame = arg as FrameLayout
                val context: Context = frame.context
                val mediaLayerView = MediaLayerView(context)
                frame.addView(mediaLayerView)
                val removeViewRunnable = ViewRemover(mediaLayerView, 0)
                (mediaLayer.e as SMPFacade).addSubtitlesStatusListener(MediaLayerSubtitlesListener(mediaLayerView, 0))
                mediaLayerView.a(MediaLayerAttachment(mediaLayer, removeViewRunnable, mediaLayerView, 9))
                return Unit
            }
            24 -> {
                // Mutes the player when the state's e flag is true and sets full volume otherwise:
                // true gives 0.0, false gives 1.0.
                val playbackState = subject as CombinedPlayerState
                ResultChecks.throwOnFailure(result)
                (arg as PlayerController2).a.setVolume(
                    if (playbackState.e) 0.0f else 1.0f
                )
                return Unit
            }
            25 -> {
                val activity = arg as TVCodeActivity
                val state = subject as TVCodeEvent
                ResultChecks.throwOnFailure(result)
                // OpenFallback opens the activity's fallback URL and finishes, ShowScreen sets
                // composable content, and Close, matched by equality, finishes the activity. Any
                // other event calls jv2.j() and returns null rather than Unit.
                when (state) {
                    is OpenFallback -> {
                        activity.openFallbackUrlAndFinish(activity.fallbackUrl)
                    }
                    is ShowScreen -> {
                        val content = TvCodeScreenLambda(activity, 0)
                        ActivityContent.set(activity, composableLambdaInstance(732295106, true, content))
                    }
                    TVCodeEvent.Close -> {
                        activity.finish()
                    }
                    else -> {
                        jv2.j()
                        return null
                    }
                }
                return Unit
            }
            26 -> {
                val items = subject as BackStackList<Any?>
                ResultChecks.throwOnFailure(result)
                // When the state's f flag is set, the back stack is reset to the single entry
                // bzb.a. Clearing first leaves exactly one entry.
                if (((arg as MutableState<*>).value as ezb).f) {
                    items.clear()
                    items.add(bzb.a)
                }
                return Unit
            }
            else -> {
                // Handles every caseIndex without its own branch, including 27 from create, and
                // passes the stored Bitmap, possibly null, to the image callback.
                ResultChecks.throwOnFailure(result)
                (subject as ImageCallback).a(arg as Bitmap?)
                return Unit
            }
        }
    }
}
