/*
 * One Function1 class whose invoke behaviour is chosen by a byte case id fixed at construction,
 * with two untyped slots, target and extra, whose meaning depends on that id. Most cases are
 * message filters: they check the argument for null, pass it to target only if it is one specific
 * message class, and otherwise log an "Ignored call" line built from the message's class name and
 * the KClass held in extra. Cases 6, 11 and 15 set up a fragment's view model once a CoreServices
 * value arrives. Case 3 closes connections held by a task queue, case 16 handles a back message,
 * and case 14 and the default branch react to key events. Callers must pair each case id with
 * target and extra of the types that case casts to, since a mismatch only shows up as a
 * ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.os.BaseBundle;
import android.view.KeyEvent;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;

public final class LambdaAdapter2 implements Function1 {
    /**
     * Picks the switch branch in invoke; any value without its own case, such as 29, runs the
     * default key handler.
     */
    public final byte caseId;
    /**
     * Object the chosen case acts on or forwards to: a handler, task queue, fragment, view model,
     * tooltip state, deferred action or another adapter.
     */
    public final Object target;
    /**
     * Second case-dependent value: the KClass named in ignore logs, a MutableState, a fragment, a
     * connection owner or a menu controller.
     */
    public final Object extra;

    /**
     * Fixes caseId at 29, which has no case of its own, so invoke always takes the default key
     * branch with action as target and state as extra; flag is not stored anywhere.
     */
    public LambdaAdapter2(DeferredAction2 action, boolean flag, MutableState state) {
        this.caseId = 29;
        this.target = action;
        this.extra = state;
    }

    /**
     * General form; b must match the casts of its case, e.g. case 2 needs a Function1 target and a
     * KClass extra, and case 3 needs a TaskQueue target and a ConnectionOwner extra.
     */
    public LambdaAdapter2(Object target, Object extra, byte b) {
        this.caseId = b;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Returns Unit.INSTANCE for most cases, Boolean.FALSE from the key handlers (case 14 and
     * default), and null from case 11 when the fragment has no usable urlId argument.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.caseId) {
            // Only ResultMessage values reach the Function1 target; any other message is logged
            // rather than thrown, and Unit is still returned.
            case 2:
                Message3 message = (Message3) obj;
                // getClass on a null argument throws NullPointerException, so null input fails
                // here before the type test; every message case starts with the same check.
                message.getClass();
                if (message instanceof ResultMessage) {
                    ((Function1) this.target).invoke(message);
                } else {
                    LoggerHolder logger = Log.logger;
                    Class messageClass = message.getClass();
                    // The log text is formatted from the two fixed phrases, the qualified name of
                    // the rejected message's runtime class, and the receiver KClass taken from
                    // extra.
                    logger.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Closes and detaches each connection still reachable from the queue's pending weak
            // references, then resets the owner's connection holder.
            case 3:
                TaskQueue queue = (TaskQueue) this.target;
                // Marking running, walking pending and clearing it all happen under queue.lock, so
                // any code that also locks on it never sees a list that is only partly closed.
                synchronized (queue.lock) {
                    queue.running = true;
                    ComposerHost composerHost = queue.pending;
                    Object[] items = composerHost.items;
                    // Only the first count slots of items are read; array slots past count are
                    // ignored even if they hold values.
                    int count = composerHost.count;
                    for (int index = 0; index < count; index++) {
                        // Entries are weak references, so a referent that has already been
                        // collected comes back null and is skipped.
                        Object entry = ((java.lang.ref.WeakReference) items[index]).get();
                        if (entry != null) {
                            Slot slot = (Slot) entry;
                            Connection connection = slot.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                // Nulling the slot's connection after closing it means a later
                                // pass over the same slot skips it instead of closing it a second
                                // time.
                                slot.connection = null;
                            }
                        }
                    }
                    queue.pending.clear();
                }
                // The holder is reset after the queue lock is released: its ref is set to null
                // first, then its guard is released.
                ConnectionHolder connectionHolder = ((ConnectionOwner) this.extra).holder;
                connectionHolder.ref.set(null);
                connectionHolder.guard.release();
                return Unit.INSTANCE;
            // Creates a lazy PageViewModel for the target fragment, using suppliers built from the
            // CoreServices argument and the fragment. Only a fragment that is added and has a view
            // gets a launch controller.
            case 6: {
                CoreServices state = (CoreServices) obj;
                AppEnabledFragment fragment = (AppEnabledFragment) this.extra;
                state.getClass();
                androidx.fragment.app.Fragment hostFragment = (AppEnabledFragment) this.target;
                ValueSupplier3 extrasSupplier = new ValueSupplier3(state, (byte) 4);
                SupplierLambda ownerSupplier = new SupplierLambda(hostFragment, (byte) 15);
                // LazyThreadSafetyMode.NONE adds no synchronization, so this lazy must only be
                // read from a single thread.
                Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SupplierLambda(ownerSupplier, (byte) 16));
                // createViewModelLazy returns a Lazy; no view model is created until getValue
                // below is called.
                Lazy viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(hostFragment, ClassReflector.instance.classOf(PageViewModel.class), new LazySupplierLambda(ownerLazy, (byte) 10), new LazySupplierLambda(ownerLazy, (byte) 11), extrasSupplier);
                // When the fragment is detached or has no view, the lazy is never read, so this
                // call creates no view model and no controller.
                if (hostFragment.isAdded() && hostFragment.getView() != null) {
                    PageViewModel viewModel = (PageViewModel) viewModelDelegate.getValue();
                    new CaseInvokeFunction(0, fragment, AppEnabledFragment.class, "showSignIn", "showSignIn()V", 0, (byte) 11);
                    CaseInvokeFunction showOnboarding = new CaseInvokeFunction(0, fragment, AppEnabledFragment.class, "showOnboarding", "showOnboarding()V", 0, (byte) 12);
                    CaseInvokeFunction showWhatsNew = new CaseInvokeFunction(0, fragment, AppEnabledFragment.class, "showWhatsNew", "showWhatsNew()V", 0, (byte) 13);
                    CaseInvokeFunction showContent = new CaseInvokeFunction(0, fragment, AppEnabledFragment.class, "showContent", "showContent()V", 0, (byte) 14);
                    // The controller gets the view model as source and the onboarding, what's-new
                    // and content callbacks. The view model's router and the fragment's
                    // navigationController are both set before decideScreenToShow runs.
                    AppLaunchController appLaunchController = new AppLaunchController();
                    appLaunchController.source = viewModel;
                    appLaunchController.host = showOnboarding;
                    appLaunchController.store = showWhatsNew;
                    appLaunchController.holder = showContent;
                    viewModel.router = new DispatchingFunction0(appLaunchController, (byte) 9);
                    fragment.navigationController = appLaunchController;
                    appLaunchController.decideScreenToShow();
                }
                return Unit.INSTANCE;
            }
            // Passes RouteMessage values to the FragmentNavigationAction target; other messages
            // are logged as ignored.
            case 7:
                Message3 message2 = (Message3) obj;
                message2.getClass();
                if (message2 instanceof RouteMessage) {
                    ((FragmentNavigationAction) this.target).invoke(message2);
                } else {
                    LoggerHolder logger2 = Log.logger;
                    Class messageClass2 = message2.getClass();
                    logger2.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass2).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Filter for CloseMessage, forwarded to the Function1 target.
            case 8:
                Message3 closeCandidate = (Message3) obj;
                closeCandidate.getClass();
                if (closeCandidate instanceof CloseMessage) {
                    ((Function1) this.target).invoke(closeCandidate);
                } else {
                    LoggerHolder closeLogger = Log.logger;
                    Class closeCandidateClass = closeCandidate.getClass();
                    closeLogger.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(closeCandidateClass).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Filter for DisconnectMessage, forwarded to the Function1 target.
            case 9:
                Message3 message3 = (Message3) obj;
                message3.getClass();
                if (message3 instanceof DisconnectMessage) {
                    ((Function1) this.target).invoke(message3);
                } else {
                    LoggerHolder logger3 = Log.logger;
                    Class messageClass3 = message3.getClass();
                    logger3.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass3).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Filter for WhatsNewEvent, forwarded to the Function1 target.
            case 10:
                Message3 message4 = (Message3) obj;
                message4.getClass();
                if (message4 instanceof WhatsNewEvent) {
                    ((Function1) this.target).invoke(message4);
                } else {
                    LoggerHolder logger4 = Log.logger;
                    Class messageClass4 = message4.getClass();
                    logger4.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass4).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Same lazy set-up as case 6, but for an AppsFlyerViewModel, with the fragment in
            // extra receiving the view model callback.
            case 11: {
                CoreServices state = (CoreServices) obj;
                state.getClass();
                androidx.fragment.app.Fragment hostFragment = (AppsFlyerFragment) this.target;
                ValueSupplier3 extrasSupplier = new ValueSupplier3(state, (byte) 5);
                SupplierLambda ownerSupplier = new SupplierLambda(hostFragment, (byte) 17);
                Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SupplierLambda(ownerSupplier, (byte) 18));
                Lazy viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(hostFragment, ClassReflector.instance.classOf(AppsFlyerViewModel.class), new LazySupplierLambda(ownerLazy, (byte) 12), new LazySupplierLambda(ownerLazy, (byte) 13), extrasSupplier);
                if (hostFragment.isAdded() && hostFragment.getView() != null) {
                    AppsFlyerViewModel appsFlyerViewModel = (AppsFlyerViewModel) viewModelDelegate.getValue();
                    androidx.fragment.app.Fragment fragment = (AppsFlyerFragment) this.extra;
                    // The callback is set before the argument checks, so it stays in place even
                    // when this case exits early.
                    appsFlyerViewModel.callback = new CallbackLambda(fragment, (byte) 7);
                    BaseBundle bundle = fragment.getArguments();
                    // A missing arguments bundle, or a bundle with no "urlId" string, logs the
                    // same warning and returns null instead of Unit.
                    if (bundle == null) {
                        Logger3.warn("No url passed for AppsFlyer!");
                        return null;
                    }
                    String string = bundle.getString("urlId");
                    if (string == null) {
                        Logger3.warn("No url passed for AppsFlyer!");
                        return null;
                    }
                    // The urlId string read from the arguments is handed to a SportHomeLoader
                    // started in the view model's own scope.
                    UtilityHelpers.startCoroutineWithDefaults(ScopeProvider.scopeOf(appsFlyerViewModel), null, null, new SportHomeLoader(appsFlyerViewModel, string, null, (byte) 8), 3);
                }
                return Unit.INSTANCE;
            }
            // Passes BackMessage values to the FragmentNavigationAction target.
            case 12:
                Message3 message5 = (Message3) obj;
                message5.getClass();
                if (message5 instanceof BackMessage) {
                    ((FragmentNavigationAction) this.target).invoke(message5);
                } else {
                    LoggerHolder logger5 = Log.logger;
                    Class messageClass5 = message5.getClass();
                    logger5.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass5).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes DismissNativeFragmentMessage values to the FragmentNavigationAction target.
            case 13:
                Message3 message6 = (Message3) obj;
                message6.getClass();
                if (message6 instanceof DismissNativeFragmentMessage) {
                    ((FragmentNavigationAction) this.target).invoke(message6);
                } else {
                    LoggerHolder logger6 = Log.logger;
                    Class messageClass6 = message6.getClass();
                    logger6.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass6).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Key handler: whenever the tooltip in target is not visible, the focus state in extra
            // is set to false; it always returns Boolean.FALSE.
            case 14:
                KeyEvent event = KeyEventHolder.nativeOf(obj);
                MutableState isDownloadButtonFocused = (MutableState) this.extra;
                if (!((androidx.compose.material3.TooltipState) this.target).isVisible()) {
                    isDownloadButtonFocused.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            // Same lazy set-up as case 6, but for a NavigationViewModel. Here the loader runs in
            // the view lifecycle scope of the fragment in extra, while the added-and-has-view
            // check is made on the target fragment.
            case 15: {
                CoreServices state = (CoreServices) obj;
                androidx.fragment.app.Fragment fragment = (ContentRootFragment) this.extra;
                state.getClass();
                ContentRootFragment hostFragment = (ContentRootFragment) this.target;
                ValueSupplier3 extrasSupplier = new ValueSupplier3(state, (byte) 7);
                SupplierLambda ownerSupplier = new SupplierLambda(hostFragment, (byte) 0);
                Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SupplierLambda(ownerSupplier, (byte) 24));
                Lazy viewModelDelegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(hostFragment, ClassReflector.instance.classOf(NavigationViewModel.class), new LazySupplierLambda(ownerLazy, (byte) 18), new LazySupplierLambda(ownerLazy, (byte) 19), extrasSupplier);
                if (hostFragment.isAdded() && hostFragment.getView() != null) {
                    NavigationViewModel navigationViewModel = (NavigationViewModel) viewModelDelegate.getValue();
                    UtilityHelpers.startCoroutineWithDefaults(NullableWrapper.lifecycleScope(fragment.getViewLifecycleOwner()), null, null, new SportHomeLoader(navigationViewModel, fragment, null, (byte) 26), 3);
                }
                return Unit.INSTANCE;
            }
            // The argument is cast straight to BackMessage with no filter, so any other type
            // throws ClassCastException. The default stack is restored before the request's url is
            // opened.
            case 16:
                BackMessage msg = (BackMessage) obj;
                msg.getClass();
                ((NavigationViewModel) this.target).restoreDefaultStack();
                ArticleRequest request = msg.request;
                if (request != null) {
                    MenuController menuController = (MenuController) this.extra;
                    String url = request.getUrl();
                    // A request whose url is null throws here, after the stack has already been
                    // restored.
                    url.getClass();
                    menuController.urlHandler.openUrl(url);
                }
                return Unit.INSTANCE;
            // Passes ContentMessage values to the ControllerFragmentHandler target.
            case 17:
                Message3 message7 = (Message3) obj;
                message7.getClass();
                if (message7 instanceof ContentMessage) {
                    ((ControllerFragmentHandler) this.target).invoke(message7);
                } else {
                    LoggerHolder logger7 = Log.logger;
                    Class messageClass7 = message7.getClass();
                    logger7.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass7).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes RegisterMessage values to the ControllerFragmentHandler target.
            case 18:
                Message3 message8 = (Message3) obj;
                message8.getClass();
                if (message8 instanceof RegisterMessage) {
                    ((ControllerFragmentHandler) this.target).invoke(message8);
                } else {
                    LoggerHolder logger8 = Log.logger;
                    Class messageClass8 = message8.getClass();
                    logger8.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass8).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes RefreshMessage values to the AppBarExpandListener target.
            case 19:
                Message3 message9 = (Message3) obj;
                message9.getClass();
                if (message9 instanceof RefreshMessage) {
                    ((AppBarExpandListener) this.target).invoke(message9);
                } else {
                    LoggerHolder logger9 = Log.logger;
                    Class messageClass9 = message9.getClass();
                    logger9.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass9).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes FlagHolder2 values to the AppBarExpandListener target.
            case 20:
                Message3 message10 = (Message3) obj;
                message10.getClass();
                if (message10 instanceof FlagHolder2) {
                    ((AppBarExpandListener) this.target).invoke(message10);
                } else {
                    LoggerHolder logger10 = Log.logger;
                    Class messageClass10 = message10.getClass();
                    logger10.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass10).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes RouteMessage values to the ControllerFragmentHandler target, the same message
            // type as case 7 but a different receiver.
            case 21:
                Message3 message11 = (Message3) obj;
                message11.getClass();
                if (message11 instanceof RouteMessage) {
                    ((ControllerFragmentHandler) this.target).invoke(message11);
                } else {
                    LoggerHolder logger11 = Log.logger;
                    Class messageClass11 = message11.getClass();
                    logger11.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass11).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes PlaybackMessage values to the AppBarExpandListener target.
            case 22:
                Message3 message12 = (Message3) obj;
                message12.getClass();
                if (message12 instanceof PlaybackMessage) {
                    ((AppBarExpandListener) this.target).invoke(message12);
                } else {
                    LoggerHolder logger12 = Log.logger;
                    Class messageClass12 = message12.getClass();
                    logger12.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass12).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes SettingsMessage values to the AppBarExpandListener target.
            case 23:
                Message3 message13 = (Message3) obj;
                message13.getClass();
                if (message13 instanceof SettingsMessage) {
                    ((AppBarExpandListener) this.target).invoke(message13);
                } else {
                    LoggerHolder logger13 = Log.logger;
                    Class messageClass13 = message13.getClass();
                    logger13.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass13).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Passes BackMessage values to another LambdaAdapter2, so what happens next depends on
            // that adapter's own caseId.
            case 24:
                Message3 message14 = (Message3) obj;
                message14.getClass();
                if (message14 instanceof BackMessage) {
                    ((LambdaAdapter2) this.target).invoke(message14);
                } else {
                    LoggerHolder logger14 = Log.logger;
                    Class messageClass14 = message14.getClass();
                    logger14.log(StringFormatter.format("Ignored call to handle message of ", ClassReflector.instance.classOf(messageClass14).getQualifiedName(), " with receiver for ", (KClass) this.extra));
                }
                return Unit.INSTANCE;
            // Runs the deferred action only when keyActionKind returns 1 and the key is a
            // navigation key or matches ACTION_SELECT. The state reset and the false result happen
            // in every case.
            default:
                KeyEvent keyEvent2 = KeyEventHolder.nativeOf(obj);
                MutableState downProcessedByChild = (MutableState) this.extra;
                DeferredAction2 deferredAction = (DeferredAction2) this.target;
                if (MiscUtils2.keyActionKind(keyEvent2) == 1 && (ComposeUtils5.isNavigationKey(keyEvent2) || KeyUtils.matches(AnimationSpecs.toKey(keyEvent2.getKeyCode()), KeyUtils.ACTION_SELECT))) {
                    deferredAction.invoke();
                }
                // The same Boolean.FALSE is both stored in the state and returned.
                Boolean bool = Boolean.FALSE;
                downProcessedByChild.setValue(bool);
                return bool;
        }
    }
}
