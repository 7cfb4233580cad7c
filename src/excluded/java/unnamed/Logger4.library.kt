// Library-copy roles of unnamed.Logger4, set aside from it; not built.
// Libraries: Compose foundation text, navigation-compose, kotlin-reflect, kotlinx-serialization-json, dd-plist,
// androidx.collection, threetenbp (java.time), androidx.dynamicanimation. The class keeps the Echo logger's statics
// and the helpers that compile (hashLong, isPlayStoreInstalled, filterFromKey, packFlags).
package unnamed

import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import java.io.ByteArrayInputStream
import java.io.IOException
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.w3c.dom.Node
import org.xml.sax.SAXException

// copy of a float property's get/set pair (androidx.dynamicanimation's FloatPropertyCompat getValue/setValue, as Material components subclass it; RectIndexProperty, out, overrides it as MaterialShapeDrawable's corner property)
    fun readFloatProperty(property: fv6): Float {
        // Casts the property to xu6 and returns what xu6.b reads from it. A property of any other
        // type fails the cast with a ClassCastException before xu6.b is reached.
        return xu6.b(property as xu6)
    }

    fun setFloatProperty(property: fv6, value: Float) {
        // Same cast as readFloatProperty, then xu6.c receives the property and the new value.
        // Nothing is returned, so the value is checked or stored only as xu6.c itself does.
        xu6.c(property as xu6, value)
    }

// copy of ThreeTen's DefaultInterfaceTemporalAccessor (get, range, query; ChronoDateBase, out, the ThreeTen ChronoLocalDate copy, extends Logger4): java.time's TemporalAccessor, which the class implements, holds them as default methods
    override fun e(field: n3c): Int {
        // Asks j for the field's range and n for the raw value. It then hands both, with the
        // field, to the range's a and returns that Int. Any exception j raises for an unsupported
        // field therefore surfaces here first.
        return j(field).a(n(field), field)
    }

    override fun j(field: n3c): w4d {
        // Only zi1 fields are answered from this accessor. Any other field type computes its own
        // range against this accessor through field.e(this) on the last line.
        if (field is zi1) {
            // A zi1 field that h rejects never reaches its stored range. It fails with xzc, whose
            // message is the field appended to "Unsupported field: ".
            if (h(field)) {
                return field.e
            }
            throw xzc(tl1.j("Unsupported field: ", field))
        }
        return field.e(this)
    }

    override fun p(query: p3c): Any? {
        // The three queries o3c.a, o3c.b and o3c.c, compared by identity, yield null. Every other
        // query computes its answer by calling m with this accessor.
        if (query !== o3c.a && query !== o3c.b && query !== o3c.c) {
            return query.m(this)
        }
        return null
    }

// copy of androidx.collection's LongSparseArray DELETED marker (LongObjectMap, out, its copy, uses it)
        val LOCK = Any()

