// Roles of unnamed.SharedUtils3 set aside from it; not built. Nothing in the build calls them (the build calls only
// fullscreenContent and badgeIcon, written in SharedUtils3.kt), and each needs types no file declares, named per block.
// The library copies are in SharedUtils3.library.kt.
package unnamed

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger

// fields no role here reads and whose library the tree does not show (a reflectively found Method and whether the look-up ran; a lock; q6f's kind 21): nothing in the tree reads them; need q6f (absent)
        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var initialized = false

        /**
         * Holds no state of its own, so the only thing it can do is serve as a monitor object for
         * synchronized blocks.
         */
        @JvmField
        val lock = Any()

        @JvmField
        val fallbackValue = q6f(21.toByte())

// mergeCompletables: a helper whose library the tree does not show (RxJava 2 Completables merged as Singles, errors taken as values, done when every source has ended): nothing in the tree calls it; needs the merged lambdas ya1 (kinds 15, 16), wi (kind 6) and qg (kind 24), none in the tree, and mt7's a (PipelineLambda names the build's NoValue mt7; it has no a)
        @JvmStatic
        fun mergeCompletables(vararg sources: io.reactivex.Completable): io.reactivex.Completable {
            val remaining = AtomicInteger(sources.size)

            // Presized to sources.size because exactly one Single is added per source, in the same
            // order as the varargs.
            val singles = ArrayList<io.reactivex.Single<Any?>>(sources.size)
            for (source in sources) {
                // toSingleDefault turns each Completable into a Single that emits mt7.a when the
                // source completes. Every source therefore produces one value, even though a
                // Completable carries none.
                val completable = source.toSingleDefault<Any?>(mt7.a)
                val mapper = ya1(15.toByte())
                // With onErrorReturn, a failing source emits the mapper's value instead of an
                // error. Without it, Single.merge would end the whole stream at the first error
                // and stop waiting for the other sources.
                singles.add(completable.onErrorReturn(mapper))
            }
            val fromIterable = io.reactivex.Flowable.fromIterable(singles)
            // Single.merge over a Flowable of Singles emits each success as it arrives, in
            // completion order rather than source order. With zero sources it completes at once,
            // and so does the returned Completable.
            val merged = io.reactivex.Single.merge(fromIterable)
            val counter = wi(remaining, 6.toByte())
            val predicate = qg(counter, 24.toByte())
            // Flowable.takeUntil(predicate) passes each value on and completes right after the
            // first value for which the predicate is true. flatMapCompletable then maps every
            // value through ya1 kind 16 and completes when all of the mapped Completables have
            // finished.
            return merged.takeUntil(predicate)
                .flatMapCompletable(ya1(16.toByte()))
        }

// truncateToLimit: a helper whose library the tree does not show (a text cut at 5000 chars without splitting a surrogate pair): nothing in the tree calls it; needs vrb (absent)
        @JvmStatic
        fun truncateToLimit(sequence: CharSequence): CharSequence {
            // A text of 5000 chars or fewer is returned as the same instance. Reading index 5000
            // below is only safe because this guard guarantees the length is at least 5001.
            if (sequence.length <= 5000) {
                return sequence
            }
            // The limit is lowered by one only when index 4999 holds a high surrogate and index
            // 5000 its low half. For example, a 6000-char text with an emoji starting at index
            // 4999 passes 4999 to vrb.C, and any other 6000-char text passes 5000.
            return if (
                Character.isHighSurrogate(sequence[4999]) &&
                    // Do not cut a surrogate pair in half.
                    Character.isLowSurrogate(sequence[5000])
            ) vrb.C(4999, sequence) else vrb.C(5000, sequence)
        }

