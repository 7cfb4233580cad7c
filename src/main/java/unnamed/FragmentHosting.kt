package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/*
 * androidx Fragment members under the names the screens call them by (SwitchedFunctionAdapter's
 * My Sport host swap, BindingLambda, CaseInvokeFunction): each forwards to the real member.
 */

/** Fragment.isRemoving: the fragment is being removed from its activity. */
fun Fragment.isRemovingFragment(): Boolean = isRemoving

/** Fragment.isAdded: the fragment is added to its host. */
fun Fragment.isAddedToHost(): Boolean = isAdded

/** Fragment.getChildFragmentManager: the manager of the fragment's own child fragments. */
fun Fragment.childManager(): FragmentManager = childFragmentManager

/** FragmentManager.findFragmentByTag. */
fun FragmentManager.findByTag(tag: String?): Fragment? = findFragmentByTag(tag)

/** A new transaction on [manager] (FragmentManager.beginTransaction builds its back stack record). */
@Suppress("FunctionName")
fun FragmentTransactionRecord(manager: FragmentManager): FragmentTransaction = manager.beginTransaction()

/**
 * The manager of the fragments this fragment hosts (CaseInvokeFunction kind 17: the content root's
 * "TOP_LEVEL" page is its child, as DispatchFunction12 kind 17 puts it there).
 */
fun Fragment.hostFragments(): FragmentManager = childFragmentManager

/** Fragment.isAdded, Fragment.getView, Fragment.getActivity, Fragment.requireActivity, Fragment.getContext and Fragment.getArguments under the names BindingLambda's set-ups call. */
fun Fragment.isAttached(): Boolean = isAdded

val Fragment.contentView: android.view.View? get() = view

/** Fragment.getView under the name LambdaDispatcher3's set-ups read it by. */
val Fragment.rootView: android.view.View? get() = view

fun Fragment.activityOrNull(): androidx.fragment.app.FragmentActivity? = activity

fun Fragment.requireHostActivity(): androidx.fragment.app.FragmentActivity = requireActivity()

fun Fragment.contextOrNull(): android.content.Context? = context

val Fragment.args: android.os.Bundle? get() = arguments
