/*
 * Bundles many unrelated interface implementations into one class with no instance state, whose
 * shared instances are built once in the static initializer. The Airship path runs from initialize
 * or initializeFromContext into initializeAirship, which reads an autopilot class name from
 * manifest meta-data through loadAutopilot and then starts takeoff. readPreferences and
 * writePreferences convert between a qw8 message and wg7, one entry per key, for a fixed set of
 * value kinds. The rest computes an activity's window rectangle, ties Compose views to a
 * lifecycle, copies maps into entry wrappers, encodes bitmaps as JPEG, and supplies empty
 * collections, constants and no-op callbacks.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import com.urbanairship.Airship;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.Autopilot;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;

public final class AirshipBootstrap implements AbstractDataSource, InsetsProvider, ImageTranscoder, ExecutorComponentFactory, MemberCollectionSource, JsonValueFactory, ResponseCallback, CompositionDisposalStrategy, SimpleLock, MenuCallback, FallbackValueSource, DefaultableInt, ServiceContract
{
    /**
     * The class declares no instance fields, so every AirshipBootstrap singleton below behaves
     * identically; they differ only by object identity.
     */
    public static final AirshipBootstrap instanceD;
    
    public static final AirshipBootstrap instanceE;
    
    public static final AirshipBootstrap instanceI;
    
    public static final TypedConverter converterT;
    
    public static final TypedSerializer serializerV;
    
    public static final TypedSerializer serializerW;
    
    public static final TypedSerializer serializerH;
    
    public static final TypedSerializer serializerI;
    
    public static final SimpleSerializer serializerJ;
    
    public static final AirshipBootstrap instanceK;
    
    public static final AirshipBootstrap instanceL;
    
    public static final AirshipBootstrap instanceM;
    
    public static final AirshipBootstrap instanceN;
    
    public static final AirshipBootstrap instanceO;
    
    public static final AirshipBootstrap instanceP;
    
    public static final AirshipBootstrap instanceQ;
    
    public static final AirshipBootstrap instanceR;
    
    public static final AirshipBootstrap instanceS;
    
    public static final AirshipBootstrap instanceT;
    
    public static final AirshipBootstrap instanceU;
    
    public static final TextSelectionResolver typeV;
    
    public static final TextSelectionResolver typeW;
    
    public static final TextSelectionResolver typeX;
    
    public static final TextSelectionResolver typeY;
    
    public static final AirshipBootstrap instanceZ;
    
    public static final AirshipBootstrap instanceA0;
    
    public static final AirshipBootstrap instanceB0;
    
    public static final AirshipBootstrap instanceC0;
    
    public static final AirshipBootstrap instanceD0;
    
    public static final AirshipBootstrap instanceE0;
    
    static {
        // Every shared object is created once during class initialization, which finishes before
        // any static method of this class can run.
        instanceD = new AirshipBootstrap();
        instanceE = new AirshipBootstrap();
        instanceI = new AirshipBootstrap();
        converterT = new TypedConverter((byte)18);
        serializerV = new TypedSerializer((byte)26);
        serializerW = new TypedSerializer((byte)27);
        serializerH = new TypedSerializer((byte)28);
        serializerI = new TypedSerializer((byte)29);
        serializerJ = new SimpleSerializer((byte)0);
        instanceK = new AirshipBootstrap();
        instanceL = new AirshipBootstrap();
        instanceM = new AirshipBootstrap();
        instanceN = new AirshipBootstrap();
        instanceO = new AirshipBootstrap();
        instanceP = new AirshipBootstrap();
        instanceQ = new AirshipBootstrap();
        instanceR = new AirshipBootstrap();
        instanceS = new AirshipBootstrap();
        instanceT = new AirshipBootstrap();
        instanceU = new AirshipBootstrap();
        typeV = new TextSelectionResolver((byte)0);
        typeW = new TextSelectionResolver((byte)1);
        typeX = new TextSelectionResolver((byte)2);
        typeY = new TextSelectionResolver((byte)3);
        instanceZ = new AirshipBootstrap();
        instanceA0 = new AirshipBootstrap();
        instanceB0 = new AirshipBootstrap();
        instanceC0 = new AirshipBootstrap();
        instanceD0 = new AirshipBootstrap();
        instanceE0 = new AirshipBootstrap();
    }
    
    /**
     * Instantiates the class named by the meta-data string com.urbanairship.autopilot through its
     * no-argument constructor. Returns null when the key is absent or the class cannot be found,
     * instantiated or accessed, and logs each of those failures. The caller must pass metaData
     * that is not null, and a class that is not an Autopilot fails the cast with
     * ClassCastException.
     */
    public static Autopilot loadAutopilot(final ApplicationInfo applicationInfo) {
        final String className = applicationInfo.metaData.getString("com.urbanairship.autopilot");
        if (className != null) {
            try {
                final Object instance = Class.forName(className).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                instance.getClass();
                return (Autopilot)instance;
            }
            catch (ClassNotFoundException ex) {
                Log.e("Airship Autopilot", "Class not found: " + className);
            }
            catch (InstantiationException ex2) {
                Log.e("Airship Autopilot", "Unable to create class: " + className);
            }
            catch (IllegalAccessException ex3) {
                Log.e("Airship Autopilot", "Unable to access class: " + className);
            }
            catch (NoSuchMethodException | InvocationTargetException ex4) {
                // Unlike the logged cases, a missing constructor or a constructor that throws
                // reaches the caller unchanged through sneakyThrow.
                throw sneakyThrow(ex4);
            }
        }
        return null;
    }
    
    /**
     * Parses the stream into a qw8 message and rebuilds each of its entries into a wg7 under an
     * Identifier2 of the entry name. A parse failure becomes StoreCorruptedException carrying the
     * original cause, and so does an entry with no value case.
     */
    public static final wg7 readPreferences(final FileInputStream fileInputStream) {
        try {
            qw8 preferenceMap;
            try {
                // Lets the parse exception be caught here.
                if (false) {
                    throw (InvalidProtoException)null;
                }
                preferenceMap = qw8.o(fileInputStream);
            }
            catch (InvalidProtoException cause) {
                throw new StoreCorruptedException("Unable to parse preferences proto.", cause);
            }
            final PreferencePair[] pairs = new PreferencePair[0];
            final wg7 mutablePreferences = new wg7(false);
            final PreferencePair[] copy = Arrays.copyOf(pairs, 0);
            mutablePreferences.b();
            if (copy.length > 0) {
                final PreferencePair pair = copy[0];
                throw null;
            }
            final Map entries = preferenceMap.l();
            entries.getClass();
            for (final Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                final String name = (String)entry.getKey();
                final PreferenceValue value = (PreferenceValue)entry.getValue();
                name.getClass();
                value.getClass();
                final int valueCase = value.valueCase();
                // A value case of 0 maps to -1 and is rejected. Any other case is looked up in
                // PreferenceValueCases.ORDINALS at the index that BitUtil.caseOrdinal gives, and
                // the resulting branch number picks the typed getter.
                switch (valueCase == 0 ? -1 : PreferenceValueCases.ORDINALS[BitUtil.caseOrdinal(valueCase)]) {
                    case -1: {
                        throw new StoreCorruptedException("Value case is null.", null);
                    }
                    case 1: {
                        mutablePreferences.f(new Identifier2(name), value.getBoolean());
                        continue;
                    }
                    case 2: {
                        mutablePreferences.f(new Identifier2(name), value.getFloat());
                        continue;
                    }
                    case 3: {
                        mutablePreferences.f(new Identifier2(name), value.getDouble());
                        continue;
                    }
                    case 4: {
                        mutablePreferences.f(new Identifier2(name), value.getInteger());
                        continue;
                    }
                    case 5: {
                        mutablePreferences.f(new Identifier2(name), value.getLong());
                        continue;
                    }
                    case 6: {
                        final Identifier2 key = new Identifier2(name);
                        final String stringValue = value.getString();
                        stringValue.getClass();
                        mutablePreferences.f(key, stringValue);
                        continue;
                    }
                    case 7: {
                        final Identifier2 key = new Identifier2(name);
                        final ProtoStringList strings = value.getStringSet().getStrings();
                        strings.getClass();
                        // Copying into a Kotlin set drops repeated strings, so a stored list with
                        // duplicates reads back with fewer elements.
                        mutablePreferences.f(key, CollectionsKt.toSet(strings));
                        continue;
                    }
                    case 8: {
                        final Identifier2 key = new Identifier2(name);
                        final q61 bytes = value.getBytes();
                        final int size = bytes.size();
                        byte[] array;
                        // An empty payload reuses the shared WireUtil.EMPTY_BYTES array. Otherwise
                        // a fresh array of exactly size bytes is allocated and passed to bytes.m
                        // together with the size.
                        if (size == 0) {
                            array = WireUtil.EMPTY_BYTES;
                        }
                        else {
                            array = new byte[size];
                            bytes.m(size, array);
                        }
                        array.getClass();
                        mutablePreferences.f(key, array);
                        continue;
                    }
                    case 9: {
                        // Branch 9 is rejected in the same way as a missing case, so only branches
                        // 1 to 8 produce entries.
                        throw new StoreCorruptedException("Value not set.", null);
                    }
                    default: {
                        MultiRoleHandler.throwNoBranchMatched();
                        return null;
                    }
                }
            }
            // The result wraps a new LinkedHashMap copied from a(), so it does not share that map
            // object with mutablePreferences.
            final Map map = mutablePreferences.a();
            final LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            return new wg7(linkedHashMap, true);
        }
        catch (Throwable thrown) {
            // Every throwable leaves through sneakyThrow unchanged, StoreCorruptedException
            // included, so callers see the original type without a declared checked exception.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds one PreferenceValue per wg7 entry, puts it into the message map under the key's name,
     * and then writes the finished message to outputSink through a CodedWriter. The instanceof
     * checks run in a fixed order. A value of any other type goes to Preconditions2.stateError
     * with its class name, and the method returns before anything reaches outputSink, because
     * serialization happens only after the loop. Returns Unit.INSTANCE for Kotlin callers.
     */
    public static final Unit writePreferences(final Object preferences, final OutputSink outputSink) throws IOException {
        final Map map = ((wg7)preferences).a();
        final MessageBuilder builder = qw8.n();
        for (final Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
            final Identifier2 key = (Identifier2)entry.getKey();
            final Object value = entry.getValue();
            final String name = key.name;
            PreferenceValue preferenceValue;
            // Each branch uses a fresh builder and calls ensureMutable before writing to
            // builder.instance, then takes the built PreferenceValue.
            if (value instanceof Boolean) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final boolean booleanValue = (Boolean)value;
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setBoolean(booleanValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof Float) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final float floatValue = ((Number)value).floatValue();
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setFloat(floatValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof Double) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final double doubleValue = ((Number)value).doubleValue();
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setDouble(doubleValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof Integer) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final int intValue = ((Number)value).intValue();
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setInteger(intValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof Long) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final long longValue = ((Number)value).longValue();
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setLong(longValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof String) {
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final String stringValue = (String)value;
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setString(stringValue);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else if (value instanceof Set) {
                // The set's elements go unchecked into addAllStrings. The nested StringSetValue is
                // built first and then stored on the outer value.
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final MessageBuilder setBuilder = StringSetValue.newBuilder();
                final Iterable iterable = (Iterable)(Set)value;
                setBuilder.ensureMutable();
                ((StringSetValue)setBuilder.instance).addAllStrings(iterable);
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setStringSet((StringSetValue)setBuilder.build());
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            else {
                if (!(value instanceof byte[])) {
                    Preconditions2.stateError("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return null;
                }
                final MessageBuilder valueBuilder = PreferenceValue.newBuilder();
                final byte[] array = (byte[])value;
                final q61 bytes = q61.l(0, array, array.length);
                valueBuilder.ensureMutable();
                ((PreferenceValue)valueBuilder.instance).setBytes(bytes);
                preferenceValue = (PreferenceValue)valueBuilder.build();
            }
            builder.getClass();
            name.getClass();
            builder.ensureMutable();
            ((qw8)builder.instance).m().put(name, preferenceValue);
        }
        final SerializableMessage message = (qw8)builder.build();
        final int serializedSize = message.serializedSize(null);
        final Logger logger = CodedWriter.LOGGER;
        int bufferSize;
        // The writer buffer is the message size capped at 4096. A 300-byte message gets a 300-byte
        // buffer, while a 10,000-byte message gets a 4096-byte buffer.
        if (serializedSize > 4096) {
            bufferSize = 4096;
        }
        else {
            bufferSize = serializedSize;
        }
        final CodedWriter codedWriter = new CodedWriter(outputSink, bufferSize);
        message.writeTo(codedWriter);
        if (codedWriter.position > 0) {
            codedWriter.flush();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * Supports only subclasses of DelegateTarget: their default instance is asked through dispatch
     * with code 3, and the result is cast to MessageSchemaInfo. Any exception there goes to
     * Validation.raise with the class name and the cause. Any other class goes to
     * Preconditions2.argumentError. isMessageType applies the same check, so callers can test a
     * class before asking.
     */
    @Override
    public MessageSchemaInfo getMessageInfo(final Class messageClass) {
        if (DelegateTarget.class.isAssignableFrom(messageClass)) {
            try {
                return (MessageSchemaInfo)DelegateTarget.defaultInstanceFor(messageClass.asSubclass(DelegateTarget.class)).dispatch(3, null);
            }
            catch (Exception cause) {
                Validation.raise("Unable to get message info for " + messageClass.getName(), cause);
                return null;
            }
        }
        Preconditions2.argumentError("Unsupported message type: " + messageClass.getName());
        return null;
    }
    
    @Override
    public boolean isMessageType(final Class messageClass) {
        return DelegateTarget.class.isAssignableFrom(messageClass);
    }
    
    /**
     * Menu events are ignored, since there is no state to update.
     */
    @Override
    public void onEvent(final MenuModel menuModel, final boolean closeAll) {
    }
    
    /**
     * Starts from the window bounds read by reflection from the hidden windowConfiguration:
     * getBounds in multi-window mode, getAppBounds otherwise. A missing field or method, blocked
     * access or a throwing invocation is logged, and the default display's getRectSize fills the
     * rectangle instead. The rectangle is then extended over the navigation bar and the display
     * cutout wherever those edges border the real display size.
     */
    @Override
    public Rect insetsFor(final Activity activity) {
        final Rect rect = new Rect();
        final Resources resources = activity.getResources();
        final Configuration configuration = resources.getConfiguration();
        int navigationBarHeight = 0;
        try {
            // Reads the bounds from the hidden window configuration.
            final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            final Object windowConfiguration = declaredField.get(configuration);
            if (activity.isInMultiWindowMode()) {
                final Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", (Class<?>[])new Class[0]).invoke(windowConfiguration, new Object[0]);
                bounds.getClass();
                rect.set((Rect)bounds);
            }
            else {
                final Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", (Class<?>[])new Class[0]).invoke(windowConfiguration, new Object[0]);
                appBounds.getClass();
                rect.set((Rect)appBounds);
            }
        }
        catch (Exception ex) {
            // Only those four reflective failures fall back. Anything else, such as a
            // ClassCastException from the casts above, is rethrown unchanged.
            if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException) && !(ex instanceof IllegalAccessException)) {
                if (!(ex instanceof InvocationTargetException)) {
                    throw sneakyThrow(ex);
                }
            }
            InsetsProvider.defaultProvider.getClass();
            Log.w(InsetsDefaults.TAG, (Throwable)ex);
            activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        }
        final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Outside multi-window mode, the navigation bar is added back on the first edge that
        // matches. Example: real size 1080x2400, bar height 126 and rect bottom 2274 give
        // 2274+126=2400, so bottom becomes 2400. Failing that, a right edge that reaches the width
        // once the bar is added grows instead, and a left edge equal to 126 is pulled to 0. If the
        // dimen is missing, the identifier is 0 and the height stays 0.
        if (!activity.isInMultiWindowMode()) {
            final Resources resources2 = activity.getResources();
            final int identifier = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier > 0) {
                navigationBarHeight = resources2.getDimensionPixelSize(identifier);
            }
            if (rect.bottom + navigationBarHeight == point.y) {
                rect.bottom += navigationBarHeight;
            }
            else if (rect.right + navigationBarHeight == point.x) {
                rect.right += navigationBarHeight;
            }
            else if (rect.left == navigationBarHeight) {
                rect.left = 0;
            }
        }
        // Runs only while the rectangle is still smaller than the real display and not in
        // multi-window mode. Each edge whose gap to the display edge equals the cutout's safe
        // inset on that side is extended to that edge: with safeInsetTop 80 and rect.top 80, top
        // becomes 0. When cutoutOf returns null, the rectangle is left as it is.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
            final DisplayCutout cutout = CutoutApi.cutoutOf(defaultDisplay);
            if (cutout != null) {
                if (rect.left == CutoutApi.safeInsetLeft(cutout)) {
                    rect.left = 0;
                }
                if (point.x - rect.right == CutoutApi.safeInsetRight(cutout)) {
                    rect.right += CutoutApi.safeInsetRight(cutout);
                }
                if (rect.top == CutoutApi.safeInsetTop(cutout)) {
                    rect.top = 0;
                }
                if (point.y - rect.bottom == CutoutApi.safeInsetBottom(cutout)) {
                    rect.bottom += CutoutApi.safeInsetBottom(cutout);
                }
            }
        }
        return rect;
    }
    
    /**
     * Looks up the Executor registered under BackgroundQualifier and adapts it with
     * MapConverter.fromExecutor. A null lookup result fails with NullPointerException at getClass.
     */
    @Override
    public Object createExecutor(final DependencyContainer dependencyContainer) {
        final Object executor = dependencyContainer.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        executor.getClass();
        return MapConverter.fromExecutor((Executor)executor);
    }
    
    /**
     * An attached view is bound to the lifecycle of the owner found through its tag, and fails
     * with an assertion when there is no owner. A detached view gets an AttachStateListener and a
     * DisposeFunction over a Ref slot that the listener also receives. The slot is filled with an
     * ActionFunction of the view and the listener only after the listener is added.
     */
    @Override
    public Function0 createLifecycleFlow(final AbstractComposeView view) {
        if (view.isAttachedToWindow()) {
            final LifecycleOwnerRef owner = UtilityFunctions.findOwnerByTag(view);
            if (owner != null) {
                return SafeParcelWriter.bindToLifecycle(view, owner.getLifecycle());
            }
            Logger4.fail("View tree for " + view + " has no ViewTreeLifecycleOwner");
            MultiRoleHandler.throwAssertionError();
            return null;
        }
        else {
            final Ref.ObjectRef jobSlot = new Ref.ObjectRef();
            final AttachStateListener listener = new AttachStateListener(view, jobSlot, (byte)3);
            view.addOnAttachStateChangeListener(listener);
            jobSlot.element = new ActionFunction(view, listener, (byte)10);
            return new DisposeFunction(jobSlot, (byte)0);
        }
    }
    
    /**
     * Each empty-collection getter returns the shared EmptyList.INSTANCE. The set and map variants
     * first reject a null descriptor with NullPointerException, while the plain and list variants
     * ignore the descriptor.
     */
    @Override
    public Collection getEmptyCollection(final AbstractDescriptor abstractDescriptor) {
        return EmptyList.INSTANCE;
    }
    
    @Override
    public Collection getEmptyCollectionForSet(final AbstractDescriptor abstractDescriptor) {
        abstractDescriptor.getClass();
        return EmptyList.INSTANCE;
    }
    
    /**
     * Returns the same constant as getFallbackValue.
     */
    @Override
    public int getDefault() {
        return 24;
    }
    
    /**
     * Casts value to String, so any other type fails with ClassCastException. Copies every entry
     * of jsonObject.d into a LinkedHashMap pre-sized by MapCapacity.forSize, passing each value
     * through AnimationSpecs.unwrap and keeping d's iteration order. The copy is wrapped with
     * index and name in a PositionedEntry inside a StringGroup.
     */
    @Override
    public Emptiable createJsonElementA(final int index, final Object value, final kotlinx.serialization.json.c jsonObject) {
        final String name = (String)value;
        final Map content = jsonObject.d;
        final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(content.size()));
        final Set<Map.Entry> entrySet = (Set<Map.Entry>)content.entrySet();
        for (final Map.Entry entry : entrySet) {
            linkedHashMap.put(entry.getKey(), AnimationSpecs.unwrap((kotlinx.serialization.json.b)entry.getValue()));
        }
        return new StringGroup(new PositionedEntry(index, name, linkedHashMap));
    }
    
    @Override
    public Collection getEmptyCollectionForList(final AbstractDescriptor abstractDescriptor) {
        return EmptyList.INSTANCE;
    }
    
    /**
     * Encodes the held Bitmap as JPEG at quality 100 into memory and returns the bytes as a
     * BytesResource. countable.clear() is called only after compress has finished reading the
     * bitmap, and the returned bytes do not depend on the bitmap afterwards.
     */
    @Override
    public Countable compressBitmap(final Countable countable, final ModelOptions modelOptions) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap)countable.get()).compress(Bitmap.CompressFormat.JPEG, 100, out);
        countable.clear();
        return new BytesResource(out.toByteArray());
    }
    
    @Override
    public Collection getEmptyCollectionForMap(final Identifier identifier, final AbstractDescriptor abstractDescriptor) {
        abstractDescriptor.getClass();
        return EmptyList.INSTANCE;
    }
    
    /**
     * Same copy as createJsonElementA; only the wrapper differs, a ScopedEntry.
     */
    @Override
    public Emptiable createJsonElementB(final int index, final Object value, final kotlinx.serialization.json.c jsonObject) {
        final String name = (String)value;
        final Map content = jsonObject.d;
        final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(content.size()));
        final Set<Map.Entry> entrySet = (Set<Map.Entry>)content.entrySet();
        for (final Map.Entry entry : entrySet) {
            linkedHashMap.put(entry.getKey(), AnimationSpecs.unwrap((kotlinx.serialization.json.b)entry.getValue()));
        }
        return new StringGroup(new ScopedEntry(index, name, linkedHashMap));
    }
    
    /**
     * There is no shared state to guard, so lock and unlock do nothing.
     */
    @Override
    public void lock() {
    }
    
    /**
     * Same copy without an index, wrapped in a NamedEntry.
     */
    @Override
    public Emptiable createJsonElementC(final Object value, final kotlinx.serialization.json.c jsonObject) {
        final String name = (String)value;
        final Map content = jsonObject.d;
        final LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(content.size()));
        final Set<Map.Entry> entrySet = (Set<Map.Entry>)content.entrySet();
        for (final Map.Entry entry : entrySet) {
            linkedHashMap.put(entry.getKey(), AnimationSpecs.unwrap((kotlinx.serialization.json.b)entry.getValue()));
        }
        return new StringGroup(new NamedEntry(name, linkedHashMap));
    }
    
    @Override
    public int getFallbackValue() {
        return 24;
    }
    
    /**
     * Reports false for every menu model.
     */
    @Override
    public boolean isEnabled(final MenuModel menuModel) {
        return false;
    }

    /**
     * Synchronized on this instance like initializeAirship, so calls through the same instance run
     * one at a time. A null application fails at once with NullPointerException.
     */
    public synchronized void initialize(final Application application) {
        application.getClass();
        this.initializeAirship(application);
    }
    
    public void logMessage(final String message) {
        mk8.a.j(4, message, null);
    }
    
    /**
     * Casts the application context to Application, so a context whose application context is not
     * an Application fails with ClassCastException before any Airship setup.
     */
    public void initializeFromContext(final Context context) {
        context.getClass();
        final Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.initializeAirship((Application)applicationContext);
    }
    
    /**
     * Returns at once unless Airship.f() yields TAKEOFF_NOT_CALLED. Otherwise it makes sure a
     * PlaybackSession exists and loads the autopilot on first use. It then passes the application,
     * the options and an AutopilotTakeOffCallback to Airship.k.
     */
    public synchronized void initializeAirship(final Application application) {
        application.getClass();
        Airship.a.getClass();
        final TakeoffState state = Airship.f();
        final TakeoffState notCalled = TakeoffState.TAKEOFF_NOT_CALLED;
        if (state != notCalled) {
            return;
        }
        // Double-checked creation: the second null check inside the class lock stops two threads
        // from each registering a session. Registration for activity lifecycle callbacks happens
        // before the session is stored in PlaybackSession.instance.
        if (PlaybackSession.instance == null) {
            synchronized (PlaybackSession.class) {
                if (PlaybackSession.instance == null) {
                    final PlaybackSession playbackSession = new PlaybackSession();
                    final Context applicationContext = application.getApplicationContext();
                    applicationContext.getClass();
                    ((Application)applicationContext).registerActivityLifecycleCallbacks((ActivityLifecycleRelay)playbackSession.dispatcher);
                    PlaybackSession.instance = playbackSession;
                }
            }
        }
        // Flag 128 requests manifest meta-data. When the info has no meta-data or the package is
        // not found, the method logs and returns without setting Autopilot.b, so the next call
        // tries again. After a successful lookup, Autopilot.b is set even when loadAutopilot
        // returns null, so a class that failed to load is not looked up again.
        if (!Autopilot.b) {
            ApplicationInfo applicationInfo = null;
            appInfoLoaded: {
                try {
                    applicationInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(), 128);
                    applicationInfo.getClass();
                    if (applicationInfo.metaData != null) {
                        break appInfoLoaded;
                    }
                    Log.e("Airship Autopilot", "Unable to load app info.");
                    return;
                }
                catch (PackageManager.NameNotFoundException ex) {
                    Log.e("Airship Autopilot", "Failed to get app info.", (Throwable)ex);
                }
                return;
            }
            Autopilot.c = loadAutopilot(applicationInfo);
            Autopilot.b = true;
        }
        final Autopilot autopilot = Autopilot.c;
        // This early return is also taken after an earlier call has cleared Autopilot.c below.
        if (autopilot == null) {
            return;
        }
        AirshipConfigOptions options;
        if (autopilot != null) {
            options = autopilot.a(application);
        }
        else {
            options = null;
        }
        // This only logs; takeoff below still goes ahead.
        if (Airship.h()) {
            Log.e("Airship Autopilot", "Airship is flying before autopilot is able to take off. Make sureAutopilot.onCreateAirshipConfig is not calling takeOff directly.");
        }
        final Autopilot pending = Autopilot.c;
        Airship.k(application, options, new AutopilotTakeOffCallback(pending, application, (byte)3));
        // Clearing Autopilot.c after handing it to Airship.k makes a later pass through this
        // method return early instead of taking off again.
        Autopilot.c = null;
    }
    
    /**
     * Setup events are ignored.
     */
    @Override
    public void onSetup(final SetupEvent setupEvent) {
    }
    
    @Override
    public void unlock() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T)thrown;
    }
}
