/*
 * Gets a saved password through Android's Credential Manager and reports the outcome to the view
 * model's result listener before closing. The request starts once, when the window first gains
 * focus. A Compose tree shows a progress card and a confirmation sheet, both driven by observable
 * state. Results come from the view model's credentialResult LiveData or from the sheet's buttons,
 * and both paths end in finishWithResult. On destroy the request is cancelled and the callback and
 * context wrapper are detached before the base class runs.
 */
package uk.co.quarator.authtoolkit.passwordManager

import android.os.Bundle
import android.os.CancellationSignal
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.lifecycle.ViewModelProvider
import java.lang.ref.WeakReference
import unnamed.ActivityContextWrapper
import unnamed.AuthFailure
import unnamed.BaseActivity
import unnamed.ComponentHub
import unnamed.ConfirmDialogContent
import unnamed.CredentialActionHandler
import unnamed.PasswordManagerDependencies
import unnamed.PasswordManagerViewModel
import unnamed.PasswordManagerViewModelFactory
import unnamed.renderCard

class CredentialManagerActivity : BaseActivity() {

    /**
     * Compose state, so flipping it recomposes the content set in onCreate and adds or removes the
     * sheet.
     */
    var isSheetVisible by mutableStateOf(false)
    /**
     * Plain field that guards onWindowFocusChanged, so the credential request starts once per
     * activity instance and not on every focus regain.
     */
    var hasRequestedCredential = false

    /**
     * Set when the request starts and cancelled in onDestroy, so a pending request does not
     * outlive the activity.
     */
    var cancellationSignal: CancellationSignal? = null
    var callbackHolder: ComponentHub? = null
    var contextWrapper: ActivityContextWrapper? = null
    /**
     * Read inside setContent, so a change shows or hides the progress card.
     */
    val isLoadingState = mutableStateOf(false)
    /**
     * Cleared when the progress card is confirmed.
     */
    val isErrorState = mutableStateOf(false)

    lateinit var passwordManagerViewModel: PasswordManagerViewModel

    /**
     * Each of the three sheet actions hides the sheet and then finishes with the AuthFailure the
     * dialog passes, so the outcome depends only on that value.
     */
    @Composable
    fun RenderSheet() {
        ConfirmDialogContent(
            isVisible = isSheetVisible,
            onConfirm = { result ->
                isSheetVisible = false
                finishWithResult(result)
            },
            onDismiss = { result ->
                isSheetVisible = false
                finishWithResult(result)
            },
            onCancel = { result ->
                isSheetVisible = false
                finishWithResult(result)
            }
        )
    }

    /**
     * Confirming only clears the error flag and keeps the activity open; dismissing finishes
     * without calling the result listener.
     */
    @Composable
    fun renderProgress() {
        renderCard(
            onConfirm = {
                isErrorState.value = false
            },
            onDismiss = {
                finish()
            },
        )
    }

    /**
     * Shared exit for LiveData results and sheet actions: the listener, if set, hears the result
     * before the activity closes.
     */
    fun finishWithResult(result: AuthFailure) {
        passwordManagerViewModel.resultListener?.onResult(result)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the existing view model for this activity across configuration
        // changes, so the factory is used only when none exists yet.
        val factory = PasswordManagerViewModelFactory(
            PasswordManagerDependencies.first,
            PasswordManagerDependencies.second,
            PasswordManagerDependencies.third
        )
        passwordManagerViewModel = ViewModelProvider(this, factory)[PasswordManagerViewModel::class.java]

        // Bound to the activity lifecycle, so results are delivered only while it is started and
        // are dropped after destroy.
        passwordManagerViewModel.credentialResult.observe(this) { result ->
            finishWithResult(result)
        }
        passwordManagerViewModel.sheetEvents.observe(this, CredentialActionHandler(this, 0)::invoke)
        // The two checks are independent, so the progress card and the sheet can be composed at
        // the same time.
        setContent {
            if (isLoadingState.value) {
                renderProgress()
            }
            if (isSheetVisible) {
                RenderSheet()
            }
        }
    }

    override fun onDestroy() {
        cancellationSignal?.cancel()
        cancellationSignal = null

        // Empties the callback's activity reference before the callback field is dropped.
        callbackHolder?.activityReference?.clear()
        callbackHolder = null

        // The wrapper was handed to CredentialManager, so its base is moved to the application
        // context before the field is released.
        contextWrapper?.setBaseContext(applicationContext)
        contextWrapper = null

        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Waiting for focus starts the request once the window is shown, and the flag is set first
        // so later focus changes do not start another.
        if (hasFocus && !hasRequestedCredential) {
            hasRequestedCredential = true

            // Asks only for saved passwords.
            val request = GetCredentialRequest(listOf(GetPasswordOption()))
            val appContext = applicationContext

            // The request gets the activity-wrapping context, while the main executor comes from
            // the application context, so the callback runs on the main thread.
            val wrapper = ActivityContextWrapper(this)
            contextWrapper = wrapper
            val signal = CancellationSignal()
            cancellationSignal = signal

            // The callback only keeps a weak reference so the activity can be released on destroy.
            val callback = ComponentHub(WeakReference(this))
            callbackHolder = callback

            CredentialManager.create(wrapper).getCredentialAsync(
                context = wrapper,
                request = request,
                cancellationSignal = signal,
                executor = ContextCompat.getMainExecutor(appContext),
                callback = callback
            )
        }
    }
}
