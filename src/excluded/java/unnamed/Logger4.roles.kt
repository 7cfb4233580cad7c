// Roles of unnamed.Logger4 not joined in the build, set aside from it until they are joined; not built.
// Nothing in the build calls them and none compiles: the app's composables and helpers below, and statics whose
// library or app origin no file shows. Each block says what it lacks. The class keeps the Echo logger's statics and
// the helpers that compile; its library copies are in Logger4.library.kt.
package unnamed

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.materialize
import androidx.compose.ui.layout.MeasurePolicy as uv6
import androidx.compose.ui.unit.Density as gz2
import androidx.compose.runtime.MutableState as lh7
import android.view.View
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuItem
// written: the Compose names the roles share with the library copies
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as xa7

// the composable singleton defaultStrokeStyle: needs mt1 (Compose's ComposableLambdaImpl) and fh kind 22, whose body no file shows; nothing in the tree reads it
        @JvmField
        val defaultStrokeStyle = mt1(210148896, false, fh(22.toByte()))

// EMPTY_SLOT_TABLE, defaultTextStyle, defaultSpacing: need kac, o8e kind 13 and wn0 kind 11 (no file declares them; their library or app origin is not shown); only out-of-build files read the last two (AdServicesComponent2, GuardedTaskRunnable)
        val EMPTY_SLOT_TABLE = kac(0, LongArray(0), arrayOfNulls<Any>(0))

        val defaultTextStyle = o8e(13.toByte())

        val defaultSpacing = wn0(11.toByte())

// observeLifecycleEvents: a LifecycleEventEffect for each lifecycle event but ON_DESTROY; needs e40 (the observer), rc6 (Lifecycle.Event), u43 kind 18, gqd.i and o92 kind 6; nothing calls it
        @JvmStatic
        fun observeLifecycleEvents(observer: e40, composer: nr4, changed: Int) {
            // The integer key tags this restart group in the slot table; changing it makes Compose
            // treat existing remembered values as belonging to a different group, so they are
            // dropped.
            composer.startRestartGroup(352298335)

            val dirty: Int
            // Bits 1-3 of changed describe the observer argument; zero there means the caller did
            // not know, so the composer is asked directly. Bit 8 picks instance comparison over
            // equality comparison.
            if ((changed and 6) == 0) {
                val observerChanged = if ((changed and 8) == 0) composer.changed(observer) else composer.changedInstance(observer)
                // 4 marks the observer as different and 2 as the same. Example: an unchanged
                // observer with changed=0 gives dirty=2.
                dirty = (if (observerChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }

            // When dirty&3 is exactly 2 (observer the same, force bit clear), shouldExecute may
            // return false, and the previous output is reused through skipToGroupEnd.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val iterable = rc6.d()
                val events = ArrayList<rc6>()

                // Every lifecycle event except ON_DESTROY gets its own observer.
                for (entry in iterable) {
                    // Each entry is cast and filtered, so events holds every rc6 value from
                    // rc6.d() except ON_DESTROY, in iteration order.
                    val event = entry as rc6
                    if (event != rc6.ON_DESTROY) {
                        events.add(event)
                    }
                }

                val iterator = events.iterator()

                while (iterator.hasNext()) {
                    val event = iterator.next()

                    // The remembered value for an event is rebuilt when the observer slot says
                    // different, or when the observer is unstable and a new instance was passed,
                    // or when this position now holds a different event ordinal.
                    val invalid = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(observer)) or
                        composer.changed(event.ordinal)
                    var value = composer.rememberedValue()
                    // The Empty sentinel marks a slot never written, which is the first
                    // composition of this position, so the value is created and stored in place.
                    if (invalid || value === nr4.Empty) {
                        value = u43(observer, event, 18.toByte())
                        composer.updateRememberedValue(value)
                    }
                    gqd.i(event, null, value as () -> Any?, composer, 0, 2)
                }
            } else {
                // Skipping keeps every child group and remembered value from the last composition
                // untouched.
                composer.skipToGroupEnd()
            }

            // endRestartGroup returns null when nothing read inside the group can invalidate it.
            // Otherwise the scope gets an object built from the observer and the raw changed
            // flags, not dirty, so a restart repeats the original call.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = o92(observer, changed, 6.toByte())
            }
        }

