// Library-copy roles of unnamed.WebViewCompatHelper, set aside from it; not built.
// Libraries: kotlin-reflect, Glide, androidx.webkit, androidx.window, Firebase components, Play services cloud messaging. The class line still names the interfaces these methods implemented.
package unnamed;


// imports used only by the roles below
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// makeConstructorSignatures, prefixedNames, javaLangNames, javaUtilNames: copy of kotlin-reflect's SignatureBuildingComponents (constructors, signatures, inJavaLang, inJavaUtil); acceptsClass: PlatformDependentDeclarationFilter.All; resolve: TypeParameterResolver.EMPTY; reportIncompleteHierarchy, reportVisibilityError: ErrorReporter.THROW_EXCEPTION
    /**
     * Builds JVM constructor descriptors: "I" gives "<init>(I)V". No arguments give an empty
     * array.
     */
    public static String[] makeConstructorSignatures(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            arrayList.add("<init>(" + str + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Insertion order is kept and duplicates collapse: prefix "a" with "b", "b" gives just
     * {"a.b"}.
     */
    public static LinkedHashSet prefixedNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str2 : strArr) {
            linkedHashSet.add(str + '.' + str2);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        // Internal names use slashes: ("String", "length()I") gives "java/lang/String.length()I".
        return prefixedNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        return prefixedNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    @Override
    public boolean acceptsClass(AbstractDescriptor abstractDescriptor, MemberInfo memberInfo) {
        return true;
    }

    @Override
    public IndexedCase resolve(ReflectTypeVariable reflectTypeVariable) {
        return null;
    }

    @Override
    public void reportIncompleteHierarchy(AbstractDescriptor abstractDescriptor, ArrayList arrayList) {
        throw new IllegalStateException("Incomplete hierarchy for class " + abstractDescriptor.getName() + ", unresolved classes " + arrayList);
    }

    @Override
    public void reportVisibilityError(VisibilityTarget visibilityTarget) {
        throw new IllegalStateException("Cannot infer visibility for " + visibilityTarget);
    }


// obtain, put, getDirty, trimToSize, clear: copy of com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
    @Override
    public Bitmap obtain(int i, int i2, Bitmap.Config config) {
        // Nothing is pooled: every request allocates a new bitmap, so trimToSize and clear have
        // nothing to do.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled at once; callers must not draw or read it after handing it back.
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimToSize(int i) {
    }

    @Override
    public void clear() {
    }


// createWebView, getStatics, getWebkitToCompatConverter: copy of androidx.webkit.internal.IncompatibleApkWebViewProviderFactory
// (its interface, WebViewFactory in the header, is off the class line: the build's WebViewFactory is the app's web view maker)
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Throws on every call, as do getStatics and getWebkitToCompatConverter.
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }


// insetsFor (and the sneakyThrow only it uses): copy of androidx.window.layout.util.BoundsHelperApi24.currentWindowBounds (hidden windowConfiguration bounds, legacy fallback)
    @Override
    public Rect insetsFor(Activity activity) {
        try {
            Configuration configuration = activity.getResources().getConfiguration();
            // The bounds live in the hidden windowConfiguration field; reflection failures fall back to the legacy provider.
            try {
                Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                declaredField.setAccessible(true);
                Object windowConfiguration = declaredField.get(configuration);
                Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                Rect rect = (Rect) bounds;
                // Returns a copy so callers can change the rectangle without touching the
                // configuration's bounds.
                return new Rect(rect);
            } catch (Exception e) {
                // Any exception other than these four, such as a NullPointerException from a null
                // windowConfiguration, is rethrown rather than falling back.
                if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                Log.w(LogTags.TAG, e);
                return LegacyInsetsProvider.INSTANCE.insetsFor(activity);
            }
        } catch (Throwable thrown) {
            // Checked exceptions reach the caller unchanged and undeclared instead of being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked; the RuntimeException return type only lets
        // callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

// create: copy of a Firebase ComponentRegistrar lambda (qualified Executor from the container turned into a coroutine dispatcher)
    @Override
    public Object create(DependencyContainer dependencyContainer) {
        // The executor is looked up by ExecutorQualifier plus Executor type, not by type alone.
        Object executor = dependencyContainer.get(new QualifiedType(ExecutorQualifier.class, Executor.class));
        return ExecutorDispatchers.from((Executor) executor);
    }


// getTaskForBundle: copy of com.google.android.gms.cloudmessaging.Rpc continuation (a "google.messenger" bundle completes with null)
// (its interface, TaskProvider in the header, is off the class line: the app's TaskProvider is the review flow's)
    @Override
    public Task getTaskForBundle(Object obj) {
        int i;
        Bundle bundle = (Bundle) obj;
        int requestCounter = MessengerRpc.requestCounter;
        if (bundle != null) {
            // A bundle carrying "google.messenger" completes with null; any other bundle, and a
            // null one, completes with the bundle itself.
            i = bundle.containsKey("google.messenger") ? 1 : 0;
        } else {
            i = 0;
        }
        if (i != 0) {
            return CompletedTasks.of(null);
        }
        return CompletedTasks.of(bundle);
    }

// copy of androidx.compose.ui.Alignment.Companion (BiasAlignment / BiasAlignment.Horizontal / BiasAlignment.Vertical constants)
    /**
     * Alignment values run from -1 (start or top) through 0 (center) to 1 (end or bottom); pairs
     * give horizontal first, then vertical.
     */
    public static final TwoAxisAlignment TOP_START = new TwoAxisAlignment(-1.0f, -1.0f);
    public static final TwoAxisAlignment TOP_CENTER = new TwoAxisAlignment(0.0f, -1.0f);
    public static final TwoAxisAlignment TOP_END = new TwoAxisAlignment(1.0f, -1.0f);
    public static final TwoAxisAlignment CENTER_START = new TwoAxisAlignment(-1.0f, 0.0f);
    public static final TwoAxisAlignment CENTER = new TwoAxisAlignment(0.0f, 0.0f);
    public static final TwoAxisAlignment CENTER_END = new TwoAxisAlignment(1.0f, 0.0f);
    public static final TwoAxisAlignment BOTTOM_START = new TwoAxisAlignment(-1.0f, 1.0f);
    public static final TwoAxisAlignment BOTTOM_CENTER = new TwoAxisAlignment(0.0f, 1.0f);
    public static final TwoAxisAlignment BOTTOM_END = new TwoAxisAlignment(1.0f, 1.0f);
    public static final HorizontalAlignment BIAS_START = new HorizontalAlignment(-1.0f);
    public static final HorizontalAlignment BIAS_CENTER = new HorizontalAlignment(0.0f);
    public static final HorizontalAlignment BIAS_END = new HorizontalAlignment(1.0f);
    public static final VerticalAlignment VERTICAL_BIAS_TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment VERTICAL_BIAS_CENTER = new VerticalAlignment(0.0f);
    public static final VerticalAlignment VERTICAL_BIAS_BOTTOM = new VerticalAlignment(1.0f);

// copy of kotlin-reflect's class modality mapping (ClassModifier to ClassModality, with the ModalityMappings switch map); no caller
    public static ClassModality toKotlinModality(ClassModifier classModifier) {
        // A null modifier becomes -1 and, like case 1 and any unmatched case, yields FINAL. Cases
        // 2, 3 and 4 give OPEN, ABSTRACT and SEALED.
        int i = classModifier == null ? -1 : ModalityMappings.$SwitchMap$unnamed$ClassModifier[classModifier.ordinal()];
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return i != 4 ? ClassModality.FINAL : ClassModality.SEALED;
                }
                return ClassModality.ABSTRACT;
            }
            return ClassModality.OPEN;
        }
        return ClassModality.FINAL;
    }
