// Library-copy roles of unnamed.TaskDispatcher, set aside from it; not built.
// Libraries: androidx.localbroadcastmanager, kotlinx-datetime (format parser), androidx.collection (ScatterSet), Compose foundation (SelectionContainer magnifier), WorkManager (network constraint controller), kotlinx.serialization (sealed and object serializer descriptors), Airship SDK (permissions manager log messages).

package unnamed

// imports
import android.app.Application
import android.net.ConnectivityManager

// kind 1: copy of androidx.localbroadcastmanager.content.LocalBroadcastManager.unregisterReceiver
            1 -> {
                val e = first as Application
                val i2 = second as ConnectivityReceiver
                // The casts throw ClassCastException when a caller pairs a kind with other
                // argument types, in this branch and in every one below. Both maps touched here
                // belong to l, and the whole removal runs under the lock of receiversByListener,
                // so the two maps change together.
                val l = PreparingAction.forContext(e)
                synchronized(l.receiversByListener) {
                    // remove both detaches the receiver's list of registration records and returns
                    // it. A null result means the receiver has no entry, so nothing is changed,
                    // and a second call for the same receiver returns at once.
                    val list = l.receiversByListener.remove(i2)
                    if (list == null) {
                        return Unit
                    }
                    // Each of the receiver's records is flagged, and its filter's actions are then
                    // used to find the per-action entries that point at the same receiver.
                    for (i4 in list.size - 1 downTo 0) {
                        val ul = list.get(i4)
                        // The flag is set on the record object itself, so any other reference to
                        // that same object sees it as removed even though the map no longer holds
                        // it.
                        ul.removed = true
                        for (i5 in 0 until ul.filter.countActions()) {
                            val action = ul.filter.getAction(i5)
                            // An action with no list in listenersByAction is skipped.
                            val list2 = l.listenersByAction.get(action)
                            if (list2 != null) {
                                // The walk runs backward so that removeAt(i6) only shifts entries
                                // already visited. With list2 = [a, r, b] and r matching, index 1
                                // is removed and index 0 is checked next.
                                for (i6 in list2.size - 1 downTo 0) {
                                    val ul2 = list2.get(i6)
                                    // The identity comparison (===) removes only entries for this
                                    // exact receiver object, even when another receiver is equal
                                    // by equals.
                                    if (ul2.receiver === i2) {
                                        ul2.removed = true
                                        list2.removeAt(i6)
                                    }
                                }
                                // An action whose list became empty is dropped, so no empty list
                                // stays in listenersByAction for the actions visited here.
                                if (list2.size <= 0) {
                                    l.listenersByAction.remove(action)
                                }
                            }
                        }
                    }
                }
                return Unit
            }

// kind 2: copy of kotlinx.datetime.internal.format.parser digit-run error message ("Only found N digits in a row")
            2 -> {
                val e = first as DigitRun
                val i2 = second as ParseRequest
                // Both values enter the string through their toString forms. A digitCount of 2 and
                // a required count of 4 read "Only found 2 digits in a row, but need to parse 4".
                return "Only found ${e.digitCount} digits in a row, but need to parse ${i2.requiredDigits()}"
            }

