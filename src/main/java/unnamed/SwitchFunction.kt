/*
 * Packs many small callbacks into one Function1. kind selects a branch, and each branch casts
 * target and input to the types it expects, so a mismatched pair fails with a ClassCastException
 * when invoked. Most branches perform a side effect, such as setting an accessibility description,
 * forwarding a value to a listener or sending an event, and return Unit. Others return a looked-up
 * item, a new wrapper or a Boolean. Any kind without its own branch falls to the final branch.
 */
package unnamed
import unnamed.MatchHeadToHead as HeadToHeadData
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope

import android.app.Dialog
import android.view.View
import kotlin.jvm.functions.Function1
import org.json.JSONArray
import org.json.JSONObject
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment
import unnamed.ObserverHolder as StateReporter
import unnamed.ValueStateHolder as StateHolder

class SwitchFunction(@JvmField val target: Any?, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    /**
     * Ignores source and always builds the kind 25 callback, which completes the target with null.
     */
    constructor(completionTarget: CompletionTarget, source: CompletionSource) : this(completionTarget, 25)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            2.toByte() -> {
                val view = input as View
                val oq = target as OnAttachStateChangeListener2

                // The handler receives null as its first argument, together with the view passed
                // in.
                oq.handler.handle(null, view)
                return Unit
            }
            25.toByte() -> {
                val completion = target as CompletionTarget
                completion.complete(null)
                return Unit
            }
            23.toByte() -> {
                val fragment = target as MenuFragment

                val k = fragment.menuTracker
                // Tracking is skipped when the fragment has no menu tracker.
                if (k != null) {
                    EventTracking.track(k.tracker.client, "open", "app-menu", null, 12)
                }

                return Unit
            }
            3.toByte() -> {
                val dataTestTag = target as GoToDataTestTag
                // The flag is shared through LaunchGuard, so across all kind 3 instances only the
                // call that flips it from false to true sends. Later calls do nothing while it
                // stays true.
                if (LaunchGuard.triggered.compareAndSet(false, true)) {
                    dataTestTag.send(Unit)
                }
                return Unit
            }
            22.toByte() -> {
                val scrollCoordinator = target as ScrollCoordinator
                val semanticsProperties = input as SemanticsScope
                semanticsProperties.contentDescription = scrollCoordinator.contentLabel
                return Unit
            }
            27.toByte() -> {
                val ji = target as StateReporter
                val state = input as ToggleState
                // Only ToggleState.ENABLED maps to true. Every other state maps to false.
                val booleanVal = state == ToggleState.ENABLED
                // The listener is optional; with none set, the mapped value is dropped.
                ji.listener?.invoke(booleanVal)
                return Unit
            }
            28.toByte() -> {
                val holder = target as StateHolder
                // Overwrites the held state with input, and the cast fails unless input is a
                // HolderValue.
                holder.state.value = input as HolderValue
                return Unit
            }
            20.toByte() -> {
                val source = target as IndexedSource
                return source.itemAt(input as Int)
            }
            0.toByte() -> {
                val xl = target as ItemHost
                val item = input as Item
                return ItemBinding(xl, item, 1.toByte())
            }

            5.toByte() -> {
                val listener1 = target as LoadStateObserver
                val log = input as LoadState
                // The observer records the state before its optional listener sees the same value.
                listener1.update(log)
                val loadState1 = listener1.listener
                if (loadState1 != null) {
                    loadState1.invoke(log)
                }
                return Unit
            }
            6.toByte() -> {
                val headToHeadData = target as HeadToHeadData
                val scope = input as SemanticsScope

                val gameStatus = headToHeadData.gameStatus
                val resultLabel = headToHeadData.resultLabel
                val periodLabel = headToHeadData.periodLabel
                val awayTeam = headToHeadData.awayTeam
                val homeTeam = headToHeadData.homeTeam
                val competition = headToHeadData.competition

                // The when is exhaustive over the status types, so each status yields exactly one
                // description. TextStatus and MatchNoteStatus insert the status's own string form.
                val value =
                    when (gameStatus) {
                        is BasicStatus -> {
                            MatchDescriptions.defaultDescription(headToHeadData)
                        }
                        is TextStatus -> {
                            "$competition, ${homeTeam.name}, ${awayTeam.name}, $gameStatus"
                        }
                        is LiveStatus -> {
                            val liveScores = "Live, $competition, ${homeTeam.name} ${homeTeam.score}, " +
                                    "${awayTeam.name} ${awayTeam.score}"

                            // Only these exact spellings of the period label add the secondary
                            // scores. For example, with competition Cup, Home 1, Away 0, label PEN
                            // and secondary scores 4 and 3, the result is "Live, Cup, Home 1, Away
                            // 0, Penalties, Home 4, Away 3". A label such as "pEn", or null, adds
                            // nothing.
                            val status = when (periodLabel) {
                                "FT" -> "Full time"
                                "HT" -> "Half time"
                                "AGG", "Agg", "agg" -> "Aggregate"
                                "PEN", "Pen", "pen" -> "Penalties"
                                else -> null
                            }
                            val secondaryScores = if (status != null) {
                                ", $status, ${homeTeam.name} ${homeTeam.secondaryScore}, " +
                                        "${awayTeam.name} ${awayTeam.secondaryScore}"
                            } else null
                            liveScores + (secondaryScores ?: "")
                        }
                        is FinishedStatus -> {
                            // FT and AET are spelled out, any other label is used as given, and
                            // null becomes an empty string. The period label follows the same rule
                            // with HT and FT. Unlike the live text, this one always ends with the
                            // secondary scores, even when both labels are empty.
                            val result = if (resultLabel == "FT") {
                                "Full time"
                            } else if (resultLabel == "AET") {
                                "After extra time"
                            } else {
                                resultLabel ?: ""
                            }
                            val period = if (periodLabel == "HT") {
                                "Half time"
                            } else if (periodLabel == "FT") {
                                "Full time"
                            } else {
                                periodLabel ?: ""
                            }

                            "$result, $competition, " +
                                    "${homeTeam.name} ${homeTeam.score}, ${awayTeam.name} ${awayTeam.score}, $period, " +
                                    "${homeTeam.name} ${homeTeam.secondaryScore}, ${awayTeam.name} ${awayTeam.secondaryScore}"
                        }
                        is MatchNoteStatus -> {
                            "$competition, ${homeTeam.name}, ${awayTeam.name}, match $gameStatus"
                        }
                        is PreviewStatus -> {
                            // Joins the formatted date, duration and starting time from
                            // dateProperties and ends with a prompt to view the preview.
                            val teamAName = homeTeam.name
                            val teamBName = awayTeam.name
                            val dateProperties = headToHeadData.dateProperties
                            val dateFormatted = dateProperties.formattedDate
                            val duration = dateProperties.duration
                            val startingTime = dateProperties.startingTime
                            "$competition, $teamAName, $teamBName, $dateFormatted, $duration " +
                                    "& $startingTime. View match preview."
                        }
                        is FallbackStatus -> {
                            MatchDescriptions.defaultDescription(headToHeadData)
                        }
                    }
                scope.contentDescription = value
                return Unit
            }

            10.toByte() -> {
                val jsonArray = target as JSONArray
                val int = input as Int

                // JSONArray.get throws a JSONException for an index outside the array, and the
                // cast fails when the element is not a JSON object.
                return jsonArray.get(int) as JSONObject
            }

            11.toByte() -> {
                val entry = target as DescribedEntry
                val semanticsVal = input as SemanticsScope
                semanticsVal.contentDescription = entry.item.name + ", " + entry.detail
                // A traversal index of 5 orders this node after siblings left at the default index
                // of 0 during accessibility traversal.
                semanticsVal.traversalIndex = 5f
                return Unit
            }

            12.toByte() -> {
                val provider = target as ItemProvider
                return provider.itemAt(input as Int)
            }

            14.toByte() -> {
                val subject = target as EffectSubject
                // Kinds 14 and 15 both wrap target in an AdapterClicksListenerWrapper and differ
                // only in the wrapper kind passed.
                return AdapterClicksListenerWrapper(subject, 7.toByte())
            }

            15.toByte() -> {
                val effectSource = target as EffectSource
                return AdapterClicksListenerWrapper(
                    effectSource,
                    9.toByte()
                )
            }

            16.toByte() -> {
                val factory = target as ContentFactory
                // The factory's own defaultContent is passed along with the index.
                return factory.contentFor(input as Int, factory.defaultContent)
            }

            18.toByte() -> {
                // A null filter accepts every input.
                val filter = target as ItemFilter?
                return filter?.accept(input) ?: true
            }

            // Returns target unchanged and ignores input.
            1.toByte() -> return target

            21.toByte() -> {
                val holder = target as DescriptionHolder
                val scope = input as SemanticsScope

                scope.contentDescription = holder.description

                return Unit
            }

            26.toByte() -> {
                val targetVal = target as Function1<Any?, Any?>
                // Any input that is not a Boolean fails the cast before the wrapped function is
                // called.
                targetVal.invoke(input as Boolean)
                return Unit
            }

            else -> {
                // Every kind without its own branch lands here. It answers whether the entry holds
                // this very token object, compared by identity rather than by equals.
                val token = target as OwnerToken
                val entry = input as TokenEntry
                return entry.token === token
            }
        }
    }
}
