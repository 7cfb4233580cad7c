package unnamed;

public final class DefaultHolder {
   public static final DefaultHolder INSTANCE = new DefaultHolder();

   /** Which default role a ServiceHelper built with defaults gave it (0; the role itself is not shown). */
   public final byte kind;

   private DefaultHolder() {
      this((byte) 0);
   }

   public DefaultHolder(byte kind) {
      this.kind = kind;
   }
}
