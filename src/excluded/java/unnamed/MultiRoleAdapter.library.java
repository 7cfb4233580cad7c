// Library-copy roles of unnamed.MultiRoleAdapter, set aside from it; not built.
// Library: media3 (Bundle restorers of track groups), Firebase datatransport registrar, Compose ui-text VisualTransformation.None, Airship wallet redirect parsing, android adservices TopicsManager cast helper.

package unnamed;

import android.adservices.topics.TopicsManager;
import android.os.Bundle;
import com.google.firebase.datatransport.TransportRegistrar;
import com.urbanairship.actions.WalletLoadingActivity;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

// copy of the androidx.privacysandbox.ads adservices TopicsManager cast helper (R8-outlined API class cast)
    public static TopicsManager castToTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }


// copy of the Airship SDK wallet action redirect parser (Location header of a 3xx response)
    @Override // unnamed.ParamParser
    public final Object parse(int i, LinkedHashMap headers, String url) {
        int ignored = WalletLoadingActivity.v;
        // redirect responses carry their target in the Location header
        if (i / 100 == 3) {
            return (String) headers.get("Location");
        }
        return null;
    }


// roles 12, 13, default: copies of com.google.firebase.datatransport.TransportRegistrar component factory lambdas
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


// roles 3, 4, default: copies of androidx.media3.common TrackGroup.fromBundle, TrackGroupArray.fromBundle and Tracks.Group.fromBundle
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


// copy of androidx.compose.ui.text.input.VisualTransformation.None (identity TransformedText)
    @Override // unnamed.TextTransformer
    public final TransformOutput transform(AnnotatedText annotatedString) {
        // The text is returned unchanged with an identity offset mapping, so every cursor position
        // maps to itself.
        return new TransformOutput(annotatedString, OffsetMappings.IDENTITY);
    }

// the class header as it stood with the interfaces of the roles above (media3 Bundle restorer, VisualTransformation,
// datatransport component registrar, Airship redirect parser); MultiRoleAdapter keeps ExceptionCallback and the Rx Function
public final class MultiRoleAdapter implements StateRestorer, ExceptionCallback, TextTransformer, io.reactivex.functions.Function, ComponentProvider, ModifierState, ParamParser {


// the ModifierState role's callback (ModifierState is among the set-aside roles' interfaces named in the header above)
    @Override
    public final void onComplete(TaskState task) {
    }