// copy of androidx.compose.foundation.text's BasicText LayoutWithLinksAndInlineContent (text with links and inline content)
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
            // Opens the restart group that endRestartGroup closes at the end of the method; both
            // run on the execute path and the skip path. Each parameter owns a 3-bit slot in
            // changed, starting at bit 1, and bit 0 is a force flag. A slot with bits 1–2 clear is
            // uncertain, so the composer is asked: 2 in slot 0 means same, 4 means different, and
            // the values for slot n are shifted left by 3·n.
            composer.startRestartGroup(-2118572703)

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

            // The second mask, changed1, uses the same slot layout for the parameters that did not
            // fit into changed. Slot 0 holds fontFamilyResolver, slot 1 selectionController and
            // slot 3 onPlaceholderLayout.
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
                val nullChanged = if ((changed1 and 0x8000) == 0) composer.changed(null) else composer.changedInstance(null)
                dirty1 = dirty1 or (if (nullChanged) 16384 else 8192)
            }

            // The mask 0x12492493 keeps the force bit and the low bit of each of the ten slots. It
            // equals 0x12492492 (306783378) only when the force bit is clear and every slot reads
            // same or static, and 0x2493 against 0x2492 tests dirty1 the same way. Any slot
            // reading different, or a set force bit, runs the body; otherwise the composer may
            // skip to the group end.
            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
                val hasLinks = id9.o(text)
                // nr4.Empty is the sentinel rememberedValue returns for a slot that was never
                // filled. Each remember block below recreates its value when it sees it, as well
                // as when its own inputs change.
                val empty = nr4.Empty

                val linkScope: f8c?
                if (hasLinks) {
                    // Both branches open and close a replace group, with different keys, so the
                    // remembered slots of one branch are never read as those of the other when
                    // hasLinks flips between compositions.
                    composer.startReplaceGroup(145641571)
                    // Slot 1 (bits 4–6, mask 0x70) belongs to text, and 32 there means different.
                    // A new text therefore replaces the remembered f8c, while an unchanged text
                    // reuses it.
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
                    // This provider depends on both the text and the link scope, so a new f8c from
                    // the block above also forces a new x6.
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
                        // Without links the provider is built from the text alone. It is recreated
                        // only when the text slot reads different.
                        value = v9(text, 16.toByte())
                        composer.updateRememberedValue(value)
                    }
                    textProvider = value as () -> Any?
                    composer.endReplaceGroup()
                }

                val pair: Pair<*, *>
                var placeholderCallback: ((Any?) -> Unit)? = null
                // The pair holds placeholder ranges first and inline-content ranges second. Both
                // are null when hasInlineContent is false, and both become yx.a when the map is
                // null or empty.
                if (hasInlineContent) {
                    if (inlineContent != null) {
                        if (!inlineContent.isEmpty()) {
                            val length = text.e.length
                            val annotations = text.d
                            val inlineRanges: List<*>
                            if (annotations != null) {
                                val filtered = ArrayList<Any?>(annotations.size)
                                inlineRanges = filtered
                                // Keeps only annotations whose item is an frb, whose tag equals
                                // the inline-content tag string, and whose start and end pass wx.b
                                // against 0 and the text length. The survivors are rebuilt as ux
                                // with the frb's a as their item, which is the key looked up in
                                // the map below.
                                for (index in 0 until annotations.size) {
                                    val range = annotations[index] as ux
                                    val item = range.a
                                    val end = range.c
                                    val start = range.b
                                    val tag = range.d
                                    if (item is frb && "androidx.compose.foundation.text.inlineContent" == tag &&
                                        wx.b(0, length, start, end)
                                    ) {
                                        filtered.add(ux(start, end, item.a, tag))
                                    }
                                }
                            } else {
                                // When the text carries no annotation list, rk3.d stands in as the
                                // range list. The loop below then walks whatever rk3.d holds.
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
                                // A range whose key has no entry in inlineContent is dropped from
                                // both lists. It therefore gets neither a placeholder nor composed
                                // content.
                                val content = contentByKey[key] as we5?
                                if (content != null) {
                                    // The placeholder from content.a and the content from
                                    // content.b are added together with the same start and end.
                                    // This keeps index i of both lists pointing at the same text
                                    // range.
                                    placeholderRanges.add(ux(content.a, start, end))
                                    contentRanges.add(ux(content.b, start, end))
                                }
                            }
                            pair = Pair(placeholderRanges, contentRanges)
                        } else {
                            pair = yx.a
                        }
                    } else {
                        pair = yx.a
                    }
                } else {
                    // With inline content disabled, placeholders and inlineContents are both null.
                    // That later selects the empty branch at the inline-content group near the
                    // end.
                    pair = Pair(null, null)
                }

                val placeholders = pair.first as List<*>?
                val inlineContents = pair.second as List<*>?

                val placeholderState: lh7?
                if (hasInlineContent) {
                    composer.startReplaceGroup(146318828)
                    var value = composer.rememberedValue()
                    // The placeholder state has no inputs, so only the Empty sentinel triggers
                    // creation. The lh7 made by sh9.m(null) then survives every recomposition of
                    // this group.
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
                    // The callback closes over placeholderState, so it is rebuilt only when a
                    // different state object appears. Because that state is remembered once, this
                    // normally happens only on first composition.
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

                // Shifts the text slot from bits 4–6 down to bits 1–3, which is slot 0 of the mask
                // handed to yx.a, whose first argument is the text. For example, text different
                // gives 0x20 in dirty, and (0x20 shr 3) and 0xe = 4, which is "different" in slot
                // 0.
                val textChanged = (dirty shr 3) and 0xe
                // ft0.a receives the text, style, resolver, placeholder list and softWrap before
                // the text provider is invoked. Its result is not used.
                ft0.a(text, style, fontFamilyResolver, placeholders, softWrap, composer)

                // The text used for layout comes from the provider, not from the text parameter
                // directly. With links it is whatever x6 derives from linkScope and text.
                val currentText = textProvider.invoke() as vx
                // The layout callback wraps onTextLayout together with linkScope. It is rebuilt
                // when the scope instance changes or when the onTextLayout slot (bits 7–9, mask
                // 0x380) reads different, which is 256.
                val layoutInvalid = composer.changedInstance(linkScope) or ((dirty and 0x380) == 256)
                var layoutCallback = composer.rememberedValue()
                if (layoutInvalid || layoutCallback === empty) {
                    layoutCallback = bt0(linkScope, onTextLayout, 0.toByte())
                    composer.updateRememberedValue(layoutCallback)
                }

                // The modifier gets the provider's text and the wrapped callback.
                // placeholderCallback is non-null only when inline content is enabled, and
                // onPlaceholderLayout is passed through unchanged.
                val textModifier = buildContentModifier(
                    modifier, currentText, style, layoutCallback as (Any?) -> Unit, overflow,
                    softWrap, maxLines, minLines, fontFamilyResolver, placeholders, placeholderCallback,
                    selectionController, onPlaceholderLayout
                )

                val measurePolicy: Any
                // Without inline content the measure policy lg6 wraps only a ct0 provider over
                // linkScope. With inline content, ls also takes a second provider st over
                // placeholderState. Each provider is recreated when its captured object changes.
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

                // The key hash, the composition locals and the materialized modifier are read
                // before startReusableNode. They are then written into the node in this order:
                // measure policy, locals, key hash, then modifier.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(textModifier)
                composer.startReusableNode()
                // On first insertion a new node is created through the factory b56.t0. On
                // recomposition the existing node is reused and only the setters below run.
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, localMap, g64.w)
                ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)

                // The link scope's composable content runs inside the node through linkScope.a(0,
                // composer). Each branch opens a group with its own key and both close at the
                // shared endReplaceGroup.
                if (linkScope == null) {
                    composer.startReplaceGroup(-433557001)
                } else {
                    composer.startReplaceGroup(-291080374)
                    linkScope.a(0, composer)
                }
                composer.endReplaceGroup()

                // Inline content is composed only when the pair produced a list. yx.a receives the
                // original text, not the provider's result, along with the remapped text slot.
                if (inlineContents == null) {
                    composer.startReplaceGroup(-433506223)
                } else {
                    composer.startReplaceGroup(-433506222)
                    yx.a(text, inlineContents, composer, textChanged)
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode. The link and inline-content
                // children above are therefore emitted inside it.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            // endRestartGroup yields a scope only when something read during composition can
            // invalidate it. Its d is set to ys0, which captures every argument and both original
            // masks, so the composable can be re-invoked on its own.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ys0(
                    modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
                    maxLines, minLines, fontFamilyResolver, selectionController, onPlaceholderLayout, changed, changed1
                )
            }
        }