// the app's composables drawDivider, BannerContent, ImagePromo, ListContent, MessageMetadata and TextLabel (test tags Divider, ImagePromo, TimestampDivider, Timestamp; the app's drawable 0x7f08023b): nothing in the tree calls them (SharedUtils3's callers name only fullscreenContent, badgeIcon, background and gradientBackground); of what they call, no file declares gr1, vr7, p83 and mp1's B and q (drawDivider; mp1 is Material3's ColorScheme in ComposeUiUtils), io2, fq2, lt1, z2c, p74, s30 (BannerContent), b6, m0b, n0b, oj5, qu4, y6 (ImagePromo), dl, b52 and n9c's e (ListContent), b70, nz6, ru4, vl4, x7c, x86, yw0, zo1 (MessageMetadata), cf8 (TextLabel); the build's xyd (BannerContent's button) is another class, the option helpers' object, and c40 is its Spacing (b40.kt)
        @JvmStatic
        fun drawDivider(
            thickness: Float,
            composer: nr4, i: Int
        ) {
            composer.startRestartGroup(-725607924)
            // thickness owns bits 1 to 3: 4 means changed and 2 means unchanged, and i is ORed in.
            // For example, an unchanged thickness with i = 0 gives dirty = 2, and (2 and 3) == 2
            // lets the composer skip the body.
            val dirty = (if (composer.changed(thickness)) 4 else 2) or i
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // (dirty shl 3) and 0x70 moves thickness's bits from slot 0 into slot 1, because
                // thickness is the second argument of vr7.g. The colour comes from the scheme's B
                // read through LocalColorScheme.
                vr7.g(
                    gr1.P(xa7, "Divider"),
                    thickness,
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).B,
                    composer,
                    (dirty shl 3) and 0x70,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns a scope when this group can be recomposed by itself. Storing
            // p83, built from the same thickness and i, in scope.d lets that rerun use the same
            // inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = p83(thickness, i, 0.toByte())
            }
        }

        @JvmStatic
        fun BannerContent(
            headerChip: z2c,
            predictionFooter: z2c,
            button: xyd?,
            media: p74?,
            heading: s30?,
            onClick: (Any?) -> Unit,
            composer: nr4,
            i: Int
        ) {
            composer.startRestartGroup(1752689038)
            var dirty = i
            // Each parameter owns a 3-bit slot, and a slot the caller already filled in i is not
            // checked again. When its 8-style bit is set, changedInstance is used in place of
            // changed. For example, i = 4 leaves headerChip marked changed without calling the
            // composer.
            if ((i and 6) == 0) {
                val changed = if ((i and 8) == 0) composer.changed(headerChip) else composer.changedInstance(headerChip)
                dirty = (if (changed) 4 else 2) or i
            }
            if ((i and 0x30) == 0) {
                val changed = if ((i and 0x40) == 0) composer.changed(predictionFooter) else composer.changedInstance(predictionFooter)
                dirty = dirty or (if (changed) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                val changed = if ((i and 0x200) == 0) composer.changed(button) else composer.changedInstance(button)
                dirty = dirty or (if (changed) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                val changed = if ((i and 0x1000) == 0) composer.changed(media) else composer.changedInstance(media)
                dirty = dirty or (if (changed) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                val changed = if ((i and 0x8000) == 0) composer.changed(heading) else composer.changedInstance(heading)
                dirty = dirty or (if (changed) 16384 else 8192)
            }
            if ((i and 0x30000) == 0) {
                // onClick is always compared with changedInstance, so its slot holds 131072 when
                // changed and 65536 when not.
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            // The body may be skipped only when bit 0 is clear and all six slots read unchanged.
            // Those unchanged bits are 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, the value
            // tested under the mask 0x12493.
            if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
                // All six parameters reach the content only through the fq2 lambda, which is
                // remembered under key 405069688 so that recompositions reuse it.
                io2.c(
                    null,
                    null,
                    ComposableLambdas.remember(
                        405069688,
                        fq2(heading, onClick, button, media, headerChip, predictionFooter, 1.toByte()),
                        composer
                    ),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda lt1 kind 2 captures the six parameters and the original i,
                // not dirty, so a rerun checks every slot again.
                scope.d = lt1(
                    headerChip,
                    predictionFooter,
                    button,
                    media,
                    heading,
                    onClick,
                    i,
                    2.toByte()
                )
            }
        }

        @JvmStatic
        fun ImagePromo(
            image: String,
            badgeText: b6?,
            heading: LabelText?,
            description: x27?,
            modifier: ab7,
            onClick: () -> Unit,
            composer: nr4,
            i: Int
        ) {
            composer.startRestartGroup(1917622133)
            var dirty = i
            // image is a String, so only changed is called and there is no instance bit to
            // consult, unlike the nullable parameters below.
            if ((i and 6) == 0) {
                dirty = (if (composer.changed(image)) 4 else 2) or i
            }
            if ((i and 0x30) == 0) {
                val changed = if ((i and 0x40) == 0) composer.changed(badgeText) else composer.changedInstance(badgeText)
                dirty = dirty or (if (changed) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                val changed = if ((i and 0x200) == 0) composer.changed(heading) else composer.changedInstance(heading)
                dirty = dirty or (if (changed) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                val changed = if ((i and 0x1000) == 0) composer.changed(description) else composer.changedInstance(description)
                dirty = dirty or (if (changed) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((i and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
                // The shape read from n0b.a is used twice, in u6g.s and in vc1.j, so the outline
                // and the drawn stroke follow the same shape.
                val shape = (composer.consume(n0b.a) as m0b).c
                val imgModifier = u6g.s(gr1.P(modifier, "ImagePromo"), shape)
                composer.consume(b40.a) as c40
                // (dirty shr 12) and 0x70 moves onClick's slot, bits 16 to 18, down into bits 4 to
                // 6. That is slot 1, matching onClick's place as the second argument of qu4.j.
                val clickableModifier = qu4.j(
                    ie8.z(vc1.j(imgModifier, 0.5F, (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).B, shape), oj5.Max),
                    onClick,
                    null,
                    null,
                    composer,
                    (dirty shr 12) and 0x70,
                    6
                )
                // The semantics block must be rebuilt if image changed ((dirty and 0xe) == 4), or
                // if description or heading changed. A changed value shows either as its slot
                // pattern (2048 or 256) or, when its instance bit is set, as changedInstance
                // returning true.
                val invalid = ((dirty and 0xe) == 4) or
                    !((dirty and 0x1c00) != 2048 && ((dirty and 0x1000) == 0 || !composer.changedInstance(description))) or
                    !((dirty and 0x380) != 256 && ((dirty and 0x200) == 0 || !composer.changedInstance(heading)))
                // rememberedValue returns Empty on the first composition, so the y6 block is built
                // once and then reused until one of its three inputs changes.
                var semanticsBlock = composer.rememberedValue()
                if (invalid || semanticsBlock === nr4.Empty) {
                    semanticsBlock = y6(description, image, heading, 18.toByte())
                    composer.updateRememberedValue(semanticsBlock)
                }
                // clearAndSetSemantics drops the semantics of everything inside the box and keeps
                // only what the y6 block sets, so accessibility services see one merged node.
                val boxModifier = clickableModifier.clearAndSetSemantics(semanticsBlock as (Any?) -> Unit)
                val measurePolicy = o01.c(b15.J, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                // The measure policy, composition locals, key hash and materialized modifier are
                // written to the node in this order, each through its g64 setter.
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, locals, g64.w)
                ComposeNodeOps.set(composer, hashCode, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                // The content lambda s7 captures badgeText, image, heading and description, and is
                // remembered under key -770230438.
                u6g.a(
                    null,
                    zp1.Dark,
                    ComposableLambdas.remember(-770230438, s7(badgeText, image, heading, description, 5.toByte()), composer),
                    composer,
                    432,
                    1
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda here is lt1 with kind 3, built from this composable's own six
                // parameters.
                scope.d = lt1(
                    image,
                    badgeText,
                    heading,
                    description,
                    modifier,
                    onClick,
                    i,
                    3.toByte()
                )
            }
        }

        @JvmStatic
        fun ListContent(itemContent: n9c, list: List<b52>, spacing: Float, composer: nr4, i: Int) {
            composer.startRestartGroup(-1966642848)
            // All three parameters are checked unconditionally, whatever the caller put in i.
            // Unchanged values give 2 + 16 + 128 = 146, which is the pattern tested under the mask
            // 0x93.
            val dirty = (if (composer.changed(itemContent)) 4 else 2) or i or
                (if (composer.changed(list)) 32 else 16) or
                (if (composer.changed(spacing)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // spacing reaches only vc1.I, as the fourth of its values, and the column itself
                // takes the full width set by q7b.d with 1.0F.
                val columnModifier = vc1.I(q7b.d(xa7, 1.0F), 0.0F, 0.0F, 0.0F, spacing, 7)
                val alignment = b15.P
                val measurePolicy = aq1.a(d70.e, alignment, composer, 54)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, locals, g64.w)
                ComposeNodeOps.set(composer, hashCode, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                // The loop sits in one replace group, so a list that grows or shrinks changes only
                // the contents of this group.
                composer.startReplaceGroup(-1463402613)
                for (item in list) {
                    // Items are composed in list order, and an empty list leaves the column with
                    // no children. (dirty shl 3) and 0x70 moves itemContent's slot into slot 1,
                    // since item takes the first argument.
                    itemContent.e(item, composer, (dirty shl 3) and 0x70)
                }
                composer.endReplaceGroup()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda dl kind 1 keeps itemContent, list, spacing and i for a rerun.
                scope.d = dl(
                    itemContent,
                    list,
                    spacing,
                    i,
                    1.toByte()
                )
            }
        }

        @JvmStatic
        fun MessageMetadata(
            timestamp: LabelText?,
            messageCenterMetadata: x27?,
            modifier: ab7,
            composer: nr4,
            i: Int
        ) {
            composer.startRestartGroup(-717942775)
            var dirty = i
            if ((i and 6) == 0) {
                val changed = if ((i and 8) == 0) composer.changed(timestamp) else composer.changedInstance(timestamp)
                dirty = (if (changed) 4 else 2) or i
            }
            if ((i and 0x30) == 0) {
                val changed = if ((i and 0x40) == 0) composer.changed(messageCenterMetadata) else composer.changedInstance(messageCenterMetadata)
                dirty = dirty or (if (changed) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            // Three slots: unchanged values give 2 + 16 + 128 = 146, so the body is skipped only
            // when none of the three parameters changed.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // This one colour is shared by the icon, the divider tint and the timestamp text.
                val colour = (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).q
                val alignment = b15.M
                composer.consume(vnb.a) as Spacing
                val measurePolicy = w2a.a(b70(10.0F, true, n10(10.toByte())), alignment, composer, 48)
                val hashCode = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, locals, g64.w)
                ComposeNodeOps.set(composer, hashCode, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                // Each branch uses its own group key, -800287521 or -800287520. Switching between
                // null and non-null metadata therefore replaces the group instead of reusing the
                // other branch's slots.
                if (messageCenterMetadata == null) {
                    composer.startReplaceGroup(-800287521)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-800287520)
                    val padding = nz6.NoPadding
                    val icon = messageCenterMetadata.a
                    // The icon's a and b and the metadata's b go to tj5.j together with the shared
                    // colour.
                    tj5.j(padding, icon.a, icon.b, messageCenterMetadata.b, colour, zo1.g, composer, 196614, 0)
                    composer.endReplaceGroup()
                }
                val base = xa7
                // The divider appears only when both parts are shown. For example, a timestamp
                // with null metadata gives just the text, with an empty group keeping the
                // structure in place.
                if (timestamp != null && messageCenterMetadata != null) {
                    composer.startReplaceGroup(-799815855)
                    composer.consume(b40.a) as c40
                    val dividerModifier = gr1.P(q7b.j(base, 2.0F), "TimestampDivider")
                    ru4.e(
                        Painters.painterResource(2131231291, 0, composer),
                        null,
                        dividerModifier,
                        null,
                        null,
                        0.0F,
                        yw0(colour, 5),
                        composer,
                        56,
                        56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-799463819)
                    composer.endReplaceGroup()
                }
                if (timestamp == null) {
                    composer.startReplaceGroup(-799425783)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-799425782)
                    val timestampModifier = gr1.P(base, "Timestamp")
                    // The semantics block is rebuilt only when the timestamp instance changes, or
                    // on the first composition when the remembered value is Empty.
                    val changed = composer.changedInstance(timestamp)
                    var semanticsBlock = composer.rememberedValue()
                    if (changed || semanticsBlock === nr4.Empty) {
                        semanticsBlock = vl4(timestamp, 21.toByte())
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // With false as the first argument, descendants are not merged, and the vl4
                    // block adds its properties to the Timestamp node.
                    val textModifier = timestampModifier.semantics(false, semanticsBlock as (Any?) -> Unit)
                    x7c.b(
                        timestamp.a, textModifier, colour, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                        (composer.consume(dtc.a) as btc).l, composer, 0, 24960, 110584
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // x86 kind 7 restarts this composable with timestamp, messageCenterMetadata,
                // modifier and i.
                scope.d = x86(
                    timestamp,
                    messageCenterMetadata,
                    modifier,
                    i,
                    7.toByte()
                )
            }
        }

        @JvmStatic
        fun TextLabel(
            accessibleText: String,
            nonAccessibleText: String,
            modifier: ab7,
            isTextContentDescription: Boolean,
            color: Long,
            style: x8c,
            composer: nr4,
            i: Int
        ) {
            composer.startRestartGroup(-896220969)
            var dirty = i
            if ((i and 6) == 0) {
                dirty = (if (composer.changed(accessibleText)) 4 else 2) or i
            }
            if ((i and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(nonAccessibleText)) 32 else 16)
            }
            if ((i and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            if ((i and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(isTextContentDescription)) 2048 else 1024)
            }
            if ((i and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(color)) 16384 else 8192)
            }
            if ((i and 0x30000) == 0) {
                // This slot is compared against the constant 3, so it always records the same
                // changed-or-unchanged result from one pass to the next.
                dirty = dirty or (if (composer.changed(3)) 131072 else 65536)
            }
            if ((i and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(style)) 1048576 else 524288)
            }
            // Seven slots: unchanged values give 74898 + 524288 = 599186 under the mask 0x92493.
            if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
                composer.startDefaults()
                // When bit 0 of i is set and the defaults are still valid, the defaults group is
                // skipped, and endDefaults closes it either way.
                if ((i and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // accessibleText is shown when isTextContentDescription is false, and
                // nonAccessibleText when it is true. The shifts move modifier's and color's slots
                // to x7c.b's second and third positions, and style's slot to bits 22 to 24.
                x7c.b(
                    if (!isTextContentDescription) accessibleText else nonAccessibleText,
                    modifier, color, 0L, null, 0L, y3c(3), 0L, 0, false, 0, 0, null, style, composer,
                    ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380),
                    ((dirty shr 15) and 0xe) or 0xc00 or ((dirty shl 3) and 0x1c00000),
                    121848
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // cf8 receives every parameter and the original i, so a rerun checks all seven
                // slots again.
                scope.d = cf8(
                    accessibleText,
                    nonAccessibleText,
                    modifier,
                    isTextContentDescription,
                    color,
                    style,
                    i
                )
            }
        }

// compareToTimeRange: a helper whose library the tree does not show (before, on or after a time range): nothing in the tree calls it; needs b63, pra, tqa and o99 (absent)
        @JvmStatic
        fun compareToTimeRange(tryReplaceType: b63?, uiType: b63?, timeRange: pra, tzid: Long, lastModified: tqa?): b63 {
            // A non-null lastModified alone decides the result. Its c is compared with timeRange.g
            // using tzid: a result of -3 gives BEFORE, 2 gives AFTER, and 0 gives ON.
            if (lastModified != null) {
                val modified = lastModified.c
                val compare: Int = timeRange.g.compare(modified, tzid)
                if (compare < 0) {
                    return b63.BEFORE
                }
                if (compare > 0) {
                    return b63.AFTER
                }
                return b63.ON
            }
            // Without lastModified, the result comes from o99.k applied to tryReplaceType and
            // uiType, and timeRange is not used.
            return o99.k(tryReplaceType, uiType)
        }
