package unnamed;

import java.util.Collections;
import java.util.List;

public class ListUtils {

    public ListUtils() {
    }

    // Seals the builder as read-only; an empty builder is replaced by the shared empty instance.
    public static ListBuilder build(ListBuilder builder) {
        // The builder is checked and then marked read-only, so it must not be changed after this
        // call.
        builder.checkIsMutable();
        builder.isReadOnly = true;
        // A sealed empty builder is discarded in favour of ListBuilder.Empty. Callers must use the
        // returned list, not the builder they passed in.
        if (builder.length > 0) {
            return builder;
        }
        return ListBuilder.Empty;
    }

    public static ListBuilder createEmpty() {
        return new ListBuilder(0, 1, null);
    }

    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    public ListUtils(int i) {
    }
}
