package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ObjectWrapper
        implements ResultSource, ResultListener3, Loader, FactoryProvider, FrameProcessorFactory {
    public Object reference;

    public ObjectWrapper() {
    }

    public ObjectWrapper(Object obj) {
        this.reference = obj;
    }

    public static void addDrtCookies(HashMap map, JSONObject json) {
        if (json != null) {
            JSONObject signals = json.optJSONObject("");
            if (signals == null) {
                AdLog.logVerbose("DSID signal does not exist.");
                return;
            }
            String v2Key = "doritos_v2";
            String key = "doritos";
            if (!TextUtils.isEmpty(signals.optString(key, ""))) {
                map.put("x-afma-drt-cookie", signals.optString(key, ""));
            }
            if (!TextUtils.isEmpty(signals.optString(v2Key, ""))) {
                map.put("x-afma-drt-v2-cookie", signals.optString(v2Key, ""));
            }
        }
    }

    public static ObjectWrapper wrap(EventSource eventSource) {
        return new ObjectWrapper(new ResultDispatcher2(eventSource, (byte) 6));
    }

    @Override
    public MessageInfo getFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            FactoryProvider factoryProvider = ((FactoryProvider[]) this.reference)[i];
            if (factoryProvider.hasFactory(cls)) {
                return factoryProvider.getFactory(cls);
            }
        }
        AlertMessage.raise("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public boolean hasFactory(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((FactoryProvider[]) this.reference)[i].hasFactory(cls)) {
                return true;
            }
        }
        return false;
    }

    public void handleOverlayEvent(OverlayEvent overlayEvent) {
        OverlayListener listener = (OverlayListener) reference;
        String message = overlayEvent.message;
        int code = overlayEvent.code;
        if (!TextUtils.isEmpty(message) && !((Boolean) AppServices.INSTANCE.flagReader.get(FlagKeys.overlayFlag)).booleanValue()) {
            listener.lastUrl = message;
        }
        switch (code) {
            case 8152:
                listener.fire("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                listener.fire("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                listener.fire("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                listener.lastUrl = null;
                listener.overlayData = null;
                listener.overlayShown = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                listener.fire("onLMDOverlayFailedToOpen", hashMap);
                return;
            }
            default:
                return;
        }
    }

    public ExecutableFuture buildRequest(
            LoadRequest loadRequest, RequestFactory requestFactory, ComponentSet2 componentSet2) {
        RequestBuilder2 create = requestFactory.create((PayloadSource) loadRequest.payload);
        create.withHeaders(new Headers());
        this.reference = (ComponentSet2) create.build();
        RequestConfig quaternary = ((ComponentSet2) this.reference).getQuaternary();
        QueuedItem queuedItem = new QueuedItem();
        return AppHelpers.transform(
                AppHelpers.catching(
                        Scheduler.of(quaternary.getUrl()),
                        new ItemMapper(queuedItem, quaternary, (byte) 14),
                        DirectExecutor.INSTANCE),
                new QueueDrainer(queuedItem, (byte) 9),
                DirectExecutor.INSTANCE);
    }

    @Override
    public Object getResult() {
        return (ComponentSet2) this.reference;
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFinished() {
        synchronized (((SettingsStore) this.reference)) {
        }
    }

    @Override
    public void onResult(ResultEvent resultEvent) {
        synchronized (((SettingsStore) this.reference)) {
            ((SettingsStore) this.reference).tertiary = resultEvent.result;
            resultEvent.release();
        }
    }

    @Override
    public ExecutableFuture load(LoadRequest loadRequest, RequestFactory requestFactory) {
        return buildRequest(loadRequest, requestFactory, null);
    }

    @Override
    public void applyTo(Object target) {
        ((Applier) target).apply((PlayerErrorDetails) reference);
    }

    @Override
    public void deliver(Object event) {
        ((FeatureChain) reference).listener.dispatch((FeatureEvent) event);
    }

    public void persistFlags() {
        ListenerHub listenerHub = (ListenerHub) reference;
        ExecutableFuture future = listenerHub.getFuture();
        if (((Boolean) AppServices.INSTANCE.flagReader.get(FlagKeys.persistEnabled)).booleanValue()) {
            PersistTask persistTask = new PersistTask("persistFlags", (byte) 4);
            TaskExecutor executor = SchedulerHub.executor;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(future, persistTask, (byte) 0);
            future.execute(dispatchRunnable, executor);
            return;
        }
        ChangedBits.persistNow(future, "persistFlags");
    }

    public int getMediaType() {
        int mediaType;
        int optInt = ((JSONObject) this.reference).optInt("media_type", -1);
        if (optInt == 0) {
            mediaType = 2;
        } else {
            mediaType = optInt != 1 ? 3 : 1;
        }
        return mediaType;
    }

    public List toStringList(CharSequence sequence) {
        sequence.getClass();
        Iterator iterator = ((Tokenizer) this.reference).tokenize(this, sequence);
        ArrayList list = new ArrayList();
        TokenIterator tokenIterator = (TokenIterator) iterator;
        while (tokenIterator.hasNext()) {
            list.add((String) iterator.next());
        }
        return Collections.unmodifiableList(list);
    }
}
