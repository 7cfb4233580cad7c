/*
 * Adapts a gc6 target into a one-argument function whose parameter type depends on kind. Kinds 0
 * to 3 cast it to j46, k7c or lb5, and any other kind takes a Boolean.
 */
package unnamed

// Each instance runs one callback on the target; kind selects which one
public class CallbackAction(
    private val target: gc6,
    private val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val event = param as j46
                target.d()?.c = event
                return Unit
            }
            1.toByte() -> {

                val view = target.t

                val event = param as k7c

                val incomingText = event.a.e
                val currentText = target.j?.e

                // Only when the event's text differs from the target's is k reset to None; then t
                // is cleared if it is true, and otherwise s is cleared.
                if (incomingText != currentText) {

                    target.k.value = ry4.None

                    if (view.value as Boolean) {
                        view.value = false
                    } else {
                        target.s.value = false
                    }
                }

                // These steps, the u callback and the controller call run whether or not the text
                // changed.
                target.f(m8c.b)
                target.e(m8c.b)
                target.u.invoke(event)

                val controller = target.b
                controller.a?.m(controller, null)
                return Unit
            }

            2.toByte() -> {
                val event = param as lb5
                target.r.b( event.a)
                return Unit
            }

            3.toByte() -> {
                val event = param as lb5
                // Kind 3 returns the result of r.b, while kind 2 discards it.
                return target.r.b( event.a)
            }

            else -> {
                val event = param as Boolean
                target.q.value = event
                return Unit
            }
        }
    }

}
