// App roles of unnamed.CallbackAdapter3 set aside from it; not built.
// Nothing in the build makes these, and each needs types the build does not declare; what each lacks is named above its
// block. The class keeps its query subscription (kind 22); its library roles are in CallbackAdapter3.library.kt.
// WebViewController's first-commit CallbackAdapter3(action, 11) is a pull-to-refresh listener, which no role of the
// class shows (no onRefresh): the build gives it the written PullToRefreshListener.
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import kotlin.Pair
import uk.co.quarator.authtoolkit.passwordManager.OneTapSignInActivity

// accept (RxJava's Consumer over a function, by kind): kinds 13 and 14 are made only by QueryStateComponentFactory (out,
// a Welredor SDK copy) over PipelineLambda kind 17 and DispatchFunction kind 29; no creator of the others in the tree;
// needs AcceptLambda, ObserverLambda, EventLambda, MappingLambda, ValueLambda, StreamLambda (no file declares them)
// and ActionLambda (out, another shape)
    override fun accept(o1: Any?) {
        val target = this.target
        when (caseId.toInt()) {
            0 -> (target as AcceptLambda).invoke(o1)
            1 -> (target as ActionLambda).invoke(o1)
            2 -> (target as ObserverLambda).invoke(o1)
            4 -> (target as ObserverLambda).invoke(o1)
            5 -> (target as EventLambda).invoke(o1)
            6 -> (target as AcceptLambda).invoke(o1)
            13 -> (target as ActionLambda).invoke(o1)
            14 -> (target as EventLambda).invoke(o1)
            20 -> (target as ActionLambda).invoke(o1)
            21 -> (target as MappingLambda).invoke(o1)
            26 -> (target as MappingLambda).invoke(o1)
            27 -> (target as ValueLambda).invoke(o1)
            else -> (target as StreamLambda).invoke(o1)
        }
    }

// apply (RxJava's Function, kinds 23-25 and the rest): no creator; needs MappingLambda and StreamLambda (no file
// declares them)
    override fun apply(o1: Any?): Any? {
        val target = this.target
        when (caseId.toInt()) {
            23 -> {
                val maybe = target as io.reactivex.Maybe<*>
                // The target itself is returned and o1 is ignored.
                return maybe
            }
            24 -> return (target as MappingLambda).invoke(o1) as io.reactivex.MaybeSource<*>
            25 -> return (target as MappingLambda).invoke(o1) as Pair<*, *>
            else -> return (target as StreamLambda).invoke(o1) as io.reactivex.MaybeSource<*>
        }
    }

// d (one of the absent u08, u18, sl2, ywb, oa): the one-tap sign-in screen's result handed to its callback; no creator;
// needs SignInResultLambda (no file declares it) and OneTapSignInActivity.w (the build's screen has no such member)
    override fun d(o1: Any?) {
        val callback = target as SignInResultLambda
        OneTapSignInActivity.w
        callback.invoke(o1)
    }

// f (one of the absent u08, u18, sl2, ywb, oa): hands a value to its receiver; no creator; needs baa and ao (no file
// declares them)
    override fun f(value: ao) {
        val receiver = target as baa
        receiver.d0(value)
    }

// subscribe (ObservableOnSubscribe): adds the emitter to a registry and removes it on dispose; no creator; needs
// EmitterRegistry, EmitterEntry and EmitterCancellation (no file declares them)
    override fun subscribe(emitter: io.reactivex.ObservableEmitter<Any?>) {
        val registry = target as EmitterRegistry
        val entry = EmitterEntry(emitter)
        registry.emitters.add(entry)
        // Disposing the emitter runs EmitterCancellation for this entry.
        val cancellation = EmitterCancellation(registry, entry, 1)
        emitter.setDisposable(
            io.reactivex.internal.disposables.CancellableDisposable(cancellation)
        )
    }

// t (sn0, absent): kind 18, the profile-creation client's response (an error result on failure), else a receiver told
// of a response; no creator; needs vn0, zva, ee2, ae2, s5f, p19 and the profiles network client j (no file declares them)
    override fun t(response: vn0) {
        val target = this.target
        when (caseId.toInt()) {
            18 -> {
                val client = target as uk.co.quarator.authtoolkit.profiles.network.j
                val results = client.a
                try {
                    client.c.A()
                    client.b(response)
                } catch (error: zva) {
                    error.message
                    results.m(ee2())
                } catch (error: Exception) {
                    val message = error.message
                    val text = if (message == null) "" else message
                    results.m(ae2(text))
                }
            }
            else -> {
                val receiver = target as s5f
                receiver.C(if (response.c != null) p19() else p19())
            }
        }
    }

// v (an insets listener, absent): the view's bottom margin follows the scroll view's margin plus the system bars'
// bottom inset; no creator; needs vkd (window insets under a short name: a.i, b) and CastErrors (no file declares them)
    override fun v(view: View, insets: vkd): vkd? {
        val scrollView: View = target as ScrollView
        val bottomInsets = insets.a.i(519)
        val layoutParams = view.layoutParams
        var scrollParams: ViewGroup.MarginLayoutParams? = null
        if (layoutParams != null) {
            val viewParams = layoutParams as ViewGroup.MarginLayoutParams
            val scrollLayoutParams = scrollView.layoutParams
            if (scrollLayoutParams is ViewGroup.MarginLayoutParams) {
                scrollParams = scrollLayoutParams
            }
            // Example: scroll view bottom margin 16 and inset bottom 48 give 64; non-margin scroll
            // params count as 0.
            viewParams.bottomMargin = (if (scrollParams != null) scrollParams.bottomMargin else 0) + bottomInsets.d
            view.layoutParams = viewParams
            // Returns vkd.b rather than the incoming insets.
            return vkd.b
        }
        CastErrors.nullCast("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        return null
    }
