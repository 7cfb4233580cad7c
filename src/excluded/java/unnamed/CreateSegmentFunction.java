/*
 * Function reference object for x21's createSegment. Invoking it with a segment id and a previous
 * eh1 builds a new eh1 from the id, that previous segment and its H field.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends sp4 implements Function2 {

    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, x21.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long segmentId = ((Number) obj).longValue();
        eh1 previous = (eh1) obj2;
        eh1 sentinel = x21.a;
        // Throws NullPointerException when previous.H is null. The final constructor argument is
        // always 0.
        return new eh1(segmentId, previous, Objects.requireNonNull(previous.H), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