// convertMenuItems: the menu's MenuItem list as a57 items; needs a57 (no file declares it) and rk3; nothing calls it
        @JvmStatic
        fun convertMenuItems(list: List<MenuItem>?): ArrayList<a57>? {
            // A null list gives null, not an empty list. Nested calls rely on this to tell an item
            // with no children list from one whose list is empty.
            if (list == null) {
                return null
            }

            // The value from so1.p(list, 10) is passed as the ArrayList's initial capacity.
            val result = ArrayList<a57>(so1.p(list, 10))

            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val menuItem = iterator.next()

                // Recursion goes as deep as the menu nests. A null children list is replaced by
                // rk3.d, so no built item gets a null child list.
                var children: List<*>? = convertMenuItems(menuItem.getChildren())
                if (children == null) {
                    children = rk3.d
                }

                // Arguments are passed in the constructor's order: type, id, label, url, icon,
                // tinted, children, and a constant false for every item.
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

// parsePrivacyLevel and findSiteByName: need jg (a PUBLIC/PRIVATE privacy level), kg (a site list with names) and t2 kind 0; no file declares them, and nothing calls either
        @JvmStatic
        fun parsePrivacyLevel(s: String?): jg? {
            // Upper-casing with Locale.ROOT makes the match case-insensitive and independent of
            // the device locale. Example: "private" becomes "PRIVATE" and returns jg.PRIVATE. A
            // null s stays null and matches neither constant.
            val upperCase = s?.uppercase(Locale.ROOT)

            val str = "PUBLIC"
            if (upperCase == str) {
                return jg.PUBLIC
            }

            val str2 = "PRIVATE"
            if (upperCase == str2) {
                return jg.PRIVATE
            }

            // Any other input, null included, is reported through n10.l with the original string
            // and yields null instead of throwing.
            n10.l(qa2.y("Invalid log privacy level: ", s))
            return null
        }

        @JvmStatic
        fun findSiteByName(s: String?): kg? {
            if (s != null) {
                val upperCase = s.uppercase(Locale.ROOT)
                // Candidates come from iterating kg.t in order.
                val iterator = t2(kg.t, 0.toByte())
                var match: kg? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as kg
                    // The comparison is against s exactly as given. The first equal candidate
                    // wins, so if two candidates are equal only the earlier one is returned.
                    if (candidate.d == s) {
                        match = candidate
                        break
                    }
                }
                if (match != null) {
                    return match
                }
                // The report shows the upper-cased name, while a null s gets its own message
                // below.
                n10.l("Invalid site: $upperCase")
                return null
            }
            n10.l("Site cannot be null")
            return null
        }

