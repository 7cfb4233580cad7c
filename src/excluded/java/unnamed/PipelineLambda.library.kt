// Library-copy roles of unnamed.PipelineLambda, set aside from it; not built.
// Library: androidx.concurrent futures (coroutine-to-ListenableFuture completer) and androidx.datastore (scope-cancellation cleanup).

package unnamed

import java.util.concurrent.CancellationException

// caseId 1: copy of the androidx.concurrent.futures Deferred.asListenableFuture completion handler (CallbackToFutureAdapter.Completer set/setException/cancel)
            1 -> {
                val t = o as Throwable?
                val completer = context as sa1
                // A null throwable means success, and the completer gets arg's G() result.
                if (t != null) {
                    if (t is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        // The three fields are cleared only when the cancel call returns true.
                        // Flag d is set either way.
                        if (future != null && future.e.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.b(t)
                    }
                } else {
                    completer.a((arg as ox2).G())
                }
                Unit
            }

// caseId 20: copy of androidx.datastore.core.SingleProcessDataStore scope-cancellation handler (fail queued updates: "DataStore scope was cancelled before updateData could complete")
            20 -> {
                val throwable = o as Throwable?
                (context as MergedFunction).invoke(throwable)

                // Fails every update still queued once the scope has been cancelled.
                val task = (arg as n9c).t as v21
                var acknowledged: Unit?
                task.e(throwable, false)
                // Drains every queued message. The loop stops at the first null. With no
                // throwable, each ack gets a new CancellationException instead.
                do {
                    val message = dh1.a(task.l())
                    if (message != null) {
                        val ack = (message as t67).b
                        ack.W(
                            as1(
                                throwable
                                    ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
                                false
                            )
                        )
                        acknowledged = Unit
                    } else {
                        acknowledged = null
                    }
                } while (acknowledged != null)
                Unit
            }

// the last branch (caseId not listed): copy of Compose UI's ZIndexNode measure block (placeable placed at 0, 0 with the node's zIndex; zj8 Placeable.PlacementScope, zqd ZIndexNode, ak8 Placeable); nothing in the tree builds it
                val t = o as zj8
                val node = arg as zqd
                t.j(
                    context as ak8,
                    0,
                    0,
                    node.P
                )

// caseIds 14, 15 and 16: Welredor SDK query language: a condition's match and evaluation
// (ExpressionFunction builds 14 and 15) and the between-bounds test (TrackerLambda's query-language kind
// builds 16); nothing in the tree creates their evaluator.
            14 -> {
                // A null o gives false without calling matches.
                if (o != null) {
                    (context as ConditionEvaluator).matches(arg as (Any?) -> Any?, o)
                } else {
                    false
                }
            }
            15 -> {
                (context as ConditionEvaluator).evaluate(o) == (arg as Boolean?)
            }
            16 -> {
                // True when o lies between the two bounds, both included.
                o as Comparable<Any>
                // Worked example with context 10 and arg 20: o of 10 or 20 gives true, 9 or 21
                // gives false. If context is above arg, the result is always false.
                o.compareTo(context as Long)
                    .let {
                        if (it < 0) {
                            false
                        } else {
                            o.compareTo(arg as Long).let {
                                if (it <= 0) {
                                    true
                                } else {
                                    false
                                }
                            }
                        }
                    }
            }
