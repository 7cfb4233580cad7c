/*
 * Builds a collection source from a content state by keeping only the telemetry events and screens
 * whose flags pass their filter rules. It passes those filtered lists to the base class with an
 * empty third list and the default config. Items come from a lazily computed value built through
 * the registry's factory, so that computation runs when the value is first invoked, not in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class FilteredContentCollection extends BaseCollectionSource {
    public static final int DEFAULT_FLAGS = 0;
    public final LazyValue items;

    public FilteredContentCollection(ContentState2 state) {
        super(state.context, filterEvents(state.content.eventList), filterScreens(state.content.screenList), EmptyList.INSTANCE, ConfigDefaults2.DEFAULT);
        ComponentRegistry component = (ComponentRegistry)state.context.components;
        LazyFactory factory = component.factory;
        LazyInitializer computation = new LazyInitializer(this, (byte)7);
        factory.getClass();
        this.items = new LazyValue(factory, computation);
    }

    /**
     * Copies each event whose flags satisfy EVENT_RULE into a new list, keeping input order. An
     * empty input gives an empty list, and a null list fails at getClass before iteration.
     */
    private static ArrayList filterEvents(List events) {
        events.getClass();
        Iterable source = (Iterable)events;
        Collection destination = new ArrayList();
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            TelemetryMessage message = (TelemetryMessage)element;
            if (FilterRule.EVENT_RULE.matches(message.flags)) {
                destination.add(element);
            }
        }

        return (ArrayList)destination;
    }

    /**
     * Same filtering as filterEvents, applied to screens with SCREEN_RULE. Order is kept, and a
     * null list fails at getClass.
     */
    private static ArrayList filterScreens(List screens) {
        screens.getClass();
        Iterable source = (Iterable)screens;
        Collection destination = new ArrayList();
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            ScreenMessage message = (ScreenMessage)element;
            if (FilterRule.SCREEN_RULE.matches(message.flags)) {
                destination.add(element);
            }
        }

        return (ArrayList)destination;
    }

    @Override
    public final Collection getItems(KindFilter filter, Function1 nameFilter) {
        filter.getClass();
        // The filter must be non-null, because getClass throws otherwise. Neither filter nor
        // nameFilter narrows the result: every call returns the same lazily computed collection.
        return (Collection)this.items.invoke();
    }
}
