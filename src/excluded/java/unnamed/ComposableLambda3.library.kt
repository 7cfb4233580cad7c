// Library-copy roles of unnamed.ComposableLambda3, set aside from it; not built.
// Libraries: Compose foundation (pager snapping), Compose ui-text (AndroidParagraphIntrinsics typeface spans).
package unnamed


// imports used only by the roles below
import android.graphics.Typeface
import android.text.Spannable

// kind 7: copy of androidx.compose.foundation.pager.PagerSnapLayoutInfoProvider calculateFinalSnappingBound (fling direction, half-page and positional threshold)
            7 -> {
                // The five untyped arguments are cast to their roles up front. An argument of the
                // wrong type fails here with a ClassCastException before any snapping work is
                // done.
                val pagerState = first as bc8
                val layoutDirection = second as k46
                val velocity = o as Float
                val lowerBound = o1 as Float
                val upperBound = o2 as Float
                var forward = io2.J(pagerState, velocity)
                // The forward flag from io2.J is inverted only when pagerState.o().e is not
                // Vertical and layoutDirection is not Ltr. On a mirrored horizontal axis, forward
                // therefore still selects upperBound below.
                if (pagerState.o().e != g78.Vertical && layoutDirection != k46.Ltr) {
                    forward = !forward
                }
                val pageSize = pagerState.o().b
                // A pageSize of 0 yields 0 instead of dividing by zero. For example, io2.A
                // returning 150 with pageSize 100 gives offsetFraction 1.5 and remainder 0.5.
                // toInt truncates toward zero, so -1.5 gives remainder -0.5.
                val offsetFraction = if (pageSize == 0) 0.0f else io2.A(pagerState) / pageSize
                val remainder = offsetFraction - offsetFraction.toInt()
                val density = pagerState.n
                // 0: slow fling, 1: forward fling, 2: backward fling
                var direction = 0
                // A speed of at least density.f0(400) counts as a fling, and the sign picks 1 or
                // 2. A NaN velocity fails the < test, so it also lands here and becomes direction
                // 2.
                if (!(Math.abs(velocity) < density.f0(400.0f))) {
                    direction = if (velocity > 0.0f) 1 else 2
                }
                var target = 0.0f
                if (direction == 0) {
                    // For a slow release more than half a page past the last whole page, the
                    // target is upperBound when forward and lowerBound otherwise.
                    if (Math.abs(remainder) > 0.5f) {
                        target = if (!forward) lowerBound else upperBound
                    } else {
                        val fraction = Math.abs(offsetFraction)
                        val pagerDensity = pagerState.n
                        // Suppose q() is 400 and f0(56) is 150; the threshold is then 150/400 =
                        // 0.375. A fraction of 0.4 passes and follows the forward flag. A smaller
                        // fraction picks whichever bound has the smaller absolute value.
                        val pastThreshold = if (fraction >= Math.abs(
                                Math.min(pagerDensity.f0(56.0f), pagerState.q() / 2.0f) / pagerState.q()
                            )
                        ) !forward else Math.abs(lowerBound) < Math.abs(upperBound)
                        target = if (pastThreshold) lowerBound else upperBound
                    }
                } else if (direction != 1) {
                    if (direction == 2) {
                        target = lowerBound
                    }
                } else {
                    target = upperBound
                }
                // Every branch assigns lowerBound or upperBound, because direction only takes the
                // values 0, 1 or 2. The 0.0f start value therefore never becomes the result.
                target
            }

// kind 13: copy of androidx.compose.ui.text.platform.AndroidParagraphIntrinsics resolveTypeface span lambda (TypefaceSpan set SPAN_EXCLUSIVE_EXCLUSIVE)
            13 -> {
                val spannable = first as Spannable
                val resolver = second as tr
                val span = o as odb
                val start = o1 as Int
                val end = o2 as Int
                val family = span.f
                // A missing weight falls back to zh4.w, a missing style becomes 0 and a missing
                // synthesis becomes 65535. All four values then go to xg4.b on state.v.
                val weight = span.c ?: zh4.w
                val fontStyle = span.d
                val style = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = span.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val state = resolver.e as ur
                val result = (state.v as xg4).b(family, weight, style, synthesis)
                val typeface: Typeface
                // Any result other than a vsc is wrapped in a new d1d built from the result and
                // the previous state.K. That holder replaces state.K, so each such result chains
                // onto the field, and the Typeface is read back from holder.t.
                if (result !is vsc) {
                    val previous = state.K
                    val holder = d1d(result, previous)
                    state.K = holder
                    typeface = holder.t as Typeface
                } else {
                    typeface = result.d as Typeface
                }
                // A new zg4 span is attached over start until end. Spans already on the spannable
                // stay in place.
                spannable.setSpan(zg4(typeface, 1.toByte()), start, end, 33)
                Unit
            }
