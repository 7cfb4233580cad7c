/*
 * Runs a one-tap sign-in that requests saved passwords, and reacts to states pushed by a shared
 * view model. onCreate gets a SignInClient, looks up the view model, observes its state LiveData,
 * then starts the request. The system sheet's result comes back through signInLauncher to
 * handleSignInResult, which passes the username and password to the view model. The view model
 * then drives the UI by emitting states that show the prompt dialog, show the failure dialog or
 * finish the activity. Each failure path reports a FailureType to the view model's callback, if
 * one is set, before finishing.
 */
package uk.co.quarator.authtoolkit.onetap

import android.content.IntentSender
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.android.sport.R
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes

/**
 * [AppCompatActivity] which triggers the [SignInClient.beginSignIn] method
 * with significance of commands passed by [OneTapSignInViewModel].
 */
internal class OneTapSignInActivity : AppCompatActivity() {
    private lateinit var oneTapClient: SignInClient
    private lateinit var oneTapSignInViewModel: OneTapSignInViewModel
    /**
     * Holds whichever dialog, prompt or failure, was shown last, so onDestroy can dismiss it; each
     * new dialog replaces the reference.
     */
    private var dialog: AlertDialog? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            handleSignInResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oneTapClient = Identity.getSignInClient(this)

        // The cast throws ClassCastException if the registered view model is not a
        // OneTapSignInViewModel.
        oneTapSignInViewModel = OneTapViewModels.get(this) as OneTapSignInViewModel

        // Bound to this activity's lifecycle, so updates arrive only while it is at least started;
        // state values not listed below are ignored.
        oneTapSignInViewModel.stateLiveData().observe(this) { changedState ->
            when (changedState) {
                SignInState.SIGN_IN_FAILED -> showFailureDialog()
                SignInState.SHARE_SIGN_IN_PROMPT -> showSignInPrompt(false)
                SignInState.SHARE_SIGN_IN_PROMPT_WITH_NEVER_OPTION -> showSignInPrompt(true)
                SignInState.FINISH -> finish()
                else -> {
                    // ignored
                }
            }
        }
        beginOneTapSignIn()
    }

    override fun onDestroy() {
        // Dismissing here keeps a dialog window from outliving the destroyed activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    /**
     * Only password options are set, so the returned credential is read for an id and a password.
     */
    private fun buildSignInRequest(): BeginSignInRequest {
        return BeginSignInRequest
            .builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions
                    .builder()
                    .setSupported(true)
                    .build()
            )
            .build()
    }

    private fun showSignInPrompt(enableNeverOption: Boolean) {
        val dialogBuilder = AlertDialog.Builder(this)
            .apply {
                setTitle(R.string.prompt_title)
                setMessage(R.string.prompt_message)

                // Not cancelable, and no standard dialog buttons are set, so the user leaves only
                // through the custom buttons added below.
                setCancelable(false)
            }

        val never = getString(R.string.prompt_never)
        val enable = getString(R.string.prompt_enable)
        val notNow = getString(R.string.prompt_not_now)

        val enableButton = PromptButtons.createButton(this, enable) {
            // Each handler sends the action together with the label the user saw.
            oneTapSignInViewModel.handlePromptAction(PromptAction.ENABLE, enable)
        }

        val notNowButton = PromptButtons.createButton(this, notNow) {
            oneTapSignInViewModel.handlePromptAction(PromptAction.NOT_NOW, notNow)
        }

        val neverButton = PromptButtons.createButton(this, never) {
            oneTapSignInViewModel.handlePromptAction(PromptAction.NEVER, never)
        }

        // True gives three buttons (enable, not now, never); false adds only enable and not now,
        // leaving the never button unused.
        if (enableNeverOption) {
            dialogBuilder.setView(
                PromptButtons.createButtonLayout(
                    context = this,
                    enableButton,
                    notNowButton,
                    neverButton
                )
            )
        } else {
            dialogBuilder.setView(
               PromptButtons.createButtonLayout(
                    context = this,
                    enableButton,
                    notNowButton
                )
            )
        }

        dialog = dialogBuilder.create()

        dialog?.show()
    }

    private fun handleSignInResult(result: ActivityResult) {
        try {
            // Throws ApiException when the user cancels or the credential can't be read; both
            // cases are handled below.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val username = credential.id
            val password = credential.password
            // With no password nothing is sent and the activity stays open until the view model
            // emits a new state.
            password?.let {
                oneTapSignInViewModel.signInWithPassword(username, password)
            }
        } catch (e: ApiException) {
            e.printStackTrace()
            // CANCELED maps to OneTapCanceled; every other status code maps to AuthCodeFailure.
            if (e.statusCode == CommonStatusCodes.CANCELED) {
                // One tap dialog was cancelled
                finishWithFailure(FailureType.OneTapCanceled)
            } else {
                finishWithFailure(FailureType.AuthCodeFailure)
            }
        }
    }

    private fun showFailureDialog() {
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.failure_title)
            .setMessage(R.string.failure_message)
            .setPositiveButton(R.string.failure_button) { _, _ ->
                finishWithFailure(FailureType.AuthCodeFailure)
            }
            .setCancelable(false)
            .create()

        dialog?.show()
        // Returning true consumes every key event; only back acts, cancelling the dialog and
        // reporting AuthCodeFailure.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog?.cancel()
                finishWithFailure(FailureType.AuthCodeFailure)
            }
            true
        }
    }

    private fun beginOneTapSignIn() {
        // Skips starting a second request while the view model still marks one as in progress.
        if (!oneTapSignInViewModel.isSignInInProgress()) {
            oneTapSignInViewModel.setSignInInProgress(true)

            val signInRequest = buildSignInRequest()

            oneTapClient
                .beginSignIn(signInRequest)
                .addOnSuccessListener(this) {
                    try {
                        signInLauncher.launch(
                            IntentSenderRequest
                                .Builder(it.pendingIntent.intentSender)
                                .build()
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Logged, then reported as a failure and the activity finishes.
                        e.printStackTrace()
                        // Clears the flag so a later call to beginOneTapSignIn can start again.
                        oneTapSignInViewModel.setSignInInProgress(false)
                        finishWithFailure(FailureType.AuthCodeFailure)
                    }
                }.addOnFailureListener(this) {
                    // Failures of beginSignIn itself, for example when there are no saved
                    // credentials, are reported as NoCredentialFailure.
                    finishWithFailure(FailureType.NoCredentialFailure)
                }
        }
    }

    private fun finishWithFailure(failureType: FailureType) {
        // With no callback set, nothing is reported, but the activity still finishes.
        oneTapSignInViewModel.failureCallback()?.onFailure(failureType)

        finish()
    }
}