// copy of androidx.navigation.compose's NavBackStackEntry.LocalOwnersProvider (the entry as view model store, lifecycle and saved state owner)
        @JvmStatic
        fun applyThemeWrapper(backStackEntry: vk7, destination: oba, content: mt1, composer: nr4, changed: Int) {
            composer.startRestartGroup(233973821)

            // Slot 0 is backStackEntry (4 different, 2 same) and slot 1 is destination (32
            // different, 16 same). The caller's bits are ORed in unconditionally, and content has
            // no slot here.
            val dirty = (if (composer.changedInstance(backStackEntry)) 4 else 2) or changed or
                (if (composer.changedInstance(destination)) 32 else 16)

            // 0x93 keeps the force bit and the low bits of slots 0 and 1. The result equals 0x92
            // (146) only when both read same or static and nothing forces the body to run.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Each of the three values is produced from the same backStackEntry by hn6.a,
                // qm6.a and xm6.a. hn6 is also what provideViewModelScope reads its owner from.
                val localValues = arrayOf<m09>(
                    hn6.a.a(backStackEntry),
                    qm6.a.a(backStackEntry),
                    xm6.a.a(backStackEntry)
                )

                // Provides the three values around a remembered composable lambda under the key
                // 1808964477. The lambda, xk7 over destination, backStackEntry and content, runs
                // with those values in place.
                drc.e(localValues, ComposableLambdas.remember(1808964477, xk7(destination, backStackEntry, content), composer), composer, 56)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda reuses xk7 with the entry, destination, content and the
                // caller's original mask, not the computed dirty.
                scope.d = xk7(backStackEntry, destination, content, changed)
            }
        }

