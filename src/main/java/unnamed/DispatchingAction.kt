/*
 * Packs many small one-parameter callbacks into a single Function1. The constructor fixes a string
 * argument and an opcode byte, and invoke switches on the opcode to choose how to cast its
 * parameter and what to do with the string. Most opcodes cast the parameter to a semantics
 * receiver and set the string as its content description, sometimes adding click, progress, test
 * tag or live region. Opcodes 21 to 23 load it into a WebView, 6 opens it from an Activity, and 10
 * sends it in an analytics event. Callers must pair each opcode with the right parameter type, or
 * the cast throws ClassCastException.
 */
package unnamed
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import unnamed.CoreServices as Bundle2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebView

import java.util.Objects

/**
 * Both values are fixed at construction, so each instance performs exactly one behaviour with one
 * string.
 */
class DispatchingAction(
    val argument: String,
    val opcode: Byte,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val argument = this.argument
        // The byte is widened with sign extension; negative bytes and unlisted values such as 1,
        // 3, 11 and 12 reach else and throw IllegalStateException.
        return when (this.opcode.toInt()) {

            2 -> {
                val exc1 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc1, argument)
                Unit
            }

            4 -> {
                val exc5 = p1 as SemanticsScope
                // Clickable is set before the description; opcode 8 repeats this exact pair.
                SemanticsSetters.setClickable(exc5)
                SemanticsSetters.setContentDescription(exc5, argument)
                Unit
            }

            5 -> {
                val exc3 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc3, argument)
                Unit
            }

            6 -> {
                val context1 = p1 as Activity

                // The check is split at SDK 30 between the two BrowserUtils helpers, and only a
                // false result goes on to launch a browser.
                val allowed: Boolean = if (Build.VERSION.SDK_INT >= 30) {
                    BrowserUtils.canOpenOnApi30(context1, argument as String?)
                } else {
                    BrowserUtils.canOpenLegacy(context1, argument as String?)
                }

                if (!allowed) {
                    val intent = Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE")
                    val browsePattern = Uri.parse(argument)
                    intent.setData(browsePattern)
                    // A bare https URI is resolved only to learn which package handles ordinary
                    // web links, so the argument opens in that package.
                    val browseIntent = Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://"))).addCategory("android.intent.category.BROWSABLE")
                    val resolvedPackage = context1.packageManager.resolveActivity(browseIntent, 0)
                    val activityInfo = resolvedPackage?.activityInfo
                    // If nothing resolves, the package is null and the intent stays unrestricted
                    // for any BROWSABLE handler.
                    intent.setPackage(activityInfo?.packageName)

                    // A missing handler is swallowed, so the branch still returns Unit with
                    // nothing started.
                    try {
                        context1.startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                    }

                    Unit
                } else {
                    Unit
                }
            }

            7 -> {
                val exc9 = p1 as SemanticsScope
                SemanticsSetters.setTestTag(exc9, "SEARCH_RESULT")
                SemanticsSetters.setContentDescription(exc9, argument)
                // Sets the fixed SEARCH_RESULT tag and the description, then live region value 0.
                SemanticsSetters.setLiveRegion(exc9, 0)
                Unit
            }

            8 -> {
                val exc7 = p1 as SemanticsScope
                SemanticsSetters.setClickable(exc7)
                SemanticsSetters.setContentDescription(exc7, argument)
                Unit
            }

            9 -> {
                val exc6 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc6, argument)
                Unit
            }

            10 -> {
                val bundle1 = p1 as Bundle2
                val analyticsProvider = AnalyticsProvider.instance()
                val analyticsSender = analyticsProvider.sender

                val tags = analyticsSender.defaultTags()
                // The message is a one-element list under MSG, passed through Strings.truncate
                // with 250.
                tags.addEntry("MSG", listOf(Strings.truncate(250, argument)))
                // The last argument evaluates to 6 + 14 = 20.
                AnalyticsSender.send(analyticsSender, "share", "notification", null, tags, 6 + 2 * 7)
                Unit
            }

            13 -> {
                val exc2 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc2, argument)
                Unit
            }

            14 -> {
                val exc8 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc8, argument)
                Unit
            }

            15 -> {
                val exc11 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc11, argument)
                Unit
            }

            16 -> {
                val exc10 = p1 as SemanticsScope
                // Progress is set to 0.0f before description and click; opcode 24 repeats this
                // sequence.
                SemanticsSetters.setProgress(exc10, 0.0f)
                SemanticsSetters.setContentDescription(exc10, argument)
                SemanticsSetters.setClickable(exc10)
                Unit
            }

            17 -> {
                val exc12 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc12, argument)
                Unit
            }

            18 -> {
                val exc4 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc4, argument)
                Unit
            }

            19 -> {
                val exc13 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc13, argument)
                Unit
            }

            20 -> {
                val exc14 = p1 as SemanticsScope
                SemanticsSetters.setContentDescription(exc14, argument)
                Unit
            }

            21 -> {
                // Opcodes 21 and 23 load unconditionally, unlike 22.
                val exc1 = p1 as WebView
                val superviewByClass5 = exc1
                superviewByClass5.loadUrl(argument)

                Unit
            }

            22 -> {
                val input2 = p1 as WebView
                val currentUrl = input2.url

                // A null current URL differs from any argument, so the first load always happens;
                // an equal URL skips the reload.
                if (currentUrl != argument) {
                    input2.loadUrl(argument)
                } else {
                    Unit
                }
            }

            23 -> {
                val exc4 = p1 as WebView
                exc4.loadUrl(argument)

                Unit
            }

            24 -> {
                val exc10 = p1 as SemanticsScope
                SemanticsSetters.setProgress(exc10, 0.0f)
                SemanticsSetters.setContentDescription(exc10, argument)
                SemanticsSetters.setClickable(exc10)
                Unit
            }

            else -> throw IllegalStateException("DispatchingAction opcode $opcode")
        }
    }
}
