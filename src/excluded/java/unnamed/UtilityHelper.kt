/*
 * Gathers unrelated helpers: five Compose entry points (a padded box, the app theme, a subtitles
 * button, a text field and a drag handle), slot-table upkeep, WAV header checks, CEA caption
 * extraction from SEI data, Custom Tabs package selection and ad URL parameter building. Each
 * Compose entry point turns the caller's changed bits into a dirty mask and emits its content only
 * when nr.Q allows. Otherwise it calls nr.T, and it then stores an object built from its own
 * arguments in the d field of whatever nr.s() returns. getCustomTabsPackageName keeps its answer
 * in cachedPackageName across calls. appendAppInstanceIds calls appendFirebaseIds, and both insert
 * parameters through appendQueryParam.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

object UtilityHelper {

    /**
     * Holds the package chosen by getCustomTabsPackageName. A non-null value is returned at once
     * by every later call. Null, whether left by a lookup that found nothing usable or never set,
     * makes the next call query the package manager again.
     */
    @JvmField
    var cachedPackageName: String? = null

    /**
     * Places content in a box whose modifier gets horizontal and vertical padding from padding.d
     * and padding.h. Only padding is checked against the composer; content's bits come from
     * changed alone.
     */
    @JvmStatic
    fun paddedBox(padding: ve1, content: mt1?, nr: nr4, changed: Int) {
        nr.b0(-993929840)
        // The padding slot becomes 4 when nr.h reports a change and 2 when it does not, then
        // merges with the caller's bits.
        val dirty = (if (nr.h(padding)) 4 else 2) or changed
        // The second argument is false only when dirty and 0x13 equals 18: bits 2 and 16 set, bit
        // 1 clear. For example, changed = 16 with unchanged padding gives 2 or 16 = 18, so the
        // test fails.
        if (nr.Q(dirty and 1, (dirty and 0x13) != 18)) {
            val horizontal = padding.d(nr)
            val vertical = padding.h(nr)
            val modifier = vc1.F(xa7, horizontal, vertical)
            val measurePolicy = o01.c(b15.e, false)
            val compositeKeyHash = nr.T.hashCode()
            val localMap = nr.l()
            val materialized = nr.materialize(modifier)
            nr.d0()
            // nr.S picks between nr.k with the factory b56.t0 and nr.m0. Either way, the
            // ComposeNodeOps calls below run next.
            if (nr.S) {
                nr.k(b56.t0)
            } else {
                nr.m0()
            }
            // Measure policy, local map, key hash and materialized modifier are written in this
            // order. applyKeyHash sits between the hash and the modifier.
            ComposeNodeOps.set(nr, measurePolicy, g64.H)
            ComposeNodeOps.set(nr, localMap, g64.w)
            ComposeNodeOps.set(nr, compositeKeyHash, g64.I)
            ComposeNodeOps.applyKeyHash(nr)
            ComposeNodeOps.set(nr, materialized, g64.v)
            gl3.t(6, content, nr, true)
        } else {
            nr.T()
        }
        // The stored zu0 receives the caller's changed rather than dirty, so it carries the same
        // bits this call started from.
        val scope = nr.s()
        if (scope != null) {
            scope.d = zu0(padding, content, changed, 19.toByte())
        }
    }

    /**
     * Chooses dark or light colors, builds three typography groups from fonts, and provides four
     * values around content. Each of the six parameters owns a bit slot in changed. A slot is
     * filled here only when the caller left it zero: the upper bit (4, 32, 256, 2048, 16384,
     * 131072) marks a change and the lower bit marks no change. For the first three parameters,
     * bits 8, 0x40 and 0x200 choose between nr.h and nr.f. The two enums are compared by ordinal
     * through nr.d.
     */
    @JvmStatic
    fun appTheme(
        lightColors: gp1?,
        darkColors: gp1?,
        fonts: vc,
        variant: owa,
        themeMode: yp1,
        content: mt1?,
        nr: nr4,
        changed: Int
    ) {
        nr.b0(-1770850575)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) nr.f(lightColors) else nr.h(lightColors)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) nr.f(darkColors) else nr.h(darkColors)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) nr.f(fonts) else nr.h(fonts)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (nr.d(variant.ordinal)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (nr.d(themeMode.ordinal)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (nr.h(content)) 131072 else 65536)
        }
        // 74898 is 2+16+128+1024+8192+65536, every slot's no-change bit. So the test fails only
        // when all six parameters are unchanged and bit 1 is clear.
        if (nr.Q(dirty and 1, (0x12493 and dirty) != 74898)) {
            val systemDark = mu4.D(nr)
            val useDark: Boolean
            // Dark is used for Dark, or for System when mu4.D reports dark. Light gives false
            // whatever mu4.D returns.
            if (themeMode != yp1.Dark && (themeMode != yp1.System || !systemDark)) {
                useDark = false
            } else {
                useDark = true
            }
            val colorSchemeLocal = kz3.a
            // The same useDark value picks the color argument and the flag given to jnd.G, so the
            // two always agree.
            val colors = if (useDark) nj2.z(darkColors, jnd.G(true)) else nj2.z(lightColors, jnd.G(false))
            // Entries are colors, typography, variant and themeMode in indices 0 to 3. The array
            // size must match the four assignments before drc.e reads it.
            val provided = arrayOfNulls<m09>(4)
            provided[0] = colorSchemeLocal.a(colors)
            val typographyLocal = gtc.b
            val primaryFamily = fonts.a
            val baseTypography = gtc.a
            val primaryTypography = gtc.a(baseTypography, primaryFamily)
            val displayLargeSource = primaryTypography.a
            val baseWeight = zh4.I
            // Each of the fifteen styles from primaryTypography is passed through x8c.a with
            // baseWeight in the same position and zero or null elsewhere.
            val displayLarge = x8c.a(displayLargeSource, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val displayMedium = x8c.a(primaryTypography.b, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val displaySmall = x8c.a(primaryTypography.c, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val headlineLarge = x8c.a(primaryTypography.d, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val headlineMedium = x8c.a(primaryTypography.e, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val headlineSmall = x8c.a(primaryTypography.f, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val titleLarge = x8c.a(primaryTypography.g, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val titleMedium = x8c.a(primaryTypography.h, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val titleSmall = x8c.a(primaryTypography.i, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val bodyLarge = x8c.a(primaryTypography.j, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val bodyMedium = x8c.a(primaryTypography.k, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val bodySmall = x8c.a(primaryTypography.l, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val labelLarge = x8c.a(primaryTypography.m, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val labelMedium = x8c.a(primaryTypography.n, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            val labelSmall = x8c.a(primaryTypography.o, 0L, 0L, baseWeight, null, null, 0L, 0L, null, null, 16777211)
            // fk3 takes the styles in the order of fields a to o: display, headline, title, body,
            // then label, each large, medium, small.
            val primaryStyles = fk3(
                displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge,
                titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall
            )
            // Every primary, secondary and tertiary style below starts from secondaryTypography,
            // built on fonts.b. They differ only in the weight taken from fonts.c to fonts.i. Only
            // fields d to j are used.
            val secondaryTypography = gtc.a(baseTypography, fonts.b)
            val primaryHeadingWeight = fonts.c
            val primaryTitleWeight = fonts.f
            val primaryBodyWeight = fonts.h
            val secondaryHeadingWeight = fonts.d
            val secondaryTitleWeight = fonts.g
            val secondaryBodyWeight = fonts.i
            val tertiaryHeadingWeight = fonts.e
            val primaryHeadlineLarge = x8c.a(secondaryTypography.d, 0L, 0L, primaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryHeadlineMedium = x8c.a(secondaryTypography.e, 0L, 0L, primaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryHeadlineSmall = x8c.a(secondaryTypography.f, 0L, 0L, primaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryTitleLarge = x8c.a(secondaryTypography.g, 0L, 0L, primaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryTitleMedium = x8c.a(secondaryTypography.h, 0L, 0L, primaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryTitleSmall = x8c.a(secondaryTypography.i, 0L, 0L, primaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val primaryBody = x8c.a(secondaryTypography.j, 0L, 0L, primaryBodyWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryHeadlineLarge = x8c.a(secondaryTypography.d, 0L, 0L, secondaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryHeadlineMedium = x8c.a(secondaryTypography.e, 0L, 0L, secondaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryHeadlineSmall = x8c.a(secondaryTypography.f, 0L, 0L, secondaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryTitleLarge = x8c.a(secondaryTypography.g, 0L, 0L, secondaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryTitleMedium = x8c.a(secondaryTypography.h, 0L, 0L, secondaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryTitleSmall = x8c.a(secondaryTypography.i, 0L, 0L, secondaryTitleWeight, null, null, 0L, 0L, null, null, 16777211)
            val secondaryBody = x8c.a(secondaryTypography.j, 0L, 0L, secondaryBodyWeight, null, null, 0L, 0L, null, null, 16777211)
            val tertiaryHeadlineLarge = x8c.a(secondaryTypography.d, 0L, 0L, tertiaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val tertiaryHeadlineMedium = x8c.a(secondaryTypography.e, 0L, 0L, tertiaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            val tertiaryHeadlineSmall = x8c.a(secondaryTypography.f, 0L, 0L, tertiaryHeadingWeight, null, null, 0L, 0L, null, null, 16777211)
            // The seventeen arguments go in a different order from the declarations: primary
            // headings, titles and body, then secondary headings, tertiary headings, and secondary
            // titles and body last. Any change to qm0 must follow this order.
            val secondaryStyles = qm0(
                primaryHeadlineLarge, primaryHeadlineMedium, primaryHeadlineSmall, primaryTitleLarge,
                primaryTitleMedium, primaryTitleSmall, primaryBody, secondaryHeadlineLarge, secondaryHeadlineMedium,
                secondaryHeadlineSmall, tertiaryHeadlineLarge, tertiaryHeadlineMedium, tertiaryHeadlineSmall,
                secondaryTitleLarge, secondaryTitleMedium, secondaryTitleSmall, secondaryBody
            )
            val accentTypography = gtc.a(baseTypography, primaryFamily)
            // Unlike the styles above, the two accent styles put nqc.b and nqc.c in the eighth
            // argument and use mask 16646139.
            val accentLarge = x8c.a(accentTypography.j, 0L, 0L, baseWeight, null, null, 0L, nqc.b, null, null, 16646139)
            val accentMedium = x8c.a(accentTypography.k, 0L, 0L, baseWeight, null, null, 0L, nqc.c, null, null, 16646139)
            val accentStyles = xp0(accentLarge, accentMedium)
            provided[1] = typographyLocal.a(lz3(primaryStyles, secondaryStyles, accentStyles))
            provided[2] = yg2.a.a(variant)
            provided[3] = xg2.a.a(themeMode)
            drc.e(provided, ComposableLambdas.remember(298605105, xwa(useDark, darkColors, lightColors, fonts, content), nr), nr, 48)
        } else {
            nr.T()
        }
        val scope = nr.s()
        if (scope != null) {
            // Like the other entry points, the stored lt1 keeps the caller's changed rather than
            // dirty.
            scope.d = lt1(lightColors, darkColors, fonts, variant, themeMode, content, changed)
        }
    }

    /**
     * Picks icon and label from state.a and state.b. For example, available but disabled gives
     * icon 2131231979 and label 2131952475.
     */
    @JvmStatic
    fun portraitSubtitlesButton(state: ztb, modifier: ab7?, onClick: Function1<*, *>, nr: nr4, changed: Int) {
        nr.b0(-1992954674)
        // Unlike appTheme, all three slots are checked every time, whatever changed already holds.
        val dirty = (if (nr.f(state)) 4 else 2) or changed or (if (nr.f(modifier)) 32 else 16) or
            (if (nr.h(onClick)) 256 else 128)
        // 146 is 2+16+128, the no-change bits of state, modifier and onClick. The test fails only
        // when all three are unchanged and bit 1 is clear.
        if (nr.Q(dirty and 1, (dirty and 0x93) != 146)) {
            val available = state.a
            val enabled = state.b
            var icon = 2131231979
            if (available && enabled) {
                icon = 2131231980
            }
            val groupKey: Int
            val label: Int
            // Not available wins over enabled: any state with a false takes the first branch. Each
            // branch passes its own groupKey with its label.
            if (!available) {
                groupKey = 325986881
                label = 2131952477
            } else if (enabled) {
                groupKey = 325989624
                label = 2131952476
            } else {
                groupKey = 325991513
                label = 2131952475
            }
            val description = tl1.g(nr, groupKey, label, nr, false)
            val isEnabled = state.b
            val isAvailable = state.a
            val iconSize = r75(28.0f, 20.0f)
            // dirty shr 6 and 0xe moves onClick's slot down to the lowest slot. For example, 256
            // becomes 4.
            id9.i(
                onClick, isEnabled, isAvailable, icon, description,
                gr1.P(modifier, "PortraitVideoPlaybackSubtitlesButton"), iconSize, nr, dirty shr 6 and 0xe, 0
            )
        } else {
            nr.T()
        }
        val scope = nr.s()
        if (scope != null) {
            scope.d = hn8(state, modifier, onClick, changed)
        }
    }

    /**
     * Builds a single text field with its own colors, cursor brush, focus and draw callbacks, and
     * a remembered decoration lambda. The eleven parameters before modifier take three-bit slots
     * in dirty, each filled only when the caller left it zero. Callbacks are rebuilt only when
     * their inputs' slots or values change.
     */
    @JvmStatic
    fun textInputField(
        text: String,
        onEdit: Function0<*>,
        onTextChange: Function1<*, *>,
        highlighted: Boolean,
        height: Float,
        trailingContent: Function2<*, *, *>?,
        keyboardOptions: my5?,
        keyboardActions: ly5?,
        placeholder: String,
        visualTransformation: oed?,
        modifier: ab7?,
        nr: nr4,
        changed: Int
    ) {
        nr.b0(1853572357)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (nr.f(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (nr.h(onEdit)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (nr.h(onTextChange)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (nr.g(highlighted)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (nr.c(height)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (nr.h(trailingContent)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (nr.f(keyboardOptions)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (nr.f(keyboardActions)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (nr.f(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (nr.f(visualTransformation)) 536870912 else 268435456)
        }
        // modifier gets its own mask. It always includes 0x30, so only the modifier slot varies:
        // 50 when unchanged, 52 when changed.
        val dirty1 = (if (nr.f(modifier)) 4 else 2) or 0x30
        // 306783378 is the sum of every no-change bit in dirty. dirty1 and 0x13 is 18 for 50 and
        // 16 for 52. So the test fails only when all twelve inputs are unchanged.
        if (nr.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
            // The coroutine scope is made with c41.e0 once, when the slot equals Empty, then
            // reused from the slot.
            var scopeSlot = nr.L()
            val empty = nr4.Empty
            if (scopeSlot === empty) {
                scopeSlot = c41.e0(kotlin.coroutines.EmptyCoroutineContext, nr)
                nr.j0(scopeSlot)
            }
            val coroutineScope = scopeSlot as bb2
            val cursorColor: Long
            // highlighted picks field w of vc1.w(nr) and plain fields pick b. Each branch calls
            // nr.Z with its own key, and both end at the nr.q(false) below.
            if (highlighted) {
                nr.Z(-1128374486)
                cursorColor = vc1.w(nr).w
            } else {
                nr.Z(-1128373298)
                cursorColor = vc1.w(nr).b
            }
            nr.q(false)
            val sourceSlot = nr.L()
            val interactionSource = (if (sourceSlot === empty) tl1.e(nr) else sourceSlot) as fg7
            val focusState = qy1.w(interactionSource, nr, 6)
            val textColor = vc1.w(nr).b
            val transparent = zo1.g
            val focusedColor = vc1.w(nr).b
            val unfocusedColor = vc1.w(nr).f
            val fieldColors = qed.M0(
                textColor, 0L, 0L, transparent, transparent, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, focusedColor,
                unfocusedColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, nr, 2122317774, 4095
            )
            val textStyle = x8c.a(nr.j(x7c.a) as x8c, vc1.w(nr).b, 0L, null, null, null, 0L, 0L, null, null, 16777214)
            val cursorBrush = lcb(cursorColor)
            // Full width fraction 1.0f is applied first, then height.
            val sized = q7b.f(q7b.e(modifier, 1.0f), height)
            val scopeChanged = nr.h(coroutineScope)
            var focusCallback = nr.L()
            // The focus callback captures coroutineScope, so a new scope forces a new j1a.
            if (scopeChanged || focusCallback === empty) {
                focusCallback = j1a(coroutineScope, 28.toByte())
                nr.j0(focusCallback)
            }
            val withFocus = io2.M(sized, focusCallback as Function1<*, *>)
            // (dirty and 0x1c00) == 2048 is true only when highlighted's slot was marked changed.
            // Together with focusState and cursorColor, this covers everything dt captures.
            val drawChanged = nr.f(focusState) or ((dirty and 0x1c00) == 2048) or nr.e(cursorColor)
            var drawCallback = nr.L()
            if (drawChanged || drawCallback === empty) {
                drawCallback = dt(highlighted, cursorColor, focusState)
                nr.j0(drawCallback)
            }
            val decorated = d3d.B(withFocus, drawCallback as Function1<*, *>)
            // 32 and 256 are the changed marks for onEdit and onTextChange. Either one rebuilds
            // the bl wrapping both.
            val callbacksChanged = (if ((dirty and 0x70) == 32) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0)
            var changeCallback = nr.L()
            if (callbacksChanged != 0 || changeCallback === empty) {
                changeCallback = bl(onEdit, onTextChange, 1.toByte())
                nr.j0(changeCallback)
            }
            // The last masks copy the slots of text, keyboardOptions and keyboardActions. They
            // also move visualTransformation's slot down by 24. For example, 536870912 becomes 32.
            ws0.a(
                text, changeCallback as Function1<*, *>, decorated, false, false, textStyle, keyboardOptions,
                keyboardActions, true, 0, 0, visualTransformation, null, interactionSource, cursorBrush,
                ComposableLambdas.remember(
                    672666818,
                    fq2(text, visualTransformation, interactionSource, trailingContent, fieldColors, placeholder, 2.toByte()),
                    nr
                ),
                nr,
                (dirty and 0xe) or 0x6006000 or (0x380000 and dirty) or (0x1c00000 and dirty),
                ((dirty shr 24) and 0x70) or 0x30c00,
                5640
            )
        } else {
            nr.T()
        }
        val scope = nr.s()
        if (scope != null) {
            scope.d = h6c(
                text, onEdit, onTextChange, highlighted, height, trailingContent, keyboardOptions, keyboardActions,
                placeholder, visualTransformation, modifier, changed
            )
        }
    }

    /**
     * Draws a fixed bar sized 2.0f through q7b.f and 41.0f through q7b.n. It is filled via sv5.l
     * with field a of the mp1 read from ColorSchemeLocals.LocalColorScheme.
     */
    @JvmStatic
    fun dragHandle(changed: Int, nr: nr4) {
        nr.b0(-1615175937)
        // The second argument is false only when changed is 0.
        if (nr.Q(changed and 1, changed != 0)) {
            val dimensLocal = b40.a
            // the local is read for its value type only; the sizes below are fixed
            nr.j(dimensLocal) as c40
            val modifier = q7b.f(xa7, 2.0f)
            nr.j(dimensLocal) as c40
            o01.a(sv5.l(q7b.n(modifier, 41.0f), (nr.j(ColorSchemeLocals.LocalColorScheme) as mp1).a, tj5.c), nr, 0)
        } else {
            nr.T()
        }
        val scope = nr.s()
        if (scope != null) {
            scope.d = k6c(changed)
        }
    }

    /**
     * For each list element, taken as ir4, reads the first slot of its group. When that slot is an
     * xh9, its a field is set to owner, which may be null. An element of any other type fails the
     * cast. An empty list does nothing.
     */
    @JvmStatic
    fun updateRecomposeScopes(writer: e9b, list: List<*>, owner: zh9?) {
        if (!list.isEmpty()) {
            val size = list.size
            for (i in 0 until size) {
                val group = writer.c(list.get(i) as ir4)
                // The group's slots end where the next group's slots start. When slotStart reaches
                // that bound the group has no slots, so Empty is used and nothing is updated.
                val slotStart = writer.O(writer.q(group), writer.b)
                val groups = writer.b
                val slot: Any?
                if (slotStart < writer.f(writer.q(group + 1), groups)) {
                    val index = writer.g(slotStart)
                    slot = writer.c[index]
                } else {
                    slot = nr4.Empty
                }
                val recomposeScope = if (slot is xh9) slot else null
                if (recomposeScope != null) {
                    recomposeScope.a = owner
                }
            }
        }
    }

    /**
     * Accepts input only when the first chunk id is one of the two accepted values and the next
     * four bytes hold the accepted form type. A wrong form type is logged, and a wrong chunk id is
     * not.
     */
    @JvmStatic
    fun isWavFile(input: w04): Boolean {
        val scratch = ce8(8)
        val chunkId = og5.c(input, scratch).d
        // "RIFF" or "RF64"
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false
        }
        // The form type lands at the start of scratch.a. Resetting the position with E(0) makes g
        // read those four bytes.
        input.n(0, scratch.a, 4)
        scratch.E(0)
        val formType = scratch.g()
        // "WAVE"
        if (formType != 1463899717) {
            gqd.u("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }
        return true
    }

    /**
     * Returns true when the window is narrower than 600 in portrait or shorter than 480 in landscape.
     */
    @JvmStatic
    fun isPortraitLayout(minSize: tld, nr: nr4): Boolean {
        // For example, portrait at width 500 gives true, portrait at 700 gives false, and
        // landscape with height 400 gives true. Any other orientation value gives false.
        val orientation = (nr.j(yo.a) as Configuration).orientation
        val wideEnough = minSize.a >= 600
        val tallEnough = minSize.b >= 480
        return !wideEnough && orientation == Configuration.ORIENTATION_PORTRAIT ||
            !tallEnough && orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    // Reads the whole source into a new buffer and always closes the source, passing on any failure.
    @JvmStatic
    suspend fun runSuspending(source: ddb): Any? {
        // failure stays null on success. On error it holds the same throwable that is rethrown, so
        // pz2.k sees the outcome either way.
        var failure: Throwable? = null
        try {
            val buffer = j21()
            source.d.D(buffer)
            return buffer
        } catch (e: Throwable) {
            failure = e
            throw e
        } finally {
            pz2.k(source, failure)
        }
    }

    @JvmStatic
    fun pickDefaultOption(
        options: Set<Any?>,
        playlistIntegrityOption: Any?,
        redClipOption: Any?,
        sortBy: Enum<*>?,
        isFiltered: Boolean
    ): Any? {
        // When filtered, playlistIntegrityOption wins over redClipOption if both are in options. A
        // sortBy equal to redClipOption cancels a playlistIntegrityOption default, and otherwise a
        // non-null sortBy wins. For example, with options holding both and sortBy equal to
        // redClipOption the result is null, and with sortBy null it is playlistIntegrityOption.
        if (isFiltered) {
            val defaultOption = when {
                options.contains(playlistIntegrityOption) -> playlistIntegrityOption
                options.contains(redClipOption) -> redClipOption
                else -> null
            }
            return if (defaultOption == playlistIntegrityOption && sortBy == redClipOption) {
                null
            } else if (sortBy == null) {
                defaultOption
            } else {
                sortBy
            }
        }
        // When not filtered, sortBy is avoided if anything else is left. For example, options {A,
        // B} with sortBy A gives B, and {A} with sortBy A gives A. Empty options give null, and
        // "first" follows the set's iteration order.
        val remaining = if (sortBy == null) {
            null
        } else {
            val minus = options.minus(sortBy)
            if (!minus.isEmpty()) {
                minus
            } else {
                null
            }
        }
        return (remaining ?: options).firstOrNull()
    }

    @JvmStatic
    @Throws(ne8::class)
    fun findWavChunk(chunkId: Int, input: w04, scratch: ce8): og5 {
        // Walks chunk headers until one has chunkId and returns that header. Each other chunk is
        // logged and skipped by header.e plus 8.
        var header = og5.c(input, scratch)
        var id: Int
        while (true) {
            id = header.d
            if (id == chunkId) {
                return header
            }
            qa2.t(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
            val bytesToSkip = header.e + 8L
            // The skip count is computed as a Long so it can be compared before the Int
            // conversion. For example, header.e of 2147483640 gives 2147483648, which throws with
            // the last id seen.
            if (bytesToSkip > 2147483647L) {
                break
            }
            input.M(bytesToSkip.toInt())
            header = og5.c(input, scratch)
        }
        throw ne8.c("Chunk is too large (~2GB+) to skip; id: $id")
    }

    @JvmStatic
    fun appendQueryParam(url: String, key: String, value: String?): Uri {
        // an adurl parameter has to stay last, so the new one goes in front of it
        var insertIdx = url.indexOf("&adurl")
        if (insertIdx == -1) {
            insertIdx = url.indexOf("?adurl")
        }
        // For example, "…?a=1&adurl=z" gets "…?a=1&k=v&adurl=z", and "…?adurl=z" gets
        // "…?k=v&adurl=z". The increment keeps the matched ? or & before the new pair.
        if (insertIdx != -1) {
            insertIdx++
            val buf = StringBuilder(url.substring(0, insertIdx))
            // Key and value are appended as given, without the encoding appendQueryParameter
            // applies in the other branch.
            buf.append(key)
            buf.append("=")
            buf.append(value)
            buf.append("&")
            return Uri.parse(buf.append(url.substring(insertIdx)).toString())
        }
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build()
    }

    @JvmStatic
    fun getCustomTabsPackageName(context: Context): String? {
        val cached = cachedPackageName
        if (cached != null) {
            return cached
        }
        val packageManager = context.packageManager
        // The sample http URL only serves to find browsers. resolveActivity gives the default
        // handler, and queryIntentActivities gives every handler.
        val intent = Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"))
        val info = packageManager.resolveActivity(intent, 0)
        val defaultPackage: String?
        if (info != null) {
            defaultPackage = info.activityInfo.packageName
        } else {
            defaultPackage = null
        }
        val handlers = packageManager.queryIntentActivities(intent, 0)
        val supporting = ArrayList<String>()
        for (handler in handlers) {
            val serviceIntent = Intent()
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
            serviceIntent.setPackage(handler.activityInfo.packageName)
            // A handler counts only if its package also resolves a service for the
            // CustomTabsService action.
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supporting.add(handler.activityInfo.packageName)
            }
        }
        // No supporting package leaves null, and exactly one is taken at once. With several, the
        // default is preferred, then the three listed package names in order. If none of these
        // apply, the cache stays null.
        if (supporting.isEmpty()) {
            cachedPackageName = null
        } else if (supporting.size == 1) {
            cachedPackageName = supporting.get(0)
        } else {
            if (!TextUtils.isEmpty(defaultPackage)) {
                // the default handler is only preferred when no app handles specific paths of the URL
                var hasSpecializedHandler = false
                try {
                    val resolved = context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
                    if (resolved != null && resolved.size != 0) {
                        for (candidate in resolved) {
                            val filter = candidate.filter
                            // A handler with at least one data authority and one data path marks
                            // the URL as having a specialized handler. That disables the
                            // default-handler preference.
                            if (filter != null && filter.countDataAuthorities() != 0 &&
                                filter.countDataPaths() != 0 && candidate.activityInfo != null
                            ) {
                                hasSpecializedHandler = true
                                break
                            }
                        }
                    }
                } catch (e: RuntimeException) {
                    // A query failure is logged and treated as no specialized handler.
                    Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
                }
                if (!hasSpecializedHandler && supporting.contains(defaultPackage)) {
                    cachedPackageName = defaultPackage
                    return cachedPackageName
                }
            }
            if (supporting.contains("com.android.chrome")) {
                cachedPackageName = "com.android.chrome"
            } else if (supporting.contains("com.chrome.beta")) {
                cachedPackageName = "com.chrome.beta"
            } else if (supporting.contains("com.chrome.dev")) {
                cachedPackageName = "com.chrome.dev"
            }
        }
        return cachedPackageName
    }

    @JvmStatic
    fun readSeiMessages(presentationTimeUs: Long, seiBuffer: ogf, outputs: Array<kxd>) {
        // Each pass reads one message's type and size, then jumps to the end of its payload. The
        // loop runs while m() reports more than one.
        while (seiBuffer.m() > 1) {
            var payloadType = 0
            var typeByte = 0
            // Type and size each sum bytes while the byte read is 255. For example, 255, 255, 4
            // gives 514. Running out mid-value gives -1.
            do {
                if (seiBuffer.m() == 0) {
                    payloadType = -1
                    break
                }
                typeByte = seiBuffer.s()
                payloadType += typeByte
            } while (typeByte == 255)
            var payloadSize = 0
            var sizeByte = 0
            do {
                if (seiBuffer.m() == 0) {
                    payloadSize = -1
                    break
                }
                sizeByte = seiBuffer.s()
                payloadSize += sizeByte
            } while (sizeByte == 255)
            // The end position is fixed before any payload byte is read, so the jump below skips
            // whatever the caption parsing leaves unread.
            var nextPosition = seiBuffer.b + payloadSize
            // A size of -1 or one larger than m() drops the rest of the unit by jumping to
            // seiBuffer.c. A type of -1 just fails the type test.
            if (payloadSize != -1 && payloadSize <= seiBuffer.m()) {
                // payload type 4 carries registered user data, which may hold caption bytes
                if (payloadType == 4 && payloadSize >= 8) {
                    val countryCode = seiBuffer.s()
                    val providerCode = seiBuffer.w()
                    val userIdentifier: Int
                    if (providerCode == 49) {
                        userIdentifier = seiBuffer.n()
                    } else {
                        userIdentifier = 0
                    }
                    val userDataTypeCode = seiBuffer.s()
                    // With provider code 47, one extra byte is skipped after the user data type
                    // code.
                    if (providerCode == 47) {
                        seiBuffer.j(1)
                    }
                    // Only country code 181, provider code 49 or 47 and user data type code 3
                    // qualify. Provider 49 must also carry the identifier 1195456820.
                    var isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) &&
                        userDataTypeCode == 3
                    if (providerCode == 49) {
                        isCaption = isCaption and (userIdentifier == 1195456820)
                    }
                    if (isCaption) {
                        readCeaPayload(presentationTimeUs, seiBuffer, outputs)
                    }
                }
            } else {
                ru4.m0("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                nextPosition = seiBuffer.c
            }
            seiBuffer.i(nextPosition)
        }
    }

    /**
     * True for the same reference, including two nulls. A single null gives false without calling
     * equals.
     */
    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = a === b || (a != null && a == b)

    /** Writes the caption triplets that follow the flag byte as one sample to every output. */
    @JvmStatic
    fun readCeaPayload(presentationTimeUs: Long, ccDataBuffer: ogf, outputs: Array<kxd>) {
        val flags = ccDataBuffer.s()
        // Nothing beyond the flags byte is read unless bit 0x40 is set. The low five bits give the
        // count, so flags 0x45 mean 5 triplets and 15 bytes.
        if ((flags and 0x40) != 0) {
            val ccCount = flags and 0x1f
            ccDataBuffer.j(1)
            val sampleStart = ccDataBuffer.b
            val length = outputs.size
            for (index in 0 until length) {
                val sampleLength = ccCount * 3
                val output = outputs[index]
                // Rewinding to sampleStart for every output gives each output the same bytes. With
                // no outputs, only the flags and the skipped byte are consumed.
                ccDataBuffer.i(sampleStart)
                output.b(sampleLength, ccDataBuffer)
                xl9.v(presentationTimeUs != -9223372036854775807L)
                output.e(presentationTimeUs, 1, sampleLength, 0, null)
            }
        }
    }

    @JvmStatic
    fun appendAppInstanceIds(url: String, ctx: Context?, isRetry: Boolean, params: HashMap<String, Any?>): String {
        var result = url
        // Runs only when the uce.g0 flag is false or on a retry, the identity check passes and url
        // is not empty. Any other case returns url unchanged.
        if (!(y9e.d.c.a(uce.g0) as Boolean) || isRetry) {
            val services = xig.z
            val identity = services.v
            val patterns = services.c
            if (identity.g(ctx) && !TextUtils.isEmpty(url)) {
                val appInstanceId = identity.a(ctx)
                if (appInstanceId != null) {
                    val placeholder = y9e.d.c.a(uce.Z) as String
                    // In placeholder mode, matching URLs have the placeholder replaced by the
                    // instance id after appendFirebaseIds.
                    if ((y9e.d.c.a(uce.Y) as Boolean) && url.contains(placeholder)) {
                        val clickPattern = y9e.d.c.a(uce.V) as String
                        // The click pattern is tested before the impression pattern, so a URL
                        // matching both is handled as a click with the _ac map. A non-map value
                        // under either key fails the cast.
                        if (cig.u(url, patterns.a, clickPattern)) {
                            identity.d(ctx, appInstanceId, params.get("_ac") as Map<*, *>?)
                            return appendFirebaseIds(ctx, url).replace(placeholder, appInstanceId)
                        }
                        val impressionPattern = y9e.d.c.a(uce.W) as String
                        if (cig.u(url, patterns.b, impressionPattern)) {
                            identity.e(ctx, appInstanceId, params.get("_ai") as Map<*, *>?)
                            return appendFirebaseIds(ctx, url).replace(placeholder, appInstanceId)
                        }
                    } else if (!url.contains("fbs_aeid") && !(y9e.d.c.a(uce.X) as Boolean)) {
                        // In parameter mode, which needs no fbs_aeid already present and the uce.X
                        // flag false, the id is added as fbs_aeid through appendQueryParam.
                        val clickPattern = y9e.d.c.a(uce.V) as String
                        if (cig.u(url, patterns.a, clickPattern)) {
                            identity.d(ctx, appInstanceId, params.get("_ac") as Map<*, *>?)
                            return appendQueryParam(appendFirebaseIds(ctx, url), "fbs_aeid", appInstanceId).toString()
                        }
                        val impressionPattern = y9e.d.c.a(uce.W) as String
                        if (cig.u(url, patterns.b, impressionPattern)) {
                            identity.e(ctx, appInstanceId, params.get("_ai") as Map<*, *>?)
                            // Storing in result rather than returning has the same effect, since
                            // nothing else runs before the return.
                            result = appendQueryParam(appendFirebaseIds(ctx, url), "fbs_aeid", appInstanceId).toString()
                        }
                    }
                }
            }
        }
        return result
    }

    @JvmStatic
    fun appendFirebaseIds(ctx: Context?, url: String): String {
        val services = xig.z
        val appId = services.v.c(ctx)
        val appInstanceId = services.v.b(ctx)
        var result = url
        // Each id is added only when non-empty and when its name appears nowhere in the URL. For a
        // URL ending in ?adurl=z, the result ends in ?gmp_app_id=A&fbs_aiid=I&adurl=z.
        if (!result.contains("gmp_app_id") && !TextUtils.isEmpty(appId)) {
            result = appendQueryParam(result, "gmp_app_id", appId).toString()
        }
        if (!result.contains("fbs_aiid") && !TextUtils.isEmpty(appInstanceId)) {
            return appendQueryParam(result, "fbs_aiid", appInstanceId).toString()
        }
        return result
    }
}
