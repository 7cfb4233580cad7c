package unnamed;

import android.adservices.topics.TopicsManager;
import android.os.Bundle;

import com.google.firebase.datatransport.TransportRegistrar;
import com.welredor.android.TriggersProviderImpl;
import com.urbanairship.actions.WalletLoadingActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * A single class behind several interfaces. role selects the behaviour in apply, provideComponent
 * and restoreState. The shared instances carry roles 6 to 10.
 */
public final class MultiRoleAdapter implements StateRestorer, ExceptionCallback, TextTransformer, io.reactivex.functions.Function, ComponentProvider, ModifierState, ParamParser {
    public static final MultiRoleAdapter DEFAULT_INSTANCE = new MultiRoleAdapter((byte) 6);
    public static final MultiRoleAdapter SECOND_INSTANCE = new MultiRoleAdapter((byte) 7);
    public static final MultiRoleAdapter THIRD_INSTANCE = new MultiRoleAdapter((byte) 8);
    public static final MultiRoleAdapter FOURTH_INSTANCE = new MultiRoleAdapter((byte) 9);
    public static final MultiRoleAdapter FIFTH_INSTANCE = new MultiRoleAdapter((byte) 10);
    public final byte role;

    public MultiRoleAdapter(byte b) {
        this.role = b;
    }

    public static TopicsManager castToTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * Each throw helper always throws and never returns normally.
     */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalArgument(Object obj, Object obj2, Object obj3, String str) {
        // str is followed by the three objects with no separators, so "bad: " with 1, 2 and 3
        // gives "bad: 123".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwUnsupported(Object obj, String str) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwNoSuchElementWithMessage(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwIllegalState(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalArgumentWithParts(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    /**
     * Appends to the caller's builder, so the builder is left modified when the exception is
     * thrown.
     */
    public static void throwIllegalArgumentFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    @Override
    public final void onError(Exception e) {
    }

    @Override // unnamed.ParamParser
    public final Object parse(int i, LinkedHashMap headers, String url) {
        int ignored = WalletLoadingActivity.v;
        // redirect responses carry their target in the Location header
        if (i / 100 == 3) {
            return (String) headers.get("Location");
        }
        return null;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // Role 15 uses d and role 16 uses c. Any other role falls through to a.
        switch (this.role) {
            case 15:
                return TriggersProviderImpl.d(obj);
            case 16:
                return TriggersProviderImpl.c(obj);
            default:
                return TriggersProviderImpl.a(obj);
        }
    }

    @Override // unnamed.ComponentProvider
    public final Object provideComponent(DependencyContainer container) {
        // Role 12 uses c and role 13 uses b. Any other role uses a.
        switch (this.role) {
            case 12:
                return TransportRegistrar.c(container);
            case 13:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }

    @Override // unnamed.StateRestorer
    public final BundleState restoreState(Bundle bundle) {
        switch (this.role) {
            case 3:
                // Role 3: a missing format list becomes an empty array, and a missing id becomes
                // "".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Context2.KEY_FORMATS);
                ReadOnlyList format;
                if (parcelableArrayList == null) {
                    ReadOnlyListIterator emptyIterator = ReadOnlyLists.EMPTY_ITERATOR;
                    format = EmptyListHolder.EMPTY;
                } else {
                    format = BundleHelpers.buildBundleList(TrackFormat.RESTORER, parcelableArrayList);
                }
                return new Context2(bundle.getString(Context2.KEY_ID, ""), (TrackFormat[]) format.toArray(new TrackFormat[0]));
            case 4:
                ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(ContextList.KEY_CONTEXTS);
                // Role 4: a missing contexts list produces an empty ContextList.
                return parcelableArrayList2 == null ? new ContextList() : new ContextList((Context2[]) BundleHelpers.buildBundleList(Context2.RESTORER, parcelableArrayList2).toArray(new Context2[0]));
            default:
                // Other roles require the nested context bundle, and requireNonNull throws if it
                // is absent. Missing arrays are sized to context.count, filled with zeros or
                // false. enabled defaults to false.
                Context2 context = (Context2) Context2.RESTORER.restoreState((Bundle) Objects.requireNonNull(bundle.getBundle(ContextEntry.KEY_CONTEXT)));
                int[] intArray = bundle.getIntArray(ContextEntry.KEY_VALUES);
                if (intArray == null) {
                    intArray = new int[context.count];
                }
                boolean[] booleanArray = bundle.getBooleanArray(ContextEntry.KEY_FLAGS);
                if (booleanArray == null) {
                    booleanArray = new boolean[context.count];
                }
                return new ContextEntry(context, bundle.getBoolean(ContextEntry.KEY_ENABLED, false), intArray, booleanArray);
        }
    }

    @Override
    public final void onComplete(TaskState task) {
    }

    @Override // unnamed.TextTransformer
    public final TransformOutput transform(AnnotatedText annotatedString) {
        // The text is returned unchanged with an identity offset mapping, so every cursor position
        // maps to itself.
        return new TransformOutput(annotatedString, OffsetMappings.IDENTITY);
    }
}
