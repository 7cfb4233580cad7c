package unnamed

import androidx.compose.runtime.MutableState as lh7

// Runs the action directly while the flag is set, otherwise through the scope with default priority.
fun processingCoroutine(first: la6, second: a76, third: lh7): suspend () -> Unit = {
    if (third.value as Boolean) {
        first.h()
    } else {
        second.f(qh7.Default, ji2(18, null, second))
    }
}

// Runs the step with a 1500 ms timeout; afterwards finishes unless user input was locked.
fun revealCoroutine(first: uec, second: sf, third: qh7): suspend () -> Unit = {
    try {
        i89.C(1500L, j67(21, null, second))
    } finally {
        // This finally block runs even when the timed step throws or times out. Finishing is
        // skipped only for PreventUserInput.
        if (third != qh7.PreventUserInput) {
            first.a()
        }
    }
}
