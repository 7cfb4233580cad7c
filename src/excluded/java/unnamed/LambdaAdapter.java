/*
 * A single Function2 whose invoke picks one of fifteen behaviours by kind: 0 to 13, plus default
 * for any other value. Both arguments and the inherited receiver are cast to the types that
 * behaviour needs, so a wrong type throws ClassCastException. Kinds 0 and 3 resolve a name, 4 and
 * 5 build an ItemsUpdate, and 10 and 11 run a database transaction. Kinds 1 and 2 react to focus
 * changes. Kinds 7, 8, 9 and 12 forward to a navigation host, content fragment or scroll fragment.
 * Kinds 6 and 13 return a Boolean.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.quarator.authtoolkitshared.AutoSignInOption;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class LambdaAdapter extends ThrowingActionNode implements Function2 {
    public final byte kind;

    public LambdaAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // Shared by kinds 6 and 13; it is fresh for each call and stays false unless their test
        // passes.
        boolean result = false;
        // Stays null in kind 1 when no handle is captured, which then clears node.focusHandle.
        FocusHandle handle = null;
        switch(kind) {
            case 0: {
                return NameResolver.resolveName(((String) first), ((String) second));
            }
            case 1: {
                FocusState previous = (FocusState) first;
                FocusState current = (FocusState) second;
                FocusableNode node = (FocusableNode) this.receiver;
                // Kind 1 acts only on a focusable node whose focus differs between previous and
                // current; otherwise it returns Unit with nothing done.
                if(node.focusable) {
                    boolean focused = current.isFocused();
                    if(focused != previous.isFocused()) {
                        if(focused) {
                            Ref.ObjectRef slot = new Ref.ObjectRef();
                            // HandleCapture fills slot while running on node. A captured handle is
                            // acquired before it is stored, and released when focus is lost.
                            FragmentHostBase.runOn(node, new HandleCapture(slot, node, ((byte) 5)));
                            FocusHandle captured = (FocusHandle) slot.element;
                            if(captured != null) {
                                captured.acquire();
                                handle = captured;
                            }

                            node.focusHandle = handle;
                        }
                        else {
                            FocusHandle existing = node.focusHandle;
                            if(existing != null) {
                                existing.release();
                            }

                            node.focusHandle = null;
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                FocusState previous = (FocusState) first;
                FocusState current = (FocusState) second;
                FocusableView view = (FocusableView) this.receiver;
                if(view.focusable) {
                    boolean focused = current.isFocused();
                    if(focused != previous.isFocused()) {
                        // The listener hears the new focus value before any handle or subscription
                        // work.
                        Function1 listener = view.focusListener;
                        if(listener != null) {
                            listener.invoke(Boolean.valueOf(focused));
                        }

                        if(focused) {
                            UtilityHelpers.startCoroutineWithDefaults(view.getScope(), null, StartMode.UNDISPATCHED, new SuspendLambdaTask(((byte) 19), null, view), 1);
                            Ref.ObjectRef slot = new Ref.ObjectRef();
                            FragmentHostBase.runOn(view, new HandleCapture(slot, view, ((byte) 7)));
                            FocusHandle captured = (FocusHandle) slot.element;
                            if(captured != null) {
                                captured.acquire();
                            }
                            else {
                                captured = null;
                            }

                            view.pendingHandle = captured;
                            Event3 host = view.host;
                            // On gain, refreshFocus runs only when a host exists and its state is
                            // focusable. On loss it always runs, after the pending handle is
                            // released.
                            if(host != null && host.getState().focusable) {
                                view.refreshFocus();
                            }
                        }
                        else {
                            FocusHandle pending = view.pendingHandle;
                            if(pending != null) {
                                pending.release();
                            }

                            view.pendingHandle = null;
                            view.refreshFocus();
                        }

                        // Runs for every focus change, gain or loss.
                        ViewUpdater.requestUpdate(view);
                        ObservableState observable = view.observable;
                        if(observable != null) {
                            FocusSubscription subscription = view.activeSubscription;
                            // On gain, any previous subscription is first passed to bindListener
                            // wrapped in a ConfigHolder and cleared, then a fresh
                            // FocusSubscription is bound and kept. On loss, the kept one goes
                            // through the same wrapping and is cleared.
                            if(focused) {
                                if(subscription != null) {
                                    view.bindListener(observable, new ConfigHolder(subscription));
                                    view.activeSubscription = null;
                                }

                                subscription = new FocusSubscription();
                                view.bindListener(observable, subscription);
                                view.activeSubscription = subscription;
                            }
                            else if(subscription != null) {
                                view.bindListener(observable, new ConfigHolder(subscription));
                                view.activeSubscription = null;
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                return NameResolver.resolveName(((String) first), ((String) second));
            }
            case 4: {
                List items = ((ItemsHolder) first).items;
                List list = (List) second;
                // Kinds 4 and 5 differ only in the flag given to ItemsUpdate: 1 here, 0 in kind 5.
                return new ItemsUpdate(items, list, ((byte) 1));
            }
            case 5: {
                List items = ((ItemsHolder) first).items;
                List list = (List) second;
                return new ItemsUpdate(items, list, ((byte) 0));
            }
            case 6: {
                SerialDescriptor descriptor = (SerialDescriptor) first;
                int index = ((Number) second).intValue();
                DescriptorChecker checker = (DescriptorChecker) this.receiver;
                // True only for a required element whose descriptor is nullable; an optional
                // element or a non-nullable one gives false. The result is also stored in
                // checker.unmarkedNull.
                if(!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()) {
                    result = true;
                }

                checker.unmarkedNull = result;
                return result;
            }
            case 7: {
                AutoSignInOption option = (AutoSignInOption) first;
                String value = (String) second;
                // getClass() on each value throws NullPointerException for null before anything
                // changes.
                option.getClass();
                value.getClass();
                NavigationHost host = (NavigationHost) this.receiver;
                host.getClass();
                AuthFlowController controller = (AuthFlowController) host.navigator.controller;
                // The option is always stored. Saving it and tracking it with value happen only
                // while autoSignInPending is set, and notifyChanged runs in both cases.
                controller.autoSignInOption = option;
                if(controller.autoSignInPending) {
                    controller.autoSignInStore.save(option);
                    controller.trackAutoSignIn(option, value);
                }

                host.notifyChanged();
                return Unit.INSTANCE;
            }
            case 8: {
                ((NavigationHost) this.receiver).setParameter(((String) first), ((String) second));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                ((ContentFragment) this.receiver).renderContent(((Number) second).intValue(), composer);
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 block = (Function1) first;
                // Kinds 10 and 11 are identical; the continuation, though the second argument,
                // goes first in the call.
                return TransactionHelpers.withTransaction(((Continuation) second), ((Database) this.receiver), block);
            }
            case 11: {
                Function1 block = (Function1) first;
                return TransactionHelpers.withTransaction(((Continuation) second), ((Database) this.receiver), block);
            }
            case 12: {
                String tag = (String) first;
                LinkCategory category = (LinkCategory) second;
                tag.getClass();
                category.getClass();
                ScrollTrackingFragment fragment = (ScrollTrackingFragment) this.receiver;
                fragment.getClass();
                // The fragment is added under tag with "NativeError" and true, and SwitchedAction
                // carries the fragment, tag and category.
                fragment.addFragmentOnce(tag, "NativeError", true, new SwitchedAction(fragment, tag, category, ((byte) 25)));
                return Unit.INSTANCE;
            }
            case 13: {
                ExpressionContext left = (ExpressionContext) first;
                ExpressionContext right = (ExpressionContext) second;
                left.getClass();
                right.getClass();
                ((EquivalenceHelper) this.receiver).getClass();
                EquivalenceDefaults.INSTANCE.getClass();
                EquivalenceChecker checker = EquivalenceCache.checker;
                // True only one way round: left is equivalent to right while right is not
                // equivalent to left. When both hold, or neither, the result is false.
                if(checker.isEquivalent(left, right) && !checker.isEquivalent(right, left)) {
                    result = true;
                }

                return result;
            }
            default: {
                ExpressionContext left = (ExpressionContext) first;
                // Reached for kind 14 and any other value outside 0 to 13.
                return ((EquivalenceChecker) this.receiver).isEqual(left, ((ExpressionContext) second));
            }
        }
    }
}
