/*
 * Packs thirty one-argument functions into one class. Each shared instance carries a code byte,
 * and invoke switches on it to pick a conversion, predicate or formatter for its argument. The
 * branches read fields of information, configuration and rule objects, run type tests on SDK
 * actions, hash, Base64-encode, pick random delays and split text into chunks. keywords, taxonomy
 * and documentSentiment are the same objects as MAPPER_0 to MAPPER_2. Any throwable raised in a
 * branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.util.Base64;

import com.welredor.android.config.api.model.SdkConfiguration;
import com.welredor.android.event.api.model.WatsonInformation;
import com.welredor.android.event.api.model.WatsonSentiment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

public final class ValueMapper extends Lambda implements Function1 {
    public static final ValueMapper MAPPER_0;
    public static final ValueMapper MAPPER_1;
    public static final ValueMapper MAPPER_2;
    public static final ValueMapper MAPPER_3;
    public static final ValueMapper MAPPER_4;
    public static final ValueMapper MAPPER_5;
    public static final ValueMapper MAPPER_6;
    public static final ValueMapper MAPPER_7;
    public static final ValueMapper MAPPER_8;
    public static final ValueMapper MAPPER_9;
    public static final ValueMapper MAPPER_10;
    public static final ValueMapper MAPPER_11;
    public static final ValueMapper MAPPER_12;
    public static final ValueMapper MAPPER_13;
    public static final ValueMapper MAPPER_14;
    public static final ValueMapper MAPPER_15;
    public static final ValueMapper MAPPER_16;
    public static final ValueMapper MAPPER_17;
    public static final ValueMapper MAPPER_18;
    public static final ValueMapper MAPPER_19;
    public static final ValueMapper MAPPER_20;
    public static final ValueMapper MAPPER_21;
    public static final ValueMapper MAPPER_22;
    public static final ValueMapper MAPPER_23;
    public static final ValueMapper MAPPER_24;
    public static final ValueMapper MAPPER_25;
    public static final ValueMapper MAPPER_26;
    public static final ValueMapper MAPPER_27;
    public static final ValueMapper MAPPER_28;
    public static final ValueMapper MAPPER_29;
    // The names the Welredor event-property mapping (TrackerLambda kind 1) reads: keywords (.b),
    // taxonomy (.d) and the document sentiment (.f.a) of a WatsonInformation.
    public static final ValueMapper keywords;
    public static final ValueMapper taxonomy;
    public static final ValueMapper documentSentiment;
    /**
     * Chooses the branch in invoke. It is fixed at construction and shared by every caller of a
     * static instance.
     */
    public final byte code;

    static {
        // Each instance declares arity 1 to Lambda, matching the single argument of invoke.
        int arity = 1;
        MAPPER_0 = new ValueMapper(arity, (byte)0);
        MAPPER_1 = new ValueMapper(arity, (byte)1);
        MAPPER_2 = new ValueMapper(arity, (byte)2);
        MAPPER_3 = new ValueMapper(arity, (byte)3);
        MAPPER_4 = new ValueMapper(arity, (byte)4);
        MAPPER_5 = new ValueMapper(arity, (byte)5);
        MAPPER_6 = new ValueMapper(arity, (byte)6);
        MAPPER_7 = new ValueMapper(arity, (byte)7);
        MAPPER_8 = new ValueMapper(arity, (byte)8);
        MAPPER_9 = new ValueMapper(arity, (byte)9);
        MAPPER_10 = new ValueMapper(arity, (byte)10);
        MAPPER_11 = new ValueMapper(arity, (byte)11);
        MAPPER_12 = new ValueMapper(arity, (byte)12);
        MAPPER_13 = new ValueMapper(arity, (byte)13);
        MAPPER_14 = new ValueMapper(arity, (byte)14);
        MAPPER_15 = new ValueMapper(arity, (byte)15);
        MAPPER_16 = new ValueMapper(arity, (byte)16);
        MAPPER_17 = new ValueMapper(arity, (byte)17);
        MAPPER_18 = new ValueMapper(arity, (byte)18);
        MAPPER_19 = new ValueMapper(arity, (byte)19);
        MAPPER_20 = new ValueMapper(arity, (byte)20);
        MAPPER_21 = new ValueMapper(arity, (byte)21);
        MAPPER_22 = new ValueMapper(arity, (byte)22);
        MAPPER_23 = new ValueMapper(arity, (byte)23);
        MAPPER_24 = new ValueMapper(arity, (byte)24);
        MAPPER_25 = new ValueMapper(arity, (byte)25);
        MAPPER_26 = new ValueMapper(arity, (byte)26);
        MAPPER_27 = new ValueMapper(arity, (byte)27);
        MAPPER_28 = new ValueMapper(arity, (byte)28);
        MAPPER_29 = new ValueMapper(arity, (byte)29);
        // These are aliases, not new objects, so keywords == MAPPER_0 holds.
        keywords = MAPPER_0;
        taxonomy = MAPPER_1;
        documentSentiment = MAPPER_2;
    }

    public ValueMapper(int n, byte b) {
        super(n);
        this.code = b;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            // Codes 5, 11, 12, 14, 15 and 16 have no case. Like 0, they leave the switch and
            // return field b of the information object.
            switch (this.code) {
                // Null-checks the rule context and returns null whatever its contents.
                case 29: {
                    ((RuleContext)object).getClass();
                    return null;
                }
                case 28: {
                    return ((RuleContext)object).nextFlag;
                }
                case 27: {
                    ((KindHolder)object).getClass();
                    return ((KindHolder)object).reason;
                }
                // Any non-null context maps to the empty list.
                case 26: {
                    ((Context)object).getClass();
                    return EmptyList.INSTANCE;
                }
                case 25: {
                    return object == null;
                }
                // Only Boolean.FALSE gives true; null and TRUE both give false.
                case 24: {
                    Boolean flag = (Boolean)object;
                    return flag != null && !flag;
                }
                case 23: {
                    return object;
                }
                case 22: {
                    return Boolean.TRUE;
                }
                case 21: {
                    // The bound for the random pick is n + 1, capped at 10000. So n = 4 gives a
                    // value in 0..4 and n = 20000 gives 0..9999, while n of -1 or below makes the
                    // bound non-positive and the result stays 0.
                    long bound = ((Number)object).longValue() + 1L;
                    if (bound > 10000L) {
                        bound = 10000L;
                    }
                    long delay = 0L;
                    if (bound > 0L) {
                        delay = kotlin.random.Random.Default.nextLong(bound);
                    }
                    return delay;
                }
                case 20: {
                    // Unboxes any Number to a long, truncating fractions, so 2.9 gives 2.
                    return ((Number)object).longValue();
                }
                case 19: {
                    object.getClass();
                    // getInstance throws a checked exception if SHA-1 is unavailable; otherwise
                    // the digest is 20 bytes.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
                    byte[] input = (byte[])object;
                    messageDigest.update(input);
                    byte[] digest = messageDigest.digest();
                    digest.getClass();
                    return digest;
                }
                case 18: {
                    object.getClass();
                    // Flag 0 is Base64.DEFAULT, which inserts line breaks and a trailing newline.
                    // The output is ASCII, so decoding it as UTF-8 is exact.
                    byte[] encoded = Base64.encode((byte[])object, 0);
                    encoded.getClass();
                    return new String(encoded, StandardCharsets.UTF_8);
                }
                case 17: {
                    ((Map.Entry)object).getClass();
                    Object value = ((Map.Entry)object).getValue();
                    // Each line is indented two spaces: key name id with value 7 gives "  id = 7",
                    // and a null value prints as null.
                    String prefix = "  " + ((EntryKey)((Map.Entry)object).getKey()).name + " = ";
                    if (value instanceof byte[]) {
                        // Byte arrays are written as "[1, 2, 3]".
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int count = 0;
                        for (byte b : (byte[])value) {
                            // count is incremented before the test, so the separator goes before
                            // every element but the first.
                            if (++count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf(b));
                        }
                        builder.append("]");
                        value = builder.toString();
                    }
                    return prefix + value;
                }
                case 13: {
                    String text = (String)object;
                    text.getClass();
                    ValueMapper2 chunkMapper = new ValueMapper2((byte)25);
                    // Checks that the window size and step, both 4000, are valid before the
                    // sequence is built.
                    SlidingWindowKt.checkWindowSizeStep(4000, 4000);
                    // Chunk start offsets, 4000 characters apart.
                    kotlin.ranges.IntProgression offsets = RangesKt.step(new IntRange(0, text.length() - 1), 4000);
                    // The mapping is lazy: ChunkMapper runs on each offset, with the text and
                    // chunkMapper, only when the sequence is iterated.
                    return SequencesKt.map(CollectionsKt.asSequence(offsets), new ChunkMapper(text, chunkMapper, (byte)0));
                }
                case 10: {
                    SdkAction action = (SdkAction)object;
                    // getClass makes a null action throw NullPointerException rather than return
                    // false; the same holds for codes 9, 8, 7 and 6.
                    action.getClass();
                    return action instanceof CohortUpdate;
                }
                case 9: {
                    SdkAction action = (SdkAction)object;
                    action.getClass();
                    return action instanceof AliasAction;
                }
                case 8: {
                    SdkAction action = (SdkAction)object;
                    action.getClass();
                    return action instanceof IdentityAction || action instanceof IdentityResultAction;
                }
                case 7: {
                    SdkAction action = (SdkAction)object;
                    action.getClass();
                    return action instanceof EventTracked || action instanceof EventStored;
                }
                // Accepts every non-null action.
                case 6: {
                    ((SdkAction)object).getClass();
                    return Boolean.TRUE;
                }
                case 4: {
                    object.getClass();
                    // Reads field g of the configuration after the null check.
                    return ((SdkConfiguration)object).g;
                }
                case 3: {
                    // Converts milliseconds to seconds, so 1500 becomes a sample of 1.5 under the
                    // fixed metric name.
                    long l = ((Number)object).longValue();
                    return new MetricSample("sdk_events_querylanguage_seconds", (double)l / (double)1000);
                }
                case 2: {
                    object.getClass();
                    WatsonSentiment watsonSentiment = ((WatsonInformation)object).f;
                    // A missing sentiment gives null instead of an exception.
                    if (watsonSentiment != null) {
                        return watsonSentiment.a;
                    }
                    return null;
                }
                case 1: {
                    object.getClass();
                    return ((WatsonInformation)object).d;
                }
                // Case 0 is empty and falls through to the shared return below.
                case 0:
            }
            object.getClass();
            return ((WatsonInformation)object).b;
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw is never reached. Errors and runtime
            // exceptions pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (file and digest errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the same throwable object is thrown whatever
        // its type.
        throw (T) thrown;
    }
}
