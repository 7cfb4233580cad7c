package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One source of echo events for a tracked call (PageViewEventFactory, AvParamsBuilder): whether it
 * applies to the call's parameters, and the events it makes of them. BagAnalyticsTracker.combine
 * joins the events of those that apply.
 */
public interface EventMapper {
    boolean accepts(Map params);

    List createEvents(Map params);
}
