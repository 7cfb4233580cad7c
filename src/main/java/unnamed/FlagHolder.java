package unnamed;

/**
 * 简单类，只有一个标志位
 */
public final class FlagHolder {

      /**
       * The flag is final, so changing it means creating a new holder.
       */
      public final boolean enabled;

      public FlagHolder(boolean flag) {
            this.enabled = flag;
      }
}
