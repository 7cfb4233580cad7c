package unnamed

import androidx.compose.runtime.mutableStateOf

/** The initial value of the sign-in form's saveable text states: kind 24 the username, 25 the password, both empty. */
class StateInitLambdas(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf("")
}
