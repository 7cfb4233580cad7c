package unnamed;

import java.util.List;

/**
 * The Echo client's periodic remote-config refresh (EchoTracker schedules it at a fixed rate on the
 * remote-config holder's executor): each fetcher of the current holder (producers, masterbrands)
 * downloads its file again through its listener, which SharedComponentHolder links back to the
 * fetcher that parses and stores the config (the download call takes the form EchoTracker uses).
 */
public final class RemoteConfigRefreshTask implements Runnable {
    public final byte kind;

    public RemoteConfigRefreshTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        SharedComponentHolder holder = SharedComponentHolder.instance;
        if (holder == null) {
            return;
        }
        for (Object item : (List) holder.quaternary) {
            RemoteConfigFetcher fetcher = (RemoteConfigFetcher) item;
            fetcher.listener.startDownload(fetcher.host + fetcher.path, null);
        }
    }
}
