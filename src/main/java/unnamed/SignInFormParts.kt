package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The native sign-in form's parts (SharedUtils.signInForm), Kotlin @Composable functions that the
 * Java holders the form calls (SignInComposables, AutoSignInComposables, UsernameComposables,
 * ErrorTexts, ButtonContents, LayoutModifiers.compactFooter) call with their Composer. The original
 * bodies are not shown: each draws what it is given with Material3 fields, texts and buttons.
 */
object SignInFormParts {
    /** The errors of the form above its fields: each field's message, in the error colour, while the form has errors. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun errorSummary(formErrors: Any, onErrorEvent: Function3<*, *, *, *>) {
        // The form's SignInUiState.Errors (typed Any for the Java holder).
        val errors = formErrors as SignInUiState.Errors
        if (errors.hasError) {
            Column(Modifier.fillMaxWidth()) {
                listOfNotNull(errors.usernameError, errors.passwordError).forEach { message ->
                    Text(message, color = MaterialTheme.colorScheme.error, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    /** The auto sign-in choice: one button per option, the chosen option handed on with its label. */
    @Composable
    @JvmStatic
    fun shareToggle(enabled: Boolean, onShare: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val share = onShare as Function2<AutoSignInOption, String, Any?>
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            AutoSignInOption.entries.forEach { option ->
                val label = autoSignInLabel(option)
                TextButton(onClick = { share.invoke(option, label) }) {
                    Text(label, fontWeight = if (enabled && option == AutoSignInOption.ENABLE) FontWeight.Bold else FontWeight.Normal)
                }
            }
        }
    }

    private fun autoSignInLabel(option: AutoSignInOption): String = when (option) {
        AutoSignInOption.ENABLE -> "Turn on"
        AutoSignInOption.NOT_NOW -> "Not now"
        AutoSignInOption.NEVER -> "Never"
    }

    /** The username field: typing hands the text on and clears the form's errors. */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun usernameField(value: String, onChange: (String) -> Unit, layout: SignInLayout, hasError: Boolean, onClear: () -> Unit, modifier: Modifier?) {
        OutlinedTextField(
            value = value,
            onValueChange = {
                onChange(it)
                if (hasError) onClear()
            },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            label = { Text("Username or email") },
            isError = hasError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        )
    }

    /**
     * The password field: typing hands the text on and clears the form's errors; the keyboard's done
     * action signs in with the username and password; the trailing button shows or hides the password.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun passwordField(
        username: String,
        password: String,
        onChange: (String) -> Unit,
        layout: SignInLayout,
        hasError: Boolean,
        onClear: () -> Unit,
        onSignIn: (String, String) -> Unit,
        modifier: Modifier?,
        onToggle: (String) -> Unit,
    ) {
        // Whether the password shows: the toggle flips it here and reports the click to the view model.
        var visible by remember { mutableStateOf(false) }
        OutlinedTextField(
            value = password,
            onValueChange = {
                onChange(it)
                if (hasError) onClear()
            },
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            label = { Text("Password") },
            isError = hasError,
            singleLine = true,
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onSignIn(username, password) }),
            trailingIcon = {
                TextButton(onClick = {
                    visible = !visible
                    onToggle(password)
                }) {
                    Text(if (visible) "Hide" else "Show")
                }
            },
        )
    }

    /** A field's error message under the field; it is reported once when it shows (code, type, message). */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun fieldError(message: String, type: SignInErrorType, modifier: Modifier?, code: String?, icon: Any?, compact: Boolean, onErrorEvent: Function3<*, *, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val report = onErrorEvent as Function3<String, SignInErrorType, String, Any?>
        LaunchedEffect(message, type) {
            report.invoke(code ?: "", type, message)
        }
        Text(message, modifier = modifier ?: Modifier, color = MaterialTheme.colorScheme.error)
    }

    /** The kind of TaggedWrapper2 whose steps take the sign-in view model (as SignInViewModel.signIn makes it). */
    private const val SIGN_IN_STEPS: Byte = 0

    /** The sign-in button's label. */
    @Composable
    @JvmStatic
    fun signInButtonText() {
        Text("Sign in")
    }

    /**
     * The form's footer: its Register and Help links (TaggedWrapper2.openRegister / openHelp report the
     * click and the move to that journey). Where the navigator then takes the user is not shown (it has
     * no members in the tree). The compact footer puts the links closer together.
     */
    @Composable
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun signInFooter(navigator: SignInNavigator, viewModel: SignInViewModel, modifier: Modifier?, compact: Boolean) {
        Row(
            (modifier ?: Modifier).fillMaxWidth(),
            horizontalArrangement = if (compact) Arrangement.Center else Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = { TaggedWrapper2(viewModel, SIGN_IN_STEPS).openRegister() }) {
                Text("Register")
            }
            TextButton(onClick = { TaggedWrapper2(viewModel, SIGN_IN_STEPS).openHelp("Help") }) {
                Text("Help")
            }
        }
    }
}
