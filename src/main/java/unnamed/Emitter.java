/*
 * Abstract receiver of data items through emit and of a completion signal through complete.
 */
package unnamed;

public abstract class Emitter {
   public abstract void emit(Object data);

   public abstract void complete();
}
