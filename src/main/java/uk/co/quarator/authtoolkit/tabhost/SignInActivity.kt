/*
 * Runs a sign-in flow that opens the view model's auth URL in a Custom Tab and relays the outcome
 * through a PostSession view model. onCreate builds that view model from SignInConfig, observes
 * its events and calls launchCustomTab, which binds the Custom Tabs service for the "pkg" extra
 * and starts the tab. The redirect comes back through onNewIntent, which checks the code and
 * starts a coroutine on the view model. onResume flips the shared session's isClosed flag on each
 * resume to tell when the user has returned from the tab. onDestroy dismisses the prompt and
 * unbinds the service.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import uk.co.quarator.android.sport.R
import unnamed.ActivityAction
import unnamed.AutoSignInChoiceAction
import unnamed.BaseActivity
import unnamed.CoroutineTask
import unnamed.listener
import unnamed.CustomTabConnection
import unnamed.DismissibleDialog
import unnamed.EventData
import unnamed.NotInitializedException
import unnamed.ObserverAdapter
import androidx.browser.customtabs.CustomTabsSession as PageStateHolder
import androidx.browser.customtabs.CustomTabsClient
import unnamed.PromptType as PostEvent
import unnamed.PostRequest
import unnamed.PostSession
import unnamed.PostSessionFactory
import androidx.appcompat.app.AlertDialog.Builder as PromptBuilder
import androidx.appcompat.app.AlertDialog as PromptDialog
import unnamed.SignInConfig
import unnamed.SignInListener
import unnamed.UiHelpers
import unnamed.UtilityHelpers
import androidx.lifecycle.ViewModelProvider as ViewModelLookup
import androidx.lifecycle.viewModelScope

class SignInActivity : BaseActivity() {
    /**
     * Kept so that onDestroy can dismiss the prompt and avoid leaking its window.
     */
    var signInDialog: PromptDialog? = null

    lateinit var signInViewModel: PostSession
    lateinit var customTabConnection: CustomTabConnection
    var customTabsCallback: PageStateHolder? = null

    lateinit var authUrl: String;
    var customTabSession: DismissibleDialog? = null
    /**
     * Set when SignInConfig was not initialised; onDestroy then skips unbinding.
     */
    var signInFinishedWithError = false
    /**
     * onDestroy unbinds the Custom Tabs service only while this is true.
     */
    var customTabBound = false

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }

    /**
     * The dialog is not cancelable, so it closes only through one of its buttons. With
     * canUpdateProfile the stack shows all three actions; otherwise the "never" action is left
     * out. Each action carries its own title and a distinct byte, 0, 1 or 2.
     */
    fun showSignInDialog(canUpdateProfile: Boolean) {
        val builder = PromptBuilder(this)
        builder.setTitle(R.string.auth_prompt_signin_title)
        builder.setMessage(R.string.auth_prompt_signin_body)
        builder.setCancelable(false)

        val saveEnabledActionTitle = getString(R.string.auth_prompt_update_profile)
        val saveEnabledAction = UiHelpers.actionButton(
            this,
            saveEnabledActionTitle,
            AutoSignInChoiceAction(this, saveEnabledActionTitle, 0.toByte())
        )

        val saveDisabledActionTitle = getString(R.string.auth_prompt_disable_profile)
        val saveDisabledAction = UiHelpers.actionButton(
            this,
            saveDisabledActionTitle,
            AutoSignInChoiceAction(this, saveDisabledActionTitle, 1.toByte())
        )

        val neverActionTitle = getString(R.string.auth_prompt_never)
        val neverAction = UiHelpers.actionButton(
            this,
            neverActionTitle,
            AutoSignInChoiceAction(this, neverActionTitle, 2.toByte())
        )

        if (canUpdateProfile) {
            builder.setView(UiHelpers.buttonStack(this, saveEnabledAction, saveDisabledAction, neverAction))
        } else {
            builder.setView(UiHelpers.buttonStack(this, saveEnabledAction, saveDisabledAction))
        }

        signInDialog = builder.create();
        signInDialog?.show();
    }

    /**
     * The theme must be set before setContentView to take effect. The activity is registered in
     * the static DismissibleDialog.signInActivity before it is read back below.
     */
    fun launchCustomTab() {
        setTheme(R.style.Theme_AuthToolkit_SignIn)
        DismissibleDialog.signInActivity = this

        DismissibleDialog.sInstance?.let { customTabSession = it }

        setContentView(R.layout.activity_sign_in)
        val packageName = intent.getStringExtra("pkg")

        customTabSession?.let {
            val url = authUrl

            // A session already marked closed is not relaunched.
            if (it.isClosed) return

            // Without a "pkg" extra no service is bound, and the session's second callback runs
            // instead.
            if (packageName == null) {
                it.second?.invoke()
            } else {
                val sInstance = DismissibleDialog.signInActivity ?: return

                // The connection is stored on the activity so that onDestroy unbinds the same
                // object.
                sInstance.customTabConnection = CustomTabConnection(sInstance)

                CustomTabsClient.bindCustomTabsService(sInstance, packageName, sInstance.customTabConnection)
                val builder =
                    DismissibleDialog(sInstance.customTabsCallback)
                val intent = builder.build()
                // Pinning the package makes the chosen browser open authUrl rather than any
                // handler of the URL.
                intent.intent.setPackage(packageName)
                intent.intent.data = Uri.parse(url)
                sInstance.startActivity(intent.intent, intent.startAnimationBundle)
            }
        }
    }

    override fun onBackPressed() {
        // After the default back handling, the listener is told that sign-in was cancelled. The
        // cast fails if the listener is not a SignInListener.
        super.onBackPressed()
        signInViewModel.callbacks?.let { (it.listener as SignInListener).onCancelled() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A NotInitializedException from SignInConfig closes the activity and marks the error, so
        // onDestroy skips cleanup of the tab binding.
        try {
            val viewModelFactory = PostSessionFactory(
                SignInConfig.handlesRedirect,
                SignInConfig.callbacks,
                SignInConfig.url,
                SignInConfig.extras,
                SignInConfig.autoSignIn,
                SignInConfig.autoSignInOption
            )
            val modelObject = ViewModelLookup(viewModelStore, viewModelFactory, defaultViewModelCreationExtras)
            val modelClass = PostSession::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // This key follows ViewModelProvider's default-key format, so the same PostSession
            // instance survives configuration changes.
            signInViewModel = modelObject.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass)
            authUrl = signInViewModel.authUrl
            signInViewModel.events.observe(this, ObserverAdapter(ActivityAction(this, 13.toByte()), 3.toByte()))

            launchCustomTab()
        } catch (e: NotInitializedException) {
            signInFinishedWithError = true
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Clearing the flag here means the next onResume marks the session open instead of running
        // its third callback.
        customTabSession?.isClosed = false

        // Redirects are ignored unless the view model handles them, and so are intents without
        // data.
        if (signInViewModel.handlesRedirect) {
            val redirectUrl = intent.data?.toString()
            if (redirectUrl != null) {
                val request = PostRequest(redirectUrl)

                // A redirect without a code is reported as a failure, and FINISH_POST_FAILURE is
                // posted to the observed events.
                if (request.code == null) {
                    signInViewModel.callbacks?.reportSignInFailure()
                    signInViewModel.events.post(PostEvent.FINISH_POST_FAILURE)
                } else {
                    // The request is stored before the coroutine starts, so the view model can
                    // read it as pendingRequest.
                    signInViewModel.pendingRequest = request
                    UtilityHelpers.startCoroutineWithDefaults(
                        signInViewModel.viewModelScope, null, null,
                        CoroutineTask(signInViewModel, request, null, 1.toByte()), 3)
                }
            }
        }
    }

    override fun onDestroy() {
        signInDialog?.dismiss()
        signInDialog = null;
        super.onDestroy()

        // Unbinding is skipped after a config failure or when no tab was bound, because
        // customTabConnection may then be uninitialised.
        if (signInFinishedWithError || !customTabBound) return

        DismissibleDialog.signInActivity = null
        unbindService(customTabConnection)
    }

    override fun onResume() {
        super.onResume()

        customTabSession?.let {
            // An unset value counts as no event
            val currentValue = signInViewModel.events.currentValue
            // NOT_SET is a sentinel compared by identity.
            val event = if (currentValue !== EventData.NOT_SET) currentValue else null
            // While the save-credentials prompt is the current event, the flag is left untouched.
            // Otherwise resumes alternate: a resume with the flag clear sets it, and the next
            // resume runs third and commits.
            if (event as PostEvent? != PostEvent.SAVE_CREDENTIALS_PROMPT) {
                if (it.isClosed) {
                    it.isClosed = false
                    it.third?.invoke()
                    it.commit()
                } else {
                    it.isClosed = true
                }
            }
        }
    }
}