// copy of androidx.navigation.compose's SaveableStateProvider (BackStackEntryIdViewModel)
        @JvmStatic
        fun provideViewModelScope(destination: oba, content: mt1, composer: nr4, changed: Int) {
            composer.startRestartGroup(832919318)

            // Only destination has a slot (slot 0). Content changes alone do not make this body
            // run again.
            val dirty = (if (composer.changedInstance(destination)) 4 else 2) or changed

            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The initializer has no inputs and is created once. After that, every composition
                // passes the same dn6 instance to the factory builder.
                var initializer = composer.rememberedValue()
                if (initializer === nr4.Empty) {
                    initializer = dn6(22.toByte())
                    composer.updateRememberedValue(initializer)
                }

                // The owner comes from hn6.a(composer), the same hn6 whose a.a produced one of the
                // values provided in applyThemeWrapper. A null owner is reported through n10.p
                // with the fixed message, and the method returns.
                val owner = hn6.a(composer)

                if (owner == null) {
                    val message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    n10.p(message)
                    return
                }

                val reflection = im9.a
                val viewModelClass = reflection.b(zo0::class.java)

                val factoryBuilder = n6e(20.toByte())
                // Registers the remembered initializer under zo0's class, as reported by
                // reflection.b. The factory built from it is passed with the owner's extras to
                // fc9.q, which returns the zo0 instance for that owner.
                factoryBuilder.d(reflection.b(zo0::class.java), initializer as (Any?) -> Any?)

                val factory = factoryBuilder.f()
                val extras = hd9.h(owner)

                val viewModel = fc9.q(viewModelClass, owner, factory, extras, composer) as zo0
                // Every composition that reaches this line stores a new es6 over the current
                // destination in the view model's d. The instance that fc9.q returned thus follows
                // the latest destination.
                viewModel.d = es6(destination)

                // Moves the destination slot (bits 1–3) to slot 2 (bits 7–9) of the callee's mask,
                // and 0x30 marks the callee's slot 1 as static. For example, destination different
                // gives 4, and 4 shl 6 = 0x100, which is "different" in slot 2.
                val contentChanged = ((dirty shl 6) and 0x380) or 0x30

                // destination.d receives the view model's c, then the content, then the remapped
                // mask.
                destination.d(viewModel.c, content, composer, contentChanged)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // g56 captures destination, content and the original mask. The byte 10 is passed
                // through to it as given.
                scope.d = g56(10.toByte(), changed, destination, content)
            }
        }

// copy of kotlin-reflect's ClassId.fromString (kotlin.reflect.jvm.internal.impl.name.ClassId)
        @JvmStatic
        fun parseQualifiedName(str: String, isLocal: Boolean): lk1 {
            // Only a slash before the first backtick can split package from class. Slashes inside
            // a backticked name stay part of the class name.
            val backtick = str.indexOf('`')

            // When there is no backtick the search covers the whole string. For example,
            // "a/b/`c/d`" has its backtick at 4, lastIndexOf finds 3, and the result is package
            // "a.b" and class "c/d".
            val indexOf = str.lastIndexOf("/", if (backtick == -1) str.length else backtick)

            var packageName = ""
            val className: String
            if (indexOf == -1) {
                // Without a slash the package stays the empty string and every backtick is
                // stripped from the class name.
                className = str.replace("`", "")
            } else {
                // Slashes in the package part become dots, so "kotlin/collections/Map.Entry"
                // yields package "kotlin.collections" and class "Map.Entry".
                packageName = str.substring(0, indexOf).replace('/', '.')
                className = str.substring(indexOf + 1).replace("`", "")
            }
            // Both parts are wrapped in ek4, and the isLocal flag is passed through unchanged as
            // the third argument.
            return lk1(ek4(packageName), ek4(className), isLocal)
        }

