/*
 * Gathers unrelated static helpers: class lookup, iteration, ASCII lower-casing, list trimming,
 * system property parsing, type-structure queries, inline-class reflection, list scrollbar math, a
 * text baseline lookup and three Compose UI functions. The helpers share no state; each takes its
 * inputs as arguments and returns a result or writes into a passed collection. The recursive type
 * helpers rely on each other: hasRecursiveBound uses dependsOnTypeConstructor, and toInlineClass
 * uses isPrimitiveNonVoid. The Compose functions each open a restart group, compute a dirty mask
 * from change checks, emit or skip their nodes, and register a restart lambda with the captured
 * arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as UiModifier
import android.view.View
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicReference

/**
 * Base for builders: configure is a hook that returns the same instance for chaining, and build
 * produces the final value.
 */
abstract class ClassLoaderUtil {

    /**
     * The default ignores both arguments and returns this, so subclasses that do nothing extra
     * still chain.
     */
    open fun configure(value: String, permitted: (Any?) -> Unit): ClassLoaderUtil {
        return this
    }

    abstract fun build(): Any?

    companion object {
        // Passing false as the initialize flag loads the class without running its static
        // initializers, and a missing class gives null instead of an exception.
        @JvmStatic
        fun findClassOrNull(loader: ClassLoader, name: String): Class<*>? {
            return try {
                Class.forName(name, false, loader)
            } catch (e: ClassNotFoundException) {
                null
            }
        }

        // The sum does not depend on element order, and null elements add 0. Int addition wraps on
        // overflow, so large sums come back as negative or small values.
        @JvmStatic
        fun sumHashCodes(elements: ElementCollection): Int {
            val iterator = elements.iterator()
            var result = 0
            while (iterator.hasNext()) {
                val element = iterator.next()
                result += element?.hashCode() ?: 0
            }
            return result
        }

        // Only the first element is read; an empty source yields defaultValue.
        @JvmStatic
        fun firstOrDefault(source: ElementSource, defaultValue: String): Any? {
            val iterator = ElementSourceIterator(source)
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return defaultValue
        }

        /** Lower-cases ASCII letters only; returns the same instance when nothing changes. */
        @JvmStatic
        fun toLowerCaseAscii(text: String): String {
            // The outer scan allocates nothing until it meets the first upper-case letter, so
            // all-lowercase input returns the original string.
            val length = text.length
            var index = 0
            while (index < length) {
                val ch = text[index]
                if (ch >= 'A' && ch <= 'Z') {
                    // The copy begins at the first upper-case index, and the inner loop continues
                    // from there; earlier characters are already known to need no change.
                    val chars = text.toCharArray()
                    while (index < length) {
                        val c = chars[index]
                        if (c >= 'A' && c <= 'Z') {
                            // Flipping the 0x20 bit maps 'A' (65) to 'a' (97); only A to Z reach
                            // this line, so other characters, including non-ASCII ones, stay
                            // unchanged.
                            chars[index] = (c.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(chars)
                }
                index++
            }
            return text
        }

        /** Stores [failure] unless another failure has already been recorded. */
        @JvmStatic
        fun recordFailure(
            firstFailure: AtomicReference<RuntimeException?>,
            failure: RuntimeException,
        ) {
            // The swap succeeds only while the reference holds null. If it fails, the reference is
            // non-null, the loop condition is false and the method returns without replacing the
            // earlier failure.
            do {
                if (firstFailure.compareAndSet(null, failure)) {
                    return
                }
            } while (firstFailure.get() == null)
        }

        /** Removes matching elements after [from], then every element in [to, from). */
        @JvmStatic
        fun removeIfInRange(
            list: MutableList<*>,
            predicate: ElementPredicate,
            to: Int,
            from: Int,
        ) {
            // Walking downward keeps the lower indices valid after each removal. Example: size 6,
            // to 1, from 3: indices 5 and 4 are tested, then 2 and 1 are removed, and index 3 is
            // neither tested nor removed.
            for (index in list.size - 1 downTo from + 1) {
                if (predicate.apply(list[index])) {
                    list.removeAt(index)
                }
            }
            // When to equals from, this loop runs zero times. When to is greater than from, it
            // also runs zero times.
            for (index in from - 1 downTo to) {
                list.removeAt(index)
            }
        }

        @JvmStatic
        fun ShareActionButton(
            changed: Int,
            composer: ComposerState,
            modifier: UiModifier,
            text: String,
            onClick: () -> Unit,
        ) {
            // Everything between this call and endRestartGroup forms one restart group, so a later
            // recomposition can re-run only this function.
            composer.startRestartGroup(748951914)
            // Each argument gets a two-bit slot: text sets 4 if changed or 2 if not, modifier 32
            // or 16, and onClick 256 or 128. The caller's changed bits are merged in.
            val dirty = (if (composer.changed(text)) 4 else 2) or changed or
                (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128)
            // 0x93 selects bits 1, 2, 16 and 128. The body is skipped only when these equal 146
            // (2+16+128), meaning all three arguments are unchanged and bit 1 is clear, and
            // shouldExecute agrees.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The modifier is tagged with "ShareButton". The button's content is a remembered
                // lambda holding text. Shifting dirty right by 6 moves onClick's 256/128 bits into
                // the 4/2 slot of the first parameter.
                ButtonComposables.button(
                    onClick,
                    TagModifiers.tag(modifier, "ShareButton"),
                    false,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(-1897256115, StringComposableLambda(text, 15.toByte()), composer),
                    composer,
                    dirty shr 6 and 0xe or 0x30000000,
                    508,
                )
            } else {
                // When skipped, no nodes are emitted and the previous output stays in place.
                composer.skipToGroupEnd()
            }
            // The scope is null when nothing read in the group can trigger a restart. Otherwise
            // the lambda re-invokes the function with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = StringModifierRestartLambda(text, modifier, onClick, changed, 2.toByte())
            }
        }

        @JvmStatic
        fun InsetsBox(insets: InsetSource, content: ComposableBlock, composer: ComposerState, changed: Int) {
            composer.startRestartGroup(655172474)
            // Only insets is change-checked; its bits are 4 or 2, and any content bits come from
            // changed.
            val dirty = (if (composer.changedInstance(insets)) 4 else 2) or changed
            // Mask 0x13 covers bits 1, 2 and 16. The body is skipped only when the masked value is
            // 18 (insets unchanged, bit 16 set from changed, bit 1 clear).
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // The insets are turned into padding for the current composition and applied to an
                // empty modifier, so the box is sized around that padding.
                val padding = insets.asPadding(dirty and 0xe or 8, composer)
                val modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, padding)
                val policy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = ComposeUtils.materializeModifier(composer, modifier)
                // The node sequence starts here. A new layout node is created on first insertion
                // and reused otherwise. Then measure policy, local map, key hash and modifier are
                // written before the content is emitted through renderAndEnd.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                // markUpdated sits between the key hash and the modifier, and every node block in
                // this file keeps this order.
                NodeUpdater.markUpdated(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                ContentHelpers.renderAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PairRestartLambda(insets, content, changed, 25.toByte())
            }
        }

        @JvmStatic
        fun ForecastCard(
            weatherCode: Int,
            changed: Int,
            title: ComposableBlock,
            composer: ComposerState,
            condition: String,
            location: String,
            high: String,
            low: String,
            day: String,
            fallbackHigh: String?,
            useFallback: Boolean,
        ) {
            // Read before the restart group opens; it is rendered inside the condition column
            // after the condition text.
            val trailing = ComposeUtils.staticContent
            composer.startRestartGroup(941871861)
            // Each argument has a two-bit slot, from condition (4/2) up to useFallback
            // (1048576/524288). 0x400000 is always set, and fallbackHigh and title are not
            // change-checked.
            val dirty = changed or (if (composer.changed(condition)) 4 else 2) or
                (if (composer.changed(location)) 32 else 16) or
                (if (composer.changed(high)) 256 else 128) or
                (if (composer.changed(low)) 2048 else 1024) or
                (if (composer.changedInt(weatherCode)) 16384 else 8192) or
                (if (composer.changed(day)) 131072 else 65536) or
                (if (composer.changedBoolean(useFallback)) 1048576 else 524288) or 0x400000
            val highText: String?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val flags: Int
                // If the caller passes bit 1 and the defaults are still valid, the default
                // computation is skipped and fallbackHigh is kept. Otherwise highText is loaded
                // from a string resource.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing bits 22 to 24 (0x01C00000) removes the always-set 0x400000 bit and
                    // the two neighbouring bits before flags is used to forward change bits.
                    flags = dirty and 0xfe3fffff.toInt()
                    highText = fallbackHigh
                } else {
                    highText = StringResources.get(2131952397, composer)
                    flags = dirty and 0xfe3fffff.toInt()
                }
                composer.endDefaults()
                val textColor = AppTheme.colors(composer).textColor
                val bodyStyle = AppTheme.typography(composer).body
                // The accessibility text is the TextJoin.join result of day, " in " and location,
                // followed by ":" and the condition and by ": high of " and ": low of " segments.
                val description = StringBuilder(TextJoin.join(day, " in ", location))
                    .append(":" + condition)
                    .append(": high of " + high)
                    .append(": low of " + low)
                    .toString()
                val descriptionChanged = composer.changed(description)
                var semanticsBlock = composer.rememberedValue()
                // Composer.Empty marks a slot with nothing remembered yet. The semantics lambda is
                // rebuilt only on first composition or when the description text changed, and
                // reused otherwise.
                if (descriptionChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = StringSemanticsLambda(description, 18.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                // The card has no visual modifier of its own; only the semantics wrapper built
                // from properties is applied to the outer column.
                val properties = semanticsBlock as Function1<*, *>
                val modifier = EmptyModifier.INSTANCE
                val cardModifier = SemanticsModifiers.semantics(modifier, false, properties)
                val start = Alignments.start
                val top = Arrangements.top

                // Outer column: title, then the icon/details row
                val cardPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val cardMaterialized = ComposeUtils.materializeModifier(composer, cardModifier)
                // First of four nodes opened in this method: outer column, row, condition column
                // and temperature column. Each needs a matching composer.end(true) later.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = NodeConstructors.layoutNode
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, cardPolicy, setPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val boxedKeyHash: Int? = keyHash
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
                NodeUpdater.markUpdated(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, cardMaterialized, setModifier)
                // Shifting flags right by 3 moves location's 32/16 change bits into the 4/2 slot
                // passed to title; 0x30 is added on top.
                title.renderWith(location, composer, flags shr 3 and 0xe or 0x30)
                AppTheme.dimensions(composer)
                AppTheme.dimensions(composer)

                // Row: icon, condition column, temperature column
                val rowModifier = PaddingModifiers.paddingDefault(modifier, 0.0f, 16.0f, 0.0f, 4.0f, 5)
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ComposeUtils.materializeModifier(composer, rowModifier)
                // Opens the row node, which holds the icon, the condition column and the
                // temperature column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy, setPolicy)
                NodeUpdater.set(composer, rowLocalMap, setLocalMap)
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, rowMaterialized, setModifier)
                // The icon resource comes from the weather code through WeatherIcons.forCode. It
                // is drawn at 88 in size, clipped to a circle, with a tinted background of the
                // same circle shape.
                val icon = ImageResources.load(WeatherIcons.forCode(weatherCode).iconRes, 0, composer)
                AppTheme.sizes(composer)
                val iconModifier = SizeModifiers.size(modifier, 88.0f)
                val circle = Shapes.circle
                Images.image(
                    icon,
                    null,
                    BackgroundModifiers.background(DrawModifiers.clip(iconModifier, circle), Colors.backgroundTint, circle),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
                AppTheme.dimensions(composer)
                Spacers.spacer(composer, SizeModifiers.width(modifier, 16.0f))

                // Condition column
                val centerVertically = Alignments.centerVertically
                // The condition column takes 0.8 of the available row width and is vertically
                // centred within the row.
                val conditionColumnModifier = SizeModifiers.fillMaxWidth(AlignVerticallyElement(centerVertically), 0.8f)
                val conditionPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val conditionKeyHash = composer.compoundKeyHash.hashCode()
                val conditionLocalMap = composer.currentLocalMap()
                val conditionMaterialized = ComposeUtils.materializeModifier(composer, conditionColumnModifier)
                // Opens the condition column node; it is closed by the end(true) after the
                // trailing content.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, conditionPolicy, setPolicy)
                NodeUpdater.set(composer, conditionLocalMap, setLocalMap)
                NodeHelpers.setKeyHash(conditionKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, conditionMaterialized, setModifier)
                AppTheme.dimensions(composer)
                val conditionModifier = SizeConstraints.minSize(modifier, 0.0f, 20.0f, 1)
                AppTheme.dimensions(composer)
                // flags and 0xe forwards condition's change bits to the text call. Top padding of
                // 12 and a minimum height of 20 apply.
                Texts.text(
                    condition,
                    PaddingModifiers.paddingDefault(conditionModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                    textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    flags and 0xe,
                    0,
                    131064,
                )
                AppTheme.dimensions(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0f))
                trailing.render(composer, 6)
                // Closes the condition column node, so the next spacer and the temperature column
                // become children of the row.
                composer.end(true)
                AppTheme.dimensions(composer)
                Spacers.spacer(composer, SizeModifiers.width(modifier, 16.0f))

                // Temperature column
                val temperatureModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
                val temperaturePolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val temperatureKeyHash = composer.compoundKeyHash.hashCode()
                val temperatureLocalMap = composer.currentLocalMap()
                val temperatureMaterialized = ComposeUtils.materializeModifier(composer, temperatureModifier)
                // Opens the temperature column; its high and low texts are aligned to the end
                // edge.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, temperaturePolicy, setPolicy)
                NodeUpdater.set(composer, temperatureLocalMap, setLocalMap)
                NodeHelpers.setKeyHash(temperatureKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(composer, temperatureMaterialized, setModifier)
                AppTheme.dimensions(composer)
                val highModifier = SizeConstraints.minSize(modifier, 0.0f, 20.0f, 1)
                val end = Alignments.end
                // With useFallback set, the high line shows highText (fallbackHigh or the resource
                // string) instead of the high argument.
                Texts.text(
                    if (useFallback) highText else high,
                    highModifier.then(AlignHorizontallyElement(end)),
                    textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    131064,
                )
                AppTheme.dimensions(composer)
                Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f))
                AppTheme.dimensions(composer)
                // The low line uses the caption style. Shifting flags right by 9 moves low's
                // 2048/1024 bits into the 4/2 slot.
                Texts.text(
                    low,
                    SizeConstraints.minSize(modifier, 0.0f, 20.0f, 1).then(AlignHorizontallyElement(end)),
                    textColor,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composer).caption,
                    composer,
                    flags shr 9 and 0xe,
                    0,
                    131064,
                )
                // These three ends close, in order, the temperature column, the row and the outer
                // column, balancing the remaining startReusableNode calls.
                composer.end(true)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                // On a skip, highText is set to fallbackHigh so the restart lambda still receives
                // a value.
                highText = fallbackHigh
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Captures all arguments plus the resolved highText, so a restart re-runs the card
                // with the same inputs.
                scope.updateBlock = ForecastCardRestart(
                    condition, location, high, low, weatherCode, day, useFallback, highText, title, changed,
                )
            }
        }

        @JvmStatic
        fun computeScrollExtent(
            state: ListState,
            edges: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            // All three scroll helpers return 0 when there are no children, no items, or either
            // boundary child is missing.
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling, the extent is the count of visible items. Example:
                    // positions 3 and 7 give 5.
                    return Math.abs(ListLayoutManager.position(startChild) - ListLayoutManager.position(endChild)) + 1
                }
                // With smooth scrolling, the extent is the pixel span from the start child's
                // decorated start to the end child's decorated end, capped at totalSpace.
                val extent = edges.decoratedEnd(endChild) - edges.decoratedStart(startChild)
                return Math.min(edges.totalSpace(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollOffset(
            state: ListState,
            edges: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                // The min and max positions make the result independent of which child is first on
                // screen.
                val minPosition = Math.min(ListLayoutManager.position(startChild), ListLayoutManager.position(endChild))
                val maxPosition = Math.max(ListLayoutManager.position(startChild), ListLayoutManager.position(endChild))
                val itemsBefore: Int
                if (reverseLayout) {
                    // In reverse layout, the items counted are those past the highest visible
                    // position. Example: 100 items and max position 7 give 92.
                    itemsBefore = Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    itemsBefore = Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // The average pixel height per visible item, times itemsBefore, plus how far the
                // start child extends above the padded start. Example: 500 px over 5 items is 100
                // each; 3 before gives 300, and a start child at -40 with padding start 0 adds 40,
                // giving 340.
                return Math.round(
                    itemsBefore *
                        (Math.abs(edges.decoratedEnd(endChild) - edges.decoratedStart(startChild)).toFloat() /
                            (Math.abs(ListLayoutManager.position(startChild) - ListLayoutManager.position(endChild)) + 1)) +
                        (edges.startAfterPadding() - edges.decoratedStart(startChild)),
                )
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: ListState,
            edges: EdgeMeasurer,
            startChild: View?,
            endChild: View?,
            layoutManager: ListLayoutManager,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling, the range is the item count, in the same units as
                    // the item-based offset and extent.
                    return state.itemCount()
                }
                // The average visible item size in pixels times itemCount, truncated. Example: 500
                // px over 5 items with 100 items gives 10000.
                return ((edges.decoratedEnd(endChild) - edges.decoratedStart(startChild)).toFloat() /
                    (Math.abs(ListLayoutManager.position(startChild) - ListLayoutManager.position(endChild)) + 1) *
                    state.itemCount()).toInt()
            }
            return 0
        }

        /** True if [type] or any of its arguments (outside [visited]) has the given constructor. */
        @JvmStatic
        fun dependsOnTypeConstructor(
            type: TypeInfo,
            constructor: TypeConstructorInfo?,
            visited: Set<TypeParameterInfo>?,
        ): Boolean {
            // Constructors are compared with ==, so a null constructor matches only a type whose
            // constructor is null.
            if (type.typeConstructor() == constructor) {
                return true
            }
            // The declared parameters pair each argument with its parameter by index. When the
            // classifier is not a ParameterizedClassifier, parameter is null and the visited check
            // is skipped.
            val owner = type.typeConstructor().classifier() as? ParameterizedClassifier
            val parameters = owner?.declaredTypeParameters()
            for ((index, argument) in type.arguments().withIndex()) {
                val parameter = parameters?.getOrNull(index)
                // Star projections and arguments whose parameter is in visited are not searched.
                // Any other argument is searched recursively, and the first match returns true.
                val depends = if (parameter != null && visited != null && visited.contains(parameter) ||
                    argument.isStarProjection()
                ) {
                    false
                } else {
                    dependsOnTypeConstructor(argument.type(), constructor, visited)
                }
                if (depends) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun createProjection(
            type: TypeInfo,
            variance: VarianceKind,
            parameter: TypeParameterInfo?,
        ): TypeArgumentImpl {
            // If the parameter already declares the requested variance, the projection is stored
            // as INVARIANT. A null parameter keeps the requested variance.
            return TypeArgumentImpl(type, if (parameter?.variance() == variance) VarianceKind.INVARIANT else variance)
        }

        @JvmStatic
        fun wrapForInlineClasses(
            caller: Caller,
            callable: CallableInfo,
            parameterTypes: List<*>,
            isDefault: Boolean,
        ): Caller {
            // The caller is wrapped only when some value parameter or the return type is an inline
            // class type; otherwise the original caller is returned as is.
            val hasInlineParameter = callable.valueParameters().any { InlineClasses.isInlineClassType(it.type()) }
            if (!hasInlineParameter && !InlineClasses.isInlineClassType(callable.returnType())) {
                return caller
            }
            return InlineClassCaller(caller, callable, parameterTypes, isDefault)
        }

        @JvmStatic
        fun collectTypeParameters(
            type: TypeInfo,
            base: SimpleTypeInfo,
            result: LinkedHashSet<TypeParameterInfo>,
            visited: Set<TypeParameterInfo>?,
        ) {
            val classifier = type.typeConstructor().classifier()
            // A type parameter other than base's own constructor is recorded and not expanded.
            // Base's own parameter is expanded through its upper bounds instead.
            if (classifier is TypeParameterInfo) {
                if (type.typeConstructor() != base.typeConstructor()) {
                    result.add(classifier)
                    return
                }
                for (bound in classifier.upperBounds) {
                    collectTypeParameters(bound, base, result, visited)
                }
            } else {
                val owner = type.typeConstructor().classifier() as? ParameterizedClassifier
                val parameters = owner?.declaredTypeParameters()
                for ((index, argument) in type.arguments().withIndex()) {
                    val parameter = parameters?.getOrNull(index)
                    // An argument is descended into only if its parameter is not in visited, it is
                    // not a star projection, its classifier is not already in result, and it is
                    // not base's constructor. The last two checks stop repeated walks.
                    if ((parameter == null || visited == null || !visited.contains(parameter)) &&
                        !argument.isStarProjection() &&
                        !result.contains(argument.type().typeConstructor().classifier()) &&
                        argument.type().typeConstructor() != base.typeConstructor()
                    ) {
                        collectTypeParameters(argument.type(), base, result, visited)
                    }
                }
            }
        }

        @JvmStatic
        fun builtIns(type: TypeInfo): BuiltInsInfo {
            return type.typeConstructor().builtIns()
        }

        @JvmStatic
        fun getUnboxMethod(cls: Class<*>, callable: CallableInfo): Method? {
            try {
                // Looks up the declared method literally named "unbox-impl"; inherited methods are
                // not searched.
                return cls.getDeclaredMethod("unbox-impl")
            } catch (e: NoSuchMethodException) {
                // If the method is missing, the class, callable and message pieces go to
                // ReflectionErrors.noUnboxMethod; null is returned if that call comes back.
                ReflectionErrors.noUnboxMethod(cls, " (calling ", callable, "No unbox method found in inline class: ")
                return null
            }
        }

        @JvmStatic
        fun baselineForOffset(layoutResult: TextLayoutInfo, offset: Int): Float {
            // A negative offset or empty text gives 0 with no layout lookups.
            if (offset >= 0) {
                val input = layoutResult.input
                val paragraphs = layoutResult.paragraphs
                if (input.text.text.length != 0) {
                    val line = Math.min(
                        paragraphs.lineForOffset(offset),
                        Math.min(paragraphs.maxLines - 1, paragraphs.lineCount - 1),
                    )
                    // An offset past the end of the clamped line falls in text that is not laid
                    // out, so the method returns 0.
                    if (offset <= paragraphs.lineEnd(line, false)) {
                        paragraphs.requireLineIndex(line)
                        val infos = paragraphs.paragraphInfos
                        val info = infos[ParagraphLookup.indexForLine(infos, line)]
                        val paragraph = info.paragraph
                        val localLine = line - info.startLineIndex
                        return paragraph.layout.lineBaseline(localLine)
                    }
                }
            }
            return 0.0f
        }

        /** First upper bound that is a class (not an interface or annotation), else the first bound. */
        @JvmStatic
        fun representativeUpperBound(parameter: TypeParameterInfo): TypeInfo {
            val classBound = parameter.upperBounds.firstOrNull {
                val classifier = it.typeConstructor().classifier() as? ClassInfo
                classifier != null &&
                    classifier.kind() != ClassifierKind.INTERFACE &&
                    classifier.kind() != ClassifierKind.ANNOTATION_CLASS
            }
            if (classBound == null) {
                // first() throws NoSuchElementException when the parameter has no upper bounds at
                // all.
                return parameter.upperBounds.first()
            }
            return classBound
        }

        @JvmStatic
        fun toState(signal: Signal?): SignalState? {
            // Signals without payloads map to shared singleton states. Value, Message, Progress
            // and Error signals carry their value into a new state object. Null or any other
            // signal type gives null.
            return when (signal) {
                is IdleSignal -> IdleState.INSTANCE
                is PendingSignal -> PendingState.INSTANCE
                is CancelledSignal -> CancelledState.INSTANCE
                is ValueSignal -> ValueState(signal.value)
                is ResetSignal -> ResetState.INSTANCE
                is MessageSignal -> MessageState(signal.value)
                is ClosedSignal -> ClosedState.INSTANCE
                is OpenSignal -> OpenState.INSTANCE
                is ProgressSignal -> ProgressState(signal.value)
                is ErrorSignal -> ErrorState(signal.value)
                else -> null
            }
        }

        @JvmStatic
        fun hasRecursiveBound(
            parameter: TypeParameterInfo,
            constructor: TypeConstructorInfo?,
            visited: Set<TypeParameterInfo>?,
        ): Boolean {
            // True when some bound mentions the parameter's own constructor, as in T :
            // Comparable<T>, and, if constructor is given, that bound's own constructor equals it.
            return parameter.upperBounds.any { bound ->
                dependsOnTypeConstructor(bound, parameter.defaultType().typeConstructor(), visited) &&
                    (constructor == null || bound.typeConstructor() == constructor)
            }
        }

        @JvmStatic
        fun isPrimitiveNonVoid(type: ReflectType): Boolean {
            // A nullable type never counts, even when its classifier maps to a primitive.
            if (!type.isMarkedNullable()) {
                val cls = type.classifier() as? ReflectClass
                val primitive = if (cls != null) JavaClasses.primitiveTypeOf(cls) else null
                if (primitive != null && primitive != Void.TYPE) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isSameType(first: TypeInfo, second: TypeInfo): Boolean {
            return TypeCheckers.DEFAULT.equalTypes(first, second)
        }

        /** True if every parameter is the instance receiver and the name matches the underlying property. */
        @JvmStatic
        fun isUnderlyingPropertyGetter(function: FunctionInfo): Boolean {
            // all() is true for an empty list, so a function with no parameters passes this check
            // and only the name decides.
            if (!function.parameters().all { it.kind() == ParameterKind.INSTANCE }) {
                return false
            }
            val name = function.name
            val owner = function.container() as? ClassContainer
            // If the container is not a ClassContainer or has no value-class representation,
            // propertyName is null, so a non-null name cannot match.
            val propertyName = owner?.valueClassRepresentation()?.underlyingPropertyName
            return name == propertyName
        }

        @JvmStatic
        fun replaceAnnotations(type: TypeInfo, annotations: AnnotationSet): TypeInfo {
            // When both the old and the new annotation sets are empty, the same type instance is
            // returned without unwrapping.
            if (type.annotations.isEmpty() && annotations.isEmpty()) {
                return type
            }
            return type.unwrap().replaceAttributes(AttributeUtils.replaceAnnotations(type.attributes(), annotations))
        }

        @JvmStatic
        fun replaceArgumentsWithStarProjections(type: TypeInfo): UnwrappedTypeInfo? {
            val unwrapped = type.unwrap()
            val result: UnwrappedTypeInfo
            // For a flexible type, the lower and upper bounds are rewritten separately and then
            // recombined, so both bounds get the same treatment.
            if (unwrapped is FlexibleTypeInfo) {
                var lower = unwrapped.lowerBound
                if (lower.typeConstructor().parameters().isNotEmpty() && lower.typeConstructor().classifier() != null) {
                    // Builds one TypeArgumentImpl per declared parameter of the constructor, and
                    // these replace the type's current arguments.
                    val arguments = lower.typeConstructor().parameters().map { TypeArgumentImpl(it) }
                    lower = TypeReplacements.replaceArguments(lower, arguments, null, 2)
                }
                var upper = unwrapped.upperBound
                if (upper.typeConstructor().parameters().isNotEmpty() && upper.typeConstructor().classifier() != null) {
                    val arguments = upper.typeConstructor().parameters().map { TypeArgumentImpl(it) }
                    upper = TypeReplacements.replaceArguments(upper, arguments, null, 2)
                }
                result = FlexibleTypes.create(lower, upper)
            } else {
                // Unwrapped types that are neither flexible nor simple go to
                // Failures.noWhenBranchMatched; null is returned if that call comes back.
                if (unwrapped !is SimpleTypeInfo) {
                    Failures.noWhenBranchMatched()
                    return null
                }
                var simple: UnwrappedTypeInfo = unwrapped
                // Types whose constructor has no parameters or no classifier are kept unchanged.
                if (simple.typeConstructor().parameters().isNotEmpty() && simple.typeConstructor().classifier() != null) {
                    val arguments = simple.typeConstructor().parameters().map { TypeArgumentImpl(it) }
                    simple = TypeReplacements.replaceArguments(unwrapped, arguments, null, 2)
                }
                result = simple
            }
            // The rewritten type is passed to TypeEnhancements.inherit together with the unwrapped
            // original.
            return TypeEnhancements.inherit(result, unwrapped)
        }

        @JvmStatic
        fun systemProp(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            SystemProps.processorCount
            var value: String? = null
            // A SecurityException while reading is ignored, so the property counts as unset and
            // defaultValue is returned.
            try {
                value = System.getProperty(name)
            } catch (e: SecurityException) {
            }
            if (value == null) {
                return defaultValue
            }
            val parsed = value.toLongOrNull()
            if (parsed != null) {
                // Bounds are inclusive. Example: with range 1..10, a value of 0 or 11 throws, and
                // 10 is returned.
                if (minValue > parsed || parsed > maxValue) {
                    throw IllegalStateException(
                        "System property '$name' should be in range $minValue..$maxValue, but is '$parsed'",
                    )
                }
                return parsed
            }
            // Text that is not a valid Long goes to PropertyErrors.unrecognizedValue with the name
            // and raw value; 0 is returned if that call comes back.
            PropertyErrors.unrecognizedValue(name, "' has unrecognized value '", value, "System property '")
            return 0L
        }

        /** Bit 8 of [mask] selects the maximum allowed value. */
        @JvmStatic
        fun systemPropInt(defaultValue: Int, mask: Int, name: String): Int {
            // The lower limit is always 1. When the 8 bit of mask is set, the upper limit is
            // Int.MAX_VALUE; otherwise it is 2097150. The Long result is then narrowed to Int.
            return systemProp(
                name,
                defaultValue.toLong(),
                1L,
                if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L,
            ).toInt()
        }

        @JvmStatic
        fun toInlineClass(type: ReflectType?): Class<*>? {
            val classifier = type?.classifier()
            val cls = classifier as? ReflectClass
            // Only value classes qualify, and a null type or non-class classifier gives null.
            if (cls != null && cls.isValue()) {
                // A non-nullable value type always maps to its Java class.
                if (!InlineClasses.isNullable(type)) {
                    return JavaClasses.javaClassOf(cls)
                }
                val underlying = InlineClasses.underlyingType(type)
                // A nullable value type maps to its Java class only when its underlying type is
                // known, non-nullable and not a primitive non-void type; otherwise the result is
                // null.
                if (underlying != null && !InlineClasses.isNullable(underlying) && !isPrimitiveNonVoid(underlying)) {
                    return JavaClasses.javaClassOf(cls)
                }
            }
            return null
        }
    }
}
