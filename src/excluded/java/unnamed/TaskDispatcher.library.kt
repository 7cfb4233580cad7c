// Library-copy roles of unnamed.TaskDispatcher, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Libraries: androidx.localbroadcastmanager, kotlinx-datetime (format parser), androidx.collection (ScatterSet), Compose foundation (SelectionContainer magnifier), WorkManager (network constraint controller).

package unnamed

// imports
import android.app.Application
import android.net.ConnectivityManager

// kind 1: copy of androidx.localbroadcastmanager.content.LocalBroadcastManager.unregisterReceiver
            1 -> {
                val e = first as Application
                val i2 = second as ConnectivityReceiver
                val l = PreparingAction.forContext(e)
                // Both maps change under this one lock, so readers holding it never see them out
                // of step.
                synchronized(l.receiversByListener) {
                    val list = l.receiversByListener.remove(i2)
                    // A receiver that was never registered, or was already removed, leaves both
                    // maps untouched.
                    if (list == null) {
                        return Unit
                    }
                    // Iterates backwards so that removing entries cannot shift indices that have
                    // not been visited yet.
                    for (i4 in list.size - 1 downTo 0) {
                        val ul = list.get(i4)
                        ul.removed = true
                        for (i5 in 0 until ul.filter.countActions()) {
                            val action = ul.filter.getAction(i5)
                            val list2 = l.listenersByAction.get(action)
                            if (list2 != null) {
                                // Backwards for the same reason. Every entry for this receiver is
                                // removed, not only the first.
                                for (i6 in list2.size - 1 downTo 0) {
                                    val ul2 = list2.get(i6)
                                    if (ul2.receiver === i2) {
                                        ul2.removed = true
                                        list2.removeAt(i6)
                                    }
                                }
                                // Drops an action once no listener is left, so the map holds no
                                // empty lists.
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
                return "Only found ${e.digitCount} digits in a row, but need to parse ${i2.requiredDigits()}"
            }

// kind 18: copy of androidx.collection ScatterSet.forEach slot walk
            18 -> {
                val e = first as ListenerHost
                val i2 = second as ElementConsumer
                val eArr = e.keys
                val mArr = e.metadata
                // Walks the metadata words eight slots at a time and passes on every occupied slot.
                val lastGroup = mArr.size - 2
                if (lastGroup >= 0) {
                    var i = 0
                    while (true) {
                        var l = mArr.get(i)
                        if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                            // Slot count is 8 for every group but the last and 7 for the last. For
                            // example, i < lastGroup gives a non-negative inverse, so the shift
                            // yields 0 and the count is 8. At i == lastGroup the inverse is -1, so
                            // the shift yields 1 and the count is 7.
                            val slots = 8 - ((i - lastGroup).inv() ushr 31)
                            for (j in 0 until slots) {
                                // A low byte below 128 marks an occupied slot. Its key sits at
                                // index i * 8 + j, so group 2, slot 3 reads keys[19].
                                if ((l and 0xFFL) < 128L) {
                                    i2.accept(eArr.get((i shl 3) + j))
                                }
                                // Moves the next slot's byte into the low eight bits for the
                                // following test.
                                l = l shr 8
                            }
                            // Fewer than 8 slots only happens on the last group, so the walk ends
                            // there.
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
                val packedValue = ((second as MutableState<*>).value as PackedPosition).value
                // Without a selection or an anchor, the same constant ElapsedTime is returned.
                val currentSelection = e.currentSelection() ?: return ElapsedTime(9205357640488583168L)
                val anchor = e.currentAnchor()
                val packedValue2 = when (anchor ?: return ElapsedTime(9205357640488583168L)) {
                    // A START anchor measures from the selection start, and CENTER measures from
                    // its end.
                    ReflectedTo.START -> ColorUtils2.nearestOffsetForPosition(e, packedValue, currentSelection.start)
                    ReflectedTo.CENTER -> ColorUtils2.nearestOffsetForPosition(e, packedValue, currentSelection.end)
                    ReflectedTo.END -> {
                        // An END anchor warns and yields null instead of a position.
                        Preconditions2.warnUnsupported("SelectionContainer does not support cursor")
                        return null
                    }
                }
                return ElapsedTime(packedValue2)
            }

// kind 28: copy of androidx.work.impl.constraints NetworkRequestConstraintController shared-callback unregister
            28 -> {
                val e = first as NetworkRequestConstraint
                val i2 = second as ConnectivityManager
                // Removal and the emptiness check happen under one lock, so two controllers cannot
                // both unregister the shared callback.
                synchronized(NetworkCallbacks.lock) {
                    NetworkCallbacks.constraintsByController.remove(e)
                    // Only the last constraint unregisters the shared callback. Clearing the
                    // cached network, capabilities and flag means a later registration starts from
                    // nothing.
                    if (NetworkCallbacks.constraintsByController.isEmpty()) {
                        LoggerProvider.instance().log(LogTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        i2.unregisterNetworkCallback(NetworkCallbacks.sharedCallback)
                        NetworkCallbacks.lastNetwork = null
                        NetworkCallbacks.lastCapabilities = null
                        NetworkCallbacks.registered = false
                    }
                }
                return Unit
            }
