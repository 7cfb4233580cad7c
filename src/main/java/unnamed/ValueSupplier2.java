/*
 * Returns the stored value on every call; kind does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
   public final byte kind;
   public final StoredValue value;

   public ValueSupplier2(StoredValue value, byte kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      return this.value;
   }
}
