/*
 * Runs one of four suspendable jobs from a single continuation object, picked by resumeKind: a
 * sign-in against the owner's host, a sign-in through the owner's navigator, merging topics with
 * feed items, or a card-flip animation. Each secondary constructor fills the shared slots (owner,
 * session, payload, argument, controller) in the layout its kind reads, so a kind must be built
 * through the matching constructor or the casts in its body fail. invoke wraps run in a suspend
 * lambda and starts it on the caller's continuation, which returns either the result or the
 * suspension marker.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import unnamed.BooleanPair as ValueFlags
import kotlin.coroutines.Continuation
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.ui.hapticfeedback.HapticFeedback as FeedbackPlayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.ViewModel as SignInBase
import unnamed.PasswordManagerViewModel as SignInFlowCoroutineOwner
import unnamed.NativeSignInHost as NavigationHost
import unnamed.SwitchEvent as SwitchFunction12
import unnamed.TopicFeedSource as ArticleSearchController
import unnamed.FollowedTopicsResolver as ValueResolver2
import unnamed.TopicFeedSource.FollowSender as FollowBatchSender

class SignInFlowCoroutine private constructor(
    private val resumeKind: Byte,
    private val owner: Any?,
    private val session: Any?,
    private val payload: Any?,
    private val argument: Any?,
    private val controller: Any?,
    private val completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds kind 6: the animation goes in owner, the card in session, the label in payload, the
     * event callback in argument and the haptics player in controller.
     */
    constructor(
        session: SwipeCard,
        feedback: FeedbackPlayer,
        animation: Animatable<Float, AnimationVector1D>,
        onEvent: (Any?) -> Any?,
        label: String,
        completion: Continuation<Any?>?,
    ) : this(6, animation, session, label, onEvent, feedback, completion)

    /**
     * Fills only argument and completion; kind 5 reads argument as the topic feed source.
     */
    constructor(resumeKind: Byte, completion: Continuation<Any?>?, argument: Any?) :
        this(resumeKind, null, null, null, argument, null, completion)

    /**
     * Puts the two strings in payload and argument; kinds 0 and 1 pass them in that order to
     * fetchAuthToken, and owner must be the host or view model their bodies cast it to.
     */
    constructor(
        owner: SignInBase,
        first: String,
        second: String,
        completion: Continuation<Any?>?,
        resumeKind: Byte,
    ) : this(resumeKind, owner, null, first, second, null, completion)

    /**
     * The compiled coroutine-body form its launcher takes (ComponentHub starts kind 1 through
     * UtilityHelpers.startCoroutineWithDefaults): the body of its kind runs in the scope's coroutine.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { run(Unit) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    // resumeKind selects which coroutine body runs.
    suspend fun run(value: Any?): Any? = when (resumeKind.toInt()) {
        // Any kind other than 0, 1 or 5 falls through to the animation body.
        0 -> signIn(value)
        1 -> signInNative(value)
        5 -> loadAndGroupItems(value)
        else -> runAnimationSequence(value)
    }

    private suspend fun signIn(value: Any?): Any? {
        val jk = owner as NavigationHost
        val b = jk.authClient
        val s1 = payload as String
        val s2 = argument as String
        val d1 = b.fetchAuthToken(s1, s2)
        val e1 = d1.exceptionOrNull()
        // Only a StopTask failure posts an error event here; any other fetch failure ends the flow
        // silently at the next check.
        if (e1 != null && e1 is StopTask) {
            jk.events.post(null, HostEvent(e1.error, null, 6))
        }
        if (d1.isFailure) {
            return Unit
        }
        val s = d1.getOrThrow()
        val d = b.verifyAuthToken(s)
        // A failed verification posts a server-error event and then skips the success branch, so
        // nothing else happens.
        if (d.exceptionOrNull() != null) {
            val k3b1 = StopTask(SignInError(ErrorType.SERVER_ERROR, null))
            jk.events.post(null, HostEvent(k3b1.error, null, 6))
        }
        if (d.isSuccess) {
            val booleanValue = d.getOrThrow()
            (jk.authClient.flowController as AuthFlowController).onSignInResult(null, FlowType.NATIVE)
            // The prompt event carries true plus whether the option is NOT_NOW; NEVER, or a
            // suppressed prompt, finishes the host instead.
            if (booleanValue && jk.canPromptAfterSignIn) {
                val autoSignIn = jk.autoSignInOption
                if (autoSignIn != AutoSignInOption.NEVER && !jk.promptSuppressed) {
                    jk.events.post(null, HostEvent(null, ValueFlags(true, autoSignIn == AutoSignInOption.NOT_NOW), 5))
                } else {
                    jk.finish()
                }
            } else {
                jk.finish()
            }
        }
        return Unit
    }

    private suspend fun signInNative(value: Any?): Any? {
        val of = owner as SignInFlowCoroutineOwner
        // With no auth client the flow returns before any network call.
        val b = of.authClient ?: return Unit
        val s1 = payload as String
        val s2 = argument as String
        val d1 = b.fetchAuthToken(s1, s2)
        if (d1.exceptionOrNull() != null) {
            // Navigates to SIGN_IN_FAILED on any fetch failure, unlike the host flow, which reacts
            // only to StopTask.
            of.navigator.navigate(SignInEvent.SIGN_IN_FAILED)
        }
        if (d1.isFailure) {
            return Unit
        }
        val s = d1.getOrThrow()
        val d = b.verifyAuthToken(s)
        if (d.exceptionOrNull() != null) {
            of.navigator.navigate(SignInEvent.SIGN_IN_FAILED)
        }
        if (d.isSuccess) {
            val booleanValue = d.getOrThrow()
            val b1 = of.authClient!!
            val e1 = of.navigator
            val e2 = b1.flowController as AuthFlowController
            // Refreshes the controller before reading flowType so the result is reported for the
            // current flow.
            e2.refresh()
            val l = e2.flowType
            e2.onSignInResult(null, l)
            if (booleanValue && of.canPromptAfterSignIn) {
                val option = of.autoSignInOption
                // NOT_NOW, NEVER or null, and any other option map to the prompt with a never
                // choice, FINISH, and the plain prompt respectively.
                val target = when (option) {
                    AutoSignInOption.NOT_NOW -> SignInEvent.SHARE_SIGN_IN_PROMPT_WITH_NEVER_OPTION
                    AutoSignInOption.NEVER, null -> SignInEvent.FINISH
                    else -> SignInEvent.SHARE_SIGN_IN_PROMPT
                }
                e1.navigate(target)
            } else {
                e1.navigate(SignInEvent.FINISH)
            }
        }
        return Unit
    }

    private suspend fun loadAndGroupItems(value: Any?): Any? {
        val vq = argument as ArticleSearchController
        // Each topic takes at most one feed item with the same id, and that item is removed from v
        // so it is not emitted again below.
        val i1 = vq.loadTopics()
        val sender = vq.followBatchSender as FollowBatchSender
        val o3 = (sender.resolver as ValueResolver2).resolveAll()
        val list = o3.map { it.id }
        val v = ArrayList<FeedItem>()
        v.addAll(vq.loadFeedItems())
        val list1 = i1.map { ke ->
            val hj = v.firstOrNull { it.id == ke.id }
            v.remove(hj)
            // For example, topics A and B, feed items B and C, followed ids A: A gets no feed
            // fields and followed true, B takes item B's fields with followed false, and C is
            // appended afterwards as a standalone entry.
            val z = list.any { it == ke.id }
            if (hj != null) {
                TopicState2(ke.id, ke.title, ke.displayTitle, hj.id, hj.description, hj.entries, z, z, ke.link, z, 512)
            } else {
                TopicState2(ke.id, ke.title, ke.displayTitle, null, null, null, false, z, ke.link, z, 512)
            }
        }
        // Feed items left unmatched and having an id become entries of their own, marked not
        // followed, after all topic entries.
        val list2 = v.filter { it.id != null }
        val list3 = list2.map { hj ->
            val a = hj.id ?: ""
            val b1 = hj.title ?: ""
            TopicState2(a, b1, b1, hj.id, hj.description, hj.entries, false, false, hj.link, false, false)
        }
        return list1 + list3
    }

    private suspend fun runAnimationSequence(value: Any?): Any? {
        val cv1 = owner as Animatable<Float, AnimationVector1D>
        val v = payload as String
        @Suppress("UNCHECKED_CAST")
        val function = argument as (Any?) -> Any?
        val i1 = session as SwipeCard
        val a = i1.id
        // Inactive cards tip to -10, swing to 45, fire the switch event, jump to -45 and spring
        // back to 0; active cards tip to 10, swing to -20, fire the reverse event, carry on to
        // -45, jump to 35 and spring back to 0.
        if (!i1.isActive) {
            (controller as FeedbackPlayer).performHapticFeedback(HapticFeedbackType(9))
            // Each animateTo suspends until it finishes, so the steps run strictly in order and
            // the callback fires while the card is turned away.
            cv1.animateTo(-10.0F, AnimationSpecs.timedSpec(50, 2, FastOutSlowInEasing))
            cv1.animateTo(45.0F, AnimationSpecs.timedSpec(250, 2, FastOutSlowInEasing))
            function.invoke(SwitchFunction12(a, v))
            cv1.snapTo(-45.0F)
            cv1.animateTo(0.0F, AnimationSpecs.springSpec(0.5F, 200.0F, null, 4))
        } else {
            cv1.animateTo(10.0F, AnimationSpecs.timedSpec(50, 2, FastOutSlowInEasing))
            cv1.animateTo(-20.0F, AnimationSpecs.timedSpec(110, 2, FastOutSlowInEasing))
            function.invoke(ReverseSwitchEvent(a, v))
            cv1.animateTo(-45.0F, AnimationSpecs.timedSpec(140, 2, FastOutSlowInEasing))
            cv1.snapTo(35.0F)
            cv1.animateTo(0.0F, AnimationSpecs.springSpec(0.5F, 200.0F, null, 4))
        }
        return Unit
    }
}
