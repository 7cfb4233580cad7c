package unnamed

import androidx.fragment.app.Fragment

/**
 * The page the content root opens for the app-core homepage destination (AppCoreHomepage,
 * DispatchFunction12 kind 17 builds it with no arguments). Its view and set-up are not in the tree;
 * it is the plain fragment the navigator installs as the top level.
 */
class PickerFragment : Fragment()
