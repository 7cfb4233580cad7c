package unnamed;

import kotlin.reflect.KProperty;

/**
 * A delegated property's reference, as in Kotlin's {@code $$delegatedProperties} tables: SwitchFunction1
 * kinds 16, 18 and 26 read the semantics properties' table before setting a key, for no effect.
 */
public interface PropertyRef extends KProperty<Object> {
}
