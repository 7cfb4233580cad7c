// Library-copy roles of unnamed.DescriptorProvider, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: kotlinx.coroutines (FastServiceLoader), Airship SDK (action predicates/log lambdas), Compose Material3 (LocalShapes default), Compose foundation (SelectionContainer registrar)
package unnamed;

import com.urbanairship.Airship;
import com.urbanairship.actions.SetAttributesAction;
import com.urbanairship.actions.ShareAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

// index 15: copy of androidx.compose.foundation.text.selection.SelectionContainer rememberSaveable init { SelectionRegistrarImpl() } (TrackController is SelectionRegistrarImpl)
case 15:
    return new TrackController(1L);

// index 21: copy of kotlinx.coroutines.internal.FastServiceLoader provider list (ServiceLoader.load rewritten by R8 to a fixed one-element list)
case 21:
    Iterator it;
    try {
        // The provider list is built in place with one entry. A failure while creating
        // it is rethrown as ServiceConfigurationError carrying the original message
        // and cause.
        it = Arrays.asList(new BundledServiceProvider[]{new BundledServiceProvider()}).iterator();
    } catch (Throwable e) {
        String message = e.getMessage();
        throw new ServiceConfigurationError(message, e);
    }
    // The iterator is drained into a list before it is returned.
    return ComposeUtilsKt.unmodifiableListCopy(SequenceOps.toList(BaseCollector.asSequence(it)));

// index 22: copy of kotlinx.coroutines.internal.FastServiceLoader handler list (ServiceLoader.load rewritten by R8 to a fixed one-element list)
case 22:
    Iterator it2;
    try {
        // Same pattern as the branch above, for the handler list.
        it2 = Arrays.asList(new BundledServiceHandler[]{new BundledServiceHandler()}).iterator();
    } catch (Throwable e) {
        String message = e.getMessage();
        throw new ServiceConfigurationError(message, e);
    }
    return ComposeUtilsKt.unmodifiableListCopy(SequenceOps.toList(BaseCollector.asSequence(it2)));

// index 23: copy of an Airship SDK action lambda (SetAttributesAction: Airship.shared() lookup)
case 23: {
    // Reading this non-constant static field initialises SetAttributesAction before
    // the lookup runs. The same applies to the branches below.
    Set unused = SetAttributesAction.c;
    return Airship.b();
}

// index 24: copy of an Airship SDK action lambda (SetAttributesAction: second Airship lookup)
case 24: {
    Set unused = SetAttributesAction.c;
    return Airship.c();
}

// index 25: copy of an Airship SDK log-message lambda (SetAttributesAction: "Failed to parse actions")
case 25: {
    Set unused = SetAttributesAction.c;
    // Returns a fixed message string, not a serializer.
    return "Failed to parse actions";
}

// index 26: copy of androidx.compose.material3.ShapesKt LocalShapes default factory { Shapes() }
case 26:
    return new DefaultOptions(null, null, null, 31);

// index 27: copy of an Airship SDK action lambda (ShareAction: Airship lookup)
case 27: {
    Set unused = ShareAction.b;
    return Airship.a();
}
