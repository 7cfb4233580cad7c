/*
 * Runs the bodies of many suspend lambdas through one continuation class. invoke builds a fresh
 * instance with create and starts it with Unit. create copies argument, cast to the type its body
 * expects, and either copies this instance's slot or stores the receiver there. invokeSuspend
 * switches on variant, then on state, to resume the chosen body where it stopped. Before a call
 * that may return COROUTINE_SUSPENDED, a body writes its next label into state and keeps anything
 * it still needs in slot, so it must be re-entered with that call's result.
 */
package unnamed
import unnamed.CoroutineMarkers as cb2

import androidx.compose.ui.unit.Density as gz2
import androidx.compose.runtime.MutableState as lh7
import android.database.SQLException
import com.urbanairship.UALog
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics

/**
 * Shared body of several suspend lambdas: [variant] picks the body that runs,
 * [state] is the point at which that body resumes and [slot] keeps a value across suspensions.
 */
@Suppress("UNCHECKED_CAST")
class StateMachineLambda : rvb, Function2<Any?, Any?, Any?> {
    /**
     * State starts at 0 for a fresh instance. Bodies only write labels they themselves handle. Any
     * other value ends in the 'resume' before 'invoke' message and a null result.
     */
    @JvmField
    var state: Byte = 0

    /**
     * Set once in a constructor and passed unchanged by create. Values 0 to 13 each select their
     * own body, and every other value falls to the last, transaction body.
     */
    @JvmField
    val variant: Byte

    /**
     * Holds a different type for each variant, for example LoadingState for 1,
     * FollowableTopicsLoader for 4 and a URL string for 11. create passes it on to the new
     * instance unchanged.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var slot: Any? = null

    /**
     * create uses this constructor for variants 0, 3, 8, 9, 11 and 13, which carry their slot over
     * from the instance being copied.
     */
    constructor(slot: Any?, argument: Any?, completion: g82?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.slot = slot
        this.argument = argument
    }

