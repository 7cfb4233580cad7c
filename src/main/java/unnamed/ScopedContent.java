package unnamed;

import kotlin.jvm.functions.Function3;

/** Content of a scoped layout slot (ColumnScope / RowScope, composer, changed), as the compiled Java composables implement it. */
public interface ScopedContent extends Function3<Object, Object, Object, Object> {
}
