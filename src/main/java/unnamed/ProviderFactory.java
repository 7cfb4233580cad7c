/*
 * A zero-argument function whose behaviour is chosen by the _classId byte set at construction.
 * Each case casts target to the type it needs and returns that case's result. Some cases build
 * objects such as controller actions, component holders and toggle lists. Others have side
 * effects, such as showing the edit-topics discard dialog, sending menu analytics, cancelling a
 * pending request, reloading failed articles or registering a message handler. Any id without its
 * own case, such as 2 or 4, falls to the default, which dismisses a sign-in flow.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sport.R;

import uk.co.quarator.monitoring.room.MonitoringEventDatabase_Impl;

public final class ProviderFactory implements Function0 {
    /**
     * Chooses the case in invoke; target must have the type that case casts it to.
     */
    public final byte _classId;
    public final Object target;

    /**
     * The marker argument only selects this overload. The id is fixed at 3, which runs the
     * deferred action and returns true.
     */
    public ProviderFactory(DeferredAction2 action, ActionMarker marker) {
        this._classId = 3;
        this.target = action;
    }

    /** The factory LazyProvider creates for an id: the id selects the case, with no target. */
    public ProviderFactory(int id) {
        this._classId = (byte) id;
        this.target = null;
    }

    public ProviderFactory(Object obj, byte b) {
        this._classId = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (this._classId) {
            case 0:
                return new ControllerAction((ArticleSearchController) this.target, (byte) 1);
            case 1:
                // Handles back press on the edit-topics screen. With unsaved changes a discard
                // dialog is shown, otherwise the view's back action runs. Nothing is shown or run
                // when the presenter is null.
                EditTopicsFragment editTopicsFragment = (EditTopicsFragment) this.target;
                EditTopicsPresenter editTopicsPresenter = editTopicsFragment.presenter;
                if (editTopicsPresenter != null) {
                    if (editTopicsPresenter.viewModel.hasUnsavedChanges()) {
                        EditTopicsView editTopicsView = editTopicsPresenter.view;
                        Context context = ((CoordinatorLayout) editTopicsView.binding.root).getContext();
                        String string = context.getString(R.string.edit_topics_discard_dialog_title);
                        String string2 = context.getString(R.string.edit_topics_discard_dialog_body);
                        String string3 = context.getString(R.string.edit_topics_discard_dialog_save_button);
                        String string4 = context.getString(R.string.edit_topics_discard_dialog_discard_button);
                        // navigateBack is put into the dialog model together with the view's
                        // dialog callbacks, for the buttons to use.
                        MethodReferenceAction navigateBack = new MethodReferenceAction(0, editTopicsView, EditTopicsView.class, "navigateBack", "navigateBack()V", 0, (byte) 24);
                        DiscardDialogCallbacks dialogCallbacks = editTopicsView.dialogCallbacks;
                        DiscardDialogModel dialogModel = new DiscardDialogModel(string, string2, string3, string4, navigateBack, dialogCallbacks);
                        MaterialAlertDialogBuilder materialAlertDialog = new MaterialAlertDialogBuilder(context, R.style.edit_topics_alert_dialog);
                        materialAlertDialog.setTitle(string);
                        materialAlertDialog.setMessage(string2);
                        // The discard text goes on the neutral button and the save text on the
                        // negative button; listener tags 0 and 1 tell the two apart.
                        materialAlertDialog.setNeutralButton(string4, new DialogButtonListener(dialogModel, (byte) 0));
                        materialAlertDialog.setNegativeButton(string3, new DialogButtonListener(dialogModel, (byte) 1));
                        materialAlertDialog.create().show();
                    } else {
                        editTopicsPresenter.view.backAction.invoke();
                    }
                }
                EditTopicsPresenter editTopicsPresenter2 = editTopicsFragment.presenter;
                // The first flag is read again after the dialog or back action, so it shows
                // whether unsaved changes remain. It is true when there is no presenter.
                return new BackPressResult(editTopicsPresenter2 != null ? editTopicsPresenter2.viewModel.hasUnsavedChanges() : true, true);
            case 3:
                ((DeferredAction2) this.target).invoke();
                return Boolean.TRUE;
            case 6:
                return ComposeUtils5.isConsentGranted((ConsentSource) this.target);
            case 7:
                // Sends a menu analytics event carrying the row label as its result: close when
                // the row is selected, open otherwise. A null label sends nothing.
                MenuSectionRow sectionItemView = (MenuSectionRow) this.target;
                String str = sectionItemView.item.label;
                if (str != null) {
                    if (sectionItemView.selected) {
                        AnalyticsTracker2 analyticsTracker = (AnalyticsTracker2) AnalyticsProvider.tracker.getValue();
                        analyticsTracker.getClass();
                        HashMap hashMap = new HashMap();
                        hashMap.put("result", str);
                        AnalyticsSender.send(analyticsTracker.analyticsId, "close", "app-menu", hashMap, 8);
                    } else {
                        AnalyticsTracker2 analyticsTracker2 = (AnalyticsTracker2) AnalyticsProvider.tracker.getValue();
                        analyticsTracker2.getClass();
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("result", str);
                        AnalyticsSender.send(analyticsTracker2.analyticsId, "open", "app-menu", hashMap2, 8);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                return kotlin.collections.ArraysKt.asList(new ToggleItem[]{new ToggleItem(((ValueWriter2) this.target).enabled)});
            case 11:
                return AnimatorScaleHelper.areAnimationsEnabled(((ContextProvider) this.target).getContext());
            case 15:
                // The element is described only when it is an ElementInfo; any other element, or
                // null, gives null.
                Object element = ((ElementHolder) this.target).element;
                ElementInfo elementInfo = null;
                if (element instanceof ElementInfo) {
                    elementInfo = (ElementInfo) element;
                }
                if (elementInfo != null) {
                    return elementInfo.describe();
                }
                return null;
            case 16:
                // Gets the EventRepository from the dependency scope and returns the monitoring
                // URL from its current remote config.
                EventRepository eventRepository = (EventRepository) ((DependencyScope) this.target).get(ClassReflector.factory.classOf(EventRepository.class), null);
                return ((RemoteConfigValues) eventRepository.config.getValue()).getMonitoringUrl();
            case 18:
                PendingRequestHolder pendingRequestHolder = (PendingRequestHolder) this.target;
                // The pending task is cancelled only while the request has not completed, and a
                // null task is skipped.
                if (!((Boolean) pendingRequestHolder.completed.getValue()).booleanValue()) {
                    CancellableTask pendingTask = pendingRequestHolder.pending;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                }
                return Unit.INSTANCE;
            case 19:
                return ((ContentUiState) ((StateOwner) this.target).state.getValue()).content;
            case 24:
                ArticleRepository articleRepository = (ArticleRepository) this.target;
                // Reloads only when the current load state is a failure.
                if (articleRepository.loadState.state.getValue() instanceof FailureEntry) {
                    articleRepository.reload();
                }
                return Unit.INSTANCE;
            case 25:
                ((ClickHandler) this.target).onClick.invoke();
                return Unit.INSTANCE;
            case 27:
                return new ComponentHolder((MonitoringEventDatabase_Impl) this.target);
            case 28:
                MessageHandlerMap appServiceHub = ((HandlerFragment) this.target).handlerRegistry;
                FragmentNavigationAction handlerAdapter = new FragmentNavigationAction(appServiceHub, (byte) 7);
                KClass classRef = ClassReflector.factory.classOf(ChangeMessage.class);
                // Each message class may have only one handler. The map is copied, extended and
                // stored back as a read-only copy, and a HandlerRegistration is returned.
                if (!((Map) appServiceHub.handlers).containsKey(classRef)) {
                    Map map = kotlin.collections.MapsKt.toMutableMap((Map) appServiceHub.handlers);
                    map.put(classRef, new MessageHandlerEntry(handlerAdapter, classRef, (byte) 10));
                    appServiceHub.handlers = kotlin.collections.MapsKt.toMap(map);
                    obj = new HandlerRegistration();
                } else {
                    // A second registration goes to Preconditions2.throwIllegalState; if that call
                    // returns, invoke returns null.
                    Preconditions2.throwIllegalState(kotlin.jvm.internal.Intrinsics.stringPlus("Only one message handler should be set for this message class : ", classRef.getQualifiedName()));
                }
                return obj;
            default:
                // Every id without a case above ends up here, so target must be a SignInFlowHost.
                SignInFlowHost navigationHost = (SignInFlowHost) this.target;
                ((AuthFlowController) navigationHost.session.flow).dismiss();
                navigationHost.onFlowClosed();
                return Unit.INSTANCE;
        }
    }
}
