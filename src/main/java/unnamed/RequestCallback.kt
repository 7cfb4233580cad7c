package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException

/**
 * The callback the password manager screen hands to androidx.credentials' getCredentialAsync
 * (ComponentHub holding the activity weakly): a credential response or a get-credential error.
 */
typealias RequestCallback = CredentialManagerCallback<GetCredentialResponse, GetCredentialException>

/** The login id of a saved password (androidx.credentials PasswordCredential.id). */
val PasswordCredential.loginId: String get() = id
