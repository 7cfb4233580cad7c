package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.ui.layout.MeasurePolicy as uv6
import androidx.compose.ui.unit.Density as gz2
import androidx.compose.runtime.MutableState as lh7
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Node
import org.xml.sax.SAXException
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuItem

abstract class Logger4() : l3c {

    constructor(ignored: Int) : this()

    fun readFloatProperty(property: fv6): Float {
        // Any fv6 that is not an xu6 throws ClassCastException. setFloatProperty casts the same
        // way.
        return xu6.b(property as xu6)
    }

    fun setFloatProperty(property: fv6, value: Float) {
        xu6.c(property as xu6, value)
    }

    override fun e(field: n3c): Int {
        return j(field).a(n(field), field)
    }

    override fun j(field: n3c): w4d {
        if (field is zi1) {
            // A zi1 field is accepted only when h(field) is true. Otherwise it throws xzc naming
            // the field, and any other n3c computes its own value via field.e(this).
            if (h(field)) {
                return field.e
            }
            throw xzc(tl1.j("Unsupported field: ", field))
        }
        return field.e(this)
    }

    override fun p(query: p3c): Any? {
        // The check uses identity (!==): o3c.a, o3c.b and o3c.c get null, and every other query
        // runs query.m(this).
        if (query !== o3c.a && query !== o3c.b && query !== o3c.c) {
            return query.m(this)
        }
        return null
    }

