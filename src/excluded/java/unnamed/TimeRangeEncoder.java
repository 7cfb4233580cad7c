/*
 * Encodes a TimeRange as two long fields, startMs and endMs, through an ObjectEncoderContext,
 * using the shared INSTANCE.
 */
package unnamed;

public final class TimeRangeEncoder implements Encoder {
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();
    /**
     * Each field descriptor carries a FieldTag annotation with its own number: 1 for startMs and 2
     * for endMs.
     */
    public static final FieldDescriptor startMsField = new FieldDescriptor("startMs", BitUtil.toProperties(BitUtil.annotationMap(FieldTag.class, new FieldTagImpl(1))));
    public static final FieldDescriptor endMsField = new FieldDescriptor("endMs", BitUtil.toProperties(BitUtil.annotationMap(FieldTag.class, new FieldTagImpl(2))));

    @Override
    public final void encode(Object obj, Object obj2) {
        TimeRange range = (TimeRange) obj;
        ObjectEncoderContext dataEncoder = (ObjectEncoderContext) obj2;
        dataEncoder.putLong(startMsField, range.startMs);
        dataEncoder.putLong(endMsField, range.endMs);
    }
}
