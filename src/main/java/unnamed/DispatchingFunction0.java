/*
 * No-argument function whose behaviour is chosen by $id, applied to a single receiver that each
 * branch casts to its own type. Some branches just return something: the cast receiver, an
 * iterator, a one-element list, or Unit. Others have side effects, such as cancelling a job,
 * closing a resource, or dispatching navigation and analytics for a side-menu item. One branch
 * builds a ViewModel and another builds a shared flow. Any $id without its own case, including 2,
 * 19, 20 and 24 to 26, closes the receiver as a Closeable3.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity;

public final class DispatchingFunction0 implements Function0 {
    public final byte $id;
    public final Object receiver;

    public DispatchingFunction0(Object receiver, byte id) {
        this.$id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Returns a Boolean: true when the player's current state reports an
                // ActivePlayState.
                return ((ComposePlayerState) ((Player) this.receiver).state().getValue()).getPlayState() instanceof ActivePlayState;
            case 1:
                return "New session: " + ((SessionInfo) this.receiver).sessionId;
            case 3:
                ((FlagHolder) this.receiver).flags.set(3, true);
                return Unit.INSTANCE;
            case 4:
                // Cancels the receiver's job without a cause.
                kotlinx.coroutines.JobKt.cancel(((JobOwner) this.receiver).job, null);
                return Unit.INSTANCE;
            case 5:
                TaskHandles.finish((TaskHandle) this.receiver);
                return Unit.INSTANCE;
            case 6:
                return ((Source2) this.receiver).source();
            case 7:
                return Unit.INSTANCE;
            case 8:
                // Returns the homepage tab URL from the config supplied by the view model's
                // repository config source.
                return ((AppServiceHub) ((HomepageViewModel) this.receiver).homepageRepository.configSource).getConfig().getUrls().getTabs().getHomepage();
            case 9:
                ((AppLaunchController) this.receiver).decideScreenToShow();
                return Unit.INSTANCE;
            case 10:
                AppToAppLinkingActivity activity = (AppToAppLinkingActivity) this.receiver;
                int none = AppToAppLinkingActivity.$stable;
                // The activity-backed factory is wrapped in FactoryWrapper and combined with the
                // activity's ViewModelStore and default creation extras. The ViewModel is
                // therefore scoped to this activity's store, and repeated calls get the stored
                // instance.
                ActivityModelFactory innerFactory = new ActivityModelFactory(activity);
                FactoryWrapper factory = new FactoryWrapper(innerFactory);
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                viewModelStore.getClass();
                defaultViewModelCreationExtras.getClass();
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(AccountLinkingViewModel.class);
                // The lookup key is the default-key prefix plus the canonical class name. Local
                // and anonymous classes have no canonical name, so they take the
                // Preconditions2.fail branch, where viewModel stays null.
                String extractText = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
                AccountLinkingViewModel viewModel = null;
                if (extractText != null) {
                    viewModel = (AccountLinkingViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(extractText), modelClass);
                } else {
                    Preconditions2.fail("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;
            case 11:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.receiver);
            case 12:
                ContentPresenter contentPresenter = (ContentPresenter) this.receiver;
                // Logs the current item before sending the pending update.
                DebugLog.INSTANCE.log("Article reloaded: " + contentPresenter.currentItem);
                contentPresenter.sendPendingUpdate();
                return Unit.INSTANCE;
            case 13:
                CachingRepository cachingRepository = (CachingRepository) this.receiver;
                kotlinx.coroutines.flow.Flow networkSource = cachingRepository.api;
                MutableStateFlow identifierFlow = cachingRepository.instanceId;
                StatefulSuspendBlock block = new StatefulSuspendBlock(3, null, (byte) 0);
                // Combines the network source with the instance id flow, runs the keyed fetch for
                // each latest (key, id) pair, and shares the result in the repository's scope.
                return UiHelpers.launchChannelFlow(kotlinx.coroutines.flow.FlowKt.transformLatest(kotlinx.coroutines.flow.FlowKt.combine(networkSource, identifierFlow, block), new SuspendLambdaWrapper((byte) 0, null, cachingRepository)), cachingRepository.scope, new SharingPolicy(100L, Long.MAX_VALUE));
            case 14:
                ((EntryCollection) this.receiver).entries.getClass();
                throw new ClassCastException();
            case 15:
                TreeNodeItem treeNodeItem = (TreeNodeItem) this.receiver;
                SideMenuItem menuItem = treeNodeItem.item;
                String str = menuItem.link;
                // Navigation happens only when the item has a link. A link that resolves to no
                // route dispatches StringTag.UNKNOWN instead.
                if (str != null) {
                    Route destination = treeNodeItem.contextProvider.destinations.resolve(str);
                    if (destination != null) {
                        ActionDispatcher3.dispatch(destination);
                    } else {
                        ActionDispatcher3.dispatch(StringTag.UNKNOWN);
                    }
                }
                String str2 = menuItem.trackingName;
                // Tracking is independent of navigation: an item with a trackingName but no link
                // still sends a click event. The name goes under the "result" key, with client
                // tags built from the sender's userAgent and baseVersion.
                if (str2 != null) {
                    PairHolder value = (PairHolder) AnalyticsProvider.lazySender.getValue();
                    HashMap hashMap = new HashMap();
                    hashMap.put("result", str2);
                    AnalyticsSender analyticsSender = value.left;
                    String sourceName = analyticsSender.userAgent;
                    String sourceVersion = analyticsSender.baseVersion;
                    ClientTags clientTags = new ClientTags(sourceName, sourceVersion, "FOL", CollectionsKt.listOf("No"));
                    AnalyticsSender.track(value.left, "click", "select side menu item", hashMap, clientTags, 16);
                }
                return Unit.INSTANCE;
            case 16:
                return (androidx.compose.ui.text.AnnotatedString) this.receiver;
            case 17:
                return Snapshotable.snapshot((Snapshotable) this.receiver);
            case 18:
                return (StoredValue) this.receiver;
            case 21:
                return ((Iterable) this.receiver).iterator();
            case 22:
                Function0 function0 = ((CallbackHolder) this.receiver).callback;
                // The callback is optional, and TRUE is returned whether or not one was set.
                if (function0 != null) {
                    function0.invoke();
                }
                return Boolean.TRUE;
            case 23:
                return CollectionsKt.listOf((Pair) this.receiver);
            case 27:
                AnimationSource animationSource = (AnimationSource) this.receiver;
                // Each call builds a new FloatAnimationState that starts at 0.
                return new FloatAnimationState(animationSource, 0.0F);
            case 28:
                EventConsumerProvider eventConsumerProvider = ((ProfileDependencies) this.receiver).getEventConsumerProvider();
                MultiTypeHolder3 keyStore = ClientSession2.keyStore;
                // Builds a new AccountJourneyTracker from the shared ClientSession2 key store,
                // with null as its first argument.
                return new AccountJourneyTracker(null, keyStore);
            default:
                ((Closeable3) this.receiver).close();
                return Unit.INSTANCE;
        }
    }
}
