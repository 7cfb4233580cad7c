/*
 * Builds third-party segment events for a user, with kind choosing the path. Any kind but 0 takes
 * a pair of UserIdAndSessionId and Integer and waits for the first matching item on the source
 * stream. It then turns the captured provider-to-segments map into events with a kind 0 mapper and
 * passes them, with the Integer, to a PipelineLambda. Kind 0 ignores its argument and makes one
 * SegmentEvent per map entry.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.welredor.android.event.api.model.ClientInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SegmentsMapper extends Lambda implements Function1 {
    public final byte kind;
    public final SegmentSource source;
    public final Map segmentsByProvider;

    public SegmentsMapper(SegmentSource segmentSource, Map map, byte b) {
        super(1);
        this.kind = b;
        this.source = segmentSource;
        this.segmentsByProvider = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Map map = this.segmentsByProvider;
        SegmentSource segmentSource = this.source;
        switch (b) {
            case 0:
                // An empty map yields an empty list; each entry gets its own Date and a fresh
                // ClientInfo lookup.
                ArrayList list = new ArrayList(map.size());
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Pair[] pairs = new Pair[3];
                    Map.Entry entry = (Map.Entry) it.next();
                    Date date = new Date(System.currentTimeMillis());
                    pairs[0] = new Pair("data_provider", entry.getKey());
                    pairs[1] = new Pair("segments", entry.getValue());
                    ClientInfo clientInfo = segmentSource.clientInfoProvider.getClientInfo();
                    pairs[2] = new Pair("client", clientInfo);
                    Map mapOf = MapFactory.mapOf(pairs);
                    list.add(new SegmentEvent(0L, null, "ThirdPartySegments", date, null, null, rk3.d, mapOf, "UNPUBLISHED"));
                }
                return list;
            default:
                Pair pair = (Pair) obj;
                UserIdAndSessionId userIdAndSessionId = (UserIdAndSessionId) pair.getFirst();
                Integer num = (Integer) pair.getSecond();
                io.reactivex.Observable sourceStream = segmentSource.sourceStream;
                UserIdFilter userIdFilter = new UserIdFilter(userIdAndSessionId, (byte) 2);
                // first(rk3.d) emits the first item that passes the user filter and ResultMapper,
                // or rk3.d if the stream completes without one.
                io.reactivex.Single firstSegments = sourceStream.filter(new Mapper(userIdFilter, (byte) 15)).map(new ResultMapper((byte) 14)).first(rk3.d);
                // The kind 0 mapper does not use the item emitted by firstSegments; that item only
                // gates when the events are built.
                Mapper eventsMapper = new Mapper(new SegmentsMapper(segmentSource, map, (byte) 0), (byte) 16);
                io.reactivex.Single events = firstSegments.map(eventsMapper);
                Mapper pipelineMapper = new Mapper(new PipelineLambda(segmentSource, num, (byte) 23), (byte) 17);
                return events.flatMap(pipelineMapper);
        }
    }
}