    companion object {

        var sharedLabel: String? = null
        var loggingEnabled: Boolean = false
        var verboseLogging: Boolean = false
        /**
         * The threshold logDebug compares against (through qa2.z) when logging is enabled.
         */
        var logLevel: Int = 3

        var cachedFlagL: Boolean? = null

        /**
         * null means not yet checked. isPlayStoreInstalled fills it on the first call.
         */
        var playStoreInstalled: Boolean? = null

        var cachedFlagN: Boolean? = null

        @JvmField
        val defaultStrokeStyle = mt1(210148896, false, fh(22.toByte()))

        val EMPTY_BYTES = ByteArray(0)

        val LOCK = Any()

        val EMPTY_SLOT_TABLE = kac(0, LongArray(0), arrayOfNulls<Any>(0))

        val defaultTextStyle = o8e(13.toByte())

        val defaultSpacing = wn0(11.toByte())

        @JvmStatic
        fun renderSheetContent(
            modifier: ab7,
            text: vx,
            onTextLayout: ((Any?) -> Unit)?,
            hasInlineContent: Boolean,
            inlineContent: Map<*, *>?,
            style: x8c,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontFamilyResolver: vg4,
            selectionController: era?,
            onPlaceholderLayout: ((Any?) -> Unit)?,
            composer: nr4,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-2118572703)

            // Parameter k owns bits 3k+1 to 3k+3 of dirty, so modifier uses mask 6, text 0x30,
            // onTextLayout 0x180, and so on. A slot that is 0 in changed is filled here from
            // composer.f, h, d or g: 4 when the call returns true and 2 when it returns false. A
            // slot the caller already set is kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(text)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(hasInlineContent)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(inlineContent)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(style)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(softWrap)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 536870912 else 268435456)
            }

            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(fontFamilyResolver)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(selectionController)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onPlaceholderLayout)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                // Bit 0x8000 of changed1 selects composer.h over composer.f for slot 4.
                val nullChanged = if ((changed1 and 0x8000) == 0) composer.changed(null) else composer.changedInstance(null)
                dirty1 = dirty1 or (if (nullChanged) 16384 else 8192)
            }

            // The mask takes bit 0 and the low bit of each of the ten 3-bit slots (bits 1, 4, 7 …
            // 28). 306783378 is 0x12492492, the value when every slot reads 2 and bit 0 is clear.
            // Any slot reading 4 makes the test true. The same rule applies to the first five
            // slots of dirty1 (0x2493 against 9362).
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
                val hasLinks = id9.o(text)
                val empty = nr4.Empty

                val linkScope: f8c?
                if (hasLinks) {
                    composer.startReplaceGroup(145641571)
                    // 32 is 4 shifted into slot 1 (mask 0x70), so this is true only when the text
                    // slot reads 4.
                    val invalid = (dirty and 0x70) == 32
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = f8c(text)
                        composer.updateRememberedValue(value)
                    }
                    linkScope = value as f8c
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(145707228)
                    composer.endReplaceGroup()
                    linkScope = null
                }

                val textProvider: () -> Any?
                if (id9.o(text)) {
                    composer.startReplaceGroup(145905443)
                    val invalid = ((dirty and 0x70) == 32) or composer.changed(linkScope)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = x6(linkScope, text, 11.toByte())
                        composer.updateRememberedValue(value)
                    }
                    textProvider = value as () -> Any?
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(146002721)
                    val invalid = (dirty and 0x70) == 32
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = v9(text, 16.toByte())
                        composer.updateRememberedValue(value)
                    }
                    textProvider = value as () -> Any?
                    composer.endReplaceGroup()
                }

                val pair: Pair<*, *>
                var placeholderCallback: ((Any?) -> Unit)? = null
                if (hasInlineContent) {
                    if (inlineContent != null) {
                        if (!inlineContent.isEmpty()) {
                            val length = text.e.length
                            val annotations = text.d
                            val inlineRanges: List<*>
                            if (annotations != null) {
                                val filtered = ArrayList<Any?>(annotations.size)
                                inlineRanges = filtered
                                for (index in 0 until annotations.size) {
                                    val range = annotations[index] as ux
                                    val item = range.a
                                    val end = range.c
                                    val start = range.b
                                    val tag = range.d
                                    // An annotation counts only when its item is an frb, its tag
                                    // is exactly the inlineContent tag, and wx.b accepts its start
                                    // and end against 0..length. The check in renderTextBlock uses
                                    // the same three conditions.
                                    if (item is frb && "androidx.compose.foundation.text.inlineContent" == tag &&
                                        wx.b(0, length, start, end)
                                    ) {
                                        filtered.add(ux(start, end, item.a, tag))
                                    }
                                }
                            } else {
                                inlineRanges = rk3.d
                            }

                            val placeholderRanges = ArrayList<Any?>()
                            val contentRanges = ArrayList<Any?>()
                            val contentByKey = inlineContent as Map<Any?, *>
                            for (index in 0 until inlineRanges.size) {
                                val range = inlineRanges[index] as ux
                                val key = range.a
                                val end = range.c
                                val start = range.b
                                // A range whose key has no entry in inlineContent is dropped. Both
                                // lists keep the same length and order, so index n in one matches
                                // index n in the other.
                                val content = contentByKey[key] as we5?
                                if (content != null) {
                                    placeholderRanges.add(ux(content.a, start, end))
                                    contentRanges.add(ux(content.b, start, end))
                                }
                            }
                            pair = Pair(placeholderRanges, contentRanges)
                        } else {
                            // A null or empty map uses the shared pair yx.a, while
                            // hasInlineContent = false gives two nulls.
                            pair = yx.a
                        }
                    } else {
                        pair = yx.a
                    }
                } else {
                    pair = Pair(null, null)
                }

                val placeholders = pair.first as List<*>?
                val inlineContents = pair.second as List<*>?

                val placeholderState: lh7?
                if (hasInlineContent) {
                    // This state is created once with null and kept afterwards. It exists only
                    // while hasInlineContent is true.
                    composer.startReplaceGroup(146318828)
                    var value = composer.rememberedValue()
                    if (value === empty) {
                        value = sh9.m(null)
                        composer.updateRememberedValue(value)
                    }
                    placeholderState = value as lh7
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(146406588)
                    composer.endReplaceGroup()
                    placeholderState = null
                }

                if (hasInlineContent) {
                    composer.startReplaceGroup(146499837)
                    val invalid = composer.changed(placeholderState)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = hd(placeholderState, 5.toByte())
                        composer.updateRememberedValue(value)
                    }
                    placeholderCallback = value as (Any?) -> Unit
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(146571260)
                    composer.endReplaceGroup()
                }

                // Moves the text slot down to slot 0. A changed text (32) gives 4.
                val textChanged = (dirty shr 3) and 0xe
                ft0.a(text, style, fontFamilyResolver, placeholders, softWrap, composer)

                val currentText = textProvider.invoke() as vx
                // 256 is 4 in slot 2 (mask 0x380), the onTextLayout slot.
                val layoutInvalid = composer.changedInstance(linkScope) or ((dirty and 0x380) == 256)
                var layoutCallback = composer.rememberedValue()
                if (layoutInvalid || layoutCallback === empty) {
                    layoutCallback = bt0(linkScope, onTextLayout, 0.toByte())
                    composer.updateRememberedValue(layoutCallback)
                }

                // layoutCallback wraps onTextLayout together with linkScope and is rebuilt when
                // either changes.
                val textModifier = buildContentModifier(
                    modifier, currentText, style, layoutCallback as (Any?) -> Unit, overflow,
                    softWrap, maxLines, minLines, fontFamilyResolver, placeholders, placeholderCallback,
                    selectionController, onPlaceholderLayout
                )

                val measurePolicy: Any
                if (!hasInlineContent) {
                    composer.startReplaceGroup(147779703)
                    val invalid = composer.changedInstance(linkScope)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = ct0(linkScope, 0.toByte())
                        composer.updateRememberedValue(value)
                    }
                    measurePolicy = lg6(value as () -> Any?, 0.toByte())
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(147956465)
                    val invalid = composer.changedInstance(linkScope)
                    var value = composer.rememberedValue()
                    if (invalid || value === empty) {
                        value = ct0(linkScope, 1.toByte())
                        composer.updateRememberedValue(value)
                    }
                    val stateInvalid = composer.changed(placeholderState)
                    var placeholderProvider = composer.rememberedValue()
                    if (stateInvalid || placeholderProvider === empty) {
                        placeholderProvider = st(placeholderState, 2.toByte())
                        composer.updateRememberedValue(placeholderProvider)
                    }
                    measurePolicy = ls(value as () -> Any?, placeholderProvider as () -> Any?, 1.toByte())
                    composer.endReplaceGroup()
                }

                // Same result as hashLong: the upper and lower 32 bits XORed together.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(textModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                i89.x(composer, measurePolicy, g64.H)
                i89.x(composer, localMap, g64.w)
                i89.x(composer, compositeKeyHash, g64.I)
                i89.v(composer)
                i89.x(composer, materialized, g64.v)

                if (linkScope == null) {
                    composer.startReplaceGroup(-433557001)
                } else {
                    composer.startReplaceGroup(-291080374)
                    linkScope.a(0, composer)
                }
                composer.endReplaceGroup()

                if (inlineContents == null) {
                    composer.startReplaceGroup(-433506223)
                } else {
                    composer.startReplaceGroup(-433506222)
                    yx.a(text, inlineContents, composer, textChanged)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the caller's changed and changed1, not the merged
                // dirty words.
                scope.d = ys0(
                    modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                    maxLines, minLines, fontFamilyResolver, selectionController, onPlaceholderLayout, changed, changed1
                )
            }
        }

        @JvmStatic
        fun observeLifecycleEvents(observer: e40, composer: nr4, changed: Int) {
            composer.startRestartGroup(352298335)

            val dirty: Int
            if ((changed and 6) == 0) {
                val observerChanged = if ((changed and 8) == 0) composer.changed(observer) else composer.changedInstance(observer)
                dirty = (if (observerChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }

            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val iterable = rc6.d()
                val events = ArrayList<rc6>()

                // Every lifecycle event except ON_DESTROY gets its own observer.
                for (entry in iterable) {
                    val event = entry as rc6
                    if (event != rc6.ON_DESTROY) {
                        events.add(event)
                    }
                }

                val iterator = events.iterator()

                while (iterator.hasNext()) {
                    val event = iterator.next()

                    // This uses `or`, not `||`, so composer.d(event.ordinal) runs on every pass
                    // even when the observer test is already true. The number of these calls per
                    // event therefore stays the same from pass to pass. The same holds for every
                    // other `or` joining composer calls in this file.
                    val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(observer)) or
                        composer.changed(event.ordinal)
                    var value = composer.rememberedValue()
                    if (invalid || value === nr4.Empty) {
                        value = u43(observer, event, 18.toByte())
                        composer.updateRememberedValue(value)
                    }
                    // One cached value and one gqd.i call per event, in the order rc6.d() yields
                    // them. The cached value is rebuilt when the observer slot reads 4, or when
                    // bit 8 is set and composer.h(observer) returns true.
                    gqd.i(event, null, value as () -> Any?, composer, 0, 2)
                }
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = o92(observer, changed, 6.toByte())
            }
        }

        @JvmStatic
        fun applyThemeWrapper(backStackEntry: vk7, destination: oba, content: mt1, composer: nr4, changed: Int) {
            composer.startRestartGroup(233973821)

            val dirty = (if (composer.changedInstance(backStackEntry)) 4 else 2) or changed or
                (if (composer.changedInstance(destination)) 32 else 16)

            // 0x93 against 146 (0x92) covers three slots. content's slot comes only from changed.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val localValues = arrayOf<m09>(
                    hn6.a.a(backStackEntry),
                    qm6.a.a(backStackEntry),
                    xm6.a.a(backStackEntry)
                )

                drc.e(localValues, ie8.F(1808964477, xk7(destination, backStackEntry, content), composer), composer, 56)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = xk7(backStackEntry, destination, content, changed)
            }
        }

        @JvmStatic
        fun provideViewModelScope(destination: oba, content: mt1, composer: nr4, changed: Int) {
            composer.startRestartGroup(832919318)

            val dirty = (if (composer.changedInstance(destination)) 4 else 2) or changed

            // 0x13 against 18 (0x12) covers two slots. Only destination's slot is filled here, and
            // content's slot comes from changed as given.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                var initializer = composer.rememberedValue()
                if (initializer === nr4.Empty) {
                    initializer = dn6(22.toByte())
                    composer.updateRememberedValue(initializer)
                }

                val owner = hn6.a(composer)

                // A missing owner is reported through n10.p, and the method returns before the
                // restart scope is set.
                if (owner == null) {
                    val message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    n10.p(message)
                    return
                }

                val reflection = im9.a
                val viewModelClass = reflection.b(zo0::class.java)

                val factoryBuilder = n6e(20.toByte())
                factoryBuilder.d(reflection.b(zo0::class.java), initializer as (Any?) -> Any?)

                val factory = factoryBuilder.f()
                val extras = hd9.h(owner)

                val viewModel = fc9.q(viewModelClass, owner, factory, extras, composer) as zo0
                viewModel.d = es6(destination)

                // Moves destination's slot 0 to slot 2 and fixes slot 1 at 3. For example, a
                // destination slot of 4 gives 0x100 | 0x30 = 0x130.
                val contentChanged = ((dirty shl 6) and 0x380) or 0x30

                destination.d(viewModel.c, content, composer, contentChanged)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = g56(10.toByte(), changed, destination, content)
            }
        }

        @JvmStatic
        fun convertMenuItems(list: List<MenuItem>?): ArrayList<a57>? {
            // A null list gives null, but an empty list gives an empty ArrayList.
            if (list == null) {
                return null
            }

            val result = ArrayList<a57>(so1.p(list, 10))

            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val menuItem = iterator.next()

                // Recurses once per nesting level. Null children become rk3.d, so every a57 has a
                // non-null child list.
                var children: List<*>? = convertMenuItems(menuItem.getChildren())
                if (children == null) {
                    children = rk3.d
                }

                val item = a57(
                    menuItem.getType(),
                    menuItem.getId(),
                    menuItem.getLabel(),
                    menuItem.getUrl(),
                    menuItem.getIcon(),
                    menuItem.getTinted(),
                    children,
                    false
                )

                result.add(item)
            }

            return result
        }

        @JvmStatic
        fun parseQualifiedName(str: String, isLocal: Boolean): lk1 {
            val backtick = str.indexOf('`')

            // Only a '/' before the first backtick splits package from class, so slashes inside a
            // backticked name stay in the class name. "a/b/`x/y`" gives package "a.b" and class
            // "x/y". A string with no '/' gives an empty package name.
            val indexOf = str.lastIndexOf("/", if (backtick == -1) str.length else backtick)

            var packageName = ""
            val className: String
            if (indexOf == -1) {
                className = str.replace("`", "")
            } else {
                packageName = str.substring(0, indexOf).replace('/', '.')
                className = str.substring(indexOf + 1).replace("`", "")
            }
            return lk1(ek4(packageName), ek4(className), isLocal)
        }

        @JvmStatic
        fun hashLong(value: Long): Int {
            // Folds the upper half into the lower half. For example, 0x100000002 gives 1 xor 2 =
            // 3.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun isPlayStoreInstalled(context: Context): Boolean {
            val cached = playStoreInstalled
            if (cached != null) {
                return cached
            }

            var installed = false

            try {
                // "com.android.vending" is checked first and "com.google.market" only if it is
                // missing.
                context.packageManager.getPackageInfo("com.android.vending", 0)
                installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    context.packageManager.getPackageInfo("com.google.market", 0)
                    installed = true
                } catch (ignored: PackageManager.NameNotFoundException) { }
            }

            // The result is kept for the life of the process, so an install or removal after the
            // first call is not seen. Exceptions other than NameNotFoundException propagate and
            // leave the cache empty.
            playStoreInstalled = installed
            return installed
        }

        @JvmStatic
        fun throwNestingLimit(limit: Int) {
            // This method never returns normally. It always throws dq5 with the limit in the hint
            // text.
            val hint = dx6.k(limit, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.")

            throw dq5(
                q1a.J(
                    "Json input is too nested and may be impossible to parse without stack overflow.",
                    null, hint, null, -1
                ),
                null
            )
        }

        @JvmStatic
        fun logDebug(level: Int, message: String) {
            // Every message that passes the threshold goes to Log.e. Level 3 also goes to jv2.h
            // when verboseLogging is on.
            if (loggingEnabled && qa2.z(level) >= qa2.z(logLevel)) {
                Log.e("ECHO", message)
                if (verboseLogging && level == 3) {
                    val prefixed = qa2.y("ECHO: ", message)
                    jv2.h(prefixed)
                }
            }
        }

        @JvmStatic
        fun mapInlineContentItems(
            list: List<*>,
            function: () -> Boolean
        ): ArrayList<Pair<*, *>>? {
            // When function returns false, the list is not read and null is returned.
            if (function.invoke()) {
                val arrayList = ArrayList<Pair<*, *>>(list.size)

                for (index in 0 until list.size) {
                    val measurable = list[index] as qv6
                    val parentData: Any = measurable.D()

                    val link = (parentData as n8c).b
                    val linkScope = link.e as f8c
                    val range = link.i as ux
                    val layout = linkScope.a.getValue() as a8c?

                    val bounds: qgg
                    // A missing layout, or a range f8c.c cannot place, gives a 0 × 0 size. The
                    // item is still measured and added.
                    if (layout == null) {
                        bounds = qgg(0, 0, jyb(11.toByte()))
                    } else {
                        val visibleRange = f8c.c(range, layout)
                        if (visibleRange == null) {
                            bounds = qgg(0, 0, jyb(12.toByte()))
                        } else {
                            val rect = h01.i0(layout.j(visibleRange.b, visibleRange.c).d())
                            val width = rect.d()
                            val height = rect.b()
                            bounds = qgg(width, height, a5c(rect, 3.toByte()))
                        }
                    }

                    val width = bounds.d
                    val height = bounds.e
                    // Width is passed as both bounds and height as both bounds. The result holds
                    // one pair per measurable, in list order.
                    val placeable = measurable.y(p9e.z(width, width, height, height))

                    arrayList.add(Pair(placeable, bounds.i as () -> Any?))
                }
                return arrayList
            }
            return null
        }

        @Throws(IOException::class, ParseException::class, ParserConfigurationException::class, SAXException::class, hg::class)
        @JvmStatic
        fun parsePropertyList(bytes: ByteArray): zi7? {
            var i = 0

            // Skip a UTF-8 byte order mark.
            if (bytes.size >= 3 && (bytes[0].toInt() and 255) == 239 && (bytes[1].toInt() and 255) == 187 && (bytes[2].toInt() and 255) == 191) {
                i = 3
            }

            // Skip leading whitespace before reading the format header.
            while (i < bytes.size) {
                val current = bytes[i]
                if (current != 32.toByte() && current != 9.toByte() && current != 13.toByte() &&
                    current != 10.toByte() && current != 12.toByte()
                ) {
                    break
                }
                i++
            }

            val length = bytes.size - i
            val min = Math.min(8, length)

            // Looks at no more than the first 8 bytes after the BOM and whitespace, decoded with
            // the platform default charset. The trim drops any remaining control characters and
            // spaces before the prefix tests.
            val s = String(bytes, i, min).trim { it <= ' ' }

            // Empty input, or input with only whitespace, skips every branch and ends in the hg
            // thrown at the bottom.
            if (s.isNotEmpty()) {
                if (s.startsWith("bplist")) {
                    val binaryParser = vv0()
                    binaryParser.d = bytes
                    val magic = String(vv0.a(0, bytes, 8))
                    if (magic.startsWith("bplist")) {
                        // The two characters after "bplist" are read as digits by subtracting 48
                        // ('0'): "bplist00" gives a = 0 and b = 0. Parsing continues only when a
                        // is 0 or less. Any higher major version is logged and gives null instead
                        // of an exception.
                        binaryParser.a = magic[6].code - 48
                        binaryParser.b = magic[7].code - 48
                        if (binaryParser.a <= 0) {
                            val data = binaryParser.d as ByteArray
                            // The trailer is the last 32 bytes of the data. Byte 6 holds
                            // offsetSize and byte 7 goes to binaryParser.c. Bytes 8–16 hold
                            // objectCount, 16–24 topObject and 24–32 offsetTableOffset.
                            val trailer = vv0.a(data.size - 32, data, data.size)
                            val offsetSize = vv0.e(6, trailer, 7).toInt()
                            binaryParser.c = vv0.e(7, trailer, 8).toInt()
                            val objectCount = vv0.e(8, trailer, 16).toInt()
                            val topObject = vv0.e(16, trailer, 24).toInt()
                            val offsetTableOffset = vv0.e(24, trailer, 32).toInt()
                            binaryParser.e = IntArray(objectCount)
                            var index = 0
                            while (index < objectCount) {
                                val next = index + 1
                                // Offset table entry i spans offsetTableOffset + i*offsetSize up
                                // to (i+1)*offsetSize. For example, with offsetSize 2 and the
                                // table at 100, entry 3 covers bytes 106 to 108.
                                val entry = vv0.a(
                                    index * offsetSize + offsetTableOffset,
                                    binaryParser.d as ByteArray,
                                    next * offsetSize + offsetTableOffset
                                )
                                (binaryParser.e as IntArray)[index] = vv0.f(entry).toInt()
                                index = next
                            }
                            return binaryParser.d(topObject)
                        }
                        n10.l(
                            hu9.m(
                                StringBuilder("Unsupported binary property list format: v").append(binaryParser.a).append("."),
                                binaryParser.b,
                                ". Version 1.0 and later are not yet supported."
                            )
                        )
                        return null
                    }
                    n10.l("The given data is no binary property list. Wrong magic bytes: $magic")
                    return null
                }
                if (s.startsWith("(") || s.startsWith("{") || s.startsWith("/")) {
                    val asciiParser = m()
                    asciiParser.a = bytes
                    // The ASCII parser starts at 0, or at 3 past a BOM, rather than at i. Any
                    // leading whitespace therefore still lies ahead of it when asciiParser.n()
                    // runs.
                    asciiParser.b = 0

                    val hasBom = bytes.size >= 3 && (bytes[0].toInt() and 255) == 239 && (bytes[1].toInt() and 255) == 187 && (bytes[2].toInt() and 255) == 191
                    if (hasBom) {
                        asciiParser.b = 3
                    }

                    asciiParser.n()

                    asciiParser.d('{', '(', '/')

                    // Running past the end of the bytes is reported as a ParseException at the
                    // parser's current position, not as an array error.
                    try {
                        return asciiParser.f()
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        val message = "Reached end of input unexpectedly."
                        throw ParseException(message, asciiParser.b)
                    }
                }

                if (s.startsWith("<")) {
                    val byteArrayInputStream = ByteArrayInputStream(bytes)

                    // Creating the factory and calling newDocumentBuilder happen under the lock on
                    // gqd's class, because a DocumentBuilderFactory is not guaranteed to be
                    // thread-safe. Each call gets its own DocumentBuilder, since a builder must
                    // not be used by two threads at once. The inner synchronized block re-enters
                    // the same lock.
                    val documentBuilder: DocumentBuilder = synchronized(gqd::class.java) {
                        if (gqd.documentBuilderFactory == null) {
                            synchronized(gqd::class.java) {
                                val instance = DocumentBuilderFactory.newInstance()
                                gqd.documentBuilderFactory = instance
                                instance.setIgnoringComments(true)
                                // With coalescing on, CDATA sections are merged into the adjacent
                                // text nodes. Values therefore arrive as one text node each, and
                                // comments are dropped from the tree.
                                gqd.documentBuilderFactory.setCoalescing(true)
                                // External entities are never needed for property lists.
                                try {
                                    instance.setFeature("http://xml.org/sax/features/external-general-entities", false)
                                    instance.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                                } catch (ignored: ParserConfigurationException) {
                                }
                            }
                        }
                        val builder = gqd.documentBuilderFactory.newDocumentBuilder()
                        builder.setEntityResolver(fqd())
                        builder
                    }

                    val parse = documentBuilder.parse(byteArrayInputStream)

                    val doctype = parse.doctype
                    // The check uses the doctype name when a doctype is present and the root
                    // element name otherwise. Either way, a name other than "plist" is logged and
                    // gives null rather than an exception.
                    if (doctype == null) {
                        if (parse.documentElement.nodeName != "plist") {
                            b74.q("The given XML document is not a property list.")
                            return null
                        }
                    } else if (doctype.name != "plist") {
                        b74.q("The given XML document is not a property list.")
                        return null
                    }

                    // The root can differ from "plist" only when the doctype passed the check. In
                    // that case the root element itself is converted.
                    if (parse.documentElement.nodeName != "plist") {
                        return gqd.H(parse.documentElement)
                    }

                    // A plist root must hold exactly one element. Zero or several throw hg, unlike
                    // the doctype failures above, which return null.
                    val list = gqd.w(parse.documentElement.childNodes)
                    if (list.isEmpty()) {
                        val message2 = "The given XML property list has no root element!"
                        throw hg(message2)
                    }
                    if (list.size != 1) {
                        val message3 = "The given XML property list has more than one root element!"
                        throw hg(message3)
                    }

                    return gqd.H(list[0] as Node)
                }
            }

            // Reached for empty input and for any first character other than "bplist", "(", "{",
            // "/" or "<".
            val message4 = "The given data is not a property list of a supported format."
            throw hg(message4)
        }

        @JvmStatic
        fun parsePrivacyLevel(s: String?): jg? {
            // Locale.ROOT keeps case mapping independent of the device language. A null s matches
            // neither value, is logged, and gives null.
            val upperCase = s?.uppercase(Locale.ROOT)

            val str = "PUBLIC"
            if (upperCase == str) {
                return jg.PUBLIC
            }

            val str2 = "PRIVATE"
            if (upperCase == str2) {
                return jg.PRIVATE
            }

            n10.l(qa2.y("Invalid log privacy level: ", s))
            return null
        }

        @JvmStatic
        fun findSiteByName(s: String?): kg? {
            if (s != null) {
                val upperCase = s.uppercase(Locale.ROOT)
                val iterator = t2(kg.t, 0.toByte())
                var match: kg? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as kg
                    // The first kg whose d equals s is returned.
                    if (candidate.d == s) {
                        match = candidate
                        break
                    }
                }
                if (match != null) {
                    return match
                }
                n10.l("Invalid site: $upperCase")
                return null
            }
            // A null s is logged and gives null. It never throws.
            n10.l("Site cannot be null")
            return null
        }

        @JvmStatic
        fun logMessage(s: String) {
            if (loggingEnabled) {
                // In verbose mode the message goes only to n10.l, not to Log.e.
                if (!verboseLogging) {
                    Log.e("ECHO", s)
                    return
                }
                n10.l("ECHO: $s")
            }
        }

        @JvmStatic
        fun logException(e: RuntimeException) {
            if (!loggingEnabled) {
                return
            }

            if (verboseLogging) {
                // In verbose mode the exception is rethrown to the caller instead of logged. With
                // logging off, it is dropped without any output.
                throw e
            }

            val stringWriter = StringWriter()
            e.printStackTrace(PrintWriter(stringWriter))
            Log.e("ECHO", stringWriter.toString())
        }

        @JvmStatic
        fun buildContentModifier(
            modifier: ab7,
            text: vx,
            style: x8c,
            onTextLayout: ((Any?) -> Unit)?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            fontFamilyResolver: vg4,
            placeholders: List<*>?,
            onPlaceholderLayout: ((Any?) -> Unit)?,
            selectionController: era?,
            onShowTranslation: ((Any?) -> Unit)?
        ): ab7 {
            if (selectionController == null) {
                return modifier.d(xa7).d(
                    b4c(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, onShowTranslation)
                )
            }

            return modifier.d(selectionController.g).d(
                nqa(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController)
            )
        }

        @JvmStatic
        fun fromSimpleName(fqName: ek4): lk1 {
            return lk1(
                fqName.b(),
                fqName.a.g()
            )
        }

        @JvmStatic
        fun filterFromKey(
            comparable: Comparable<Any>?,
            map: Map<Comparable<Any>, Any?>
        ): Map<Comparable<Any>, Any?> {
            // A null bound returns the same map instance, not a copy.
            if (comparable == null) {
                return map
            }

            // A load factor of 1.0 with capacity map.size means the map never resizes, even when
            // every entry is kept. Key order is not preserved.
            val filtered = HashMap<Comparable<Any>, Any?>(map.size, 1.0f)

            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()

                val key = entry.key
                // Keeps keys that compare equal to or greater than comparable. For keys 1, 5 and 9
                // with comparable 5, the result is {5, 9}.
                if (key.compareTo(comparable) >= 0) {
                    filtered.put(key, entry.value)
                }
            }

            return filtered
        }

        @JvmStatic
        fun renderTextBlock(
            text: vx,
            modifier: ab7,
            style: x8c,
            onTextLayout: ((Any?) -> Unit)?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<*, *>?,
            composer: nr4,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-1343466571)

            var dirty = if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(softWrap)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(inlineContent)) 67108864 else 33554432)
            }
            // Slot 9 is always 3 here. It is carried into slot 2 of the second changed word for
            // renderSheetContent.
            dirty = dirty or 0x30000000

            val dirty1: Int
            if ((changed1 and 6) == 0) {
                val nullChanged = if ((changed1 and 8) == 0) composer.changed(null) else composer.changedInstance(null)
                dirty1 = changed1 or (if (nullChanged) 4 else 2)
            } else {
                dirty1 = changed1
            }

            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
                ngc.T(minLines, maxLines)

                // A null registrar leaves selectionController null, and buildContentModifier then
                // uses the path without it.
                val registrar = composer.consume(esa.a) as dsa?
                val empty = nr4.Empty
                val selectionController: era?
                if (registrar != null) {
                    composer.startReplaceGroup(1588272647)
                    val backgroundColor = (composer.consume(r8c.a) as q8c).b
                    val inputs = arrayOf<Any?>(registrar)
                    val save = d2(registrar, 5.toByte())
                    val restore = m30(8.toByte())
                    val saver = jx2(save, restore, 14.toByte())
                    val invalid = composer.changedInstance(registrar)
                    var init = composer.rememberedValue()
                    if (invalid || init === empty) {
                        init = xs0(registrar, 0.toByte())
                        composer.updateRememberedValue(init)
                    }
                    val selectableId = (oo9.n(inputs, saver, init as () -> Any?, composer, 0) as Number).toLong()
                    // The controller is rebuilt when selectableId, registrar or backgroundColor
                    // changes.
                    val controllerInvalid = composer.changed(selectableId) or composer.changed(registrar) or composer.changed(backgroundColor)
                    var controller = composer.rememberedValue()
                    if (controllerInvalid || controller === empty) {
                        controller = era(selectableId, registrar, backgroundColor)
                        composer.updateRememberedValue(controller)
                    }
                    selectionController = controller as era
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1588900273)
                    composer.endReplaceGroup()
                    selectionController = null
                }

                val length = text.e.length
                val annotations = text.d
                var hasInlineContent = false
                if (annotations != null) {
                    for (index in 0 until annotations.size) {
                        val range = annotations[index] as ux
                        if (range.a is frb && "androidx.compose.foundation.text.inlineContent" == range.d &&
                            wx.b(0, length, range.b, range.c)
                        ) {
                            hasInlineContent = true
                            break
                        }
                    }
                }

                val hasLinks = id9.o(text)
                val fontFamilyResolver = composer.consume(fw1.k) as vg4
                // Text with neither inline content nor links is laid out directly with rp.f.
                // Anything else goes through renderSheetContent with the text kept in state.
                if (!hasInlineContent && !hasLinks) {
                    composer.startReplaceGroup(1589148149)
                    ft0.a(text, style, fontFamilyResolver, null, softWrap, composer)
                    val textModifier = buildContentModifier(
                        modifier, text, style, onTextLayout, overflow, softWrap, maxLines, minLines,
                        fontFamilyResolver, null, null, selectionController, null
                    )
                    val measurePolicy = rp.f
                    val compositeKeyHash = composer.compoundKeyHash
                    val materialized = composer.materialize(textModifier)
                    val localMap = composer.currentCompositionLocalMap
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(b56.t0)
                    } else {
                        composer.useNode()
                    }
                    i89.x(composer, measurePolicy, g64.H)
                    i89.x(composer, localMap, g64.w)
                    i89.v(composer)
                    i89.x(composer, materialized, g64.v)
                    i89.x(composer, compositeKeyHash, g64.I)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1590195670)
                    // (dirty and 0xe) == 4 means the text slot reads 4, so the state is rebuilt
                    // from the new text.
                    val invalid = (dirty and 0xe) == 4
                    var state = composer.rememberedValue()
                    if (invalid || state === empty) {
                        state = sh9.m(text)
                        composer.updateRememberedValue(state)
                    }
                    val textState = state as lh7
                    val currentText = textState.getValue() as vx
                    val stateInvalid = composer.changed(textState)
                    var callback = composer.rememberedValue()
                    if (stateInvalid || callback === empty) {
                        callback = hd(textState, 4.toByte())
                        composer.updateRememberedValue(callback)
                    }
                    // dirty shl 6 moves every slot up by two parameters. The masks below keep only
                    // the slots needed.
                    val shifted = dirty shl 6
                    renderSheetContent(
                        modifier, currentText, onTextLayout, hasInlineContent, inlineContent, style, overflow,
                        softWrap, maxLines, minLines, fontFamilyResolver, selectionController,
                        callback as (Any?) -> Unit, composer,
                        ((dirty shr 3) and 0x38e) or ((dirty shr 12) and 0xe000) or ((dirty shl 9) and 0x70000) or
                            (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                            (shifted and 0x70000000),
                        ((dirty shr 21) and 0x380) or (0xe000 and (dirty1 shl 12))
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = at0(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed, changed1)
            }
        }

        @JvmStatic
        fun renderLabel(
            s: String,
            modifier: ab7,
            style: x8c,
            onTextLayout: ((Any?) -> Unit)?,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            composer: nr4,
            changed: Int,
            defaults: Int
        ) {
            var currentOnTextLayout = onTextLayout
            var currentOverflow = overflow
            var currentSoftWrap = softWrap
            var currentMinLines = minLines

            composer.startRestartGroup(-1040751001)

            var dirty = if ((changed and 6) == 0) (if (composer.changed(s)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            // Bits of defaults mark parameters the caller left at their default: 8 for
            // onTextLayout, 0x10 for overflow, 0x20 for softWrap, 0x80 for minLines and 0x200 for
            // slot 9. A defaulted slot is set to 3, so it never reads as changed.
            val defaultOnTextLayout = defaults and 8
            if (defaultOnTextLayout != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(currentOnTextLayout)) 2048 else 1024)
            }
            val defaultOverflow = defaults and 0x10
            if (defaultOverflow != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(currentOverflow)) 16384 else 8192)
            }
            val defaultSoftWrap = defaults and 0x20
            if (defaultSoftWrap != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(currentSoftWrap)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
            }
            val defaultMinLines = defaults and 0x80
            if (defaultMinLines != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(currentMinLines)) 8388608 else 4194304)
            }
            // Slot 8 is always set to 3. When bit 0x200 is set, 0x36000000 also fixes slot 9 at 3.
            var dirtyAll = dirty or 0x6000000
            if ((defaults and 0x200) != 0) {
                dirtyAll = dirty or 0x36000000
            } else if ((changed and 0x30000000) == 0) {
                val nullChanged = if ((changed and 0x40000000) == 0) composer.changed(null) else composer.changedInstance(null)
                dirtyAll = dirtyAll or (if (nullChanged) 536870912 else 268435456)
            }

            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378, dirtyAll and 1)) {
                // Defaults are applied only inside the body: onTextLayout becomes null, overflow
                // 1, softWrap true and minLines 1.
                if (defaultOnTextLayout != 0) {
                    currentOnTextLayout = null
                }
                if (defaultOverflow != 0) {
                    currentOverflow = 1
                }
                if (defaultSoftWrap != 0) {
                    currentSoftWrap = true
                }
                if (defaultMinLines != 0) {
                    currentMinLines = 1
                }

                ngc.T(currentMinLines, maxLines)

                val registrar = composer.consume(esa.a) as dsa?
                val selectionController: era?
                if (registrar != null) {
                    composer.startReplaceGroup(356427477)
                    val backgroundColor = (composer.consume(r8c.a) as q8c).b
                    val inputs = arrayOf<Any?>(registrar)
                    val save = d2(registrar, 5.toByte())
                    val restore = m30(8.toByte())
                    val saver = jx2(save, restore, 14.toByte())
                    val invalid = composer.changedInstance(registrar)
                    var init = composer.rememberedValue()
                    val empty = nr4.Empty
                    if (invalid || init === empty) {
                        init = xs0(registrar, 1.toByte())
                        composer.updateRememberedValue(init)
                    }
                    val selectableId = (oo9.n(inputs, saver, init as () -> Any?, composer, 0) as Number).toLong()
                    val controllerInvalid = composer.changed(selectableId) or composer.changed(registrar) or composer.changed(backgroundColor)
                    var controller = composer.rememberedValue()
                    if (controllerInvalid || controller === empty) {
                        controller = era(selectableId, registrar, backgroundColor)
                        composer.updateRememberedValue(controller)
                    }
                    selectionController = controller as era
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(357055103)
                    composer.endReplaceGroup()
                    selectionController = null
                }

                val fontFamilyResolver = composer.consume(fw1.k) as vg4
                val executor = composer.consume(ft0.a) as Executor?
                if (executor != null && ft0.b(s.length)) {
                    composer.startReplaceGroup(-1250263182)
                    val layoutDirection = composer.consume(fw1.n) as k46
                    val density = composer.consume(fw1.h) as gz2
                    // A RejectedExecutionException is ignored, so a full or shut-down executor
                    // does not stop this call. The label is still laid out below either way.
                    try {
                        executor.execute(et0(0.toByte(), style, layoutDirection, s, density, fontFamilyResolver, currentSoftWrap))
                    } catch (e: RejectedExecutionException) {
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1248455541)
                    composer.endReplaceGroup()
                }

                val textModifier: ab7
                // Without a selection controller and an onTextLayout callback, s8c takes the plain
                // string. Otherwise the string is wrapped in vx and goes through
                // buildContentModifier.
                if (selectionController == null && currentOnTextLayout == null) {
                    composer.startReplaceGroup(358076243)
                    composer.endReplaceGroup()
                    textModifier = modifier.d(
                        s8c(s, style, fontFamilyResolver, currentOverflow, currentSoftWrap, maxLines, currentMinLines)
                    )
                } else {
                    composer.startReplaceGroup(357432497)
                    textModifier = buildContentModifier(
                        modifier, vx(s), style, currentOnTextLayout, currentOverflow, currentSoftWrap, maxLines,
                        currentMinLines, composer.consume(fw1.k) as vg4, null, null, selectionController, null
                    )
                    composer.endReplaceGroup()
                }

                val measurePolicy = rp.f
                val compositeKeyHash = composer.compoundKeyHash
                val materialized = composer.materialize(textModifier)
                val localMap = composer.currentCompositionLocalMap
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                i89.x(composer, measurePolicy, g64.H)
                i89.x(composer, localMap, g64.w)
                i89.v(composer)
                i89.x(composer, materialized, g64.v)
                i89.x(composer, compositeKeyHash, g64.I)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the defaulted values together with the original
                // changed and defaults, not dirtyAll.
                scope.d = zs0(
                    s, modifier, style, currentOnTextLayout, currentOverflow, currentSoftWrap, maxLines,
                    currentMinLines, changed, defaults
                )
            }
        }

        @JvmStatic
        fun renderSelectorRow(
            primaryContent: mt1,
            secondaryContent: mt1,
            primaryMode: y02,
            secondaryMode: y02,
            modifier: ab7,
            composer: nr4,
            changed: Int
        ) {
            composer.startRestartGroup(1888678310)

            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(primaryContent)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(secondaryContent)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(primaryMode.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(secondaryMode.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }

            // 0x2493 against 9362 covers five slots.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(fw1.h) as gz2
                val empty = nr4.Empty

                var measurerValue = composer.rememberedValue()
                if (measurerValue === empty) {
                    measurerValue = bw6(density)
                    composer.updateRememberedValue(measurerValue)
                }
                val measurer = measurerValue as bw6

                var layoutScopeValue = composer.rememberedValue()
                if (layoutScopeValue === empty) {
                    layoutScopeValue = yz1()
                    composer.updateRememberedValue(layoutScopeValue)
                }
                val layoutScope = layoutScopeValue as yz1

                var flagValue = composer.rememberedValue()
                if (flagValue === empty) {
                    flagValue = sh9.m(false)
                    composer.updateRememberedValue(flagValue)
                }
                val flagState = flagValue as lh7

                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    stateValue = l02(layoutScope)
                    composer.updateRememberedValue(stateValue)
                }
                val layoutState = stateValue as l02

                var trigger = composer.rememberedValue()
                if (trigger === empty) {
                    val state = vd8(Unit, nf9.M)
                    composer.updateRememberedValue(state)
                    trigger = state
                }
                val remeasureTrigger = trigger as lh7

                // composer.d always gets the constant 257, so only a change in measurer makes this
                // part true.
                val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
                var policyValue = composer.rememberedValue()
                if (policyInvalid || policyValue === empty) {
                    policyValue = tz1(remeasureTrigger, measurer, layoutState, flagState, 0.toByte())
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as uv6

                var onHelpersChanged = composer.rememberedValue()
                if (onHelpersChanged === empty) {
                    onHelpersChanged = uz1(flagState, layoutState, 0.toByte())
                    composer.updateRememberedValue(onHelpersChanged)
                }
                val helpersCallback = onHelpersChanged as () -> Any?

                val semanticsInvalid = composer.changedInstance(measurer)
                var semantics = composer.rememberedValue()
                if (semanticsInvalid || semantics === empty) {
                    semantics = vz1(measurer, 0.toByte())
                    composer.updateRememberedValue(semantics)
                }

                xo.p(
                    lsa.b(modifier, false, semantics as (Any?) -> Unit),
                    ie8.F(
                        1200550679,
                        lv(remeasureTrigger, layoutScope, helpersCallback, primaryMode, secondaryMode, primaryContent, secondaryContent),
                        composer
                    ),
                    measurePolicy,
                    composer,
                    48
                )
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = kt1(primaryContent, secondaryContent, primaryMode, secondaryMode, modifier, changed, 1.toByte())
            }
        }

        // Packs the float into the high 32 bits and the two flags into the low bits.
        @JvmStatic
        fun packFlags(f: Float, z: Boolean, z1: Boolean): Long {
            // floatToRawIntBits keeps each NaN bit pattern exactly as it is, with no collapsing to
            // one canonical NaN.
            val floatToRawIntBits = java.lang.Float.floatToRawIntBits(f)

            val packed = floatToRawIntBits.toLong() shl 32

            val zFlag = if (z) 1L else 0L

            val z1Flag = if (z1) 2L else 0L

            val flags = zFlag or z1Flag

            // Worked example: f = 1.0f has raw bits 0x3F800000. With both flags set, the result is
            // 0x3F80000000000003. z sets bit 0 and z1 sets bit 1, so flags never exceed 3.
            return packed or (flags and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun renderEventBlock(title: String, subtitle: String?, schedule: String, location: String?, composer: nr4, changed: Int) {
            composer.startRestartGroup(-779647661)

            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(schedule)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(location)) 2048 else 1024)
            }

            // 0x493 against 1170 (0x492) covers bit 0 and the four parameter slots.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val detailLine = v82.v
                nad.t(composer)
                val mainArrangement = b70(10.0f, true, n10(10.toByte()))
                val alignment = b15.P
                val base = xa7
                val mainModifier = gr1.P(base, "EventBlockMainInfo")
                val mainPolicy = aq1.a(mainArrangement, alignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(mainModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = b56.t0
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = g64.H
                i89.x(composer, mainPolicy, setMeasurePolicy)
                val setLocalMap = g64.w
                i89.x(composer, localMap, setLocalMap)
                val setCompositeKeyHash = g64.I
                i89.x(composer, compositeKeyHash, setCompositeKeyHash)
                i89.v(composer)
                val setModifier = g64.v
                i89.x(composer, materialized, setModifier)

                val titleStyle = nad.r(composer).a.g
                val titleColor = nad.o(composer).q
                x7c.b(
                    title, gr1.P(base, "EventBlockTitle"), titleColor, 0L, null, 0L, y3c(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, dirty and 0xe, 0, 130040
                )

                nad.t(composer)
                val detailsPolicy = aq1.a(b70(2.0f, true, n10(10.toByte())), alignment, composer, 48)
                val detailsKeyHash = composer.compoundKeyHash
                val detailsLocalMap = composer.currentCompositionLocalMap
                val detailsMaterialized = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                i89.x(composer, detailsPolicy, setMeasurePolicy)
                i89.x(composer, detailsLocalMap, setLocalMap)
                tl1.q(detailsKeyHash, composer, setCompositeKeyHash, composer)
                i89.x(composer, detailsMaterialized, setModifier)

                if (subtitle == null) {
                    composer.startReplaceGroup(-141506805)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-141506804)
                    // 0x1b0 is 0x30 | 0x180, which fixes slots 1 and 2 at 3. Slot 0 takes
                    // subtitle's slot (dirty shr 3). schedule and location use shifts of 6 and 9.
                    detailLine.t(subtitle, m1c.EventBlockSubtitle, composer, ((dirty shr 3) and 0xe) or 0x1b0)
                    composer.endReplaceGroup()
                }
                detailLine.t(schedule, m1c.EventBlockSchedule, composer, ((dirty shr 6) and 0xe) or 0x1b0)
                if (location == null) {
                    composer.startReplaceGroup(-141369909)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-141369908)
                    detailLine.t(location, m1c.EventBlockLocation, composer, ((dirty shr 9) and 0xe) or 0x1b0)
                    composer.endReplaceGroup()
                }
                // The two q(true) calls match the two d0() calls: first the details column, then
                // the outer column.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = zc(title, subtitle, schedule, location, changed)
            }
        }

        @JvmStatic
        fun renderThemedContent(state: oq4, composer: nr4, changed: Int) {
            composer.startRestartGroup(-715393715)

            val dirty: Int
            if ((changed and 6) == 0) {
                val stateChanged = if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)
                dirty = (if (stateChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }

            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val viewState = xyd.j(state.c, composer, 0)
                val overrideColor: zo1? = if (viewState.getValue() as View? != null) zo1(zo1.g) else null

                val color: Long
                if (overrideColor == null) {
                    composer.startReplaceGroup(-298586860)
                    color = (composer.consume(op1.a) as mp1).A
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-298588565)
                    composer.endReplaceGroup()
                    color = overrideColor.a
                }

                // The state's cached effect is rebuilt when its slot reads 4, or when bit 8 is set
                // and composer.h(state) returns true.
                val invalid = (dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(state)
                var effect = composer.rememberedValue()
                if (invalid || effect === nr4.Empty) {
                    effect = a1(8.toByte(), null, state)
                    composer.updateRememberedValue(effect)
                }
                c41.O(composer, Unit, effect as (Any?, Any?) -> Any?)

                val theme = gdb.Theme
                gqd.e(
                    ve1(theme, theme, null, null, null, null, null, 252),
                    ie8.F(-1165037813, xc(3.toByte(), color, state, viewState), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = o92(state, changed, 2.toByte())
            }
        }

        @JvmStatic
        fun renderElectionSheet(
            info: n9c?,
            sheetState: v1b,
            viewModel: wd5,
            onDismiss: () -> Unit,
            composer: nr4,
            changed: Int
        ) {
            composer.startRestartGroup(2072830788)

            var dirty: Int
            if ((changed and 6) == 0) {
                val infoChanged = if ((changed and 8) == 0) composer.changed(info) else composer.changedInstance(info)
                dirty = (if (infoChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(sheetState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed selects composer.h over composer.f for viewModel.
                val viewModelChanged = if ((changed and 0x200) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
                dirty = dirty or (if (viewModelChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }

            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val insets = um9.g(composer).f
                z97.a(
                    onDismiss,
                    gr1.P(q7b.e(mu4.U(xa7, insets), 1.0f), "ElectionInfoBottomSheet"),
                    sheetState, 0.0f, false, null,
                    (composer.consume(op1.a) as mp1).J,
                    0L, 0L, null, null, null,
                    ie8.F(-73618736, xd5(viewModel, viewModel, info, 1.toByte()), composer),
                    composer,
                    ((dirty shr 9) and 0xe) or ((dirty shl 3) and 0x380),
                    3072,
                    8120
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = wh(info, sheetState, viewModel, onDismiss, changed, 11.toByte())
            }
        }

        @JvmStatic
        fun renderPaddedBox(aspectRatio: Float, item: sla, composer: nr4, changed: Int) {
            composer.startRestartGroup(1685420444)

            // composer.c takes the Float. 0x13 against 18 covers aspectRatio and item.
            val dirty = (if (composer.changed(aspectRatio)) 4 else 2) or changed or (if (composer.changed(item)) 32 else 16)

            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val alignment = b15.w
                io2.c(
                    ru4.h(q7b.d(xa7, 1.0f), aspectRatio, false),
                    alignment,
                    ie8.F(-1162434190, z36(item, 0.toByte()), composer),
                    composer,
                    3120,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = a46(aspectRatio, item, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun renderDivider(item: sla, composer: nr4, changed: Int) {
            composer.startRestartGroup(-487288763)

            val dirty = (if (composer.changed(item)) 4 else 2) or changed

            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                m95.b(item.b, q7b.d(xa7, 0.5507692f), composer, 48, 0)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = b46(item, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun renderSimpleBox(item: sla, composer: nr4, changed: Int) {
            composer.startRestartGroup(2144787954)

            val dirty = (if (composer.changed(item)) 4 else 2) or changed

            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val alignment = b15.w
                io2.c(
                    q7b.d(xa7, 1.0f),
                    alignment,
                    ie8.F(-559000248, z36(item, 1.toByte()), composer),
                    composer,
                    3126,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = b46(item, changed, 0.toByte())
            }
        }
    }
}