    /**
     * Leaves slot null. create then stores the receiver there for variants 1, 6, 7, 10 and the
     * catch-all, while 2, 4, 5 and 12 start with an empty slot.
     */
    constructor(variant: Byte, completion: g82?, argument: Any?) : super(2, completion) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * Treats p1 as the receiver and p2 as the completion. Variant 3 returns COROUTINE_SUSPENDED
     * whatever its body returned; every other variant returns the body's own result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (variant.toInt()) {
            3 -> {
                (create(p1 as bb2?, p2 as g82) as StateMachineLambda).invokeSuspend(Unit)
                cb2.COROUTINE_SUSPENDED
            }
            // The 3 and 7 branches must stay above the range branch: both values lie in 0..13, and
            // 7 takes an xa4 receiver instead of a bb2.
            7 -> (create(p1 as xa4?, p2 as g82) as StateMachineLambda).invokeSuspend(Unit)
            in 0..13 -> (create(p1 as bb2?, p2 as g82) as StateMachineLambda).invokeSuspend(Unit)
            else -> (create(p1 as ilc?, p2 as g82) as StateMachineLambda).invokeSuspend(Unit)
        }

    /**
     * The casts check only the class. An argument of the wrong type therefore fails here with a
     * ClassCastException, before the body runs.
     */
    override fun create(value: Any?, completion: g82): g82 =
        when (variant) {
            0.toByte() -> StateMachineLambda(slot as ar?, argument as MultiHolder?, completion, 0)
            // The bb2 receiver becomes the slot, and the body later passes it to y6 as part of its
            // callback.
            1.toByte() -> StateMachineLambda(
                1,
                completion,
                argument as LoadingState?
            ).also { it.slot = value }
            2.toByte() -> StateMachineLambda(2, completion, argument as x32?)
            3.toByte() -> StateMachineLambda(slot as lo5?, argument as dh2?, completion, 3)
            4.toByte() -> StateMachineLambda(4, completion, argument as FollowableTopicsLoader?)
            5.toByte() -> StateMachineLambda(5, completion, argument as cl0?)
            6.toByte() -> StateMachineLambda(
                6,
                completion,
                argument as fe7?
            ).also { it.slot = value }
            7.toByte() -> StateMachineLambda(
                7,
                completion,
                argument as Function1<*, *>?
            ).also { it.slot = value }
            8.toByte() -> StateMachineLambda(slot as FlingController?, argument as lh7?, completion, 8)
            9.toByte() -> StateMachineLambda(slot as pa9?, argument as Runnable?, completion, 9)
            10.toByte() -> StateMachineLambda(
                10,
                completion,
                argument as gq9?
            ).also { it.slot = value }
            11.toByte() -> StateMachineLambda(slot as hr0?, argument as String?, completion, 11)
            12.toByte() -> StateMachineLambda(12, completion, argument as n9c?)
            13.toByte() -> StateMachineLambda(slot as lo5?, argument as jx8?, completion, 13)
            else -> StateMachineLambda(14, completion, argument as koc?).also { it.slot = value }
        }

    /**
     * On resumption, every body first passes the incoming result through
     * ResultChecks.throwOnFailure before using it. Bodies that suspend inside a loop return
     * COROUTINE_SUSPENDED as soon as one call suspends, leaving the label of that call in state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            // Makes a first call through ou4 on this coroutine's context at label 1. It then reads
            // i() from the ar in slot and hands the value, with an mf built from the MultiHolder,
            // to y0b.n at label 2.
            0.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        val frameAction = g(17)
                        state = 1
                        // If this call finishes without suspending, control falls past the when
                        // into the y0b step with state already at 1.
                        if (ou4.v(context).C(kv4(frameAction, 2), this) === suspended) return suspended
                    }
                    1.toByte() -> ResultChecks.throwOnFailure(result)
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        // Label 2 is reached only when y0b.n resumes this continuation. The body
                        // then calls jv2.c() and returns null rather than Unit.
                        jv2.c()
                        return null
                    }
                    else -> {
                        // No path in this body writes any other label, so reaching this branch
                        // means the instance was resumed in a state the body never set.
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The !! throws if the instance was built with a null slot. A null from i() ends
                // the body with Unit and skips the y0b step.
                val flow = (slot as ar?)!!.i() ?: return Unit
                val collector = mf(argument as MultiHolder?, 1)
                state = 2
                // The result of y0b.n is not compared with COROUTINE_SUSPENDED. The body always
                // reports suspension here and continues only at label 2.
                y0b.n(flow as y0b, collector, this)
                return suspended
            }
            // Calls cv.b on loadingState.g three times, with the targets -0.6, 0.01 and 0.0 in
            // that order. Labels 1, 2 and 3 record which of the three calls is pending.
            1.toByte() -> {
                val loadingState = argument as LoadingState?
                val scope = slot as bb2?
                val suspended = cb2.COROUTINE_SUSPENDED
                run stage@{
                    when (state) {
                        0.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            // The scope is written back into slot so that it survives the first
                            // suspension; every entry reads it from slot again at the top.
                            slot = scope
                            state = 1
                            if (cv.b(loadingState!!.g, -0.6f, tz0.a, null, this, 12) === suspended) return suspended
                        }
                        1.toByte() -> ResultChecks.throwOnFailure(result)
                        2.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            // Resuming after the second call leaves the stage block and goes
                            // straight to the final 0.0 call.
                            return@stage
                        }
                        3.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            n10.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val zj = zj9(0)
                    val animatable = loadingState!!.g
                    val callback = y6(zj, scope, loadingState, 5)
                    // Slot is cleared before the second call because the scope has already been
                    // passed to y6 and is not read again.
                    slot = null
                    state = 2
                    if (cv.b(animatable, 0.01f, tz0.a, callback, this, 4) === suspended) return suspended
                }
                slot = null
                state = 3
                if (cv.b(loadingState!!.g, 0.0f, tz0.a, null, this, 12) === suspended) return suspended
                return Unit
            }
            // Works through the pending entries returned by j() on the x32 in argument and returns
            // a Boolean. The result is true when there is nothing to send and false when the
            // refresh call reports failure. Otherwise it is the outcome of sending one merged
            // batch through o, after which the sent entries are removed by id.
            2.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                var batch: k32? = null
                var updated: Any? = null
                run send@{
                    run prune@{
                        val refreshed: Any?
                        when (state) {
                            0.toByte() -> {
                                ResultChecks.throwOnFailure(result)
                                // Returns true without calling anything when T is false or j() is
                                // empty. When x() is non-null, the refresh call o(g42.i) is
                                // skipped and pruning starts at once.
                                if (!(argument as x32).T) return true
                                if ((argument as x32).j().isEmpty()) return true
                                if ((argument as x32).x() != null) return@prune
                                state = 1
                                refreshed = (argument as x32).o(g42.i, this)
                                if (refreshed === suspended) return suspended
                            }
                            1.toByte() -> {
                                ResultChecks.throwOnFailure(result)
                                refreshed = result
                            }
                            2.toByte() -> {
                                batch = slot as k32?
                                ResultChecks.throwOnFailure(result)
                                updated = result
                                return@send
                            }
                            else -> {
                                n10.p("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // z() runs after the refresh whatever it returned. A false result then
                        // ends the body with false before any pruning.
                        val refreshSucceeded = refreshed as Boolean
                        (argument as x32).z()
                        if (!refreshSucceeded) return false
                    }
                    val manager = argument as x32
                    val lock = manager.L
                    // Pruning replaces the list under manager.L and keeps only entries whose e
                    // fails manager.l. The unlock sits in finally, so a throwing filter still
                    // releases the lock.
                    lock.lock()
                    try {
                        manager.w(manager.j().filter { !manager.l(it.e) })
                    } finally {
                        lock.unlock()
                    }
                    (argument as x32).z()
                    // Works on a copy, so removing the head does not change the manager's list. An
                    // empty copy leaves batch null, and the elvis below then returns true.
                    val pending = manager.j().toMutableList()
                    if (pending.isNotEmpty()) {
                        val first = pending.removeAt(0)
                        val operation = first.e
                        // An i42 head absorbs the i42 entries that directly follow it and stops at
                        // the first entry of another type. For the order i42, i42, f42, i42 only
                        // the first two merge. Their i, t and v lists are joined in queue order,
                        // and null lists count as empty.
                        if (operation is i42) {
                            // Consecutive updates are merged into a single one.
                            val merged = arrayListOf(first)
                            val tagMutations = ArrayList(operation.i.orEmpty())
                            val attributeMutations = ArrayList<wb0>(operation.t.orEmpty())
                            val subscriptionMutations = ArrayList(operation.v.orEmpty())
                            for (next in pending) {
                                val nextOperation = next.e
                                if (nextOperation !is i42) break
                                nextOperation.i?.let { tagMutations.addAll(it) }
                                nextOperation.t?.let { attributeMutations.addAll(it) }
                                nextOperation.v?.let { subscriptionMutations.addAll(it) }
                                merged.add(next)
                            }
                            val collapsedTags = un9.k(tagMutations)
                            // Keeps only the latest mutation per key, in the original order.
                            val attributes = ArrayList<wb0>()
                            val seenKeys = LinkedHashSet<Any?>()
                            // Example: for attribute keys a1, b, a2 (a1 and a2 sharing key a), the
                            // backward walk keeps a2 and then b. Reversing gives b, a2, so the
                            // older a1 is dropped.
                            for (mutation in attributeMutations.reversed()) {
                                if (seenKeys.contains(mutation.e)) continue
                                attributes.add(mutation)
                                seenKeys.add(mutation.e)
                            }
                            val collapsedAttributes = attributes.reversed()
                            val collapsedSubscriptions = pg9.d(subscriptionMutations)
                            batch = k32(merged, i42(collapsedTags, collapsedAttributes, collapsedSubscriptions))
                        } else if (operation !is f42 && operation !is a42) {
                            batch = k32(listOf(first), operation)
                        } else if (!manager.f()) {
                            val merged = arrayListOf(first)
                            for (next in pending) {
                                val nextOperation = next.e
                                if (nextOperation !is f42 && nextOperation !is a42) break
                                merged.add(next)
                            }
                            batch = k32(merged, merged.last().e)
                        } else {
                            batch = k32(listOf(first), operation)
                        }
                    }
                    val currentBatch = batch ?: return true
                    // The batch goes into slot so that its entry ids are still at hand after o
                    // suspends; label 2 reads it back.
                    slot = currentBatch
                    state = 2
                    updated = (argument as x32).o(currentBatch.b, this)
                    if (updated === suspended) return suspended
                }
                var sent = false
                // On success, the sent entries are removed by matching i against the batch ids
                // under the same lock, and c(uo5.REPLACE) is called if entries remain. On failure
                // nothing is removed, so the entries stay in j().
                if (updated as Boolean) {
                    val manager = argument as x32
                    val lock = manager.L
                    lock.lock()
                    try {
                        // batch is non-null here: the direct path sets it before calling o, and
                        // label 2 restores it from slot, where it was stored beforehand.
                        val sentIds = batch!!.a.map { it.i }
                        manager.w(manager.j().filter { !sentIds.contains(it.i) })
                        if (manager.j().isNotEmpty()) {
                            manager.c(uo5.REPLACE)
                        }
                    } finally {
                        lock.unlock()
                    }
                    sent = true
                }
                (argument as x32).z()
                return sent
            }
            // First calls i(null) on the previous lo5 job held in slot and waits on its d0 at
            // label 1. Only then does it touch blinkState. When blinkState.a is false, it sets c
            // to 1.0 and suspends through mle.w; resuming that at label 2 throws v26(0), which the
            // catch turns into c = 0.0 before rethrowing.
            3.toByte() -> {
                val blinkState = argument as dh2
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        val previousJob = slot as lo5?
                        if (previousJob != null) {
                            state = 1
                            previousJob.i(null)
                            if (previousJob.d0(this) === suspended) return suspended
                        }
                    }
                    1.toByte() -> ResultChecks.throwOnFailure(result)
                    // Labels 2 to 4 are handled inside the try below, so that a failure on
                    // resumption also resets blinkState.c.
                    2.toByte(), 3.toByte(), 4.toByte() -> {}
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Toggles between 1 and 0 every 500 ms; set back to 0 when the loop fails or is cancelled.
                try {
                    when (state) {
                        2.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            throw v26(0)
                        }
                        3.toByte() -> ResultChecks.throwOnFailure(result)
                        // Label 4 means the 0.0 phase's wait has finished. The value goes back to
                        // 1.0, and the 1.0 phase's wait starts at label 3.
                        4.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            blinkState.c.g(1.0f)
                            state = 3
                            if (mle.I(500L, this) === suspended) return suspended
                        }
                        else -> {
                            // Reached on a fresh start with no previous job, or after the wait on
                            // that job.
                            blinkState.c.g(1.0f)
                            if (!blinkState.a) {
                                state = 2
                                mle.w(this)
                                return suspended
                            }
                            state = 3
                            if (mle.I(500L, this) === suspended) return suspended
                        }
                    }
                    // Each pass runs one 0.0 wait at label 4 and one 1.0 wait at label 3. A wait
                    // that finishes without suspending keeps the loop running in place, and the
                    // first real suspension leaves it.
                    do {
                        blinkState.c.g(0.0f)
                        state = 4
                        if (mle.I(500L, this) === suspended) break
                        blinkState.c.g(1.0f)
                        state = 3
                    } while (mle.I(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    blinkState.c.g(0.0f)
                    throw e
                }
            }
            // Reads loader.topicsFlow through hk2.p at label 1, then fetches the follows list from
            // FollowsStore.getFollows at label 2. It merges the topics and follows into one list
            // of FollowableTopicItem.
            4.toByte() -> {
                val loader = argument as FollowableTopicsLoader
                val suspended = cb2.COROUTINE_SUSPENDED
                var topics: FollowableTopics? = null
                var follows: Any? = null
                run load@{
                    val loaded: Any?
                    when (state) {
                        0.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            val topicsFlow = loader.topicsFlow as as3
                            state = 1
                            loaded = hk2.p(topicsFlow, this)
                            if (loaded === suspended) return suspended
                        }
                        1.toByte() -> {
                            ResultChecks.throwOnFailure(result)
                            loaded = result
                        }
                        2.toByte() -> {
                            topics = slot as FollowableTopics?
                            ResultChecks.throwOnFailure(result)
                            follows = result
                            return@load
                        }
                        else -> {
                            n10.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val outcome = loaded as nx9
                    // Any nx9 outcome other than bub leaves topics null, and the body then returns
                    // rk3.d instead of a list.
                    topics = if (outcome is bub) outcome.a as FollowableTopics? else null
                    // topics is kept in slot across getFollows so that label 2 can restore it.
                    slot = topics
                    state = 2
                    follows = (loader.followsStore as FollowsStore).getFollows(this)
                    if (follows === suspended) return suspended
                }
                val followed = follows as List<FollowedTopic>
                val currentTopics = topics
                if (currentTopics != null) {
                    // Items from allItems start with isInAllItems true and the editorial and
                    // followed flags false. editorialItems start with only isEditorial true.
                    val allTopics = currentTopics.allItems.map { item ->
                        FollowableTopicItem(
                            item.uasResourceId,
                            item.preferredLabel,
                            item.shortLabel,
                            item.disambiguationHint,
                            item.url,
                            true,
                            false,
                            false,
                            null
                        )
                    }
                    val editorialTopics = currentTopics.editorialItems.map { item ->
                        FollowableTopicItem(
                            item.uasResourceId,
                            item.preferredLabel,
                            item.shortLabel,
                            item.disambiguationHint,
                            item.url,
                            false,
                            true,
                            false,
                            null
                        )
                    }
                    // Topics from both lists are marked editorial; editorial-only topics are appended.
                    val merged = ArrayList<FollowableTopicItem>()
                    // Example: for all = [A, B] and editorial = [B, C], the result is A, then B
                    // (in all items and editorial), then C (editorial only). Matching is by
                    // uasResourceId with linear searches.
                    for (topic in allTopics) {
                        var entry = topic
                        if (editorialTopics.firstOrNull { it.uasResourceId == topic.uasResourceId } != null) {
                            entry = FollowableTopicItem(
                                topic.uasResourceId,
                                topic.preferredLabel,
                                topic.shortLabel,
                                topic.disambiguationHint,
                                topic.url,
                                topic.isInAllItems,
                                true,
                                topic.isFollowed,
                                topic.followedIndex
                            )
                        }
                        merged.add(entry)
                    }
                    for (topic in editorialTopics) {
                        if (merged.firstOrNull { it.uasResourceId == topic.uasResourceId } == null) {
                            merged.add(topic)
                        }
                    }
                    // A topic is followed when a follow's id equals its uasResourceId.
                    // followedIndex is that follow's position in the store's list, so the second
                    // follow gives 1. Topics that are not followed keep a null index.
                    val ranked = merged.map { topic ->
                        val follow = followed.firstOrNull { it.id == topic.uasResourceId }
                        if (follow != null) {
                            FollowableTopicItem(
                                topic.uasResourceId,
                                topic.preferredLabel,
                                topic.shortLabel,
                                topic.disambiguationHint,
                                topic.url,
                                topic.isInAllItems,
                                topic.isEditorial,
                                true,
                                followed.indexOf(follow)
                            )
                        } else {
                            topic
                        }
                    }
                    return ranked.sortedWith(gc2(20))
                }
                return rk3.d
            }
            // Iterates the v21 in processor.k through a q21. b() yields a Boolean that ends the
            // loop when false, and c() yields the next ak6, which is sent by subtype to one of
            // processor's handlers. The iterator stays in slot across both kinds of suspension:
            // label 1 resumes with b()'s answer, and label 2 resumes after a handler.
            5.toByte() -> {
                val processor = argument as cl0
                val suspended = cb2.COROUTINE_SUSPENDED
                val iterator: q21
                var hasNext: Any?
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        UALog.v("Live Update processor started.")
                        iterator = q21(processor.k as v21)
                        slot = iterator
                        state = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) return suspended
                    }
                    1.toByte() -> {
                        iterator = slot as q21
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    }
                    // After a handler resumes, the next b() call is made here, before re-entering
                    // the loop.
                    2.toByte() -> {
                        iterator = slot as q21
                        ResultChecks.throwOnFailure(result)
                        slot = iterator
                        state = 1
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) return suspended
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        UALog.v("Live Update processor finished.")
                        return Unit
                    }
                    val operation = iterator.c() as ak6
                    slot = iterator
                    state = 2
                    // wj6 goes to k without the operation itself. An operation of any other type
                    // calls jv2.j() and ends the body with null.
                    val handled: Any? = when (operation) {
                        is xj6 -> processor.l(operation, this)
                        is zj6 -> processor.n(operation, this)
                        is yj6 -> processor.m(operation, this)
                        is vj6 -> processor.j(operation, this)
                        is wj6 -> processor.k(this)
                        else -> {
                            jv2.j()
                            return null
                        }
                    }
                    // A handler or b() call that suspends breaks the loop, and resumption
                    // re-enters through label 2 or label 1.
                    if (handled === suspended) break
                    slot = iterator
                    state = 1
                    hasNext = iterator.b(this)
                } while (hasNext !== suspended)
                return suspended
            }
            // While rl9.H accepts the scope's O(), takes each value from indication.g.n and passes
            // it as a be7 to indication.g, together with spec and two sizes from the gz2 density.
            // Both the early returns and the catch set indication.h to null.
            6.toByte() -> {
                val indication = argument as fe7
                val suspended = cb2.COROUTINE_SUSPENDED
                val scope: bb2
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        scope = slot as bb2
                    }
                    // Label 1 resumes with a received value and label 2 after the per-value call.
                    // Both read the scope back from slot.
                    1.toByte(), 2.toByte() -> scope = slot as bb2
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    var next: Any?
                    if (state == 1.toByte()) {
                        ResultChecks.throwOnFailure(result)
                        next = result
                    } else {
                        if (state == 2.toByte()) ResultChecks.throwOnFailure(result)
                        if (!rl9.H(scope.O())) {
                            indication.h = null
                            return Unit
                        }
                        slot = scope
                        state = 1
                        next = indication.g.n(this)
                        if (next === suspended) return suspended
                    }
                    do {
                        val received = next as be7
                        // Both sizes are recomputed from indication.d for every value rather than
                        // once before the loop.
                        val largeSize = (indication.d as gz2).f0(6.0f)
                        val smallSize = (indication.d as gz2).f0(1.0f)
                        val spec = indication.b as lha
                        slot = scope
                        state = 2
                        if (indication.g(spec, received, largeSize, smallSize, this) === suspended) return suspended
                        // The scope is checked again after each value, so the loop stops before
                        // the next receive once rl9.H rejects it.
                        if (!rl9.H(scope.O())) {
                            indication.h = null
                            return Unit
                        }
                        slot = scope
                        state = 1
                        next = indication.g.n(this)
                    } while (next !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    indication.h = null
                    throw e
                }
            }
            // Invokes the block in argument with this continuation, then passes its result to h on
            // the xa4 receiver. The receiver is kept in slot only until that call starts.
            7.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val collector: xa4
                val value: Any?
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        collector = slot as xa4
                        val block = argument as Function1<Any?, Any?>
                        slot = collector
                        state = 1
                        value = block.invoke(this)
                        if (value === suspended) return suspended
                    }
                    1.toByte() -> {
                        collector = slot as xa4
                        ResultChecks.throwOnFailure(result)
                        value = result
                    }
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                slot = null
                state = 2
                if (collector.h(value, this) === suspended) return suspended
                return Unit
            }
            // After mle.I(100L), calls cv.b on the FlingController's a with target 0.0, but only
            // when the lh7 value is false.
            8.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        if (mle.I(100L, this) === suspended) return suspended
                    }
                    1.toByte() -> ResultChecks.throwOnFailure(result)
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The lh7 value is read only after the wait, so a change made during it is taken
                // into account.
                if (!((argument as lh7).value as Boolean)) {
                    val controller = slot as FlingController
                    state = 2
                    if (cv.b(controller.a, 0.0f, null, null, this, 14) === suspended) return suspended
                }
                return Unit
            }
            // Handles DISPLAY_NOTIFICATIONS for the pa9 in slot. The Runnable in argument runs on
            // each normal exit except the first early return, taken when e_2.e(ty8.t) is false.
            9.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val permissionResult: Any?
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        if (!(slot as pa9).e_2.e(ty8.t)) return Unit
                        val permissions = (slot as pa9).i
                        state = 1
                        permissionResult = permissions.a(lh8.DISPLAY_NOTIFICATIONS, this)
                        if (permissionResult === suspended) return suspended
                    }
                    1.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        permissionResult = result
                    }
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        (argument as Runnable?)?.run()
                        return Unit
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val status = permissionResult as ph8
                // The ph8 status is looked up in ka9's switch table by ordinal. A table value of 1
                // writes false under pa9.I in c, runs the Runnable and ends.
                val branch = ka9.`$SwitchMap$unnamed$ph8`[status.ordinal]
                val manager = slot as pa9
                if (branch == 1) {
                    manager.c.e(pa9.I, false)
                    (argument as Runnable?)?.run()
                    return Unit
                }
                // The second request through permissions.c needs all four checks, a c.a(pa9.I)
                // that is not false, and d.a().F. A null stored value passes the != false test.
                // The key is set to false before the request.
                if (manager.e_2.e(ty8.t) && manager.l.e && manager.z && manager.j()) {
                    val key = pa9.I
                    if (manager.c.a(key) != false && manager.d.a().F) {
                        (slot as pa9).c.e(key, false)
                        val permissions = (slot as pa9).i
                        state = 2
                        if (permissions.c(lh8.DISPLAY_NOTIFICATIONS, false, mh8.g, this) === suspended) return suspended
                    }
                }
                (argument as Runnable?)?.run()
                return Unit
            }
            // Alternates a wait through w2c.a on refresher.n with a call to refresher.e for as
            // long as pd8.J(scope) holds. Label 1 resumes after a wait, and label 2 resumes after
            // refresher.e.
            10.toByte() -> {
                val refresher = argument as gq9
                val scope = slot as bb2?
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    // A fresh start goes straight to the loop, so the first action is a wait, not
                    // a refresh.
                    0.toByte() -> ResultChecks.throwOnFailure(result)
                    1.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        if (!pd8.J(scope)) return Unit
                        slot = scope
                        state = 2
                        if (refresher.e(this) === suspended) return suspended
                    }
                    2.toByte() -> ResultChecks.throwOnFailure(result)
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (!pd8.J(scope)) return Unit
                    val waiter = refresher.n
                    // The interval is read again for each wait and falls back to gq9.z when H or
                    // its d is null.
                    val interval = refresher.c.c.H().H?.d ?: gq9.z
                    slot = scope
                    state = 1
                    if (w2c.a(waiter, interval, this) === suspended) return suspended
                    // The scope is checked again after the wait, so no refresh starts once
                    // pd8.J(scope) turns false.
                    if (!pd8.J(scope)) break
                    slot = scope
                    state = 2
                    if (refresher.e(this) === suspended) return suspended
                }
                return Unit
            }
            // Calls client.d(url) at label 1 and passes the response to client.k at label 2. After
            // both, it stores client.e() as a Long in client.d. Any Exception raised inside the
            // try, including one surfaced on resumption, goes to client.h(e, true), and the body
            // still returns Unit.
            11.toByte() -> {
                val url = argument as String?
                val client = slot as hr0
                val suspended = cb2.COROUTINE_SUSPENDED
                if (state == 0.toByte()) {
                    ResultChecks.throwOnFailure(result)
                } else if (state != 1.toByte() && state != 2.toByte()) {
                    n10.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (state != 2.toByte()) {
                        val response: Any?
                        if (state == 0.toByte()) {
                            state = 1
                            response = client.d(url, this)
                            if (response === suspended) return suspended
                        } else {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        }
                        state = 2
                        if (client.k(response) === suspended) return suspended
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The stored value changes only when both calls complete without an exception;
                    // on failure it keeps its old value.
                    client.d = ((client.e as Function0<*>).invoke() as Number).toLong()
                } catch (e: Exception) {
                    client.h(e, true)
                }
                return Unit
            }
            // Repeatedly receives from the v21 in merge.t and passes each element to the ji2 block
            // in merge.i. After each element it decrements the AtomicInteger in merge.v and ends
            // with Unit when the count reaches 0. A count of 0 or below on entry fails with 'Check
            // failed.'.
            12.toByte() -> {
                val merge = argument as n9c
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        if (((merge.v as tq).e as AtomicInteger).get() <= 0) {
                            n10.p("Check failed.")
                            return null
                        }
                    }
                    1.toByte() -> {
                        val block = slot as ji2
                        ResultChecks.throwOnFailure(result)
                        slot = null
                        state = 2
                        // At label 1, the block saved in slot receives the resumed element. Slot
                        // is cleared first because the loop reads the block from merge.i again on
                        // each pass.
                        if ((block as Function2<Any?, Any?, Any?>).invoke(result, this) === suspended) return suspended
                        // Example: with the counter at 3, three handled elements bring it to 0,
                        // and the body ends with Unit.
                        if (((merge.v as tq).e as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        if (((merge.v as tq).e as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // rl9.x is given the scope's O() before every receive, including the first.
                    rl9.x((merge.e as bb2).O())
                    val block = merge.i as ji2
                    val channel = merge.t as v21
                    slot = block
                    state = 1
                    val element = channel.n(this)
                    // A receive or block call that suspends breaks the loop, and the body returns
                    // COROUTINE_SUSPENDED with the matching label already stored.
                    if (element === suspended) break
                    slot = null
                    state = 2
                    if ((block as Function2<Any?, Any?, Any?>).invoke(element, this) === suspended) break
                    if (((merge.v as tq).e as AtomicInteger).decrementAndGet() == 0) return Unit
                }
                return suspended
            }
            // Waits on d0 of the lo5 job in slot at label 1, then calls g on the jx8 task at label
            // 2. The task never starts before the job wait has returned.
            13.toByte() -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        val job = slot as lo5
                        state = 1
                        if (job.d0(this) === suspended) return suspended
                    }
                    1.toByte() -> ResultChecks.throwOnFailure(result)
                    2.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val task = argument as jx8
                state = 2
                if (task.g(this) === suspended) return suspended
                return Unit
            }
            else -> {
                // Asks the ilc receiver through a() at label 1, and returns al3.d at once when the
                // answer is true. Otherwise it calls b with hlc.IMMEDIATE and an e2b block over
                // the koc argument at label 2 and returns the resulting Set. An SQLException from
                // b, direct or resumed, yields al3.d, and other exceptions propagate.
                val suspended = cb2.COROUTINE_SUSPENDED
                val transactor: ilc
                val inTransaction: Any?
                when (state) {
                    0.toByte() -> {
                        ResultChecks.throwOnFailure(result)
                        transactor = slot as ilc
                        slot = transactor
                        state = 1
                        // The transactor is kept in slot across this call because the b call below
                        // still needs it.
                        inTransaction = transactor.a(this)
                        if (inTransaction === suspended) return suspended
                    }
                    1.toByte() -> {
                        transactor = slot as ilc
                        ResultChecks.throwOnFailure(result)
                        inTransaction = result
                    }
                    2.toByte() -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: SQLException) {
                            // Only SQLException is caught, so any other failure passed in on
                            // resumption leaves this method.
                            return al3.d
                        }
                        return result as Set<*>
                    }
                    else -> {
                        n10.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (inTransaction as Boolean) return al3.d
                try {
                    val type = hlc.IMMEDIATE
                    val block = e2b(18, null, argument as koc?)
                    // Slot is cleared before b because label 2 needs only the result, not the
                    // transactor.
                    slot = null
                    state = 2
                    val rows = transactor.b(type, block, this)
                    if (rows === suspended) return suspended
                    return rows as Set<*>
                } catch (e: SQLException) {
                    return al3.d
                }
            }
        }
    }
}
