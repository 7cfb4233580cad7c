/*
 * A property getter in a reflection descriptor model. It is named after its property, keeps a link
 * to its original descriptor and holds a settable return type. The constructor passes its
 * arguments to the base class first and then reports each null through $$$reportNull$$$0, which
 * throws. getValueParameters and getOriginal guard their results the same way. A getter has no
 * value parameters, and visitors dispatch to visitPropertyGetter.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertyGetterDescriptor extends PropertyAccessorBase {
  public TypeDescriptor returnType;

  public final PropertyGetterDescriptor original;

  public PropertyGetterDescriptor(
      final ScopeKey correspondingProperty,
      final Collection2 annotations,
      final Modality modality,
      final Visibility visibility,
      final boolean hasStableParameterNames,
      final boolean lambdaFile,
      final boolean suspendFunction,
      final int kind,
      final PropertyGetterDescriptor original,
      final SourceElement source) {
    // The name string wraps the property name, so a property named count gives "<get-count>".
    super(modality, visibility, correspondingProperty, annotations, ClassId.of("<get-" + correspondingProperty.getName() + ">"), hasStableParameterNames, lambdaFile, suspendFunction, kind, source);
    if (correspondingProperty == null) {
      $$$reportNull$$$0(0);
    }

    if (annotations == null) {
      $$$reportNull$$$0(1);
    }

    if (modality == null) {
      $$$reportNull$$$0(2);
    }

    if (visibility == null) {
      $$$reportNull$$$0(3);
    }

    // kind is an int, so a 0 here is reported under index 4 as the missing "kind" argument.
    if (kind == 0) {
      $$$reportNull$$$0(4);
    }

    if (source == null) {
      $$$reportNull$$$0(5);
    }

    // Passing null for original makes the descriptor its own original, so getOriginal returns a
    // non-null value after construction.
    this.original = original != null ? original : this;
  }

  public static void $$$reportNull$$$0(int index) {
    String format;
    byte size = 3;
    Object[] args;
    if (index != 6 && index != 7 && index != 8) {
      format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
    } else {
      format = "@NotNull method %s.%s must not return null";
    }

    // A method-result message has only two placeholders, the class path and then the method name,
    // so the array shrinks to two slots and args[2] is never set.
    if ((index == 6 || index == 7 || index == 8)) {
      size = 2;
    }

    args = new Object[size];
    switch(index) {
      case 1:
        args[0] = "annotations";
        break;
      case 2:
        args[0] = "modality";
        break;
      case 3:
        args[0] = "visibility";
        break;
      case 4:
        args[0] = "kind";
        break;
      case 5:
        args[0] = "source";
        break;
      case 6:
      case 7:
      case 8:
        args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
        break;
      default:
        args[0] = "correspondingProperty";
    }

    switch(index) {
      case 6:
        args[1] = "getOverriddenDescriptors";
        break;
      case 7:
        args[1] = "getValueParameters";
        break;
      case 8:
        args[1] = "getOriginal";
        break;
      default:
        args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
    }

    if (index != 6 && index != 7 && index != 8) {
      args[2] = "<init>";
    }

    format = String.format(format, args);
    Object error;
    if (index != 6 && index != 7 && index != 8) {
      error = new IllegalArgumentException(format);
    } else {
      error = new IllegalStateException(format);
    }

    throw (RuntimeException)error;
  }

  @Override
  public final Collection getOverriddenDescriptors() {
    return this.collectOverridden(true);
  }

  @Override
  public final Object accept(final Visitor visitor, final Object data) {
    return visitor.visitPropertyGetter(this, data);
  }

  @Override
  public final List getValueParameters() {
    List parameters = Collections.EMPTY_LIST;
    if (parameters == null) {
      $$$reportNull$$$0(7);
    }

    return parameters;
  }

  @Override
  public final PropertyGetterDescriptor getOriginal() {
    PropertyGetterDescriptor result = this.original;
    if (result == null) {
      $$$reportNull$$$0(8);
    }

    return result;
  }

  /**
   * A null argument falls back to the type from getReturnTypeFallback(), so returnType is set even
   * when no type is given.
   */
  public final void setReturnType(final TypeDescriptor type) {
    TypeDescriptor resolved;
    if (type != null) {
      resolved = type;
    } else {
      resolved = this.getReturnTypeFallback().getType();
    }

    this.returnType = resolved;
  }

  @Override
  public final TypeDescriptor getReturnType() {
    return this.returnType;
  }

  @Override
  public final Event2 getEventOriginal() {
    // All three get...Original overrides return the same original object, cast to the type each
    // override declares.
    PropertyGetterDescriptor result = this.getOriginal();
    return (Event2)result;
  }

  @Override
  public final DescriptorNode getNodeOriginal() {
    PropertyGetterDescriptor result = this.getOriginal();
    return (DescriptorNode)result;
  }

  @Override
  public final MemberNode getMemberOriginal() {
    PropertyGetterDescriptor result = this.getOriginal();
    return (MemberNode)result;
  }
}
