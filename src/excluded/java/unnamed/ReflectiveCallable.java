/*
 * A property reference whose invoke returns get(). Its reflected form comes from
 * MessageTypeRegistry.createProperty, and its source is read from the target, which must be an
 * EventLink or the cast fails.
 */
package unnamed;

public abstract class ReflectiveCallable extends SyntheticPropertyReference implements EventLink {

  public ReflectiveCallable() {
    super();
  }

  public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public final CallableRef getReflected() {
    return MessageTypeRegistry.INSTANCE.createProperty(this);
  }

  @Override
  public final PropertyGetter getSource() {
    return ((EventLink) getTarget()).getSource();
  }

  @Override
  public final Object invoke() {
    return get();
  }
}
