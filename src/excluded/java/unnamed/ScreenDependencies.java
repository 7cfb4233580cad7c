/*
 * Holds a screen's data source, mapper, router and logger, along with a BehaviorSubject created
 * for each instance that replays its latest value to new subscribers.
 */
package unnamed;

public final class ScreenDependencies {
    public final ResourceProvider dataSource;
    public final SyncRepository mapper;
    public final SyncCoordinator router;
    public final TopicCarousel2 logger;
    public final io.reactivex.subjects.BehaviorSubject subject;

    public ScreenDependencies(ResourceProvider dataSource, SyncRepository mapper, SyncCoordinator router, TopicCarousel2 logger, ScreenContext screenContext) {
        this.dataSource = dataSource;
        this.mapper = mapper;
        this.router = router;
        this.logger = logger;
        this.subject = io.reactivex.subjects.BehaviorSubject.create();
    }
}
