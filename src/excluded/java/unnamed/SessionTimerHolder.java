/*
 * Holds a repository and a SessionTimer built at construction from that repository, the disk path,
 * the coroutine context and the limit.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionTimerHolder {
    public final SessionTimer timer;
    public final FileSystemHandle repository;

    public SessionTimerHolder(long limit, DiskPath diskPath, FileSystemHandle repository, CoroutineContext.Element coroutineContext) {
        this.repository = repository;
        this.timer = new SessionTimer(this.repository, diskPath, coroutineContext, limit);
    }
}