// kind 18: copy of androidx.collection ScatterSet.forEach slot walk
            18 -> {
                val e = first as ListenerHost
                val i2 = second as ElementConsumer
                // eArr holds the elements by slot index, and mArr holds one Long per group of
                // eight slots, with one byte per slot.
                val eArr = e.keys
                val mArr = e.metadata
                // Walks the metadata words eight slots at a time and passes on every occupied slot.
                val lastGroup = mArr.size - 2
                // lastGroup is the index of the last metadata word walked. With fewer than two
                // words it is negative and nothing is passed on. For mArr.size 3, lastGroup is 1,
                // so words 0 and 1 are read and word 2 never is.
                if (lastGroup >= 0) {
                    var i = 0
                    while (true) {
                        var l = mArr.get(i)
                        // When the masked word equals the constant, the group is skipped without
                        // looking at its bytes. Only groups that fail this equality are examined
                        // byte by byte.
                        if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                            // slots is 8 for every group before lastGroup and 7 for lastGroup
                            // itself. For i < lastGroup, (i - lastGroup).inv() is non-negative, so
                            // its top bit shifted down is 0. For i == lastGroup, 0.inv() is -1,
                            // and ushr 31 gives 1.
                            val slots = 8 - ((i - lastGroup).inv() ushr 31)
                            for (j in 0 until slots) {
                                // A slot counts as occupied when its low byte is below 128, that
                                // is, when its top bit is clear. Its element sits at index group *
                                // 8 + slot, so group 1, slot 2 gives index 10.
                                if ((l and 0xFFL) < 128L) {
                                    i2.accept(eArr.get((i shl 3) + j))
                                }
                                // The signed shift brings the next slot's byte into the low eight
                                // bits. The upper bits it fills are never tested.
                                l = l shr 8
                            }
                            // Fewer than 8 slots occurs only at lastGroup, so the walk ends here
                            // after the last group. The check below ends it instead when the mask
                            // test skipped that group.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (i == lastGroup) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }

// kind 26: copy of androidx.compose.foundation.text.selection SelectionManager magnifier center ("SelectionContainer does not support cursor"); creator ComposeLambda4's foundation role
            26 -> {
                val e = first as SelectionManager
                // The position is read from the state once per call, as the packed value of a
                // PackedPosition.
                val packedValue = ((second as MutableState<*>).value as PackedPosition).value
                // A missing selection or anchor yields an ElapsedTime built from a fixed constant
                // rather than null. Null is returned only from the END branch.
                val currentSelection = e.currentSelection() ?: return ElapsedTime(9205357640488583168L)
                val anchor = e.currentAnchor()
                // The anchor picks the selection end the position is resolved against: START uses
                // currentSelection.start, and CENTER uses currentSelection.end.
                val packedValue2 = when (anchor ?: return ElapsedTime(9205357640488583168L)) {
                    ReflectedTo.START -> ColorUtils2.nearestOffsetForPosition(e, packedValue, currentSelection.start)
                    ReflectedTo.CENTER -> ColorUtils2.nearestOffsetForPosition(e, packedValue, currentSelection.end)
                    ReflectedTo.END -> {
                        // END is reported through warnUnsupported as a cursor case, and the caller
                        // then receives null instead of an ElapsedTime.
                        Preconditions2.warnUnsupported("SelectionContainer does not support cursor")
                        return null
                    }
                }
                // The offset from nearestOffsetForPosition is wrapped unchanged.
                return ElapsedTime(packedValue2)
            }

// kind 28: copy of androidx.work.impl.constraints NetworkRequestConstraintController shared-callback unregister
            28 -> {
                val e = first as NetworkRequestConstraint
                val i2 = second as ConnectivityManager
                // The removal, the emptiness check and the reset of the shared fields all run
                // under NetworkCallbacks.lock. No other holder of that lock can therefore see the
                // map empty while the shared callback is still registered.
                synchronized(NetworkCallbacks.lock) {
                    NetworkCallbacks.constraintsByController.remove(e)
                    // The shared callback stays registered while any controller remains in the
                    // map. It is unregistered, through the ConnectivityManager passed in, only by
                    // a call after which the map is empty.
                    if (NetworkCallbacks.constraintsByController.isEmpty()) {
                        LoggerProvider.instance().log(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        i2.unregisterNetworkCallback(NetworkCallbacks.sharedCallback)
                        // Clearing the cached network, the capabilities and the registered flag
                        // keeps nothing from the old callback in the shared fields.
                        NetworkCallbacks.lastNetwork = null
                        NetworkCallbacks.lastCapabilities = null
                        NetworkCallbacks.registered = false
                    }
                }
                return Unit
            }

// kind 7: copy of androidx.compose.animation.graphics.vector path interpolation (PathKeyframes of an animated vector: lerp of PathNodes between keyframes, "start and stop path nodes have different types"); nothing in the tree creates this kind
            7 -> {
                val e = first as GradientSpec
                // The state value may be any Number and is converted to Float.
                val progress = ((second as StateHolder<*>).value as Number).toFloat()
                val stops = e.stops
                // stop is the last stop whose offset is at or below progress. When progress lies
                // before every offset, the first stop is used and frac comes out negative. stops
                // must not be empty, since first() throws on an empty list.
                val stop = stops.lastOrNull { it.offset <= progress } ?: stops.first()
                // For example, offset 0.2, span 0.5 and progress 0.45 give a frac of 0.5.
                var frac = (progress - stop.offset) / stop.span
                // With a repeat count, whole cycles are stripped. Progress 1.4 with offset 0 and
                // span 1 gives frac 1.4, one wrap and about 0.4; with LoopMode.Reverse the odd
                // wrap turns it into about 0.6. The test is frac > 1, so exactly 1 is kept.
                // Without a repeat count, frac can stay above 1.
                if (stop.repeatCount != 0) {
                    var wraps = 0
                    while (frac > 1f) {
                        frac -= 1f
                        wraps++
                    }
                    if ((stop.mode == LoopMode.Reverse) && (wraps % 2 != 0)) {
                        frac = 1f - frac
                    }
                }
                val path = (stop.path as PathKeyframes).keyframes
                // The index is -1 when no keyframe reaches frac, and 0 when the first one already
                // does. -1 takes the last pair and 0 clamps to start 0 on the next line.
                val index = path.indexOfFirst { it.fraction >= frac }
                // For keyframe fractions 0, 0.5 and 1 and a frac of 0.7, index is 2, start is 1,
                // and the pair is (0.5, 1). The keyframe list needs at least two entries, because
                // start + 1 is read.
                val start = if (index < 0) path.size - 2 else maxOf(index - 1, 0)
                val fromStop = path.get(start)
                val toStop = path.get(start + 1)
                // For that pair, localProgress is (0.7 - 0.5) / 0.5 = 0.4. Values outside the pair
                // are clamped, so a frac past the last fraction yields 1, and a negative frac
                // yields 0.
                val localProgress = ((frac - fromStop.fraction) / (toStop.fraction - fromStop.fraction))
                    .coerceIn(0f, 1f)
                // The end keyframe's interpolator shapes the local progress into t, and every lerp
                // below uses that t.
                val t = toStop.interpolator.interpolate(localProgress)
                val startPath = fromStop.value as List<IReflectedTo>
                val stopPath = toStop.value as List<IReflectedTo>
                // Only the common prefix of the two node lists is interpolated, and nodes past the
                // shorter list's length are dropped.
                val count = minOf(startPath.size, stopPath.size)
                val nodes = ArrayList<IReflectedTo>(count)
                for (i in 0 until count) {
                    val startNode = startPath.get(i)
                    val stopNode = stopPath.get(i)
                    // Each start node must have the same node type as the stop node at the same
                    // index. The first mismatch logs a warning, and the whole call returns null,
                    // discarding the nodes already built.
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
                            // Horizontal nodes carry only x and vertical nodes only y, so just
                            // that one coordinate is interpolated.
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
                            // Curve nodes interpolate every control point and end point pairwise
                            // with the same t.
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
                            // Close is compared by equality with its single instance and passed
                            // through unchanged. Any other node type not handled above goes to
                            // throwUnsupported, and null is returned if that call comes back.
                            if (startNode != Close.INSTANCE) {
                                MultiRoleHandler.throwUnsupported()
                                return null
                            }
                            Close.INSTANCE
                        }
                    }
                    nodes.add(node)
                }
                // The result has count nodes, in the order of the start path.
                return nodes
            }

// kind 23: copy of kotlinx.serialization.SealedClassSerializer's lazy descriptor (buildSerialDescriptor(serialName, PolymorphicKind.SEALED) { type, value, annotations }); TelemetrySerializer is SealedClassSerializer, TelemetryAdapter its builder lambda; nothing in the tree creates this kind
            23 -> {
                val e = first as String
                val i2 = second as TelemetrySerializer
                // The descriptor is built with e as its name, IntKinds.INT as its kind and an
                // empty array. The byte 0 selects kind 0 of TelemetryAdapter, in the same way that
                // 2.toByte() selects ActionDispatcher4 kind 2 in the next branch, and that builder
                // holds i2.
                return UtilityFunctions.buildSerialDescriptorWithKind(
                    e,
                    IntKinds.INT,
                    arrayOf(),
                    TelemetryAdapter(i2, 0.toByte())
                )
            }

// kind 3: copy of kotlinx.serialization.internal.ObjectSerializer's lazy descriptor (buildSerialDescriptor(serialName, StructureKind.OBJECT) { annotations }); EnumAction is ObjectSerializer, its builder lambda is ActionDispatcher4 kind 2 (in ActionDispatcher4.library.kt); nothing in the tree creates this kind
            3 -> {
                val e = first as String
                val i2 = second as EnumAction
                // The call has the same shape as the branch above, with PrimitiveKinds.STRING as
                // the kind and ActionDispatcher4 kind 2, holding the EnumAction, as the builder.
                return UtilityFunctions.buildSerialDescriptorWithKind(
                    e,
                    PrimitiveKinds.STRING,
                    arrayOf(),
                    ActionDispatcher4(i2, 2.toByte())
                )
            }

// kinds 8 and 9: copies of the Airship SDK's PermissionsManager log-message lambdas (UALog.d { "Permission $permission request result: $result" }; PermissionKind is Airship's Permission, the coordinator of SuspendingTask kind 7 its permissions manager); Airship is not served and nothing in the tree creates these kinds
            8 -> {
                val e = first as PermissionKind
                val i2 = second as GrantResult
                // The permission and the result enter the message through their toString forms.
                return "Permission $e request result: $i2"
            }
            /**
             * The message is the same as in kind 8, and only the type that the second argument is
             * cast to differs. A DenialResult passed under kind 8 would therefore throw
             * ClassCastException.
             */
            9 -> {
                val e = first as PermissionKind
                val i2 = second as DenialResult
                return "Permission $e request result: $i2"
            }
