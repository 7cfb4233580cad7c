package unnamed

import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R

/**
 * The sign-in overlay AppEnabledFragment adds under the tag "SignInFragment" (CaseInvokeFunction
 * kind 11). Its view is the sign-in layout the in-build SignInActivity shows; its own body is not
 * shown in the tree.
 */
class SignInFragment : Fragment(R.layout.activity_signin)
