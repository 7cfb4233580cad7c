/*
 * Holds three collaborators fixed at construction: the hz8 executor, the knd passed in as
 * processor, and the ynd that database.D() returns; the static block calls bp6.g with its tag once
 * when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final hz8 taskExecutor;
    public final ynd workProgressDao;
    public final knd configuration;

    static {
        bp6.g("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase database, hz8 taskExecutor, knd processor) {
        super();
        this.taskExecutor = taskExecutor;
        this.configuration = processor;
        this.workProgressDao = database.D();
    }

}