// renderSelectorRow: a two-content row laid out by ConstraintLayout; needs y02, bw6, yz1, l02, tz1, uz1, vz1, lv and xo.p (constraintlayout-compose's measurer and scope under short names); its restart lambda ScoreRowRestart kind 1 is in the build, nothing calls it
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

            // The five arguments use 3-bit slots starting at bits 1, 4, 7, 10 and 13. Each is
            // checked only when the caller left its slot zero, and gets the "different" or "same"
            // code for that slot.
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

            // 0x2493 keeps the force bit and the low bit of each slot. 9362 = 2+16+128+1024+8192
            // is every argument "same" with no force, the only case in which the body may be
            // skipped.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // The empty replace group inside this one keeps the group structure fixed
                // whichever path runs.
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.endReplaceGroup()
                val density = composer.consume(fw1.h) as gz2
                val empty = nr4.Empty

                // The measurer is remembered without keys. It is built from the density read at
                // first composition and is not rebuilt if that density later changes.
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

                // The flag state, layout state and remeasure trigger are each created once and
                // shared. The measure policy, the helpers callback and the content lambda all
                // receive the same instances.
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

                // changed(257) compares a constant that never differs after the first composition,
                // so in practice only a new measurer instance rebuilds the measure policy.
                val policyInvalid = composer.changedInstance(measurer) or composer.changed(257)
                var policyValue = composer.rememberedValue()
                if (policyInvalid || policyValue === empty) {
                    policyValue = tz1(remeasureTrigger, measurer, layoutState, flagState, 0.toByte())
                    composer.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as uv6

                // The helpers callback has no keys and keeps the first flag and layout state for
                // the composable's lifetime.
                var onHelpersChanged = composer.rememberedValue()
                if (onHelpersChanged === empty) {
                    onHelpersChanged = uz1(flagState, layoutState, 0.toByte())
                    composer.updateRememberedValue(onHelpersChanged)
                }
                val helpersCallback = onHelpersChanged as () -> Any?

                val semanticsInvalid = composer.changedInstance(measurer)
                // The semantics lambda is rebuilt whenever the measurer instance changes, so it
                // never refers to a stale measurer.
                var semantics = composer.rememberedValue()
                if (semanticsInvalid || semantics === empty) {
                    semantics = vz1(measurer, 0.toByte())
                    composer.updateRememberedValue(semantics)
                }

                // The content lambda is remembered under its own key with the trigger, scope,
                // modes and both contents. The 48 places the static code (0b011) in the second
                // argument's slot.
                xo.p(
                    modifier.semantics(false, semantics as (Any?) -> Unit),
                    ComposableLambdas.remember(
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
                // The restart object captures all five arguments and the raw changed value, so
                // recomposing this scope repeats the call exactly.
                scope.d = ScoreRowRestart(primaryContent, secondaryContent, primaryMode, secondaryMode, modifier, changed, 1.toByte())
            }
        }

// renderEventBlock: the event block's title, subtitle, schedule and location; needs v82, nad, b70, b15, gr1, aq1, b56, g64, i89, x7c, y3c, m1c (EventBlockSubtitle...), zc; nothing calls it
        @JvmStatic
        fun renderEventBlock(title: String, subtitle: String?, schedule: String, location: String?, composer: nr4, changed: Int) {
            composer.startRestartGroup(-779647661)

            // Four slots are filled here: title, subtitle, schedule and location, each compared by
            // equality.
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

            // 1170 = 2+16+128+1024, all four strings unchanged with no force bit. Any other
            // combination under 0x493 runs the body.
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
                // A reusable node is created when the composer is inserting, or reused otherwise.
                // The setters that follow then apply the measure policy, the composition locals,
                // the key hash and the materialized modifier, in that order.
                composer.startReusableNode()
                val inserting = composer.inserting
                val nodeFactory = b56.t0
                if (inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = g64.H
                ComposeNodeOps.set(composer, mainPolicy, setMeasurePolicy)
                val setLocalMap = g64.w
                ComposeNodeOps.set(composer, localMap, setLocalMap)
                val setCompositeKeyHash = g64.I
                ComposeNodeOps.set(composer, compositeKeyHash, setCompositeKeyHash)
                ComposeNodeOps.applyKeyHash(composer)
                val setModifier = g64.v
                ComposeNodeOps.set(composer, materialized, setModifier)

                val titleStyle = nad.r(composer).a.g
                val titleColor = nad.o(composer).q
                // dirty&0xe passes the title's own slot through as the first argument's flags, so
                // the text call can skip when the title is unchanged.
                x7c.b(
                    title, gr1.P(base, "EventBlockTitle"), titleColor, 0L, null, 0L, y3c(3), 0L, 0, false, 0, 0,
                    null, titleStyle, composer, dirty and 0xe, 0, 130040
                )

                // The details column is emitted as a second node nested inside the main one, with
                // a narrower arrangement and the plain base modifier.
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
                ComposeNodeOps.set(composer, detailsPolicy, setMeasurePolicy)
                ComposeNodeOps.set(composer, detailsLocalMap, setLocalMap)
                tl1.q(detailsKeyHash, composer, setCompositeKeyHash, composer)
                ComposeNodeOps.set(composer, detailsMaterialized, setModifier)

                // A null and a non-null subtitle use different replace-group keys, so switching
                // between them swaps whole groups rather than misaligning the slots that follow.
                if (subtitle == null) {
                    composer.startReplaceGroup(-141506805)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-141506804)
                    // (dirty shr 3)&0xe moves the subtitle's slot down to the first-argument slot.
                    // Example: a different subtitle gives 32, shifted to 4. The 0x1b0 marks the
                    // next two argument slots as static.
                    detailLine.t(subtitle, m1c.EventBlockSubtitle, composer, ((dirty shr 3) and 0xe) or 0x1b0)
                    composer.endReplaceGroup()
                }
                // Schedule is never null, so it has no replace group and its slot is shifted down
                // by 6.
                detailLine.t(schedule, m1c.EventBlockSchedule, composer, ((dirty shr 6) and 0xe) or 0x1b0)
                if (location == null) {
                    composer.startReplaceGroup(-141369909)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-141369908)
                    detailLine.t(location, m1c.EventBlockLocation, composer, ((dirty shr 9) and 0xe) or 0x1b0)
                    composer.endReplaceGroup()
                }
                // The first endNode closes the details column and the second closes the main
                // column, matching the two startReusableNode calls.
                composer.endNode()
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart object keeps the raw changed value so a restart re-evaluates all
                // four strings.
                scope.d = zc(title, subtitle, schedule, location, changed)
            }
        }