// copy of kotlinx.serialization.json's nesting-limit error of its JSON reader (maxNestingDepth)
        @JvmStatic
        fun throwNestingLimit(limit: Int) {
            // The hint places the limit between the two fixed sentences through
            // OutlinedHelpers.wrapNumber. It is then passed as the third argument to q1a.J.
            val hint = OutlinedHelpers.wrapNumber(limit, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.")

            // The method has no normal return path. Every call ends by throwing dq5 built from the
            // formatted message and a null second argument.
            throw dq5(
                q1a.J(
                    "Json input is too nested and may be impossible to parse without stack overflow.",
                    null, hint, null, -1
                ),
                null
            )
        }

// copy of androidx.compose.foundation.text's measure of link and inline-content ranges (TextLinkScope's range placeables)
        @JvmStatic
        fun mapInlineContentItems(
            list: List<*>,
            function: () -> Boolean
        ): ArrayList<Pair<*, *>>? {
            // When the predicate returns false nothing is measured and the caller receives null
            // rather than an empty list.
            if (function.invoke()) {
                val arrayList = ArrayList<Pair<*, *>>(list.size)

                for (index in 0 until list.size) {
                    val measurable = list[index] as qv6
                    val parentData: Any = measurable.D()

                    // Each child's parent data must be an n8c; otherwise the cast throws. Its b
                    // supplies the f8c scope (e) and the text range (i) that this child covers.
                    val link = (parentData as n8c).b
                    val linkScope = link.e as f8c
                    val range = link.i as ux
                    val layout = linkScope.a.getValue() as a8c?

                    val bounds: qgg
                    // Before any layout exists in the scope's state, the child gets zero width and
                    // height and a jyb provider.
                    if (layout == null) {
                        bounds = qgg(0, 0, jyb(11.toByte()))
                    } else {
                        val visibleRange = f8c.c(range, layout)
                        // A layout exists but f8c.c finds no usable part of the range in it. The
                        // child is again sized zero by zero, this time with a different jyb
                        // provider.
                        if (visibleRange == null) {
                            bounds = qgg(0, 0, jyb(12.toByte()))
                        } else {
                            // The rectangle comes from the layout's j over the range start and
                            // end, passed through d() and h01.i0. Its d() and b() become the width
                            // and height, and a5c over the rectangle becomes the provider.
                            val rect = h01.i0(layout.j(visibleRange.b, visibleRange.c).d())
                            val width = rect.d()
                            val height = rect.b()
                            bounds = qgg(width, height, a5c(rect, 3.toByte()))
                        }
                    }

                    val width = bounds.d
                    val height = bounds.e
                    // The bounds' width and height are each given twice to p9e.z, and the child is
                    // measured with the result.
                    val placeable = measurable.y(p9e.z(width, width, height, height))

                    // One pair is added per child, in list order: the placeable and the bounds'
                    // provider.
                    arrayList.add(Pair(placeable, bounds.i as () -> Any?))
                }
                return arrayList
            }
            return null
        }

// copy of dd-plist's com.dd.plist.PropertyListParser.parse(byte[])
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

            // Reads at most 8 bytes from the first non-whitespace position and trims every char at
            // or below a space. For example, "  bplist00…" gives i = 2 and s = "bplist00".
            val s = String(bytes, i, min).trim { it <= ' ' }

            // An empty header skips all three format branches and ends at the unsupported-format
            // exception at the bottom.
            if (s.isNotEmpty()) {
                if (s.startsWith("bplist")) {
                    val binaryParser = vv0()
                    binaryParser.d = bytes
                    // The magic is taken from the first 8 bytes of the array as a whole, not from
                    // the whitespace-skipped position i.
                    val magic = String(vv0.a(0, bytes, 8))
                    if (magic.startsWith("bplist")) {
                        // Both version digits come from character codes minus 48, the code of '0'.
                        // "bplist00" gives a = 0 and b = 0, and "bplist15" gives a = 1 and b = 5.
                        binaryParser.a = magic[6].code - 48
                        binaryParser.b = magic[7].code - 48
                        // Only major version 0 or below is decoded. Anything higher is reported
                        // through n10.l, and the method then returns null.
                        if (binaryParser.a <= 0) {
                            val data = binaryParser.d as ByteArray
                            // The trailer is taken as the last 32 bytes of the data.
                            val trailer = vv0.a(data.size - 32, data, data.size)
                            // Byte 6 of the trailer gives the width of each offset-table entry,
                            // and byte 7 goes to c. The next three 8-byte fields give the object
                            // count, the top object index and the offset table's start, each
                            // truncated to Int.
                            val offsetSize = vv0.e(6, trailer, 7).toInt()
                            binaryParser.c = vv0.e(7, trailer, 8).toInt()
                            val objectCount = vv0.e(8, trailer, 16).toInt()
                            val topObject = vv0.e(16, trailer, 24).toInt()
                            val offsetTableOffset = vv0.e(24, trailer, 32).toInt()
                            binaryParser.e = IntArray(objectCount)
                            var index = 0
                            // Entry index spans from index·offsetSize + tableOffset up to the next
                            // entry's start. With a width of 2 and a table at 100, entry 3 is read
                            // from bytes 106 to 108 and stored as an Int offset.
                            while (index < objectCount) {
                                val next = index + 1
                                val entry = vv0.a(
                                    index * offsetSize + offsetTableOffset,
                                    binaryParser.d as ByteArray,
                                    next * offsetSize + offsetTableOffset
                                )
                                (binaryParser.e as IntArray)[index] = vv0.f(entry).toInt()
                                index = next
                            }
                            // Parsing starts at the top object's index only after every offset is
                            // known, since objects are reached through the offset table.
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
                    // Reached when the whitespace-trimmed header starts with "bplist" but the
                    // array's first 8 bytes do not. The bad magic is included in the message, and
                    // the method then returns null.
                    n10.l("The given data is no binary property list. Wrong magic bytes: $magic")
                    return null
                }
                // A header starting with '(', '{' or '/' selects the ASCII parser.
                if (s.startsWith("(") || s.startsWith("{") || s.startsWith("/")) {
                    val asciiParser = m()
                    // The ASCII parser gets the whole array with its position at 0, or at 3 past a
                    // UTF-8 mark. Whitespace is not skipped here, unlike the header probe above.
                    asciiParser.a = bytes
                    asciiParser.b = 0

                    val hasBom = bytes.size >= 3 && (bytes[0].toInt() and 255) == 239 && (bytes[1].toInt() and 255) == 187 && (bytes[2].toInt() and 255) == 191
                    if (hasBom) {
                        asciiParser.b = 3
                    }

                    asciiParser.n()

                    asciiParser.d('{', '(', '/')

                    // Running off the end of the array inside f() is turned into a ParseException.
                    // Its error offset is the parser's position b at the time.
                    try {
                        return asciiParser.f()
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        val message = "Reached end of input unexpectedly."
                        throw ParseException(message, asciiParser.b)
                    }
                }

                if (s.startsWith("<")) {
                    val byteArrayInputStream = ByteArrayInputStream(bytes)

                    // The factory is created lazily under a lock on gqd's class and kept in a
                    // shared static, so later calls reuse it. Each call still gets its own
                    // DocumentBuilder, with fqd installed as its entity resolver.
                    val documentBuilder: DocumentBuilder = synchronized(gqd::class.java) {
                        if (gqd.documentBuilderFactory == null) {
                            synchronized(gqd::class.java) {
                                val instance = DocumentBuilderFactory.newInstance()
                                gqd.documentBuilderFactory = instance
                                // Comments are dropped and coalescing is switched on before any
                                // builder is made from this factory.
                                instance.setIgnoringComments(true)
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
                    // With no DOCTYPE the root element itself must be named plist. With a DOCTYPE,
                    // only the DOCTYPE's name is checked. Either failure goes through b74.q, and
                    // the method returns null.
                    if (doctype == null) {
                        if (parse.documentElement.nodeName != "plist") {
                            b74.q("The given XML document is not a property list.")
                            return null
                        }
                    } else if (doctype.name != "plist") {
                        b74.q("The given XML document is not a property list.")
                        return null
                    }

                    // This is reached only when a DOCTYPE named plist sits on a root with another
                    // name. That root element is then parsed directly as the value.
                    if (parse.documentElement.nodeName != "plist") {
                        return gqd.H(parse.documentElement)
                    }

                    // A plist root must yield exactly one item from gqd.w over its child nodes.
                    // None, or more than one, throws hg with its own message.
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

            // Reached for an empty header or one that starts with none of "bplist", '(', '{', '/'
            // or '<'.
            val message4 = "The given data is not a property list of a supported format."
            throw hg(message4)
        }

// copy of androidx.compose.foundation.text's BasicText textModifier (TextAnnotatedStringElement / SelectableTextAnnotatedStringElement)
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
            // Without a selection controller, the chain is the caller's modifier, then xa7
            // (Modifier imported under a second alias), then b4c. b4c carries the layout inputs
            // and onShowTranslation.
            if (selectionController == null) {
                return modifier.d(xa7).d(
                    b4c(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, onShowTranslation)
                )
            }

            // With a selection controller, its g modifier comes first, then nqa, which carries the
            // controller in place of onShowTranslation. onShowTranslation therefore reaches only
            // the b4c branch.
            return modifier.d(selectionController.g).d(
                nqa(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, selectionController)
            )
        }

// copy of kotlin-reflect's ClassId.topLevel(FqName)
        @JvmStatic
        fun fromSimpleName(fqName: ek4): lk1 {
            // Unlike parseQualifiedName, this builds lk1 with two arguments: fqName.b() and g() of
            // fqName.a.
            return lk1(
                fqName.b(),
                fqName.a.g()
            )
        }

// copy of androidx.compose.foundation.text's BasicText(AnnotatedString, ...)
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
            // Its masks use the same 3-bit slot layout as renderSheetContent. The slots here run
            // in this method's own order: text, modifier, style, onTextLayout, overflow, softWrap,
            // maxLines, minLines and inlineContent.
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
            // Slot 9 has no parameter behind it and is forced to static (bits 28–29 set). It
            // therefore never makes the execute check fail.
            dirty = dirty or 0x30000000

            val dirty1: Int
            // dirty1 holds one slot, and 3 against 2 in the execute check tests only that slot's
            // low bit and the force bit.
            if ((changed1 and 6) == 0) {
                val nullChanged = if ((changed1 and 8) == 0) composer.changed(null) else composer.changedInstance(null)
                dirty1 = changed1 or (if (nullChanged) 4 else 2)
            } else {
                dirty1 = changed1
            }

            if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
                // ngc.T receives minLines first and maxLines second before anything else in the
                // body runs.
                ngc.T(minLines, maxLines)

                // A selection controller exists only when the esa.a composition local holds a
                // registrar. Without one, selectionController stays null and the modifier takes
                // the non-selectable branch.
                val registrar = composer.consume(esa.a) as dsa?
                val empty = nr4.Empty
                val selectionController: era?
                if (registrar != null) {
                    composer.startReplaceGroup(1588272647)
                    val backgroundColor = (composer.consume(r8c.a) as q8c).b
                    // oo9.n receives the registrar as input, the saver jx2 built from the save and
                    // restore lambdas, and the initializer xs0. The Number it returns becomes the
                    // selectable id.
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
                    // The controller is rebuilt when the id, the registrar or the background color
                    // changes. Otherwise the same era instance is reused.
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
                    // Stops at the first annotation that passes the same inline-content test used
                    // in renderSheetContent. One matching range is enough to take the
                    // inline-content path.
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
                // With neither inline content nor links, the node is emitted here with the fixed
                // measure policy rp.f, no placeholders and no text state. This path never calls
                // renderSheetContent.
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
                    // Here the key hash is applied before the materialized modifier is set, and
                    // the compound key hash is set last. This order differs from the one used in
                    // renderSheetContent.
                    ComposeNodeOps.set(composer, measurePolicy, g64.H)
                    ComposeNodeOps.set(composer, localMap, g64.w)
                    ComposeNodeOps.applyKeyHash(composer)
                    ComposeNodeOps.set(composer, materialized, g64.v)
                    ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1590195670)
                    // The text slot reads 4 (different) only when the caller's text changed. The
                    // state object is then recreated from the new text, so currentText below
                    // follows the parameter.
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
                        // hd over the text state becomes the onPlaceholderLayout argument of
                        // renderSheetContent. It is rebuilt only when a different state object
                        // appears.
                        callback = hd(textState, 4.toByte())
                        composer.updateRememberedValue(callback)
                    }
                    val shifted = dirty shl 6
                    // The masks are remapped to the callee's parameter order, and text and
                    // hasInlineContent are left uncertain so the callee compares them itself. For
                    // example, softWrap different is 0x20000 here; shl 6 gives 0x800000, which is
                    // "different" in the callee's slot 7.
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
                // at0 captures every argument and the caller's original masks, not the computed
                // ones.
                scope.d = at0(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, changed, changed1)
            }
        }

// copy of androidx.compose.foundation.text's BasicText(String, ...)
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
            // Local copies let defaults replace these values inside the body. The restart lambda
            // at the end receives the locals.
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
            // Bits 8, 0x10, 0x20 and 0x80 of defaults mark onTextLayout, overflow, softWrap and
            // minLines as not supplied. Their slots are set to static so the composer never
            // compares them, and maxLines has no such bit.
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
            // Slot 8 has no parameter and is forced static. Bit 0x200 of defaults forces slot 9
            // static as well through 0x36000000.
            var dirtyAll = dirty or 0x6000000
            if ((defaults and 0x200) != 0) {
                dirtyAll = dirty or 0x36000000
            } else if ((changed and 0x30000000) == 0) {
                val nullChanged = if ((changed and 0x40000000) == 0) composer.changed(null) else composer.changedInstance(null)
                dirtyAll = dirtyAll or (if (nullChanged) 536870912 else 268435456)
            }

            if (composer.shouldExecute((dirtyAll and 0x12492493) != 306783378, dirtyAll and 1)) {
                // Defaults are applied only when the body runs: no layout callback, overflow 1,
                // softWrap true and minLines 1. For example, defaults = 0x30 replaces only
                // overflow and softWrap.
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
                // A task is handed to the executor only when the ft0.a composition local holds an
                // executor and ft0.b accepts the string's length.
                val executor = composer.consume(ft0.a) as Executor?
                if (executor != null && ft0.b(s.length)) {
                    composer.startReplaceGroup(-1250263182)
                    val layoutDirection = composer.consume(fw1.n) as k46
                    val density = composer.consume(fw1.h) as gz2
                    try {
                        // et0 receives the style, layout direction, string, density, font resolver
                        // and resolved softWrap. A RejectedExecutionException is swallowed, so
                        // composition carries on without the task.
                        executor.execute(et0(0.toByte(), style, layoutDirection, s, density, fontFamilyResolver, currentSoftWrap))
                    } catch (e: RejectedExecutionException) {
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1248455541)
                    composer.endReplaceGroup()
                }

                val textModifier: ab7
                // With no selection controller and no layout callback, the plain string goes
                // straight into s8c. Otherwise it is wrapped in vx and routed through
                // buildContentModifier, which reads fw1.k again.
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

                // The node setup matches the plain path of renderTextBlock: fixed policy rp.f,
                // locals, key hash, modifier, then compound key hash.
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
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, localMap, g64.w)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                ComposeNodeOps.set(composer, compositeKeyHash, g64.I)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // zs0 receives the locals together with the defaults mask. On the skip path the
                // locals still hold the caller's values, and the next run resolves the defaults
                // again.
                scope.d = zs0(
                    s, modifier, style, currentOnTextLayout, currentOverflow, currentSoftWrap, maxLines,
                    currentMinLines, changed, defaults
                )
            }
        }
