// Library roles of the merged ComposeNotificationUtils (out of the build): Compose runtime and UI internals
// (composition groups, layout constraints, the Android view binding, images), Play services' auth API method
// table, kotlinx.serialization helpers, Airship's live-update payload parser (LiveUpdatePayload.parse) and
// logging; the abstract members are a merged base of library views. The app's roles are in
// src/main/java/unnamed/ComposeNotificationUtils.kt.
package unnamed

import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.ui.layout.MeasurePolicy as uv6
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment as qk4
import androidx.fragment.app.FragmentContainerView
import com.urbanairship.UALog
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.net.UnknownHostException
import java.util.Arrays
import java.util.Date
import uk.co.quarator.onboardingactivation.livenotifications.football.notification.FootballNotificationDismissedReceiver

/**
 * Abstract base that implements ll3. Its companion holds static helpers: Compose groups and nodes,
 * layout and hash arithmetic, plan merging, reflection over parameters, logging and live-update
 * parsing. Its instance members are open defaults followed by abstract members that every concrete
 * subclass must supply.
 */
abstract class ComposeNotificationUtils : ll3 {
    companion object {
        @JvmField
        val defaultSettings: mt1

        @JvmField
        val sharedConfig: xp5

        /**
         * Holds the same b34 instance that sits second in apiMethods, so a lookup by identity in
         * the array finds it.
         */
        @JvmField
        val signOutApiInfo: b34

        /**
         * Holds 26 b34 entries, ordered as the arrayOf call below lists them. Every entry is built
         * with -1 and true, and the entries differ only in their name string and their Long
         * argument.
         */
        @JvmField
        val apiMethods: Array<b34>

        /**
         * Monitor shared by formatLogMessage and all six log methods. It is assigned last in init,
         * after the lambdas, sharedConfig and the API table.
         */
        @JvmField
        val lock: Any

        /**
         * Runs once, when the companion is first initialised. The three local mt1 instances after
         * defaultSettings are built here, but none of them is stored in a field.
         */
        init {
            val lambdaFactory = qt1(9.toByte())
            defaultSettings = mt1(-242521766, false, lambdaFactory)
            val lambdaFactory2 = qt1(10.toByte())
            val composableLambdaInstance = mt1(-1764106175, false, lambdaFactory2)
            val lambdaFactory3 = qt1(11.toByte())
            val composableLambdaInstance2 = mt1(-861825599, false, lambdaFactory3)
            val lambdaFactory4 = qt1(12.toByte())
            val composableLambdaInstance3 = mt1(-1739221060, false, lambdaFactory4)
            sharedConfig = xp5(2.toByte())
            // Each b34 gets a fixed name, -1, a Long and true. Only signOutApiInfo is kept in its
            // own field as well; the rest are reachable only through apiMethods.
            val apiMethod = b34("auth_api_credentials_begin_sign_in", -1, 9L, true)
            signOutApiInfo = b34("auth_api_credentials_sign_out", -1, 2L, true)
            val apiMethod3 = b34("auth_api_credentials_authorize", -1, 1L, true)
            val apiMethod4 = b34("auth_api_credentials_revoke_access", -1, 1L, true)
            val apiMethod5 = b34("auth_api_credentials_clear_token", -1, 1L, true)
            val apiMethod6 = b34("auth_api_credentials_save_password", -1, 4L, true)
            val apiMethod7 = b34("auth_api_credentials_get_sign_in_intent", -1, 6L, true)
            val apiMethod8 = b34("auth_api_credentials_save_account_linking_token", -1, 3L, true)
            val apiMethod9 = b34("auth_api_credentials_get_phone_number_hint_intent", -1, 3L, true)
            val apiMethod10 = b34("auth_api_credentials_verify_with_google", -1, 1L, true)
            val apiMethod11 = b34("auth_api_credentials_credential_provider", -1, 1L, true)
            val apiMethod12 = b34("auth_api_credentials_save_webauthn_credential_specifics", -1, 1L, true)
            val apiMethod13 = b34("auth_api_credentials_delete_webauthn_credential_specifics", -1, 1L, true)
            val apiMethod14 = b34("auth_api_credentials_delete_webauthn_credential_specifics_with_deletion_origin", -1, 1L, true)
            val apiMethod15 = b34("auth_api_credentials_list_webauthn_credential_specifics", -1, 1L, true)
            val apiMethod16 = b34("auth_api_credentials_get_google_passkey_for_export", -1, 2L, true)
            val apiMethod18 = b34("auth_api_credentials_get_authentication_intent", -1, 1L, true)
            val apiMethod19 = b34("auth_api_credentials_get_registration_intent", -1, 1L, true)
            val apiMethod20 = b34("auth_api_credentials_check_key_availability", -1, 1L, true)
            val apiMethod21 = b34("auth_api_credentials_has_discoverable_key", -1, 1L, true)
            val apiMethod22 = b34("auth_api_credentials_validate_calling_browser", -1, 1L, true)
            val apiMethod23 = b34("auth_api_credentials_validate_rp_id_and_calling_package", -1, 1L, true)
            val apiMethod24 = b34("auth_api_credentials_get_credential_list_for_browser", -1, 1L, true)
            val apiMethod25 = b34("auth_api_credentials_share_passwords_with_ai_agent", -1, 1L, true)
            val apiMethod26 = b34("auth_api_credentials_update_webauthn_credential_specifics", -1, 1L, true)
            val apiMethod27 = b34("auth_api_credentials_request_agent_password_sharing_intent", -1, 1L, true)
            // The array order is the declaration order above: begin_sign_in is at index 0,
            // sign_out at index 1 and request_agent_password_sharing_intent at index 25.
            apiMethods = arrayOf(
                apiMethod, signOutApiInfo, apiMethod3, apiMethod4, apiMethod5, apiMethod6, apiMethod7,
                apiMethod8, apiMethod9, apiMethod10, apiMethod11, apiMethod12, apiMethod13, apiMethod14,
                apiMethod15, apiMethod16, apiMethod18, apiMethod19, apiMethod20, apiMethod21, apiMethod22,
                apiMethod23, apiMethod24, apiMethod25, apiMethod26, apiMethod27
            )
            // Created after every other field, so the log helpers only have a monitor once the
            // companion's init has finished.
            lock = Any()
        }

        @JvmStatic
        fun toSharedIfNeeded(serializer: ax5): ax5 {
            // When serializer.a().c() reports true, the very same instance is returned. Otherwise
            // a new by7 wraps it, so every call on a non-matching serializer allocates a fresh
            // wrapper.
            if (serializer.a().c()) {
                return serializer
            }
            return by7(serializer)
        }

        @JvmStatic
        fun applyModifier(modifier: ab7, element: fg7?): ab7 {
            // A null element is not filtered here. It is handed to h45 as is, and the result of
            // modifier.d is returned.
            return modifier.d(h45(element))
        }

        @JvmStatic
        fun isNegligible(value: Float): Boolean {
            // NaN counts as negligible as well. For example, 0.49f and -0.49f give true, while
            // 0.5f and -0.5f give false because the comparison is strict.
            return value.isNaN() || Math.abs(value) < 0.5f
        }

        @JvmStatic
        fun isWithinConstraints(width: Int, height: Int, constraints: Long): Boolean {
            // Width must lie between d12.k and d12.i of the packed constraints, and height between
            // d12.j and d12.h, both ends inclusive. For example, with k=0 and i=100, width 100
            // passes and width 101 fails.
            val k: Int = d12.k(constraints)
            if (width <= d12.i(constraints) && k <= width) {
                val j: Int = d12.j(constraints)
                if (height <= d12.h(constraints) && j <= height) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun consumeReference(holder: grb) {
            val instance = lrb.a
        }

        @JvmStatic
        fun bindingView(factory: xo4?, modifier: ab7?, update: Function1<Any?, Any?>?, composer: nr4, changed: Int) {
            // Restart group key -1985291610 must stay constant so the composer can match this
            // group across recompositions.
            composer.startRestartGroup(-1985291610)
            // Each parameter has a 3-bit slot above bit 0: 2, 16 and 128 mean the value did not
            // change, and 4, 32 and 256 mean it did. Factory's slot comes only from the caller's
            // changed argument.
            val dirty = (if (composer.changed(modifier)) 32 else 16) or changed or (if (composer.changedInstance(update)) 256 else 128)
            // The call skips only when the low bit of all three slots is set. For example, with
            // changed=0 and modifier and update unchanged, dirty is 144, and 144 and 0x93 gives
            // 144, not 146, so the body runs. With changed=2 the result is 146 and skipping is
            // allowed.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                // Modifier's slot passes through unchanged. 0x186 fills slots 0 and 2 with 0b11,
                // and shifting by 6 moves update's bits from 0x380 up to 0xe000, the slot that
                // bindingViewInternal reads for update.
                bindingViewInternal(factory, modifier, null, update, composer, (dirty and 0x70) or 0x186 or ((dirty shl 6) and 0xe000))
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope receives a z6 built from the original arguments and changed, not
            // from dirty, so a restart re-enters this function the same way.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = z6(factory, modifier, update, changed, 8.toByte())
            }
        }

        @JvmStatic
        fun bindingViewInternal(
            factory: xo4?,
            modifier: ab7?,
            onReset: Function1<Any?, Any?>?,
            update: Function1<Any?, Any?>?,
            composer: nr4,
            changed: Int
        ) {
            composer.startRestartGroup(509101952)
            // When the caller already set factory's slot bits (changed and 6 is not 0), they are
            // trusted and the composer is not asked. bindingView always passes 6 here.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(factory)) 4 else 2) or changed
            } else {
                changed
            }
            // Modifier is compared by equality through changed, while factory and update are
            // compared by identity through changedInstance.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // Slot 3 (0xc00) is always marked with 0b11. For example, with changed=0 and every
            // check reporting no change, dirty2 is 2|16|128|3072|8192 = 11410, and 11410 and
            // 0x2493 gives 9362, so the body is skipped.
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(null)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.changedInstance(update)) 16384 else 8192)
            }
            // On the executing path this holds the remembered g(21); on the skipping path it holds
            // the caller's onReset. Either way it is the value the restart lambda captures.
            val resetHandler: Function1<Any?, Any?>?
            if (composer.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
                // Built only when nothing is remembered at this position yet, so the same g(21)
                // instance survives every recomposition.
                var remembered = composer.rememberedValue()
                val empty = nr4.Empty
                if (remembered === empty) {
                    remembered = g(21.toByte())
                    composer.updateRememberedValue(remembered)
                }
                resetHandler = remembered as Function1<Any?, Any?>
                // wa9.f is evaluated again only when the consumed View changes or nothing is
                // remembered. An IllegalStateException leaves found null, and that null is
                // remembered too, so the lookup is not retried until the View changes.
                val view = composer.consume(yo.f) as View
                val viewChanged = composer.changed(view)
                var found = composer.rememberedValue()
                if (viewChanged || found === empty) {
                    found = null
                    try {
                        found = wa9.f(view)
                    } catch (e: IllegalStateException) {
                    }
                    composer.updateRememberedValue(found)
                }
                val host = found as qk4?
                val context = composer.consume(yo.b) as Context
                // A slot value of 4 means factory changed. The i(host, factory) function is also
                // rebuilt when the host instance changes, including a change to or from null.
                val factoryChanged = ((dirty2 and 0xe) == 4) or composer.changedInstance(host)
                var createdFactory = composer.rememberedValue()
                if (factoryChanged || createdFactory === empty) {
                    createdFactory = i(host, factory, 8.toByte())
                    composer.updateRememberedValue(createdFactory)
                }
                val factoryFunction = createdFactory as Function1<Any?, Any?>
                // This empty replace group with a fixed key keeps the group layout the same, and
                // the remembered values that follow are read by position.
                composer.startReplaceGroup(1128074792)
                composer.endReplaceGroup()
                // Release is rebuilt when the host or context instance changes, or when nothing is
                // remembered. It captures the remembered resetHandler.
                val releaseChanged = ((dirty2 and 0x1c00) == 2048) or composer.changedInstance(host) or composer.changedInstance(context)
                var release = composer.rememberedValue()
                if (releaseChanged || release === empty) {
                    release = y6(resetHandler, host, context, 1.toByte())
                    composer.updateRememberedValue(release)
                }
                val releaseFunction = release as Function1<Any?, Any?>
                // Only a slot value of 16384, meaning changed, rebuilds the zk wrapper; an
                // unchanged update keeps the old wrapper.
                val updateChanged = (0xe000 and dirty2) == 16384
                var updater = composer.rememberedValue()
                if (updateChanged || updater === empty) {
                    updater = zk(update, 1.toByte())
                    composer.updateRememberedValue(updater)
                }
                // Only modifier's slot bits (dirty2 and 0x70) are forwarded, and the remaining
                // slots are passed as 0, so io2.b does its own change checks for the functions.
                io2.b(factoryFunction, modifier, null, releaseFunction, updater as Function1<Any?, Any?>, composer, dirty2 and 0x70, 0)
            } else {
                composer.skipToGroupEnd()
                // When skipping, the caller's onReset is kept so the restart lambda receives
                // exactly what was passed in.
                resetHandler = onReset
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The captured changed is the caller's original value, so a restart re-runs the
                // same slot checks.
                scope.d = wh(factory, modifier, resetHandler, update, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun shapedContainer(shape: ii1, colors: ve1, orientation: zp1, content: mt1?, composer: nr4, changed: Int) {
            composer.startRestartGroup(-833174812)
            // Shape is compared by equality, colors by identity, and orientation by ordinal only.
            // The caller's changed is ORed in without condition, and it is the only source for
            // content's slot (0x1c00).
            val dirty = changed or (if (composer.changed(shape)) 4 else 2) or (if (composer.changedInstance(colors)) 32 else 16) or
                (if (composer.changed(orientation.ordinal)) 256 else 128)
            // Skipping requires every low bit in 0x492. For example, with changed=0 and shape,
            // colors and orientation unchanged, dirty is 146, and 146 and 0x493 gives 146, not
            // 1170, so the body runs. Passing changed=1024 makes it 1170.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // shape must be hi1, fi1 or gi1. Any other subtype throws through WhenHelpers.noBranch before
                // anything is emitted.
                val isPlain = shape is hi1
                // Refers to the Modifier companion, the empty modifier, from which every branch
                // starts.
                val base = xa7
                val modifier: ab7
                // Each branch opens a replace group with its own key, so switching shape subtype
                // between compositions discards the other branch's remembered state.
                if (isPlain) {
                    composer.startReplaceGroup(1441417221)
                    composer.endReplaceGroup()
                    modifier = base
                } else if (shape is fi1) {
                    composer.startReplaceGroup(1441420895)
                    val height = shape.h
                    // Built from shape.h and colors. The resulting modifier is not attached to the
                    // node emitted below; it is handed to ld1 together with orientation, content,
                    // padding and c3.
                    modifier = y4a.q(base, ue1(height, colors))
                    composer.endReplaceGroup()
                } else {
                    if (shape !is gi1) {
                        throw WhenHelpers.noBranch(1441415748, composer, false)
                    }
                    composer.startReplaceGroup(1441429440)
                    val height = shape.h
                    // Same as the fi1 branch, then passed through applyShadow with 0.5625f and
                    // false.
                    modifier = applyShadow(y4a.q(base, ue1(height, colors)), 0.5625f, false)
                    composer.endReplaceGroup()
                }
                val horizontal = colors.b(composer)
                val vertical = colors.g(composer)
                // Horizontal is placed first and third, vertical second and fourth.
                val padding = d98(horizontal, vertical, horizontal, vertical)
                val c3 = colors.c(composer)
                val d1 = colors.d(composer)
                val d2 = colors.d(composer)
                // Chained onto the empty base, not onto the shape modifier. colors.d is read
                // twice, supplying the second and fourth arguments.
                val inner = vc1.H(base, d1, colors.f(composer), d2, colors.a(composer))
                // Sets the first argument of o01.c to b15.e and the second to false, the same pair
                // paddedBox uses.
                val measurePolicy = o01.c(b15.e, false)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(inner)
                // The node steps must run in this order: start a reusable node, then create a node
                // when inserting or reuse the existing one. Each following set call writes to that
                // current node, and endNode closes it after its children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                // Measure policy, composition locals and key hash are set before the materialized
                // modifier.
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, locals, g64.w)
                ComposeNodeOps.set(composer, hash, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                // dirty shr 3 moves orientation's slot from 0x380 down to 0x70, because
                // orientation is the second argument of u6g.a. 0x180 marks the remembered lambda's
                // slot as 0b11.
                u6g.a(null, orientation, ComposableLambdas.remember(-1301462846, ld1(orientation, content, padding, c3, modifier), composer), composer, ((dirty shr 3) and 0x70) or 0x180, 1)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The captured arguments are the originals and changed, so a restart re-runs the
                // shape check and can throw again for an unknown subtype.
                scope.d = s7(shape, colors, orientation, content, changed, 4.toByte())
            }
        }

        // Spreads the bits of the hash.
        @JvmStatic
        fun hashInt(value: Int): Int {
            // Multiplying by a Long and then calling toInt keeps only the low 32 bits, which
            // matches Int overflow. The function maps 0 to 0, so hashObject(null) and any object
            // whose hashCode is 0 give the same result.
            return (Integer.rotateLeft((value * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun paddedBox(colors: ve1, content: mt1?, composer: nr4, changed: Int) {
            composer.startRestartGroup(-175943706)
            // Colors is compared by identity. Content's slot (0x70) comes only from the caller's
            // changed.
            val dirty = (if (composer.changedInstance(colors)) 4 else 2) or changed
            // For example, with colors unchanged (2) and changed=16, dirty is 18, and 18 and 0x13
            // gives 18, so the body is skipped unless bit 0 forces it.
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // Forwards colors' slot bits with bit 3 set. For example, dirty slot 4 becomes 12.
                val padding = colors.e((dirty and 0xe) or 8, composer)
                val modifier = vc1.D(xa7, padding)
                val measurePolicy = o01.c(b15.e, false)
                val hash = composer.compoundKeyHash.hashCode()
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
                ComposeNodeOps.set(composer, hash, g64.I)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                // Content is emitted into the node opened just above it.
                gl3.t(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = zu0(colors, content, changed, 4.toByte())
            }
        }

        @JvmStatic
        fun hashObject(value: Any?): Int {
            // Null is treated as hash code 0.
            return hashInt(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun image(
            painter: yc8?,
            contentDescription: String?,
            modifier: ab7?,
            alignment: zj?,
            contentScale: j72?,
            alpha: Float,
            colorFilter: yw0?,
            composer: nr4,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1142754848)
            // Bit 3 of the caller's changed chooses how painter is compared: identity through
            // changedInstance when set, equality through changed otherwise. Caller-provided slot
            // bits skip both checks.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(painter) else composer.changedInstance(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 32 else 16)
            }
            // Bit n of defaults marks argument n as defaulted: 4 for modifier, 8 for alignment,
            // 0x10 for contentScale, 0x20 for alpha and 0x40 for colorFilter. Each defaulted slot
            // is filled with 0b11, so it never forces the body to run.
            val modifierDefault = defaults and 4
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var currentScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var currentAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var currentFilter = colorFilter
            if (filterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(colorFilter)) 1048576 else 524288)
            }
            // Skipping requires the low bit of all seven slots. For example, with defaults 0x7c
            // and painter and description unchanged, dirty and 0x92493 gives 0x92492 = 599186.
            val currentAlignment: zj?
            if (composer.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
                // The defaults are resolved here: modifier becomes the empty modifier, alignment
                // b15.w, scale i72.b, alpha 1.0f and filter null. Arguments whose defaults bit is
                // clear keep the caller's values.
                var semantics: ab7 = xa7
                if (modifierDefault != 0) {
                    currentModifier = semantics
                }
                currentAlignment = if (alignmentDefault != 0) b15.w else alignment
                if (scaleDefault != 0) {
                    currentScale = i72.b
                }
                if (alphaDefault != 0) {
                    currentAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    currentFilter = null
                }
                val empty = nr4.Empty
                // A null description adds no semantics. Its branch opens an empty group with a
                // different key, so switching between null and non-null discards the remembered
                // block.
                if (contentDescription != null) {
                    composer.startReplaceGroup(1899222916)
                    // The block is rebuilt only when the description slot reads 32, meaning
                    // changed. An unchanged description keeps the remembered it0.
                    val descriptionChanged = (dirty and 0x70) == 32
                    var semanticsBlock = composer.rememberedValue()
                    if (descriptionChanged || semanticsBlock === empty) {
                        semanticsBlock = it0(contentDescription, 17.toByte())
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // Uses mergeDescendants=false, so the description applies to this node alone.
                    semantics = semantics.semantics(false, semanticsBlock as Function1<Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1899381698)
                    composer.endReplaceGroup()
                }
                // Semantics is applied after the caller's modifier. A null modifier whose defaults
                // bit is clear makes the !! throw NullPointerException here.
                val drawModifier = ye1.L(u6g.t(currentModifier!!.d(semantics)), painter, currentAlignment, currentScale, currentAlpha, currentFilter, 2)
                var policy = composer.rememberedValue()
                // Remembered once and never replaced, so every recomposition reuses rp.h.
                if (policy === empty) {
                    policy = rp.h
                    composer.updateRememberedValue(policy)
                }
                val measurePolicy = policy as uv6
                val hash = composer.compoundKeyHash.hashCode()
                val materialized = composer.materialize(drawModifier)
                val locals = composer.currentCompositionLocalMap
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(b56.t0)
                } else {
                    composer.useNode()
                }
                ComposeNodeOps.set(composer, measurePolicy, g64.H)
                ComposeNodeOps.set(composer, locals, g64.w)
                ComposeNodeOps.applyKeyHash(composer)
                ComposeNodeOps.set(composer, materialized, g64.v)
                ComposeNodeOps.set(composer, hash, g64.I)
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
                // On skip the other current* values still hold the caller's arguments, so the
                // restart lambda captures the originals; after execution it captures the resolved
                // defaults.
                currentAlignment = alignment
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The defaults mask is passed through unchanged, so a restart resolves the same
                // arguments to their defaults again.
                scope.d = j95(painter, contentDescription, currentModifier, currentAlignment, currentScale, currentAlpha, currentFilter, changed, defaults)
            }
        }

        @JvmStatic
        fun observedContent(callback: Function0<Any?>?, modifier: ab7?, state: m96?, config: a96?, composer: nr4, changed: Int) {
            composer.startRestartGroup(1055276397)
            // All four slots come from the composer. For example, with everything unchanged and
            // changed=0, dirty is 2|16|128|1024 = 1170, which equals the mask result, so the body
            // is skipped.
            val dirty = (if (composer.changedInstance(callback)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
                (if (composer.changed(state)) 256 else 128) or (if (composer.changed(config)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                // The callback passes through sh9.n first, and the lambda captures that result
                // instead of the raw callback.
                val currentCallback = sh9.n(callback, composer)
                gz9.e(ComposableLambdas.remember(-933153643, z86(state, modifier, config, currentCallback, 0.toByte()), composer), composer, 6)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = s7(callback, modifier, state, config, changed)
            }
        }

        @JvmStatic
        fun asPersistentList(list: ArrayList<Any?>): vb5 {
            // A list that is already a vb5 is returned as the same instance without copying.
            val existing: vb5? = if (list is vb5) list else null
            if (existing == null) {
                val empty = i9b.i
                val elements = empty.e
                // An empty input returns the shared i9b.i instance itself.
                if (list.isEmpty()) {
                    return empty
                }
                // Small lists fit into a single flat buffer.
                if (list.size + elements.size <= 32) {
                    // The copy starts from the empty instance's elements, and the list's items go
                    // right after them. For example, with 12 existing elements and 20 items, the
                    // buffer length is 32 and the items fill indices 12 to 31; 21 items would take
                    // the xi8 path.
                    val buffer = Arrays.copyOf(elements, list.size + elements.size)
                    var index = elements.size
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        buffer[index] = iterator.next()
                        index++
                    }
                    return i9b(buffer)
                }
                // Lists too large for one buffer are added through an xi8 builder, and m()
                // produces the result.
                val builder = xi8(empty, null, empty.e, 0)
                builder.addAll(list)
                return builder.m()
            }
            return existing
        }

        @JvmStatic
        fun combineSerializers(keySerializer: ax5, valueSerializer: ax5): iz4 {
            return iz4(keySerializer, valueSerializer, 1.toByte())
        }

        @JvmStatic
        fun toWrapperClass(clazz: Class<*>): Class<*> {
            // Only the eight primitive classes and void are mapped. For example, int gives
            // Integer, and Integer or String come back unchanged.
            if (clazz === Int::class.javaPrimitiveType) {
                return Int::class.javaObjectType
            }
            if (clazz === Float::class.javaPrimitiveType) {
                return Float::class.javaObjectType
            }
            if (clazz === Byte::class.javaPrimitiveType) {
                return Byte::class.javaObjectType
            }
            if (clazz === Double::class.javaPrimitiveType) {
                return Double::class.javaObjectType
            }
            if (clazz === Long::class.javaPrimitiveType) {
                return Long::class.javaObjectType
            }
            if (clazz === Char::class.javaPrimitiveType) {
                return Char::class.javaObjectType
            }
            if (clazz === Boolean::class.javaPrimitiveType) {
                return Boolean::class.javaObjectType
            }
            if (clazz === Short::class.javaPrimitiveType) {
                return Short::class.javaObjectType
            }
            return if (clazz === Void.TYPE) Void::class.java else clazz
        }

        @JvmStatic
        fun applyShadow(modifier: ab7, ratio: Float, matchHeight: Boolean): ab7 {
            return modifier.d(y80(ratio, matchHeight))
        }

        // Appends the throwable's stack trace, indented, to the message.
        @JvmStatic
        fun formatLogMessage(str: String?, th: Throwable?): String? {
            var localizedMessage: String? = null
            if (th != null) {
                // The cause chain is walked under lock. An UnknownHostException anywhere in it
                // replaces the whole stack trace with the short text; otherwise the full trace of
                // th is used, trimmed, with each tab turned into four spaces.
                synchronized(lock) {
                    var th2: Throwable? = th
                    while (true) {
                        if (th2 == null) {
                            localizedMessage = Log.getStackTraceString(th).trim().replace("\t", "    ")
                            break
                        }
                        if (th2 is UnknownHostException) {
                            localizedMessage = "UnknownHostException (no network)"
                            break
                        }
                        th2 = th2.cause
                    }
                }
            }
            // With no throwable, or an empty trace, str is returned unchanged. Otherwise every
            // newline in the trace becomes a newline and two spaces, and the result goes to tl1.l
            // along with str and the separators.
            if (!TextUtils.isEmpty(localizedMessage)) {
                return tl1.l(str, "\n  ", localizedMessage!!.replace("\n", "\n  "), "\n")
            }
            return str
        }

        @JvmStatic
        fun logDebug(str: String?, str2: String?) {
            // The JVM monitor is reentrant, so formatLogMessage can lock the same object again
            // while this thread holds it. With a null throwable, the message is passed to Log.d
            // unchanged and str is used as the tag.
            synchronized(lock) {
                Log.d(str, formatLogMessage(str2, null))
            }
        }

        @JvmStatic
        fun logError(str: String?, str2: String?) {
            synchronized(lock) {
                Log.e(str, formatLogMessage(str2, null))
            }
        }


        @JvmStatic
        fun logErrorWithThrowable(str: String?, str2: String?, th: Throwable?) {
            // Unlike logError, this passes th, so the message can gain the indented stack trace or
            // the short no-network text before Log.e.
            synchronized(lock) {
                Log.e(str, formatLogMessage(str2, th))
            }
        }

        @JvmStatic
        fun logInfo(str: String?, str2: String?) {
            synchronized(lock) {
                Log.i(str, formatLogMessage(str2, null))
            }
        }

        @JvmStatic
        fun logWarning(str: String?, str2: String?) {
            synchronized(lock) {
                Log.w(str, formatLogMessage(str2, null))
            }
        }

        @JvmStatic
        fun compareValues(first: or1, second: or1): Int {
            val difference = first.g(second)
            return rd3.h(difference, 0L)
        }

        @JvmStatic
        fun logWarningWithThrowable(str: String?, str2: String?, th: Throwable?) {
            // Same shape as logErrorWithThrowable but at warning level, using Log.w.
            synchronized(lock) {
                Log.w(str, formatLogMessage(str2, th))
            }
        }

        @JvmStatic
        fun computeParameters(callable: bn5): og6? {
            // Receivers are added to this list first, followed by value parameters, and ro1.a
            // builds the returned list from it.
            val result = ro1.b()
            val member = callable.i
            val descriptor = callable.d
            val hasOuterInstance: Boolean
            // Constructors of non-static nested classes take the outer instance as a hidden first
            // parameter on the JVM. Methods and other constructors leave the flag false.
            if (member is Constructor<*>) {
                val declaringClass = member.declaringClass
                hasOuterInstance = declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)
            } else {
                hasOuterInstance = false
            }
            val typeArguments = du6.j(f80.T(callable.S(), callable.getTypeParameters() as Iterable<*>))
            val isValueClass = descriptor.c()
            val fields = descriptor.f
            val types: ArrayList<Any?>
            // Applies only when descriptor.c() is true and there is exactly one field. That
            // field's members are filtered to kind rw5.VALUE, and their z() types are used instead
            // of the Java parameter types.
            if (isValueClass && fields.size == 1) {
                val iterable = (fields.first() as pl9).b() as Iterable<*>
                val valueParameters = ArrayList<Any?>()
                for (candidate in iterable) {
                    if ((candidate as ul9).u() == rw5.VALUE) {
                        valueParameters.add(candidate)
                    }
                }
                types = ArrayList(so1.p(valueParameters, 10))
                for (parameter in valueParameters) {
                    types.add((parameter as ul9).z())
                }
            } else {
                // On this path each Java parameter type goes through v82.k0 with typeArguments. It
                // uses NOT_NULL when v82.P(member) holds and FLEXIBLE otherwise.
                val parameterTypes = callable.R()
                types = ArrayList(parameterTypes.size)
                for (type in parameterTypes) {
                    types.add(v82.k0(type, typeArguments, if (v82.P(member)) hrc.NOT_NULL else hrc.FLEXIBLE, false, false, null, 28))
                }
            }
            // Every collected type is wrapped by rl9.X against the callable, keeping the same
            // order.
            val parameterTypes = ArrayList<Any?>(so1.p(types, 10))
            val iterator = types.iterator()
            while (iterator.hasNext()) {
                parameterTypes.add(rl9.X(callable, iterator.next() as bx5))
            }
            // An inner-class constructor gets its outer class type as receiver, and a non-static
            // Method gets callable.e. Static methods and plain constructors get no receiver entry.
            if (hasOuterInstance) {
                val outerClass = (member as Constructor<*>).declaringClass.declaringClass
                val outerType = im9.a.b(outerClass)
                result.add(jg5(callable, outerType))
            } else if (member is Method && !Modifier.isStatic(member.modifiers)) {
                val container = callable.e
                result.add(jg5(callable, container as qv5))
            }
            // When names exist, the offset aligns them to the tail of the types. For example, with
            // 5 names and 3 types the offset is 2, so index 0 reads names[2].
            val names = nf9.H.k(member)
            val offset: Int = if (names != null) names.size - parameterTypes.size else 0
            val typeIterator = parameterTypes.iterator()
            var index = 0
            while (typeIterator.hasNext()) {
                val nextIndex = index + 1
                val type = typeIterator.next() as bx5
                // Skips the synthetic outer-instance and enum name/ordinal parameters.
                if ((index != 0 || !hasOuterInstance || parameterTypes.size != callable.T().size) &&
                    (index >= 2 || !member.declaringClass.isEnum || member !is Constructor<*> || parameterTypes.size != callable.T().size)
                ) {
                    // A parameter kept by the filter above takes its name from the name list, or
                    // from hu9.k(index, "arg") when there is no list.
                    val name: String
                    if (names != null) {
                        val found = names.getOrNull(index + offset) as String?
                        if (found == null) {
                            // A missing name aborts the whole computation: b74.d gets the index,
                            // offset, name, type and member, and null is returned instead of a
                            // partial list.
                            b74.d(index, offset, callable.name, type, member)
                            return null
                        }
                        name = found
                    } else {
                        name = hu9.k(index, "arg")
                    }
                    // Only the last type can be vararg, and only when callable.U() holds.
                    val isVararg = index == parameterTypes.size - 1 && callable.U()
                    // The position is read from result.f() before each add, after any receiver
                    // entry was added above.
                    val position = result.f()
                    val kind = rw5.VALUE
                    result.add(hn5(callable, name, type, position, kind, isVararg))
                }
                index = nextIndex
            }
            return ro1.a(result)
        }

        @JvmStatic
        fun foldPlans(plans: List<*>): pe8 {
            // The accumulator starts as pe8(rk3.d, rk3.d) and is replaced after each merge.
            val holder = dk9(0)
            val empty = rk3.d
            holder.d = pe8(empty, empty)
            val pending = ArrayList<Any?>()
            // Plans are visited through hasPrevious and previous, that is, from the last toward
            // the first. For example, for A, B and C where only B has a non-empty b: C is pended;
            // at B it is flushed and B is merged onto the result; A is pended and flushed at the
            // end.
            val iterator = nu6(plans).iterator()
            while (true) {
                val listIterator = (iterator as cz9).e as ListIterator<*>
                if (!listIterator.hasPrevious()) {
                    break
                }
                val plan = listIterator.previous() as pe8
                // Plans with an empty b contribute only their a lists, which wait in pending so
                // consecutive ones merge as one plan.
                if (plan.b.isEmpty()) {
                    pending.add(plan.a)
                    continue
                }
                // Pending plans must be flushed before a plan with a non-empty b is merged, so
                // they end up after it in the result.
                flushPending(pending, holder)
                holder.d = mergePlans(plan, holder.d as pe8)
            }
            // Flushes plans left over at the front of the list, which no later plan with a
            // non-empty b would otherwise flush.
            flushPending(pending, holder)
            return holder.d as pe8
        }

        @JvmStatic
        fun flushPending(pending: ArrayList<Any?>, holder: dk9) {
            // The a lists were pended in reverse, and walking back with previous restores the
            // original order. For example, for plans A then C, pending holds C.a then A.a, and
            // combined becomes A.a followed by C.a.
            if (!pending.isEmpty()) {
                val combined = ro1.b()
                val iterator = dz9(pending).iterator()
                while (true) {
                    val listIterator = (iterator as cz9).e as ListIterator<*>
                    if (!listIterator.hasPrevious()) {
                        break
                    }
                    combined.addAll(listIterator.previous() as Collection<Any?>)
                }
                val built = ro1.a(combined)
                // The combined steps are merged as a plan with an empty b onto the accumulator.
                // Clearing pending afterwards stops the next flush from adding them twice.
                holder.d = mergePlans(pe8(built, rk3.d), holder.d as pe8)
                pending.clear()
            }
        }

        @JvmStatic
        fun mergePlansInternal(leading: List<*>, group: ArrayList<Any?>?, trailing: ArrayList<Any?>, plan: pe8): pe8 {
            // Returns leading, then plan's steps with group folded in, then trailing, and keeps
            // plan.b unchanged.
            val steps = plan.a
            val first = steps.firstOrNull() as oe8?
            val result = ro1.b()
            result.addAll(leading as Collection<Any?>)
            // With no open group, the steps are copied as they are.
            if (group == null) {
                result.addAll(steps as Collection<Any?>)
            } else if (first is iy7) {
                // Group items come before the first iy7's own items. For example, with group [g]
                // and first iy7 [s], the result is iy7 [g, s], and the rest of the steps follow.
                result.add(iy7(group.plus(first.a_3 as Iterable<Any?>)))
                val lastIndex = steps.lastIndex
                var i = 1
                // Copies steps from index 1 on; a plan with a single step copies nothing more.
                if (1 <= lastIndex) {
                    while (true) {
                        result.add(steps.get(i))
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
            } else {
                // When the first step is not an iy7, the group becomes a new iy7 placed before all
                // steps.
                result.add(iy7(group))
                result.addAll(steps as Collection<Any?>)
            }
            // Trailing comes last, after all of plan's steps.
            result.addAll(trailing)
            val built = ro1.a(result)
            return pe8(built, plan.b)
        }

        @JvmStatic
        fun mergePlans(plan: pe8, next: pe8): pe8 {
            val steps = ArrayList<Any?>()
            val deferred = ArrayList<Any?>()
            var group: ArrayList<Any?>? = null
            // Consecutive iy7 steps collapse into one group, and kxc steps are held back. For
            // example, [iy7 a, kxc k, iy7 b, s] becomes [iy7 [a, b], k, s].
            for (step in plan.a as List<oe8>) {
                if (step is iy7) {
                    if (group != null) {
                        group.addAll(step.a_3 as Collection<Any?>)
                        continue
                    }
                    group = ArrayList(step.a_3 as Collection<Any?>)
                    continue
                }
                // A kxc is deferred even when no group is open. Then a later plain step goes ahead
                // of it: for example, [kxc k, s] ends as [s, k].
                if (step is kxc) {
                    deferred.add(step)
                    continue
                }
                // Any other step closes the open group: it emits one iy7, then the deferred kxc
                // steps, then the step itself.
                if (group != null) {
                    steps.add(iy7(group))
                    steps.addAll(deferred)
                    deferred.clear()
                    group = null
                }
                steps.add(step)
            }
            // Each child of plan is merged with next recursively, so next is applied at every
            // leaf, and the recursion depth follows the depth of the b nesting.
            val children = plan.b as Iterable<*>
            val merged = ArrayList<Any?>()
            var result: List<*> = merged
            for (child in children as Iterable<pe8>) {
                val mergedChild = mergePlans(child, next)
                val expanded: List<*>
                // A merged child with no steps of its own is replaced by its b list, or kept whole
                // when that list is empty too.
                if (mergedChild.a.isEmpty()) {
                    var grandchildren = mergedChild.b as Collection<*>
                    if (grandchildren.isEmpty()) {
                        grandchildren = ro1.c(mergedChild)
                    }
                    expanded = grandchildren as List<*>
                } else {
                    expanded = ro1.c(mergedChild)
                }
                // The expanded list is added into merged through the result alias.
                wo1.u(result, expanded as Iterable<*>)
            }
            // A plan with no children takes next at this point.
            if (merged.isEmpty()) {
                // When next has steps, the open group and deferred steps are merged into them,
                // with this plan's steps as leading and the deferred kxc as trailing.
                if (!(next.a as Collection<*>).isEmpty()) {
                    return mergePlansInternal(steps, group, deferred, next)
                }
                // When next has no steps, its b list becomes the children here.
                result = next.b
            }
            val finalChildren = result
            // With an open group or no steps, the group is pushed down if any child starts with an
            // iy7.
            if (group != null || steps.isEmpty()) {
                val iterable = finalChildren as Iterable<*>
                if (iterable !is Collection<*> || !iterable.isEmpty()) {
                    for (candidate in iterable as Iterable<pe8>) {
                        // One child starting with an iy7 is enough: the group and deferred kxc
                        // then go into every child, with empty leading, and this plan keeps only
                        // its closed steps.
                        if (candidate.a.firstOrNull() is iy7) {
                            val rebuilt = ArrayList<Any?>(so1.p(iterable, 10))
                            for (child in iterable) {
                                rebuilt.add(mergePlansInternal(rk3.d, group, deferred, child))
                            }
                            return pe8(steps, rebuilt)
                        }
                    }
                }
            }
            // Otherwise the open group is closed at the end of the steps, followed by every
            // deferred kxc.
            if (group != null) {
                steps.add(iy7(group))
            }
            steps.addAll(deferred)
            return pe8(steps, finalChildren)
        }

        @JvmStatic
        fun enumSet(values: Array<out Enum<*>>): bo3 {
            return bo3(values)
        }

        @JvmStatic
        fun forEachFragmentContainer(viewGroup: ViewGroup, action: a2) {
            // A FragmentContainerView gets the action, and its own children are not searched.
            // Otherwise the search goes depth first through child ViewGroups, and plain Views are
            // passed over.
            if (viewGroup is FragmentContainerView) {
                action.invoke(viewGroup)
                return
            }
            val childCount: Int = viewGroup.childCount
            for (i in 0 until childCount) {
                val childAt: View = viewGroup.getChildAt(i)
                if (childAt is ViewGroup) {
                    forEachFragmentContainer(childAt, action)
                }
            }
        }

        @JvmStatic
        fun parseLiveUpdate(json: uq5): sj6? {
            // Reads name, event and timestamp as required fields, and type and dismissal_date as
            // optional ones. A missing required field reports through r28.p and returns null,
            // checked in the order name, event, timestamp.
            val fields = json.d
            val contentStateValue = json.l("content_state")
            val rawContentState = contentStateValue.d
            val contentState: uq5?
            if (rawContentState is uq5) {
                // An object value is used as it is, and a string value goes through is5.e.a and
                // then k().
                contentState = contentStateValue.k()
            } else if (rawContentState is String) {
                contentState = is5.e.a(contentStateValue.h()).k()
            } else {
                // A bad content_state does not fail the parse: it logs a warning and falls back to
                // uq5.e.
                UALog.w("Invalid Live Update content_state: '" + contentStateValue + "'")
                contentState = uq5.e
            }
            // A missing key gives null and ends in the missing-name report at the bottom.
            val nameValue = fields["name"] as is5?
            if (nameValue != null) {
                val reflection = im9.a
                val nameType = reflection.b(String::class.java)
                // nameType is String's class, so isString is true and the value comes from
                // nameValue.n().
                val isString = nameType == reflection.b(String::class.java)
                val doubleClass = java.lang.Double.TYPE
                val longClass = java.lang.Long.TYPE
                val booleanClass = java.lang.Boolean.TYPE
                val name: String?
                if (isString) {
                    name = nameValue.n()
                } else if (nameType == reflection.b(booleanClass)) {
                    name = nameValue.a(false) as Any as String
                } else if (nameType == reflection.b(longClass)) {
                    name = nameValue.f(0L) as Any as String
                } else if (nameType == reflection.b(doubleClass)) {
                    name = nameValue.b() as Any as String
                } else if (nameType == reflection.b(Int::class.javaObjectType)) {
                    name = nameValue.d(0) as Any as String
                } else if (nameType == reflection.b(rq5::class.java)) {
                    val list = nameValue.j()
                    if (list == null) {
                        ad7.g("null cannot be cast to non-null type kotlin.String")
                        return null
                    }
                    name = list as Any as String
                } else if (nameType == reflection.b(uq5::class.java)) {
                    val map = nameValue.k()
                    if (map == null) {
                        ad7.g("null cannot be cast to non-null type kotlin.String")
                        return null
                    }
                    name = map as Any as String
                } else {
                    if (nameType != reflection.b(is5::class.java)) {
                        r28.p("Invalid type 'String' for field 'name'")
                        return null
                    }
                    name = nameValue as Any as String
                }
                // Event is read only after name succeeds, and its type is also String, so
                // eventValue.n() supplies it.
                val eventValue = fields["event"] as is5?
                if (eventValue != null) {
                    val eventType = reflection.b(String::class.java)
                    val eventName: String?
                    if (eventType == reflection.b(String::class.java)) {
                        eventName = eventValue.n()
                    } else if (eventType == reflection.b(booleanClass)) {
                        eventName = eventValue.a(false) as Any as String
                    } else if (eventType == reflection.b(longClass)) {
                        eventName = eventValue.f(0L) as Any as String
                    } else if (eventType == reflection.b(doubleClass)) {
                        eventName = eventValue.b() as Any as String
                    } else if (eventType == reflection.b(Int::class.javaObjectType)) {
                        eventName = eventValue.d(0) as Any as String
                    } else if (eventType == reflection.b(rq5::class.java)) {
                        val list = eventValue.j()
                        if (list == null) {
                            ad7.g("null cannot be cast to non-null type kotlin.String")
                            return null
                        }
                        eventName = list as Any as String
                    } else if (eventType == reflection.b(uq5::class.java)) {
                        val map = eventValue.k()
                        if (map == null) {
                            ad7.g("null cannot be cast to non-null type kotlin.String")
                            return null
                        }
                        eventName = map as Any as String
                    } else {
                        if (eventType != reflection.b(is5::class.java)) {
                            r28.p("Invalid type 'String' for field 'event'")
                            return null
                        }
                        eventName = eventValue as Any as String
                    }
                    // Event names are matched case-insensitively against the oj6.w entries, and
                    // the first match wins.
                    val entries = oj6.w
                    val iterator = t2(entries, 0.toByte())
                    while (iterator.hasNext()) {
                        val event = iterator.next() as oj6
                        if (event.name.equals(eventName, true)) {
                            // Type is read only once an event matches; an absent type stays null.
                            val typeValue = fields["type"] as is5?
                            val type: String?
                            if (typeValue == null) {
                                type = null
                            } else {
                                val reflection2 = im9.a
                                val typeType = reflection2.b(String::class.java)
                                if (typeType == reflection2.b(String::class.java)) {
                                    type = typeValue.n()
                                } else if (typeType == reflection2.b(booleanClass)) {
                                    type = typeValue.a(false) as Any as String
                                } else if (typeType == reflection2.b(longClass)) {
                                    type = typeValue.f(0L) as Any as String
                                } else if (typeType == reflection2.b(doubleClass)) {
                                    type = typeValue.b() as Any as String
                                } else if (typeType == reflection2.b(Int::class.javaObjectType)) {
                                    type = typeValue.d(0) as Any as String
                                } else if (typeType == reflection2.b(rq5::class.java)) {
                                    val list = typeValue.j()
                                    if (list == null) {
                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                        return null
                                    }
                                    type = list as Any as String
                                } else if (typeType == reflection2.b(uq5::class.java)) {
                                    val map = typeValue.k()
                                    if (map == null) {
                                        ad7.g("null cannot be cast to non-null type kotlin.String")
                                        return null
                                    }
                                    type = map as Any as String
                                } else {
                                    if (typeType != reflection2.b(is5::class.java)) {
                                        r28.p("Invalid type 'String' for field 'type'")
                                        return null
                                    }
                                    type = typeValue as Any as String
                                }
                            }
                            // Dismissal_date is optional; when present it is read as a Long.
                            val dismissalValue = fields["dismissal_date"] as is5?
                            val dismissal: Long?
                            if (dismissalValue == null) {
                                dismissal = null
                            } else {
                                val reflection2 = im9.a
                                val dismissalType = reflection2.b(Long::class.javaObjectType)
                                if (dismissalType == reflection2.b(String::class.java)) {
                                    dismissal = dismissalValue.n() as Any? as Long?
                                } else if (dismissalType == reflection2.b(booleanClass)) {
                                    dismissal = dismissalValue.a(false) as Any as Long?
                                } else if (dismissalType == reflection2.b(longClass)) {
                                    dismissal = dismissalValue.f(0L)
                                } else if (dismissalType == reflection2.b(doubleClass)) {
                                    dismissal = dismissalValue.b() as Any as Long?
                                } else if (dismissalType == reflection2.b(Int::class.javaObjectType)) {
                                    dismissal = dismissalValue.d(0) as Any as Long?
                                } else if (dismissalType == reflection2.b(rq5::class.java)) {
                                    dismissal = dismissalValue.j() as Any? as Long?
                                } else if (dismissalType == reflection2.b(uq5::class.java)) {
                                    dismissal = dismissalValue.k() as Any? as Long?
                                } else {
                                    if (dismissalType != reflection2.b(is5::class.java)) {
                                        r28.p("Invalid type 'Long' for field 'dismissal_date'")
                                        return null
                                    }
                                    dismissal = dismissalValue as Any as Long?
                                }
                            }
                            // The raw dismissal_date passes through jnd.c0 with vd3.SECONDS and
                            // then rd3.j, the same conversion timestamp gets.
                            val dismissalMillis: Long? = if (dismissal != null) {
                                rd3.j(jnd.c0(dismissal, vd3.SECONDS))
                            } else {
                                null
                            }
                            // Timestamp is checked after the event match, so an unknown event is
                            // reported before a missing timestamp.
                            val timestampValue = fields["timestamp"] as is5?
                            if (timestampValue != null) {
                                val reflection2 = im9.a
                                val timestampType = reflection2.b(Long::class.javaObjectType)
                                val number: Number?
                                if (timestampType == reflection2.b(String::class.java)) {
                                    number = timestampValue.n() as Any? as Long?
                                } else if (timestampType == reflection2.b(booleanClass)) {
                                    number = timestampValue.a(false) as Any as Long?
                                } else if (timestampType == reflection2.b(longClass)) {
                                    number = timestampValue.f(0L)
                                } else if (timestampType == reflection2.b(doubleClass)) {
                                    number = timestampValue.b() as Any as Long?
                                } else if (timestampType == reflection2.b(Int::class.javaObjectType)) {
                                    number = timestampValue.d(0) as Any as Long?
                                } else if (timestampType == reflection2.b(rq5::class.java)) {
                                    val list = timestampValue.j()
                                    if (list == null) {
                                        ad7.g("null cannot be cast to non-null type kotlin.Long")
                                        return null
                                    }
                                    number = list as Any as Long?
                                } else if (timestampType == reflection2.b(uq5::class.java)) {
                                    val map = timestampValue.k()
                                    if (map == null) {
                                        ad7.g("null cannot be cast to non-null type kotlin.Long")
                                        return null
                                    }
                                    number = map as Any as Long?
                                } else {
                                    if (timestampType != reflection2.b(is5::class.java)) {
                                        r28.p("Invalid type 'Long' for field 'timestamp'")
                                        return null
                                    }
                                    number = timestampValue as Any as Long?
                                }
                                val timestamp = rd3.j(jnd.c0(number!!.toLong(), vd3.SECONDS))
                                // The matched oj6 entry is stored, not the raw string, so case
                                // differences in the payload do not reach sj6.
                                return sj6(name, event, type, dismissalMillis, timestamp, contentState)
                            }
                            r28.p("Missing required field: 'timestamp'")
                            return null
                        }
                    }
                    // Reached when no entry matches, and the message includes the raw event text.
                    n10.l("Invalid Live Update event: " + eventName!!)
                    return null
                }
                r28.p("Missing required field: 'event'")
                return null
            }
            r28.p("Missing required field: 'name'")
            return null
        }

        @JvmStatic
        fun toDate(millis: Long?): Date? {
            // Null stays null. toEpochMillis in the app file does the reverse.
            if (millis != null) {
                val longValue = millis.toLong()
                return Date(longValue)
            }
            return null
        }
    }

    /**
     * Every open member except drawArc defaults to false, null or doing nothing, so subclasses
     * override only what they need.
     */
    open fun isInteractive(): Boolean {
        return false
    }

    open fun showContent() {
    }

    open fun onStartSection() {
    }

    open fun onKeyPreIme(event: KeyEvent?): Boolean {
        return false
    }

    open fun isSelected(): Boolean {
        return false
    }

    open fun onFocusChanged(isFocused: Boolean) {
    }

    open fun onStopSection() {
    }

    open fun onVisibilityChanged(visible: Boolean) {
    }

    open fun onCreateSubMenu(source: igf?): b9? {
        return null
    }

    open fun canHandleBack(): Boolean {
        return false
    }

    open fun drawArc(path: j0b, f: Float, f2: Float) {
        // For example, f=2 and f2=3 give f3=6.
        val f3 = f2 * f
        path.d(f3, 180.0f, 90.0f)
        val sin = Math.sin(Math.toRadians(90.0))
        val d = f3.toDouble()
        // sin of 90 degrees is 1.0 and sin of 0 is 0.0, so with f3=6 this passes (6.0, 0.0) to
        // path.c.
        path.c((sin * d).toFloat(), (Math.sin(Math.toRadians(0.0)) * d).toFloat())
    }

    /**
     * Every member from here to the end of the class is abstract, so each concrete subclass must
     * implement all of them.
     */
    abstract fun getItemCount(): Int

    abstract fun getHostContext(): Context

    abstract fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean

    abstract fun setPlaceholderColor(colorDrawable: ColorDrawable?)

    abstract fun setLoading(isLoading: Boolean)

    abstract fun clearSelection()

    abstract fun refresh()

    abstract fun invalidate()

    abstract fun reset()

    abstract fun setProgress(f: Float)

    abstract fun setIconResId(i: Int)

    abstract fun setIcon(drawable: Drawable?)

    abstract fun setBackgroundImage(backgroundImage: BitmapDrawable?)

    abstract fun setTitle(title: String?)

    abstract fun setMessage(message: CharSequence?)

    abstract fun isEnabledState(): Boolean

    abstract fun setEnabled(enabled: Boolean)
}
