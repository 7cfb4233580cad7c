/*
 * Sets the key, container id and two hosts on am1, then builds a NetworkWatcher from three
 * single-value RxJava sources taken from the EventBus stream and starts it with c. track, flush,
 * close, pause and setProgress then forward to that watcher, each under sendLock, so calls from
 * different threads never run inside it at the same time. flush calls c, the same call the
 * constructor uses to start the watcher.
 */
package unnamed;

import android.net.Uri;

import com.welredor.android.EventProperties;
import com.welredor.android.event.api.model.ClientInfo;

import java.util.concurrent.TimeUnit;

public final class WelredorEventTracker implements ga8 {
    public final NetworkWatcher eventSender;
    public final String key;
    private final Object sendLock = new Object();

    public WelredorEventTracker(String key, am1 configuration, Dispatcher networkChecker, String containerId, Uri spaHost, Uri spaSecHost, ContentBridge mediatorProvider, ResourceProvider eventBusFactory, EventProperties globalProperties) {
        // The mode passed to the watcher is always la8.I.
        la8 mode = la8.I;
        this.key = key;
        configuration.t(key);
        configuration.h(containerId);
        configuration.c(spaHost);
        configuration.f(spaSecHost);
        // eventBusFactory must actually be an EventBus, or this cast throws ClassCastException.
        EventBus mediator = (EventBus) eventBusFactory;
        io.reactivex.Observable publishSubject = mediator.f;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        // Each source takes the first mapped value arriving within 500 ms on the computation
        // scheduler; a timeout or error yields FALSE, and a stream that completes without items
        // also yields FALSE through first.
        io.reactivex.Single first = publishSubject.map(new Validation((byte) 3)).timeout(500L, TimeUnit.MILLISECONDS, scheduler).onErrorReturnItem(Boolean.FALSE).first(Boolean.FALSE);
        Long startOffset = 0L;
        // Same pattern with a long result; timeout, error or an empty stream give 0.
        io.reactivex.Single second = publishSubject.map(new Validation((byte) 4)).timeout(500L, TimeUnit.MILLISECONDS, scheduler).onErrorReturnItem(startOffset).first(startOffset);
        io.reactivex.Single third = publishSubject.map(new Validation((byte) 5)).timeout(500L, TimeUnit.MILLISECONDS, scheduler).onErrorReturnItem(Boolean.FALSE).first(Boolean.FALSE);
        // Client info is read once here and passed to the watcher, so later changes are not picked
        // up.
        ClientInfo clientInfo = networkChecker.a();
        // The three strings are fixed event names handed to the watcher along with the sources,
        // key and global properties.
        NetworkWatcher observer = new NetworkWatcher(first, "Pageview", "PageviewEngagement", "PageviewComplete", clientInfo, mediatorProvider, second, key, globalProperties, third, mode);
        // Runs before the watcher is assigned and outside sendLock, so it finishes before any
        // other method can reach the watcher.
        observer.c();
        this.eventSender = observer;
    }

    @Override
    public final void track(EventProperties eventProperties) {
        Object lock = this.sendLock;
        synchronized (lock) {
            // Every tracked event is sent under the same fixed tag.
            this.eventSender.a("grapeshot", eventProperties);
        }
    }

    @Override
    public final void flush() {
        Object lock = this.sendLock;
        synchronized (lock) {
            this.eventSender.c();
        }
    }

    @Override
    public final void close() {
        Object lock = this.sendLock;
        synchronized (lock) {
            this.eventSender.close();
        }
    }

    @Override
    public final void pause() {
        Object lock = this.sendLock;
        synchronized (lock) {
            this.eventSender.pause();
        }
    }

    @Override
    public final void setProgress(float progress) {
        Object lock = this.sendLock;
        synchronized (lock) {
            this.eventSender.i(progress);
        }
    }
}
