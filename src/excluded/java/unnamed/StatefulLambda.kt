package unnamed

import androidx.compose.runtime.MutableState as lh7
import android.graphics.Paint

/**
 * Seven callbacks share this class; caseId picks the branch and fixes how the five captured values
 * and the argument are cast.
 */
class StatefulLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val caseId: Byte
) : Function1<Any?, Any?> {

    /**
     * The parameters arrive in a different order than the primary constructor takes them; this
     * always builds the caseId 6 drawing branch.
     */
    constructor(secondArg: dh2, thirdArg: d08, firstArg: k7c, fourthArg: gc6, fifthArg: lcb) :
        this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, 6)

    override fun invoke(arg: Any?): Any? {
        when (caseId.toInt()) {
            2 -> {
                val added = secondArg as Set<*>
                val removed = thirdArg as Set<*>
                val firstState = fourthArg as lh7
                val secondState = fifthArg as lh7
                // The invoke argument is ignored; every call builds a new result from the captured
                // values.
                return SetEffectResult(firstArg, added, removed, firstState, secondState)
            }
            5 -> {
                val store = firstArg as ScrollPositionStore
                val onUrl = secondArg as LinkCallback
                val onInternal = thirdArg as LinkCallback
                val onExternal = fourthArg as LinkCallback
                val failureHandler = fifthArg as LinkFailureHandler
                val link = arg as LinkState
                val state = store.state
                // Cleared on every call; only a resolved link with kind ordinal 0 sets it back to
                // true.
                state.handledInternally = false
                if (link is UrlParcelable) {
                    onUrl.invoke(link.url)
                } else if (link is ResolvedLink) {
                    val target = link.target
                    val ordinal = link.kind.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            JvAssertions.noWhenBranch()
                            return null
                        }
                        onExternal.invoke(target)
                    } else {
                        state.handledInternally = true
                        onInternal.invoke(target)
                    }
                } else {
                    if (link !is GenericLink) {
                        JvAssertions.noWhenBranch()
                        return null
                    }
                    // A GenericLink is always reported as FEATURE_GONE; any other unknown link
                    // type ends in noWhenBranch.
                    failureHandler.handle(link.value, LinkCategory.FEATURE_GONE)
                }
                return Unit
            }
            else -> {
                val cursorSource = secondArg as dh2
                val mapping = thirdArg as d08
                val value = firstArg as k7c
                val layout = fourthArg as gc6
                val brush = fifthArg as lcb
                val scope = arg as d56
                scope.b()
                val drawScope = scope.d
                val alpha = cursorSource.c.e()
                // At alpha 0 nothing is drawn and the paint is left untouched.
                if (alpha != 0.0f) {
                    val selection = value.b
                    m8c.c
                    val offset = mapping.k((selection shr 32).toInt())
                    val layoutResult = layout.d()
                    val rect: li9
                    if (layoutResult != null) {
                        rect = layoutResult.a.c(offset)
                    } else {
                        // With no layout result, the rect is all zeros, so the line sits at the
                        // left edge with zero height.
                        rect = li9(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Width is two scaled units floored, never below one pixel.
                    var width = Math.floor(scope.f0(2.0f).toDouble()).toFloat()
                    if (width < 1.0f) {
                        width = 1.0f
                    }
                    val left = rect.a
                    var cursorX = width / 2.0f
                    // Example: width 3, so half 1.5; left 99 on a 100-wide area gives 100.5,
                    // clamped to 98.5. A result under 1.5 keeps cursorX at 1.5.
                    var x = left + cursorX
                    val limit = Float.fromBits((drawScope.f() shr 32).toInt()) - cursorX
                    if (x > limit) {
                        x = limit
                    }
                    if (!(x < cursorX)) {
                        cursorX = x
                    }
                    // odd stroke widths are centred on a half pixel to stay crisp
                    val lineX: Float
                    if (width.toInt() % 2 == 1) {
                        lineX = Math.floor(cursorX.toDouble()).toFloat() + 0.5f
                    } else {
                        // Even widths snap to the nearest whole pixel, e.g. 10.6 becomes 11.0.
                        lineX = Math.rint(cursorX.toDouble()).toFloat()
                    }
                    val top = rect.b
                    // Same packing as elsewhere: lineX in the high 32 bits, the y value in the low
                    // 32, giving a vertical line from top to bottom.
                    val start = (lineX.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val bottom = rect.d
                    val end = (lineX.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                    val canvas = drawScope.d.c
                    var paint = drawScope.t
                    // Created once and cached on drawScope.t; later frames reuse and adjust the
                    // same paint.
                    if (paint == null) {
                        paint = nu4.k()
                        paint.r(1)
                        drawScope.t = paint
                    }
                    val nativePaint = paint.b as Paint
                    brush.a(alpha, drawScope.f(), paint)
                    if (paint.d != null) {
                        paint.l(null)
                    }
                    // Each property is written only when it differs from the value wanted here.
                    if (paint.a != 3) {
                        paint.j(3)
                    }
                    if (nativePaint.strokeWidth != width) {
                        paint.q(width)
                    }
                    if (nativePaint.strokeMiter != 4.0f) {
                        nativePaint.strokeMiter = 4.0f
                    }
                    if (paint.g() != 0) {
                        paint.o(0)
                    }
                    if (paint.h() != 0) {
                        paint.p(0)
                    }
                    if (!nativePaint.isFilterBitmap) {
                        paint.m(1)
                    }
                    canvas.l(start, end, paint)
                }
                return Unit
            }
        }
    }
}