// renderThemedContent: needs oq4, xyd, zo1, op1/mp1, a1 kind 8, c41, gdb, gqd.e, ve1, xc kind 3, o92 kind 2; only ComposeDispatcher.roles.java (kind 10) calls it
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
                // When the view state holds a non-null View, the colour is fixed to zo1.g.
                // Otherwise it is read below from the colour scheme's A field.
                val overrideColor: zo1? = if (viewState.getValue() as View? != null) zo1(zo1.g) else null

                val color: Long
                if (overrideColor == null) {
                    // Each colour branch has its own replace-group key, so switching between the
                    // override and the themed colour keeps the slot table aligned.
                    composer.startReplaceGroup(-298586860)
                    color = (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).A
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-298588565)
                    composer.endReplaceGroup()
                    color = overrideColor.a
                }

                // The effect value is rebuilt when the state slot is "different", or when the
                // state is unstable and a new instance arrives. Otherwise the remembered one is
                // passed to c41.O with a Unit key.
                val invalid = (dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(state)
                var effect = composer.rememberedValue()
                if (invalid || effect === nr4.Empty) {
                    effect = a1(8.toByte(), null, state)
                    composer.updateRememberedValue(effect)
                }
                c41.O(composer, Unit, effect as (Any?, Any?) -> Any?)

                val theme = gdb.Theme
                // The same theme value fills both of the first two arguments. The remembered
                // content captures the chosen colour, the state and the view state.
                gqd.e(
                    ve1(theme, theme, null, null, null, null, null, 252),
                    ComposableLambdas.remember(-1165037813, xc(3.toByte(), color, state, viewState), composer),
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

// renderElectionSheet: the election information bottom sheet; needs n9c, v1b, wd5, um9, z97, q7b, mu4, xd5 kind 1, wh kind 11; nothing calls it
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
                // Bit 0x200 is the unstable marker of the view-model slot. When it is set,
                // instance comparison is used instead of equality.
                val viewModelChanged = if ((changed and 0x200) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
                dirty = dirty or (if (viewModelChanged) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
            }

            // 1170 under 0x493 means info, sheetState, viewModel and onDismiss are all unchanged
            // with no force bit, so the sheet can be skipped.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val insets = um9.g(composer).f
                // The flags move slots into the callee's order. (dirty shr 9)&0xe takes onDismiss
                // to the first slot, and (dirty shl 3)&0x380 takes sheetState from the bits-4 slot
                // to the third. Example: a different sheetState gives 32, which becomes 256.
                z97.a(
                    onDismiss,
                    gr1.P(q7b.e(mu4.U(xa7, insets), 1.0f), "ElectionInfoBottomSheet"),
                    sheetState, 0.0f, false, null,
                    (composer.consume(ColorSchemeLocals.LocalColorScheme) as mp1).J,
                    0L, 0L, null, null, null,
                    ComposableLambdas.remember(-73618736, xd5(viewModel, viewModel, info, 1.toByte()), composer),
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
                // The restart object carries all four arguments and the raw changed flags.
                scope.d = wh(info, sheetState, viewModel, onDismiss, changed, 11.toByte())
            }
        }

// renderPaddedBox, renderDivider, renderSimpleBox: boxes of an sla item; need sla, io2, ru4, q7b, z36, a46, b46, m95; only KindedComposable (out) calls renderPaddedBox
        @JvmStatic
        fun renderPaddedBox(aspectRatio: Float, item: sla, composer: nr4, changed: Int) {
            composer.startRestartGroup(1685420444)

            // The caller's bits are not consulted here. Both the aspect ratio and the item are
            // always compared, and the "different" or "same" code of each is ORed in.
            val dirty = (if (composer.changed(aspectRatio)) 4 else 2) or changed or (if (composer.changed(item)) 32 else 16)

            // 18 = 2+16 means both arguments are the same with no force bit, the only case that
            // may skip.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val alignment = b15.w
                // The full-width modifier is given the aspect ratio before the box is laid out
                // with the remembered content for the item.
                io2.c(
                    ru4.h(q7b.d(xa7, 1.0f), aspectRatio, false),
                    alignment,
                    ComposableLambdas.remember(-1162434190, z36(item, 0.toByte()), composer),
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
                // Only the item's b field is drawn, with the constant fraction 0.5507692 given to
                // q7b.d.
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
                // This matches renderPaddedBox without the aspect-ratio step. It uses z36 kind 1
                // instead of 0 and a different flags constant.
                io2.c(
                    q7b.d(xa7, 1.0f),
                    alignment,
                    ComposableLambdas.remember(-559000248, z36(item, 1.toByte()), composer),
                    composer,
                    3126,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                // renderSimpleBox restarts through b46 kind 0, while renderDivider uses kind 1, so
                // each restarts its own function.
                scope.d = b46(item, changed, 0.toByte())
            }
        }
