/*
 * Narrows a map-like base so that lookups, membership tests and removal accept only d89 keys and
 * q4d values. Keys or values of any other type get false, null or the given default instead of a
 * failed cast. e() caches a ki8 view in H, and f() returns that same view.
 */
package unnamed;

public final class ji8 extends ni8 {
  public ki8 H;

  public ji8(li8 map) {
    super(map);
  }

  @Override
  public final boolean containsKey(Object key) {
    if (!(key instanceof d89)) {
      return false;
    }
    return super.containsKey((d89) key);
  }

  @Override
  public final boolean containsValue(Object value) {
    if (!(value instanceof q4d)) {
      return false;
    }
    return super.containsValue((q4d) value);
  }

  @Override
  public final li8 f() {
    // Delegates to e(), so both methods return the same cached view.
    return e();
  }

  @Override
  public final Object get(Object key) {
    if (!(key instanceof d89)) {
      return null;
    }
    return (q4d) super.get((d89) key);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    if (!(key instanceof d89)) {
      return defaultValue;
    }
    return (q4d) super.getOrDefault((d89) key, (q4d) defaultValue);
  }

  @Override
  public final ki8 e() {
    ync node = this.i;
    ki8 result = H;
    // Reuses the cached view only while it was made from the current node i; a changed node, or no
    // cache yet, resets e to a new t51 and builds a fresh ki8.
    if (result == null || node != result.t) {
      this.e = new t51((byte) 29);
      result = new ki8(this.i, w);
    }
    this.H = result;
    return result;
  }

  @Override
  public final Object remove(Object key) {
    if (!(key instanceof d89)) {
      return null;
    }
    return (q4d) super.remove((d89) key);
  }
}
