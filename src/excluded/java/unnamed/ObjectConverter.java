/*
 * Kotlin single-argument function whose kind byte, fixed at construction, selects one of many
 * unrelated conversions. These include wrapping floats and ints in Vector1 and unwrapping them,
 * and packing two coordinates into a long and unpacking them. Others convert between FloatRect and
 * Vector4, build a player helper or a JavaScript-enabled WebView, read ItemDetails fields, or
 * clear the WorkProgress table. The argument must have the type the chosen branch casts to, or a
 * ClassCastException follows. Any exception thrown in a branch, checked ones included, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObjectConverter implements Function1 {
    /**
     * Chooses the branch of invoke; any value outside 0 to 28 runs the default branch.
     */
    public final byte kind;

    public ObjectConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            switch (this.kind) {
                case 0: {
                    CacheBuilder builder = (CacheBuilder) o;
                    CacheBuilder.prepare(builder);
                    SharedUtils3.register(builder, "", new CacheOption((byte) 23));
                    return Unit.INSTANCE;
                }
                case 1:
                    return Unit.INSTANCE;
                // Assembles a player holder from freshly made policies, a system clock and a
                // 120000 ms (two-minute) timeout, then returns a helper bound to it and to a
                // main-looper handler.
                case 2: {
                    MediaSource3 player = (MediaSource3) o;
                    SwitchStrategy strategy = new SwitchStrategy((byte) 25);
                    RetryPolicy retryPolicy = new RetryPolicy((byte) 19);
                    TimeoutConfig timeoutConfig = new TimeoutConfig();
                    timeoutConfig.durationMs = 120000L;
                    ClockHolder clockHolder = new ClockHolder();
                    clockHolder.clock = new SystemClockSource();
                    BufferPolicy bufferPolicy = new BufferPolicy((byte) 12);
                    BandwidthSampler sampler = new BandwidthSampler();
                    BandwidthEstimator estimator = new BandwidthEstimator(sampler);
                    SelectionPolicy selectionPolicy = new SelectionPolicy((byte) 19);
                    SwitchStrategy selectorStrategy = new SwitchStrategy((byte) 25);
                    TrackSelectorConfig selectorConfig = new TrackSelectorConfig(estimator, selectionPolicy, selectorStrategy);
                    MultiHolder holder = new MultiHolder(player, clockHolder, strategy, bufferPolicy, retryPolicy, timeoutConfig, selectorConfig);
                    Looper mainLooper = Looper.getMainLooper();
                    Handler handler = new Handler(mainLooper);
                    return new AppServiceHelper((byte) 9, holder, handler, false);
                }
                case 3: {
                    float floatValue = (Float) o;
                    return new Vector1(floatValue);
                }
                case 4: {
                    // Widens the int to float; magnitudes above 2^24 can lose precision.
                    float f = ((Integer) o).intValue();
                    return new Vector1(f);
                }
                case 5:
                    // The cast truncates toward zero: 2.9f gives 2, and -2.9f gives -2.
                    return (int) ((Vector1) o).value;
                case 6: {
                    float value = ((p93) o).d;
                    return new Vector1(value);
                }
                case 7: {
                    float value = ((Vector1) o).value;
                    return new p93(value);
                }
                case 8: {
                    s93 offset = (s93) o;
                    // The upper 32 bits hold the raw bits of x and the lower 32 bits those of y.
                    float x = Float.intBitsToFloat((int) (offset.a >> 32));
                    float y = Float.intBitsToFloat((int) (0xffffffffL & offset.a));
                    return new FloatPoint(x, y);
                }
                case 9: {
                    FloatPoint point = (FloatPoint) o;
                    // Packs the raw float bits with x in the upper half and y masked into the
                    // lower half, so y's sign extension cannot overwrite x. Example: x = 1.0f
                    // (0x3F800000) and y = 2.0f (0x40000000) give 0x3F80000040000000.
                    long x = Float.floatToRawIntBits(point.x);
                    long packed = Float.floatToRawIntBits(point.y) & 0xffffffffL | x << 32;
                    return new s93(packed);
                }
                case 10: {
                    PackedOffset offset = (PackedOffset) o;
                    // Same unpacking as kind 8, from a PackedOffset.
                    float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue));
                    return new FloatPoint(x, y);
                }
                case 11: {
                    FloatPoint point = (FloatPoint) o;
                    // Same packing as kind 9, into a PackedOffset.
                    long x = Float.floatToRawIntBits(point.x);
                    long packed = Float.floatToRawIntBits(point.y) & 0xffffffffL | x << 32;
                    return new PackedOffset(packed);
                }
                case 12: {
                    ElapsedTime time = (ElapsedTime) o;
                    // Same unpacking as kind 8, from an ElapsedTime.
                    float x = Float.intBitsToFloat((int) (time.packedValue >> 32));
                    float y = Float.intBitsToFloat((int) (0xffffffffL & time.packedValue));
                    return new FloatPoint(x, y);
                }
                case 13: {
                    FloatPoint point = (FloatPoint) o;
                    // Same packing as kind 9, into an ElapsedTime.
                    long x = Float.floatToRawIntBits(point.x);
                    long packed = Float.floatToRawIntBits(point.y) & 0xffffffffL | x << 32;
                    return new ElapsedTime(packed);
                }
                case 14: {
                    // Reads two signed 32-bit ints from the upper and lower halves as the
                    // coordinates. Example: 0x0000000AFFFFFFFF gives x = 10 and y = -1.
                    long packed = ((PackedDensityZero) o).packedValue;
                    return new FloatPoint((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 15: {
                    FloatPoint point = (FloatPoint) o;
                    // Rounds each coordinate with Math.round, where halves round up, then packs x
                    // high and y low. Example: (1.5, -0.5) gives 2 and 0.
                    int roundX = Math.round(point.x);
                    long packed = Math.round(point.y) & 0xffffffffL | (long) roundX << 32;
                    return new PackedDensityZero(packed);
                }
                case 16: {
                    long packed = ((PackedDensity) o).packedValue;
                    return new FloatPoint((int) (packed >> 32), (int) (packed & 0xffffffffL));
                }
                case 17: {
                    FloatPoint point = (FloatPoint) o;
                    int roundX = Math.round(point.x);
                    // Like kind 15, but a negative rounded value becomes 0, so both halves stay
                    // non-negative; for example, (-3.2, 4.6) packs as 0 and 5.
                    int width = roundX < 0 ? 0 : roundX;
                    int roundY = Math.round(point.y);
                    int height = roundY >= 0 ? roundY : 0;
                    return new PackedDensity((long) width << 32 | height & 0xffffffffL);
                }
                case 18: {
                    FloatRect rect = (FloatRect) o;
                    // Copies the edges in left, top, right, bottom order; kind 19 maps them back
                    // in the same order.
                    return new Vector4(rect.left, rect.top, rect.right, rect.bottom);
                }
                case 19: {
                    Vector4 vector = (Vector4) o;
                    return new FloatRect(vector.v1, vector.v2, vector.v3, vector.v4);
                }
                case 20:
                    // Returns the boxed float without truncation, unlike kind 5.
                    return ((Vector1) o).value;
                case 21:
                    return Unit.INSTANCE;
                case 22: {
                    Context context = (Context) o;
                    WebView view = new WebView(context);
                    // -1 is MATCH_PARENT, so the view fills its parent in both directions; with a
                    // WebViewClient set, navigation stays inside the view.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.getSettings().setJavaScriptEnabled(true);
                    view.setWebViewClient(new WebViewClient());
                    view.setWebChromeClient(new WebChromeClient());
                    return view;
                }
                case 23:
                    return ((ItemDetails) o).label;
                case 24:
                    return ((ItemDetails) o).format;
                case 25:
                    return ((ItemDetails) o).category;
                case 26:
                    return ((ItemDetails) o).extra;
                case 27:
                    return (ResultItem) o;
                case 28:
                    // Gives the runtime class's simple name, so a subclass reports its own name.
                    return ((NamedComponent) o).getClass().getSimpleName();
                default: {
                    WorkDatabase2 database = (WorkDatabase2) o;
                    // Deletes every row of WorkProgress; the finally block closes the statement
                    // even when execution throws.
                    SqlStatement statement = database.prepareStatement("DELETE FROM WorkProgress");
                    try {
                        statement.execute();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T never fails at runtime, so thrown propagates with its own type
        // and is not wrapped.
        throw (T) thrown;
    }
}
