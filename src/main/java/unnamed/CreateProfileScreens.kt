package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.quarator.android.sport.R

/**
 * The create-profile form (ComposableLambda3 kind 8 through xyd.b): the display name in an outlined
 * text field (typing clears a shown error through [onClearError]), the error text while the state
 * has one (a refused name's reason), a terms-of-use link ([onTermsOfUse]) and the button that submits the name through
 * [onCreate] (the view model's createProfile(name, birthMonth, birthYear); the form asks no birth
 * date). The view event is sent once when the form is first shown. The original layout, and when
 * the form sends its error events, are not shown.
 */
@Composable
@JvmName("createProfileForm")
fun CreateProfileForm(
    state: CreateProfileState,
    onCreate: Function3<Any?, Any?, Any?, Any?>,
    onViewEvent: () -> Unit,
    onClearError: () -> Unit,
    onTermsOfUse: () -> Unit,
    modifier: Modifier,
) {
    LaunchedEffect(Unit) { onViewEvent() }
    var name by remember { mutableStateOf("") }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = name,
            onValueChange = {
                name = it
                onClearError()
            },
            label = { Text(stringResource(R.string.create_profile_name_label)) },
            singleLine = true,
        )
        if (state.error != null) {
            // A refused name shows the service's reason; any other error the generic message.
            Text((state.error.errorType as? DisplayNameValidationError)?.errorMessage ?: stringResource(R.string.create_profile_error))
        }
        TextButton(onClick = onTermsOfUse) {
            Text(stringResource(R.string.create_profile_terms))
        }
        Button(onClick = { onCreate.invoke(name, null, null) }, enabled = name.isNotBlank()) {
            Text(stringResource(R.string.create_profile_submit))
        }
    }
}

/**
 * The confirmation of a created profile (ComposableLambda3 kind 8 through gqd.c): the new profile's
 * display name and a continue button that runs [onClose]. The original layout is not shown.
 */
@Composable
@JvmName("createProfileConfirmation")
fun CreateProfileConfirmation(modifier: Modifier, displayName: String, onClose: () -> Unit) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(displayName)
        Button(onClick = onClose) {
            Text(stringResource(R.string.continue_action))
        }
    }
}

/**
 * What follows the create-profile error message (ComposableLambda3 kind 8 through CreateProfileScreenCalls.errorEnd): it is
 * handed only a modifier, so nothing but space is drawn; the original content is not shown.
 */
@Composable
@JvmName("createProfileErrorEnd")
fun CreateProfileErrorEnd(modifier: Modifier?) {
    Spacer((modifier ?: Modifier).height(16.dp))
}
