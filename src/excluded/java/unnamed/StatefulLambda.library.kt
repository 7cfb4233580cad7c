// Library-copy roles of unnamed.StatefulLambda, set aside from it; not built.
// Library: Compose foundation/UI (legacy text input service, Popup, drag velocity tracking), androidx.navigation (NavController state restore).

package unnamed

import android.os.Bundle


// case 0: copy of Compose foundation's AndroidLegacyPlatformTextInputServiceAdapter.startInput session setup (creator: TextInputSession, itself a copy of that adapter)
            0 -> {
                val value = firstArg as k7c
                val owner = secondArg as ar
                val options = thirdArg as mb5
                val settings = fourthArg as u78
                val callback = fifthArg as Function1<Any?, Any?>
                val target = arg as hc6
                val node = owner.a
                target.h = value
                target.i = options
                target.c = settings
                target.d = callback
                // When owner.a is null, e, f and g are all cleared to null rather than keeping
                // earlier values.
                target.e = if (node != null) node.Q else null
                target.f = if (node != null) node.R else null
                var resolved: lad? = null
                if (node != null) {
                    resolved = ngc.w(node, fw1.t) as lad
                }
                target.g = resolved
                return Unit
            }

// case 1: copy of androidx.compose.ui.window Popup/Dialog show effect (add the layout to the window manager, update its parameters, dispose action)
            1 -> {
                val view = firstArg as hr8
                val onDismiss = secondArg as Function0<Unit>
                val properties = thirdArg as lr8
                val tag = fourthArg as String
                val direction = fifthArg as k46
                // The view is added to Q with layout params R before n is called with the dialog
                // settings.
                view.Q.addView(view, view.R)
                view.n(onDismiss, properties, tag, direction)
                return DialogAction(view, 1)
            }

// case 3: copy of a Compose foundation/material drag lambda (pointer change into the VelocityTracker, then the slider value)
            3 -> {
                val tracker = firstArg as fe7
                val positionRef = secondArg as dk9
                val valueRef = thirdArg as ak9
                val sliderState = fourthArg as lha
                val changedRef = fifthArg as zj9
                val target = arg as Float
                val change = fe7.j(tracker.g)
                if (change != null) {
                    val velocity = tracker.e as ip0
                    val time = change.b
                    val position = change.a
                    (velocity.e as eu7).a(Float.fromBits((position shr 32).toInt()), time)
                    (velocity.i as eu7).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    val updated = (positionRef.d as be7).a(change)
                    positionRef.d = updated
                    valueRef.d = sliderState.j(sliderState.f(updated.a))
                    changedRef.d = !ru4.F(valueRef.d - target)
                }
                // Returns whether a change was read; when fe7.j gives null, no ref is updated.
                return change != null
            }

// case 4: copy of androidx.navigation NavController.restoreStateInternal back-stack restore lambda (entries up to the restored one)
            4 -> {
                val restoredRef = firstArg as zj9
                val entries = secondArg as ArrayList<*>
                val indexRef = thirdArg as bk9
                val navigator = fourthArg as bl7
                val args = fifthArg as Bundle
                val entry = arg as vk7
                // Set before the lookup, so it is true even when the entry is not in entries.
                restoredRef.d = true
                val index = entries.indexOf(entry)
                val restored: List<*>
                if (index != -1) {
                    val start = indexRef.d
                    val end = index + 1
                    // Example: indexRef.d 0 and entry at index 2 gives entries 0..2, and
                    // indexRef.d becomes 3 so the next call starts after it. subList is a view
                    // over entries and throws if indexRef.d is past the found index.
                    restored = entries.subList(start, end)
                    indexRef.d = end
                } else {
                    restored = rk3.d
                }
                navigator.a(entry.e, args, entry, restored)
                return Unit
            }

// case 6 (the else branch, and the secondary constructor that builds it): copy of Compose foundation's text field cursor drawing (TextFieldCursor: the cursor rectangle from the offset mapping and text layout, drawn with the cursor brush); nothing in the tree builds it
    /**
     * The parameters arrive in a different order than the primary constructor takes them; this
     * always builds the caseId 6 drawing branch.
     */
    constructor(secondArg: dh2, thirdArg: d08, firstArg: k7c, fourthArg: gc6, fifthArg: lcb) :
        this(firstArg, secondArg, thirdArg, fourthArg, fifthArg, 6)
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
