/*
 * A ViewModel that keeps an ArticleState, a TelemetrySender and a DataRepository together for its
 * lifetime; it only stores them and has no logic of its own.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
public final class ComponentBundle extends ViewModel {
    public final DataRepository repository;
    public final ArticleState context;
    public final TelemetrySender scheduler;

    public ComponentBundle(ArticleState dependencyContainer, TelemetrySender telemetrySender, DataRepository dataRepository) {
        this.context = dependencyContainer;
        this.scheduler = telemetrySender;
        this.repository = dataRepository;
    }
}
