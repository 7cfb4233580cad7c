/*
 * Holds twelve untyped slots, and each method reads them under its own casts. build turns the
 * slots into the corners, corner sizes and edges of a ShapeModel. attachPlugins treats them as the
 * settings, options, facades and event bridge used to inflate a playout window and wire its
 * presenters and plugins. requestSignals treats some of them as a task graph and signal sources.
 * Each method needs its slots to hold the types it casts to; otherwise the cast throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.smpan.SMPFacade;
import uk.co.quarator.smpan.ui.accessibility.AccessibilityPresenter;
import uk.co.quarator.smpan.ui.playoutwindow.AndroidPlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowPresenter;
import uk.co.quarator.smpan.ui.systemui.SMPChromePresenter;

public final class PlayoutWindowFactory implements PlayoutWindowProvider {
    public Object settingsSource;
    public Object layoutProvider;
    public Object sceneOptions;
    public Object transportOptions;
    public Object accessibilityMessages;
    public Object eventBridge;
    public Object presenterOptions;
    public Object smp;
    public Object controlsSmp;
    public Object windowConfig;
    public Object chromeOptions;
    public Object errorOptions;

    /**
     * These defaults are the types build expects: default corner treatments, zero absolute corner
     * sizes and default edge treatments.
     */
    public PlayoutWindowFactory() {
        settingsSource = new DefaultCornerTreatment();
        layoutProvider = new DefaultCornerTreatment();
        sceneOptions = new DefaultCornerTreatment();
        transportOptions = new DefaultCornerTreatment();
        accessibilityMessages = new AbsoluteCornerSize(0.0F);
        eventBridge = new AbsoluteCornerSize(0.0F);
        presenterOptions = new AbsoluteCornerSize(0.0F);
        smp = new AbsoluteCornerSize(0.0F);
        controlsSmp = new EdgeTreatment((byte) 0);
        windowConfig = new EdgeTreatment((byte) 0);
        chromeOptions = new EdgeTreatment((byte) 0);
        errorOptions = new EdgeTreatment((byte) 0);
    }

    /**
     * Inflates the window layout against group without attaching it, then adds it explicitly. It
     * then builds one presenter per scene, creates and initialises each plugin, and finally
     * registers everything as window attachment-state listeners.
     */
    public void attachPlugins(ViewGroup group, PlayoutPluginFactory... extraFactories) {
        ((DefaultWindowLayoutProvider) (WindowLayoutProvider) this.layoutProvider).getClass();
        AndroidPlayoutWindow window = (AndroidPlayoutWindow) LayoutInflater.from(group.getContext())
                .inflate(2131558677, group, false);
        window.setAccessibilityNodeInfoInitializer(new AccessibilityNodeInitializer((byte) 22));
        group.addView(window);
        PlayoutWindowConfig config = (PlayoutWindowConfig) this.windowConfig;
        SMPFacade configSmp = config.smp;
        Executor executor = config.executor;
        // The config's factories come first and the extra factories follow in argument order;
        // plugins are created in this order.
        CopyOnWriteArrayList factories = new CopyOnWriteArrayList<>();
        factories.addAll(config.pluginFactories);
        for (PlayoutPluginFactory factory : extraFactories) {
            factories.add(factory);
        }
        PlayoutSettingsSource settingsSource = (PlayoutSettingsSource) this.settingsSource;
        SMPFacade smp = (SMPFacade) this.smp;
        SmpEventBridge bridge = (SmpEventBridge) this.eventBridge;
        SMPFacade controlsSmp = (SMPFacade) this.controlsSmp;
        WindowPresenterOptions presenterOptions = (WindowPresenterOptions) this.presenterOptions;
        ChromeOptions chromeOptions = (ChromeOptions) this.chromeOptions;
        ErrorMessageOptions errorOptions = (ErrorMessageOptions) this.errorOptions;
        SceneOptions sceneOptions = (SceneOptions) this.sceneOptions;
        TransportControlsOptions transportOptions = (TransportControlsOptions) this.transportOptions;
        AccessibilityMessages accessibilityMessages = (AccessibilityMessages) this.accessibilityMessages;
        PlayoutSettings settings = (PlayoutSettings) settingsSource;
        settings.getClass();
        TransportControlsScene transportScene = window.transportControlsScene();
        TimeZone timeZone = (TimeZone) settings.timeZone;
        TransportControlsPresenter transportPresenter = new TransportControlsPresenter(transportScene, smp, bridge,
                transportOptions, controlsSmp, chromeOptions, sceneOptions, timeZone);
        TopbarScene topbarScene = window.topbarScene();
        ScenePresenter topbarPresenter = new ScenePresenter(bridge, topbarScene, sceneOptions);
        SubtitlesControlScene subtitlesScene = window.subtitlesControlScene();
        SubtitlesControlPresenter subtitlesPresenter = new SubtitlesControlPresenter(smp, bridge, subtitlesScene);
        PlayoutWindowPresenter windowPresenter = new PlayoutWindowPresenter(window, smp, bridge, presenterOptions);
        ChromeScene chromeScene = window.smpChromeScene();
        SubtitleSpacerScene spacerScene = window.subtitleSpacerScene();
        ChromeVisibilityPolicy chromePolicy = (ChromeVisibilityPolicy) settings.chromePolicy;
        // Chrome hides after 8000 ms when the extended timeout is set, and after 2000 ms
        // otherwise.
        boolean extendedTimeout = chromeOptions.extendedTimeout;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Interval hideDelay;
        if (extendedTimeout) {
            hideDelay = Interval.of(8000L, unit);
        } else {
            hideDelay = Interval.of(2000L, unit);
        }
        SMPChromePresenter chromePresenter = new SMPChromePresenter(chromeScene, window, window, spacerScene,
                chromePolicy, hideDelay, chromeOptions);
        ErrorMessageScene errorScene = window.errorMessageScene();
        HoldingImageScene errorHoldingImage = window.holdingImageScene();
        // The error and accessibility presenters both receive the chrome presenter, so they are
        // built after it.
        ErrorMessagePresenter errorPresenter = new ErrorMessagePresenter(smp, bridge, errorScene, errorOptions,
                chromePresenter, window, errorHoldingImage);
        TransportControlsScene accessibilityScene = window.transportControlsScene();
        AccessibilityPresenter accessibilityPresenter = new AccessibilityPresenter(smp, bridge, accessibilityMessages,
                chromePresenter, window, accessibilityScene);
        WindowStatePresenter statePresenter = new WindowStatePresenter(bridge, window);
        HoldingImageScene holdingImageScene = window.holdingImageScene();
        ScenePresenter holdingImagePresenter = new ScenePresenter(bridge, holdingImageScene);
        // Plugins get their own event bridge, built from the config's facade and executor. It is
        // separate from the `eventBridge` slot that the presenters share.
        SmpEventBridge pluginBridge = new SmpEventBridge(configSmp, executor);
        int size = factories.size();
        ArrayList plugins = new ArrayList<>(size);
        // Each plugin is initialised right after it is created, before the next factory runs. An
        // exception here stops the remaining factories and skips the listener registration below,
        // while the window is already added to group.
        for (PlayoutPluginFactory factory : (CopyOnWriteArrayList<PlayoutPluginFactory>) factories) {
            PlayoutPlugin plugin = factory.initialisePlugin(
                    new PluginContext(configSmp, pluginBridge, configSmp, window, chromePresenter, window));
            plugins.add(plugin);
            plugin.onInitialised();
        }
        WindowAttachmentHost host = window;
        PluginAttachmentListener pluginListener = new PluginAttachmentListener(plugins);
        // Ten listeners are registered in this order. The plugin listener wraps every plugin
        // created above.
        host.addWindowAttachmentStateListeners(holdingImagePresenter);
        host.addWindowAttachmentStateListeners(topbarPresenter);
        host.addWindowAttachmentStateListeners(transportPresenter);
        host.addWindowAttachmentStateListeners(subtitlesPresenter);
        host.addWindowAttachmentStateListeners(windowPresenter);
        host.addWindowAttachmentStateListeners(chromePresenter);
        host.addWindowAttachmentStateListeners(accessibilityPresenter);
        host.addWindowAttachmentStateListeners(pluginListener);
        host.addWindowAttachmentStateListeners(statePresenter);
        host.addWindowAttachmentStateListeners(errorPresenter);
    }

    /**
     * Copies the slots in field order: four corner treatments (top-left, top-right, bottom-right,
     * bottom-left), then their four sizes in the same order, then the top, right, bottom and left
     * edges. Each value overwrites a field of the freshly made ShapeModel(0).
     */
    public ShapeModel build() {
        ShapeModel model = new ShapeModel(0);
        model.topLeftCorner = (CornerTreatment) settingsSource;
        model.topRightCorner = (CornerTreatment) layoutProvider;
        model.bottomRightCorner = (CornerTreatment) sceneOptions;
        model.bottomLeftCorner = (CornerTreatment) transportOptions;
        model.topLeftCornerSize = (CornerSize) accessibilityMessages;
        model.topRightCornerSize = (CornerSize) eventBridge;
        model.bottomRightCornerSize = (CornerSize) presenterOptions;
        model.bottomLeftCornerSize = (CornerSize) smp;
        model.topEdge = (EdgeTreatment) controlsSmp;
        model.rightEdge = (EdgeTreatment) windowConfig;
        model.bottomEdge = (EdgeTreatment) chromeOptions;
        model.leftEdge = (EdgeTreatment) errorOptions;
        return model;
    }

    /**
     * Builds a signals task from a parcel, then a request-parcel task that combines that task with
     * the value supplied by the `presenterOptions` slot.
     */
    public GraphTask requestSignals() {
        Bundle bundle = new Bundle();
        FlagDefinition flag = AdFlags.signalsExtrasFlag;
        // Only when the flag reads true are extras from the `chromeOptions` slot copied in, with
        // "ls" set to false. Otherwise the request bundle stays empty.
        if ((Boolean) FlagRegistry.instance.reader.read(flag)) {
            Bundle extras = ((SignalsRequest) chromeOptions).extras;
            if (extras != null) {
                bundle.putAll(extras);
            }
            bundle.putBoolean("ls", false);
        }
        ((SignalsPreparer) errorOptions).prepare();
        Bundle parcelBundle = new Bundle();
        SignalsParcel parcel = ((SignalsParcelFactory) controlsSmp).create(parcelBundle, bundle);
        TaskGraph graph = (TaskGraph) this.settingsSource;
        TaskExecutor executor = TaskGraph.executor;
        List list = Collections.EMPTY_LIST;
        TaskStage stage = TaskStage.SIGNALS;
        // The signals stage is built on the `settingsSource` graph with a null argument, the
        // graph's shared executor, an empty list and the parcel.
        GraphTask signalsTask = new TaskBuilder(graph, stage, null, executor, list, parcel).build();
        TaskGraph requestGraph = (TaskGraph) this.settingsSource;
        // The request stage waits on both inputs. The transform then receives this factory, the
        // signals task and the request bundle.
        PendingResult[] inputs = {signalsTask, (PendingResult) ((SignalSource) presenterOptions).supply()};
        return requestGraph.combine(TaskStage.REQUEST_PARCEL, inputs)
                .then(new RequestParcelTransform(this, signalsTask, bundle, (byte) 3)).build();
    }

    /**
     * The int is ignored and every slot stays null, so each slot must be assigned before any
     * method reads it.
     */
    public PlayoutWindowFactory(int variant) {}
}
