/*
 * Packs many small deferred actions into one Function0, with the kind byte choosing which cast of
 * receiver and argument to run. A pair whose types do not match its kind fails with a
 * ClassCastException when invoked. Every listed branch returns Unit. The fallback branch returns a
 * Retrofit builder that is configured but not built.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.atomic.AtomicInteger as AtomicCount
import unnamed.Success as ValueOutcome

class DispatchTask2(val receiver: Any?, val argument: Any?, val kind: Byte) : Function0<Any?> {


    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> {
                val e = receiver as ResultForwarder
                val i = argument as Outcome
                // The argument must be a success outcome, because any other Outcome fails the cast
                // before the sink is reached.
                e.sink.accept((i as ValueOutcome).value)
                return Unit
            }
            3 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as PayloadEvent).payload)
                return Unit
            }
            4 -> {
                (receiver as Function1<Any?, Any?>).invoke((argument as PayloadMessage).payload)
                return Unit
            }
            8 -> {
                val e = receiver as RouteHandler
                val i = argument as RouteRequest
                e.open(i.route, i.options, i.arguments, true)
                return Unit
            }
            18 -> {
                val e = receiver as EventDispatcher
                val i = argument as EventItem
                e.dispatch(ItemEvent(i))
                return Unit
            }
            19 -> {
                (receiver as Function1<Any?, Any?>).invoke(argument as Selection)
                return Unit
            }
            20 -> {
                val e = receiver as ItemState
                (argument as Function1<Any?, Any?>).invoke(e.item)
                return Unit
            }
            // Kinds 22, 23 and 27 do the same thing for different argument types: they send a
            // TargetEvent with the argument's target to the host's sink.
            22 -> {
                val e = receiver as EventHost
                val i = argument as TargetItem
                (e.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
            23 -> {
                val e = receiver as EventHost
                val i = argument as TargetCard
                (e.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
            26 -> {
                val e = receiver as PlaceholderFiller
                val i = argument as Function0<*>
                // The count of items not yet shown sets how many times the filler runs. For
                // example, 5 items with 3 shown gives 2 calls. A negative difference gives an
                // empty range and no calls.
                val size = e.items.size - e.display.shown.size
                for (index in 0 until size) {
                    i.invoke()
                }
                return Unit
            }
            27 -> {
                val c = receiver as EventHost
                val i = argument as TargetRow
                (c.sink as EventSink).send(TargetEvent(i.target))
                return Unit
            }
            28 -> {
                val gate = receiver as PendingGate
                val i = argument as PendingAction
                // The action runs only when the pending counter reads zero. The counter is read,
                // not changed.
                if ((gate.pending as AtomicCount).get() == 0) {
                    i.invoke()
                }
                return Unit
            }
            else -> {
                // Every kind not listed above lands here, including 0.
                val c = receiver as RetrofitProvider
                val i = argument as OkHttpClient
                return Retrofit.Builder().baseUrl("https://localhost").addConverterFactory(c.converterFactory).client(i)
            }
        }
    }
}
