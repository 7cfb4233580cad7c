package unnamed;

/**
 * 简单类，只有一个标志位
 */
public final class FlagHolder {

      /**
       * The flag is final, so changing it means creating a new holder.
       */
      public final boolean enabled;

      /** Numbered flags set one by one (DispatchingFunction0 kind 3 sets flag 3). */
      /** The flag ResetFlagAction clears. */
      public boolean flag;

      public final java.util.BitSet flags = new java.util.BitSet();

      public FlagHolder(boolean flag) {
            this.enabled = flag;
      }
}
