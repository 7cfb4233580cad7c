/*
 * Exposes a String value kept under the key "stateSyncScript" in a StoredValue built from the
 * container's ConfigStore. The getClass call fails fast on a null store, and setValue throws
 * ClassCastException for a value that is not a String.
 */
package unnamed;

public final class StateSyncScriptProperty implements MutableValue {
  public final StoredValue delegate;

  public StateSyncScriptProperty(ServiceContainer component) {
    ConfigStore factory = (ConfigStore) component.backoffPolicy.getValue();
    factory.getClass();
    delegate = new StoredValue("stateSyncScript", new ModuleContext(factory, (byte) 7));
  }

  @Override
  public final void setValue(Object value) {
    String script = (String) value;
    delegate.set(script);
  }

  @Override
  public final Object get() {
    return (String) delegate.get();
  }
}
