/*
 * Holds a value with its strictness source and scope holder; resolve returns the value as it is.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueWrapper extends ClassLoaderUtil {
  public final Object value;

  public final StrictnessMode source;

  public final ScopeHolder mapper;

  public ValueWrapper(final Object value, final StrictnessMode source, final ScopeHolder mapper) {
    this.value = value;
    this.source = source;
    this.mapper = mapper;
  }

  @Override
  public final Object resolve() {
    return this.value;
  }

  @Override
  public final ClassLoaderUtil configure(final String message, final Function1 condition) {
    Object current = this.value;
    return (ClassLoaderUtil)((Boolean) condition.invoke(current) ? this : (ClassLoaderUtil)(new ConfiguredValue(current, message, this.mapper, this.source)));
  }
}
