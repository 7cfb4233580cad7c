/*
 * Runs a Google Identity One Tap password sign-in and then shows a non-cancellable dialog of
 * account choices. onCreate builds the shared view model, forwards its credentialResult to the
 * result listener and calls beginSignIn only when the view model is not yet initialized. On
 * success the returned intent sender is launched through resultLauncher, and its result code picks
 * the dialog. RESULT_OK adds a third continue button; any other code, or a beginSignIn failure,
 * shows only the two account buttons. Each dialog button only dismisses the dialog, and onDestroy
 * dismisses any open dialog as well.
 */
package uk.co.quarator.authtoolkit.passwordManager

import android.os.Bundle
import android.widget.Button
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import uk.co.quarator.android.sport.R
import unnamed.AuthFailure
import unnamed.BaseActivity
import unnamed.PasswordManagerDependencies
import unnamed.PasswordManagerViewModel
import unnamed.PasswordManagerViewModelFactory
import uk.co.quarator.authtoolkit.onetap.PromptButtons as ViewUtils

class OneTapSignInActivity : BaseActivity() {

    /**
     * Both lateinit fields are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oneTapClient: SignInClient
    lateinit var passwordManagerViewModel: PasswordManagerViewModel

    /**
     * Registered as a property initializer, before the activity starts, as the Activity Result API
     * requires; a cancelled prompt, for example, returns RESULT_CANCELED and so gets the
     * two-button dialog.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            showSignInDialog(result.resultCode == RESULT_OK)
        }

    /**
     * Held so the button actions and onDestroy can dismiss the dialog that is shown.
     */
    var dialog: AlertDialog? = null

    /**
     * setCancelable(false) stops back presses from cancelling the dialog, so the buttons are how
     * it closes.
     */
    fun showSignInDialog(withGoogleAccount: Boolean) {
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.sign_in)
            .setMessage(R.string.prompt_confirmation_message)
            .setCancelable(false)
        val continueAction = getString(R.string.continue_action)

        val signInWithGoogleAccountLabel = getString(R.string.sign_in_with_google_account)

        val signInWithAnotherAccountLabel = getString(R.string.sign_in_with_another_account)

        // The click lambdas read the dialog field only when clicked, after it is assigned below,
        // so dismiss reaches this dialog.
        val signInWithGoogleAccount: Button =
            ViewUtils.createButton(this, signInWithGoogleAccountLabel) { dialog?.dismiss() }

        val signInWithAnotherAccount: Button =
            ViewUtils.createButton(this, signInWithAnotherAccountLabel) { dialog?.dismiss() }

        // Carries the continue label and is only added to the layout when withGoogleAccount is
        // true.
        val cancel: Button =
            ViewUtils.createButton(this, continueAction) { dialog?.dismiss() }

        with(builder) {
            if (withGoogleAccount) {
                setView(ViewUtils.createButtonLayout(this@OneTapSignInActivity, signInWithGoogleAccount, signInWithAnotherAccount, cancel))
            } else {
                setView(ViewUtils.createButtonLayout(this@OneTapSignInActivity, signInWithGoogleAccount, signInWithAnotherAccount))
            }
        }

        // Shown straight after it is created.
        dialog = builder.create().apply {
            show()
        }
    }

    /**
     * Notifies the view model's listener, if any, then closes; the credentialResult observer calls
     * it.
     */
    fun finishWithResult(result: AuthFailure) {
        passwordManagerViewModel.resultListener?.onResult(result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sign-in client created for this activity.
        oneTapClient = Identity.getSignInClient(this)
        val factory = PasswordManagerViewModelFactory(
            PasswordManagerDependencies.first,
            PasswordManagerDependencies.second,
            PasswordManagerDependencies.third
        )
        passwordManagerViewModel = ViewModelProvider(this, factory)[PasswordManagerViewModel::class.java]

        // Observed with this activity as owner, so a recreated instance subscribes again and any
        // value ends the activity.
        passwordManagerViewModel.credentialResult.observe(this) { result ->
            finishWithResult(result)
        }

        with(passwordManagerViewModel) {
            // The flag lives in the view model, which survives configuration changes, so a rotated
            // activity does not start a second sign-in; a pending result still reaches the new
            // instance through resultLauncher.
            if (!initialized) {
                initialized = true

                // Only password request options are set, marked as supported.
                val signInRequest = BeginSignInRequest.builder()
                    .setPasswordRequestOptions(
                        BeginSignInRequest.PasswordRequestOptions.builder()
                            .setSupported(true)
                            .build()
                    )
                    .build()

                // Listeners are bound to this activity so they are dropped when it stops.
                oneTapClient.beginSignIn(signInRequest)
                    .addOnSuccessListener(this@OneTapSignInActivity) { result ->
                        resultLauncher.launch(
                            IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                        )
                    }
                    .addOnFailureListener(this@OneTapSignInActivity) { error ->
                        showSignInDialog(false)
                    }
            }
        }
    }

    override fun onDestroy() {
        // Dismissing here keeps no dialog window attached to the destroyed activity.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

}
