package unnamed

import androidx.compose.runtime.MutableState
import android.content.SharedPreferences
import kotlin.math.abs
import uk.co.quarator.android.sport.mvvm.about.models.AboutPackage
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity

/**
 * Each instance holds two operands whose types depend on kind. invoke branches on kind, and every
 * kind outside 0..28 falls to the last branch. Operands of the wrong type fail their casts with
 * ClassCastException.
 */
class TaskDispatcher(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : (() -> Any?) {

    /**
     * ko is not stored. This form always builds kind 17, which calls i with e.
     */
    constructor(ko: ComposeUtils3, e: ReactionUiState, i: Function1<ReactionUiState, Unit>) : this(kind = 17, first = e, second = i)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val e = first as Sink
                (e as SinkImpl).write(0)
                (second as (() -> Unit)).invoke()
                return Unit
            }
            3 -> {
                val e = first as String
                val i2 = second as EnumAction
                return UtilityFunctions.buildSerialDescriptorWithKind(
                    e,
                    PrimitiveKinds.STRING,
                    arrayOf(),
                    ActionDispatcher4(i2, 2.toByte())
                )
            }
            4 -> {
                val e = first as Function1<ConstraintsState, Unit>
                val i2 = second as ConstraintsController
                e.invoke(ConstraintsState(i2.constraints))
                return Unit
            }
            5 -> {
                (first as Function1<Any?, Unit>).invoke((second as AboutPackage).licenseUrl)
                return Unit
            }
            6 -> {
                val e = first as WebViewController
                val i2 = second as LinkCategory
                // Without a current url, nothing is posted.
                val data = e.state.url ?: return Unit
                e.loader.post(
                    SwapPageViewForErrorFragmentMessage(
                        data,
                        i2,
                    )
                )
                return Unit
            }
            7 -> {
                val e = first as GradientSpec
                val progress = ((second as StateHolder<*>).value as Number).toFloat()
                val stops = e.stops
                // If progress precedes every offset, the first stop is used and frac starts
                // negative. This throws when there are no stops.
                val stop = stops.lastOrNull { it.offset <= progress } ?: stops.first()
                // Example: offset 0.2, span 0.4 and progress 0.5 give frac 0.75.
                var frac = (progress - stop.offset) / stop.span
                // Any nonzero repeatCount enables wrapping; the count value itself is not
                // consulted here. A frac of exactly 1 is left unwrapped.
                if (stop.repeatCount != 0) {
                    var wraps = 0
                    while (frac > 1f) {
                        frac -= 1f
                        wraps++
                    }
                    // Reverse mode mirrors odd passes. A frac of 1.3 wraps once to 0.3 and becomes
                    // 0.7, while 2.3 wraps twice and stays 0.3.
                    if ((stop.mode == LoopMode.Reverse) && (wraps % 2 != 0)) {
                        frac = 1f - frac
                    }
                }
                val path = (stop.path as PathKeyframes).keyframes
                // The index is -1 when no keyframe reaches frac, and 0 when the first one already
                // does. Both clamp to start 0 on the next line.
                val index = path.indexOfFirst { it.fraction >= frac }
                val start = maxOf(index - 1, 0)
                val fromStop = path.get(start)
                // This needs at least two keyframes, because the pair is always start and start +
                // 1.
                val toStop = path.get(start + 1)
                // Example: keyframes at 0, 0.5 and 1 with frac 0.75 give index 2 and start 1. The
                // pair is 0.5..1, so localProgress is 0.5. The clamp covers a frac that lies
                // before the first keyframe or past the last one.
                val localProgress = ((frac - fromStop.fraction) / (toStop.fraction - fromStop.fraction))
                    .coerceIn(0f, 1f)
                val t = toStop.interpolator.interpolate(localProgress)
                val startPath = fromStop.value as List<IReflectedTo>
                val stopPath = toStop.value as List<IReflectedTo>
                // Nodes beyond the shorter path are dropped rather than interpolated.
                val count = minOf(startPath.size, stopPath.size)
                val nodes = ArrayList<IReflectedTo>(count)
                for (i in 0 until count) {
                    val startNode = startPath.get(i)
                    val stopNode = stopPath.get(i)
                    // Each node pairs with the stop node at the same index. Any type mismatch
                    // abandons the whole path and returns null.
                    val node: IReflectedTo = when (startNode) {
                        is RelativeMoveTo -> {
                            if (stopNode !is RelativeMoveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeMoveTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is MoveTo -> {
                            if (stopNode !is MoveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            MoveTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is RelativeLineTo -> {
                            if (stopNode !is RelativeLineTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeLineTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is LineTo -> {
                            if (stopNode !is LineTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            LineTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is HorizontalTo -> {
                            if (stopNode !is HorizontalTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            HorizontalTo(MathUtils.lerp(startNode.x, stopNode.x, t))
                        }
                        is RelativeHorizontalTo -> {
                            if (stopNode !is RelativeHorizontalTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeHorizontalTo(MathUtils.lerp(startNode.x, stopNode.x, t))
                        }
                        is VerticalTo -> {
                            if (stopNode !is VerticalTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            VerticalTo(MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is RelativeVerticalTo -> {
                            if (stopNode !is RelativeVerticalTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeVerticalTo(MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is CurveTo -> {
                            if (stopNode !is CurveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            CurveTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t),
                                MathUtils.lerp(startNode.x3, stopNode.x3, t), MathUtils.lerp(startNode.y3, stopNode.y3, t)
                            )
                        }
                        is RelativeCurveTo -> {
                            if (stopNode !is RelativeCurveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeCurveTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t),
                                MathUtils.lerp(startNode.x3, stopNode.x3, t), MathUtils.lerp(startNode.y3, stopNode.y3, t)
                            )
                        }
                        is ReflectiveCurveTo -> {
                            if (stopNode !is ReflectiveCurveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            ReflectiveCurveTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t)
                            )
                        }
                        is RelativeReflectiveCurveTo -> {
                            if (stopNode !is RelativeReflectiveCurveTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeReflectiveCurveTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t)
                            )
                        }
                        is QuadTo -> {
                            if (stopNode !is QuadTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            QuadTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t)
                            )
                        }
                        is RelativeQuadTo -> {
                            if (stopNode !is RelativeQuadTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeQuadTo(
                                MathUtils.lerp(startNode.x1, stopNode.x1, t), MathUtils.lerp(startNode.y1, stopNode.y1, t),
                                MathUtils.lerp(startNode.x2, stopNode.x2, t), MathUtils.lerp(startNode.y2, stopNode.y2, t)
                            )
                        }
                        is ReflectiveQuadTo -> {
                            if (stopNode !is ReflectiveQuadTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            ReflectiveQuadTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is RelativeReflectiveQuadTo -> {
                            if (stopNode !is RelativeReflectiveQuadTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeReflectiveQuadTo(MathUtils.lerp(startNode.x, stopNode.x, t), MathUtils.lerp(startNode.y, stopNode.y, t))
                        }
                        is ArcTo -> {
                            if (stopNode !is ArcTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            // The arc flags are taken from the start node, the numeric values are interpolated.
                            ArcTo(
                                MathUtils.lerp(startNode.radiusX, stopNode.radiusX, t),
                                MathUtils.lerp(startNode.radiusY, stopNode.radiusY, t),
                                MathUtils.lerp(startNode.rotation, stopNode.rotation, t),
                                startNode.largeArc,
                                startNode.sweep,
                                MathUtils.lerp(startNode.endX, stopNode.endX, t),
                                MathUtils.lerp(startNode.endY, stopNode.endY, t)
                            )
                        }
                        is RelativeArcTo -> {
                            if (stopNode !is RelativeArcTo) {
                                Preconditions2.warn("start and stop path nodes have different types")
                                return null
                            }
                            RelativeArcTo(
                                MathUtils.lerp(startNode.radiusX, stopNode.radiusX, t),
                                MathUtils.lerp(startNode.radiusY, stopNode.radiusY, t),
                                MathUtils.lerp(startNode.rotation, stopNode.rotation, t),
                                startNode.largeArc,
                                startNode.sweep,
                                MathUtils.lerp(startNode.endX, stopNode.endX, t),
                                MathUtils.lerp(startNode.endY, stopNode.endY, t)
                            )
                        }
                        else -> {
                            // Only Close passes through unchanged. Any other unlisted start node
                            // type goes to throwUnsupported.
                            if (startNode != Close.INSTANCE) {
                                throw NoWhenBranchMatchedException()
                                return null
                            }
                            Close.INSTANCE
                        }
                    }
                    nodes.add(node)
                }
                return nodes
            }
            8 -> {
                val e = first as PermissionKind
                val i2 = second as GrantResult
                return "Permission $e request result: $i2"
            }
            9 -> {
                val e = first as PermissionKind
                val i2 = second as DenialResult
                return "Permission $e request result: $i2"
            }
            10 -> {
                (first as PlaybackSession).removeListener(second as PlaybackListener)
                return Unit
            }
            11 -> {
                (first as Function1<Any?, Unit>).invoke(ShareButtonImpression((second as PlaybackPageUiState).clipId))
                return Unit
            }
            12 -> {
                (first as Function1<Any?, Unit>).invoke(ParcelableIntValue((second as ParcelableMutableIntState).intValue))
                return Unit
            }
            13 -> {
                (first as ViewHolderBinder).callback = second as Function2<*, *, *>
                return Unit
            }
            14 -> {
                val e = first as ProfileDependencies
                val i2 = second as ProfileWelcomePickerActivity
                val i3 = ProfileWelcomePickerActivity.NO_FLAGS
                if (!e.switchingEnabled) {
                    val role = ProfileRole.Manager
                }
                // Tracks the close selection before the result is handled.
                i2.profileWelcomePickerViewModel.viewState.value.trackSelect("close", 6)
                i2.handleResult(PickerResult.CANCELLED)
                return Unit
            }
            15 -> {
                val e = first as MutableState<Boolean>
                val i2 = second as MutableState<Boolean>
                // Writes only when the values differ, so an equal value causes no state write.
                if (e.value != i2.value) {
                    e.value = i2.value
                }
                return Unit
            }
            16 -> {
                (first as Function1<Any?, Unit>).invoke((second as CallbackArgument).value)
                return Unit
            }
            17 -> {
                val e = first as ReactionUiState
                (second as Function1<ReactionUiState, Unit>).invoke(e)
                return Unit
            }
            19 -> {
                val e = first as RetryToken?
                val i2 = second as SearchViewModel
                if (e != null) {
                    // The counter grows only when a token is present, and always before the retry
                    // runs. A null token still retries.
                    val counter = e.counter
                    counter.update(null, (counter.value as Number).toInt() + 1)
                }
                i2.retrySearch()
                return Unit
            }
            20 -> {
                (first as SearchViewModel).onResultTapped(second as Node2)
                return Unit
            }
            21 -> {
                val e = first as RetryToken?
                val i2 = second as RetryAction
                if (e != null) {
                    // Same rule as kind 19. The counter is bumped first, then the action runs even
                    // without a token.
                    val counter = e.counter
                    counter.update(null, (counter.value as Number).toInt() + 1)
                }
                i2.invoke()
                return Unit
            }
            22 -> {
                val e = first as PlaybackController
                val i2 = second as ParcelableMutableIntState
                val firstInt = e.first.intValue
                val current = i2.intValue
                // Resyncs only on a gap of more than 10, and returns whether current was ahead.
                // With first 50, current 65 returns true and resets to 50. With current 55, or a
                // gap of exactly 10, it returns null and changes nothing.
                return if (abs(firstInt - current) > 10) {
                    val fire = current > firstInt
                    i2.intValue = firstInt
                    fire
                } else {
                    null
                }
            }
            23 -> {
                val e = first as String
                val i2 = second as TelemetrySerializer
                return UtilityFunctions.buildSerialDescriptorWithKind(
                    e,
                    IntKinds.INT,
                    arrayOf(),
                    TelemetryAdapter(i2, 0.toByte())
                )
            }
            24 -> {
                val e = first as NotificationBuilderHelper
                ShareDispatcher.dispatch(second as StateNineteenData, e.action as ShareAction)
                return Unit
            }
            25 -> {
                val e = first as JobSlot
                val i2 = second as LocalSource
                e.result = ComposeUtils4.readLocal(i2, LocalKeys.DEFAULT)
                return Unit
            }
            27 -> {
                val e = first as WrappedValue2
                val i2 = second as PrefsChangeHandler
                (e.value as SharedPreferences).unregisterOnSharedPreferenceChangeListener(i2)
                return Unit
            }
            else -> {
                val e = first as ShortFormPostData
                val i2 = second as NotificationBuilderHelper
                val shortFormShare = e.share
                // Without a share, nothing is dispatched.
                if (shortFormShare != null) {
                    ShareDispatcher.dispatch(shortFormShare.target, i2.action as ShareAction)
                }
                return Unit
            }
        }
    }
}
