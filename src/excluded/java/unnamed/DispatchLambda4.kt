/*
 * Packs many one-argument callbacks into one class: each instance holds two untyped captures and a
 * kind byte, and invoke casts the captures and the argument to the types that kind expects before
 * running its branch. Some branches build further instances, so kinds chain: kind 4 wraps its
 * computed outline in a kind-5 instance, and kind 12 creates a kind-15 instance tied to the
 * calling thread. Other branches return to0 or pp objects tagged with their own numbers, update
 * captured state or cache entries, or run UPDATE statements on workspec. If the kind and its
 * captures do not match, the first failing cast throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.layout.Placeable as ak8
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

/**
 * The captures are untyped, so whoever builds an instance must pick captures that satisfy the
 * casts in that kind's branch.
 */
class DispatchLambda4(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Ignores its first parameter and keeps the remaining three in order.
     */
    constructor(unused: Any?, first: Any?, second: Any?, kind: Byte) : this(first, second, kind)

    /**
     * Takes the captures in reverse order: the String becomes first and the other value becomes
     * second.
     */
    constructor(second: Any?, first: String, kind: Byte) : this(first, second, kind)

    override fun invoke(arg: Any?): Any? {
        // Kinds 0 through 27 have their own branches; any other byte value, including a negative
        // one, falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                val str = first as String
                val valueMapper2 = second as tca
                // The start offset must lie in 0..str.length, or subSequence throws. With a
                // 10,000-character text and start 8,000, end is 12,000, which exceeds the length,
                // so the chunk is 8,000..10,000.
                val int: Int = arg as Int
                // Chunks of at most 4000 characters; an overflowing end falls back to the text length
                val end = int + 4000
                return valueMapper2.invoke(
                    str.subSequence(int, if (end < 0 || end > str.length) str.length else end),
                )
            }

            1 -> {
                val run = first as cyb
                val compositionFactory = second as byb
                // Calls `b.A` on the first capture with the argument and then the second capture;
                // kinds 20, 21, 23 and 25 have the same shape with other types.
                val global: p7a = arg as p7a
                run.b.A(global, compositionFactory)
                return Unit
            }

            2 -> {
                val callback = first as () -> Any?
                val context = second as Context
                arg as ef6
                // The callback runs first, so its effect remains even if startActivity then throws
                // because no activity handles the VIEW intent.
                callback()
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.broadcaster.example/terms")))
                return Unit
            }

            3 -> {
                val id = first as glb
                val offset = second as lh7
                val constraints: h7b = arg as h7b
                // Each h7b Long packs two floats, with x in bits 63..32 and y in bits 31..0
                // (masked with 4294967295L). Example: constraints (10f, 20f) with a value of 0.5
                // give (5f, 10f).
                val float = (id.value as Number).toFloat()
                val x = Float.fromBits((constraints.a shr 32).toInt()) * float
                val y = Float.fromBits((constraints.a and 4294967295L).toInt()) * float
                val value1 = offset.value as h7b
                // offset.value is written only when either half differs, so an unchanged product
                // leaves the state object untouched.
                if (Float.fromBits((value1.a shr 32).toInt()) != x ||
                    Float.fromBits((value1.a and 4294967295L).toInt()) != y
                ) {
                    offset.value = h7b((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L))
                }
                return Unit
            }

            4 -> {
                val block2 = first as vza
                val id2 = second as ip1
                val constraints2 = arg as c91
                val scope = constraints2.d
                // This result becomes the first capture of a kind-5 instance, whose branch casts
                // it to pze, so block2.a must return a pze.
                val outline = block2.a(
                    scope.f(),
                    scope.layoutDirection,
                    constraints2,
                )
                val drawLambda = DispatchLambda4(outline, id2, 5)
                // The kind-5 lambda is wrapped in an iy0 tagged 3 and passed to constraints2.b,
                // whose result is returned.
                return constraints2.b(iy0(drawLambda, 3))
            }

            5 -> {
                val awakened = first as pze
                val destinationPreload = second as ip1
                arg as tb3
                // Passes the argument, the outline captured by kind 4 and the result of the second
                // capture's a() to u6g.w.
                u6g.w(
                    arg,
                    awakened,
                    destinationPreload.a(),
                )
                return Unit
            }

            6 -> {
                val request = first as lh7
                val id3 = second as fg7
                val measurables = arg as c83
                // Returns a to0 tagged 10 over both captures; kinds 11, 13, 14 and 19 likewise
                // return to0 objects, tagged 14, 12, 13 and 15.
                return to0(request, id3, 10)
            }

            7 -> {
                val typedIntValue = first as ux
                val defaultEqualityChecker = (second as yf6).b
                val startIndex = arg as f4c
                val brush: ef6 = typedIntValue.a as ef6
                val span = brush.b()
                val reducer: odb? = span?.a
                // Bits 1, 2 and 4 of defaultEqualityChecker.e() each enable one of brush.b()'s
                // fields b, c and d. The enabled fields are folded left through d, starting from
                // span.a, and a null accumulator simply takes the next value. Example: e() == 5
                // with span.a null starts from b, folds in null for c, then folds in d.
                val spanStyle2 = if ((defaultEqualityChecker.e() and 1) != 0) brush.b()?.b else null
                val merge = if (reducer != null) reducer.d(spanStyle2) else spanStyle2
                val defaultSpanStyle = if ((defaultEqualityChecker.e() and 2) != 0) brush.b()?.c else null
                val merge2 = if (merge != null) merge.d(defaultSpanStyle) else defaultSpanStyle
                var spanStyle: odb? = null
                if ((defaultEqualityChecker.e() and 4) != 0) {
                    spanStyle = brush.b()?.d
                }
                val merge3 = if (merge2 != null) merge2.d(spanStyle) else spanStyle
                val holder = zj9(0)
                // The merged value goes into a u78 tagged 7 together with a fresh zj9(0);
                // startIndex.b is overwritten with what startIndex.a.b returns for it.
                startIndex.b = startIndex.a.b(u78(holder, typedIntValue, merge3, 7))
                return Unit
            }

            8 -> {
                val id4 = first as f8c
                val composition2 = second as ux
                val throwMode = arg as yy9
                val annotatedSpan = id4.b
                val id5 = id4.a
                val layout = id5.value as a8c?
                val layoutSource = layout?.a?.a
                var path: wr? = null
                // A null layout gives a null source, and a layout whose a.a differs from id4.b
                // leaves the path null, so nothing is sent to throwMode.
                if (annotatedSpan == layoutSource) {
                    val layout1 = id5.value as a8c?
                    if (layout1 != null) {
                        val lines = layout1.b
                        val range = f8c.c(composition2, layout1)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            path = layout1.j(start, end)
                            val startBox = layout1.b(start)
                            // Expects end > start, since end - 1 indexes the last character of the
                            // range.
                            val lastIndex = end - 1
                            val endBox = layout1.b(lastIndex)
                            // The left edge is the smaller of the two boxes' a values only when
                            // the first and last characters share a line; a range over several
                            // lines starts at 0.
                            val left = if (lines.d(start) == lines.d(lastIndex)) Math.min(endBox.a, startBox.a) else 0f
                            // With left 12f and top 30f, the packed pair xored with both sign bits
                            // below becomes (-12f, -30f) before it reaches path.h.
                            val top = startBox.b
                            // Negated offset of the range's top-left corner
                            path.h(
                                ((top.toRawBits().toLong() and 4294967295L) or (left.toRawBits().toLong() shl 32)) xor
                                    (Long.MIN_VALUE or 0x80000000L),
                            )
                        }
                    }
                }
                // throwMode is touched only when a path was built; q then receives it wrapped in
                // e8c, before g(true).
                if (path != null) {
                    throwMode.q(e8c(path))
                    throwMode.g(true)
                }
                return Unit
            }

            9 -> {
                val baseClass = first as List<*>?
                val classS = second as List<*>?
                val header = arg as zj8
                // Null lists are skipped. Pairs in the first list carry a dh5 directly. In the
                // second list the dh5 comes from calling a nullable lambda at this point, and a
                // null lambda gives 0L.
                if (baseClass != null) {
                    val contextDataList = baseClass.size
                    for (i in 0 until contextDataList) {
                        val pair = baseClass[i] as Pair<*, *>
                        zj8.l(
                            header,
                            pair.first as ak8,
                            (pair.second as dh5).a,
                        )
                    }
                }
                if (classS != null) {
                    val contextDataList = classS.size
                    for (i in 0 until contextDataList) {
                        val pair = classS[i] as Pair<*, *>
                        val cmclass = pair.first as ak8
                        val compression = pair.second as (() -> Any?)?
                        zj8.l(
                            header,
                            cmclass,
                            if (compression != null) (compression() as dh5).a else 0L,
                        )
                    }
                }
                return Unit
            }

            10 -> {
                val coroutineScope = first as bb2
                val owner = second as lmc
                arg as c83
                // Calls pu4.B with the scope, a null second argument, eb2.UNDISPATCHED, an nl7
                // over the owner and 1, then returns an ms tagged 4.
                pu4.B(
                    coroutineScope,
                    null,
                    eb2.UNDISPATCHED,
                    nl7(owner, null),
                    1,
                )
                return ms(4)
            }

            11 -> {
                val result = first as lmc
                val packRgba = second as emc
                arg as c83
                result.j.add(packRgba)
                return to0(result, packRgba, 14)
            }

            12 -> {
                val currentThread = first as g1
                val coroutineScope2 = second as bb2
                arg as c83
                // Records the thread running this branch. The kind-15 instance compares against
                // it, so blocks passed in on this thread run inline and blocks from other threads
                // go to pu4.B on the scope.
                val thread = Thread.currentThread()
                val thread2 = DispatchLambda4(thread, coroutineScope2, 15)
                (currentThread as fpa).t3(fw8(thread2))
                // Returns a pp tagged 13 over the g1.
                return pp(currentThread, 13)
            }

            13 -> {
                val composition3 = first as lmc
                val job = second as lmc
                arg as c83
                composition3.k.add(job)
                return to0(composition3, job, 12)
            }

            14 -> {
                val composition4 = first as lmc
                val textStyle = second as xlc
                arg as c83
                return to0(composition4, textStyle, 13)
            }

            15 -> {
                val currentThread2 = first
                val job = second as bb2
                val block3 = arg as () -> Any?
                if (currentThread2 == Thread.currentThread()) {
                    block3()
                } else {
                    pu4.B(
                        job,
                        null,
                        null,
                        se2(block3, null, 3),
                        3,
                    )
                }
                return Unit
            }

            16 -> {
                val primary = first as ry7
                val key = second as tsc
                val binaryCompatibilityValidator = arg as wsc
                val lock = primary.d as vs7
                // The a() check and the cache call run inside one monitor on primary.d, so two
                // callers on the same ry7 cannot interleave one caller's check with the other's
                // update.
                synchronized(lock) {
                    val hasValue = binaryCompatibilityValidator.a()
                    val cache = primary.e as er6
                    // A true a() calls cache.d with the key and value; a false one calls cache.e
                    // with the key only.
                    if (hasValue) {
                        cache.d(key, binaryCompatibilityValidator)
                    } else {
                        cache.e(key)
                    }
                }
                return Unit
            }

            17 -> {
                val owner = first as a0d
                val delimiter = second as (Any?) -> Any?
                arg as Long
                val id7 = owner.e
                // e is reset to 0f before delimiter is called, so a call made from inside
                // delimiter sees 0f. Example: e == 3.5f passes 3.5f and leaves 0f.
                owner.e = 0f
                delimiter(id7)
                return Unit
            }

            18 -> {
                val videoPlayer: io8 = first as lu1
                val fillLayerUi = second as () -> Any?
                val context = arg as Context
                val newInstance = FrameLayout(context)
                // The layout goes to videoPlayer.f before fillLayerUi runs. keepScreenOn then
                // keeps the display awake while this view is shown, and the new view is returned.
                videoPlayer.f(newInstance)
                fillLayerUi()
                newInstance.keepScreenOn = true
                return newInstance
            }

            19 -> {
                val defaultModelRetriever = first as cld
                val id8 = second as View
                val referrer = arg as c83
                defaultModelRetriever.a(id8)
                return to0(defaultModelRetriever, id8, 15)
            }

            20 -> {
                val moduleLoader = first as mnd
                val persistenceModuleLoader = second as lnd
                val deliveryHandler = arg as p7a
                moduleLoader.b.A(deliveryHandler, persistenceModuleLoader)
                return Unit
            }

            21 -> {
                val textStylesRegistry = first as ond
                val storage = second as nnd
                val binding = arg as p7a
                textStylesRegistry.b.A(binding, storage)
                return Unit
            }

            22 -> {
                val state2 = second as gnd
                val id9 = first as String
                val httpClient = arg as p7a
                // The statement is closed in finally, also when any call inside the try throws.
                // Parameter 1 gets v99.w of the state and parameter 2 gets the id.
                val statement = httpClient.f0("UPDATE workspec SET state=? WHERE id=?")
                try {
                    statement.e(1, v99.w(state2))
                    statement.y(2, id9)
                    statement.a0()
                    // ko9.k is evaluated before finally closes the statement, and its value is
                    // then returned.
                    return ko9.k(httpClient)
                } finally {
                    statement.close()
                }
            }

            23 -> {
                val persistenceParameters = first as ynd
                val persistenceParameters2 = second as und
                val activity = arg as p7a
                persistenceParameters.b.A(activity, persistenceParameters2)
                return Unit
            }

            24 -> {
                val data = second as hj2
                val id10 = first as String
                val inAppBrowser = arg as p7a
                val statement2 = inAppBrowser.f0("UPDATE workspec SET output=? WHERE id=?")
                try {
                    val empty = hj2.b
                    // Parameter 1 is bound through f with ou4.M(data) and parameter 2 with the id;
                    // unlike kind 22, this branch returns Unit.
                    statement2.f(1, ou4.M(data))
                    statement2.y(2, id10)
                    statement2.a0()
                    return Unit
                } finally {
                    statement2.close()
                }
            }

            25 -> {
                val xxNumber = first as aod
                val progressData = second as znd
                val date = arg as p7a
                xxNumber.b.A(date, progressData)
                return Unit
            }

            26 -> {
                val primary2 = first as (Any?) -> Any?
                val windowInsets = second as rpd
                arg as er3
                // Example: c == 2 and d == 7 pass ywc(3, 7).
                primary2(
                    ywc(windowInsets.c + 1, windowInsets.d),
                )
                return Unit
            }

            27 -> {
                val buttonState = first as tpd
                val token = second as mt1
                val seekJob = arg as bv1
                // Does nothing once buttonState.i is true; otherwise the token is stored in v on
                // every call, before either path below.
                if (!buttonState.i) {
                    val transition = seekJob.d()
                    val dotRating = seekJob.a
                    val id11 = transition.lifecycle
                    buttonState.v = token
                    if (buttonState.t == null) {
                        // Looper.myLooper() is null on a thread without a looper, and null never
                        // equals the handler's looper, so that case also posts. On the handler's
                        // own thread, t is set and the lifecycle's a receives buttonState
                        // directly.
                        val it = Looper.myLooper()
                        val mainLooper = dotRating.handler.looper
                        if (it != mainLooper) {
                            dotRating.post(tq7(buttonState, id11, 18))
                        } else {
                            buttonState.t = id11
                            id11.a(buttonState)
                        }
                    } else if ((id11 as md6).i >= sc6.CREATED) {
                        buttonState.e.b(
                            mt1(
                                -1723985096,
                                true,
                                hn8(buttonState, seekJob, token, 15),
                            ),
                        )
                    }
                }
                return Unit
            }

            else -> {
                val entry = first as ak8
                val node = second as ard
                val placeableScope = arg as zj8
                // Reached for every kind outside 0..27; the entry is passed to j with two zeros
                // and node.P.
                placeableScope.j(entry, 0, 0, node.P)
                return Unit
            }
        }
    }
}
