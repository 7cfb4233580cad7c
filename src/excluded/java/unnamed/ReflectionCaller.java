/*
 * Wraps another MemberCaller so that calls made with inline-class wrapper objects reach a Java
 * member that takes and returns underlying values. The constructor uses the descriptor and the
 * wrapped caller to work out three things: a range of argument positions, a per-position unbox
 * method, and an optional box method for the result. It stores all three in a PictureInfoBuilder.
 * call then unboxes each argument in that range, delegates, and boxes the result unless the call
 * suspended. Parameter types, member and generic return type come straight from the delegate.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class ReflectionCaller implements MemberCaller {
  /**
   * Performs the real call; getParameterTypes, getMember and getGenericReturnType forward to it
   * unchanged.
   */
  public final MemberCaller delegate;
  /**
   * When set, the expected Java parameter count grows by one mask slot per 32 counted parameters,
   * plus one more.
   */
  public final boolean hasDefaults;
  /**
   * Holds the argument range, the unbox table indexed by Java argument position, and the box
   * method, read back in that order by call.
   */
  public final PictureInfoBuilder caller;

  public ReflectionCaller(MemberCaller wrappedCaller, NodeFactory descriptor, List kotlinAdaptationsIndices, boolean isDefault) {
    this.delegate = wrappedCaller;
    this.hasDefaults = isDefault;
    QueryKey owner = descriptor.getReturnType();
    boolean isFunction = descriptor instanceof FunctionNode;
    QueryKey inlineClassUnboxedType;
    // Method that boxes the raw result back into its inline class, if needed
    Method boxMethod;
    // A box method is looked up in every case except a suspend function whose return type has an
    // underlying type with a non-void return.
    if (!isFunction || !((FunctionNode) descriptor).isSuspend()
        || (inlineClassUnboxedType = ReflectUtils.underlyingType(owner)) == null
        || !ClassLoaderUtil.hasNonVoidReturnType(inlineClassUnboxedType)) {
      // A return type with no Java class leaves boxMethod null, so call returns results unboxed.
      Class declaringJavaClass = ClassLoaderUtil.toJavaClass(owner);
      if (declaringJavaClass != null) {
        try {
          // box-impl is found by the type returned by the class's unbox method, so both lookups
          // must agree on the underlying type.
          boxMethod = declaringJavaClass.getDeclaredMethod("box-impl",
              ClassLoaderUtil.getUnboxMethod(declaringJavaClass, descriptor).getReturnType());
        } catch (NoSuchMethodException exception) {
          Failures.throwWithMessage(declaringJavaClass, " (calling ", descriptor, "No box method found in inline class: ");
          // The throw null ends this path for the compiler, keeping boxMethod definitely assigned
          // on every path that continues.
          throw null;
        }
      } else {
        boxMethod = null;
      }
    } else {
      boxMethod = null;
    }

    if (descriptor instanceof AccessorNode) {
      PropertyNode property = ((AccessorNode) descriptor).getProperty();
      // An accessor of the underlying property itself gets an empty range and no unbox methods, so
      // call passes arguments through and only boxes the result.
      if (ClassLoaderUtil.isUnderlyingProperty((VariableNode) property)) {
        this.caller = new PictureInfoBuilder(IntRange.EMPTY, new Method[0], boxMethod);
        return;
      }
    }

    // Offset between the Kotlin parameter list and the caller's arguments: -1, 0 or 1
    int shift = -1;
    shiftResolved:
    {
      // shift stays -1 in two cases: a MethodArgsInvoker without a receiver, and a constructor
      // whose caller is Invocable. Every other path sets 0, except the INSTANCE-parameter case
      // below, which can set 1.
      if (!(wrappedCaller instanceof MethodArgsInvoker) || ((MethodArgsInvoker) wrappedCaller).hasReceiver) {
        noInstanceReceiver:
        {
          if (Clock.isConstructor(descriptor)) {
            if (wrappedCaller instanceof Invocable) {
              break shiftResolved;
            }
          } else {
            Iterable parameters = (Iterable) descriptor.getParameters();
            if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
              Iterator parameterIterator = parameters.iterator();
              do {
                if (!parameterIterator.hasNext()) {
                  break noInstanceReceiver;
                }
              } while (((ParameterNode) parameterIterator.next()).getKind() != ParameterKind.INSTANCE);

              // Reached only once an INSTANCE parameter is found; shift becomes 1 unless the
              // container is an inline class with an underlying property, which keeps it at 0.
              DeclarationNode container = descriptor.getContainer();
              ClassIndex containerClass;
              if (container instanceof ClassIndex) {
                containerClass = (ClassIndex) container;
              } else {
                containerClass = null;
              }
              if (containerClass != null && containerClass.isInline()) {
                InlineRepresentation representation = containerClass.getRepresentation();
                if ((representation != null ? representation.underlyingProperty : null) != null) {
                  break noInstanceReceiver;
                }
              }
              shift = 1;
              break shiftResolved;
            }
          }
        }
        shift = 0;
      }
    }

    this.delegate.getMember();

    // Kotlin-side types that line up with Java argument slots; for a non-constructor of a
    // value-class owner, the owner's own type goes in first.
    List parametersTypes = new ArrayList();
    DeclarationNode ownerClass = descriptor.getContainer();
    if (!Clock.isConstructor(descriptor) && ownerClass instanceof KClassRef && ((KClassRef) ownerClass).isValueClass()) {
      parametersTypes.add(Ac3Util.toKTypeList((KClassRef) ownerClass));
    }

    boolean reflectionGetterFlag;
    innerConstructor:
    {
      // Only for a constructor of an inner class are INSTANCE parameters kept in the type list
      // built below.
      if (Clock.isConstructor(descriptor)) {
        Object ownerRef = ownerClass;
        if (!(ownerClass instanceof KClassRef)) {
          ownerRef = null;
        }
        if (ownerRef != null && ((KClassRef) ownerRef).isInner()) {
          reflectionGetterFlag = true;
          break innerConstructor;
        }
      }

      reflectionGetterFlag = false;
    }

    Iterator allParameterIterator = ((Iterable) descriptor.getAllParameters()).iterator();

    while (allParameterIterator.hasNext()) {
      ParameterNode param = (ParameterNode) allParameterIterator.next();
      if (param.getKind() != ParameterKind.INSTANCE || reflectionGetterFlag) {
        parametersTypes.add(param.getType());
      }
    }

    // An extension receiver is left out of parameterCount, which is used only to size the mask
    // slots.
    Iterable allParameters = (Iterable) descriptor.getAllParameters();
    boolean hasExtensionReceiver;
    if (allParameters instanceof Collection && ((Collection) allParameters).isEmpty()) {
      hasExtensionReceiver = false;
    } else {
      Iterator receiverIterator = allParameters.iterator();

      while (true) {
        if (!receiverIterator.hasNext()) {
          hasExtensionReceiver = false;
          break;
        }

        if (((ParameterNode) receiverIterator.next()).getKind() == ParameterKind.EXTENSION_RECEIVER) {
          hasExtensionReceiver = true;
          break;
        }
      }
    }

    int parameterCount;
    if (hasExtensionReceiver) {
      parameterCount = parametersTypes.size() - 1;
    } else {
      parameterCount = parametersTypes.size();
    }

    // Counts Java parameters whose class name equals the marker type; the negative check catches
    // int overflow of that count.
    Iterable javaParameterTypes = (Iterable) this.delegate.getParameterTypes();
    int markerParameterCount;
    if (javaParameterTypes instanceof Collection && ((Collection) javaParameterTypes).isEmpty()) {
      markerParameterCount = 0;
    } else {
      Iterator typeIterator = javaParameterTypes.iterator();
      markerParameterCount = 0;

      while (typeIterator.hasNext()) {
        Type type = (Type) typeIterator.next();
        if (type instanceof Class && ((Class) type).getName().equals(MarkerNames.INSTANCE.markerType.qualifiedName)) {
          ++markerParameterCount;
          if (markerParameterCount < 0) {
            CollectionsKt.throwCountOverflow();
            throw null;
          }
        }
      }
    }

    // Default-argument masks plus the marker, and the continuation of a suspend function
    int extraParameterCount = (this.hasDefaults ? (parameterCount + markerParameterCount + 31) / 32 + 1 : 0)
        + (isFunction && ((FunctionNode) descriptor).isSuspend() ? 1 : 0);

    // Example: a non-suspend call with defaults, 3 types, shift 1, 1 marker and parameterCount 3
    // needs (3+1+31)/32+1 = 2 extra slots, so 3+1+2+1 = 7 Java parameters.
    int nParametersOfCaller = parametersTypes.size() + shift + extraParameterCount + markerParameterCount;
    boolean requireDefaultErasure = this.hasDefaults;
    // A mismatch means the descriptor and the Java member disagree, so construction fails instead
    // of building a misaligned unbox table.
    if (getParameterTypes().size() != nParametersOfCaller) {
      throw new ReflectionError(
          "Inconsistent number of parameters in the descriptor and Java reflection object: "
              + this.delegate.getParameterTypes().size() + " != " + nParametersOfCaller + "\nCalling: "
              + descriptor + "\nParameter types: " + this.delegate.getParameterTypes()
              + ")\nDefault: " + requireDefaultErasure);
    }

    // Example: with shift 1 and 3 types the range is 1 until 4, positions 1 to 3, and position p
    // uses type p-1; with shift -1 it is 0 until 2 and p uses type p+1.
    IntRange instanceToParameterLookupTable = RangeUtils.until(Math.max(shift, 0), parametersTypes.size() + shift);

    Method[] callerTable = new Method[nParametersOfCaller];
    for (int parameterIdx = 0; parameterIdx < nParametersOfCaller; ++parameterIdx) {
      Method separateStaticClassMethod;
      Class javaClass;
      // Positions outside the range, and types with no Java class, get null, meaning that argument
      // is passed without unboxing.
      if (parameterIdx <= instanceToParameterLookupTable.last && instanceToParameterLookupTable.first <= parameterIdx
          && (javaClass = ClassLoaderUtil.toJavaClass((QueryKey) parametersTypes.get(parameterIdx - shift))) != null) {
        separateStaticClassMethod = ClassLoaderUtil.getUnboxMethod(javaClass, descriptor);
      } else {
        separateStaticClassMethod = null;
      }

      callerTable[parameterIdx] = separateStaticClassMethod;
    }

    // Each listed index is forced to null so that argument passes through unchanged; an index at
    // or beyond nParametersOfCaller throws ArrayIndexOutOfBoundsException.
    Iterator adaptationIterator = ((Iterable) kotlinAdaptationsIndices).iterator();

    while (adaptationIterator.hasNext()) {
      callerTable[((Number) adaptationIterator.next()).intValue()] = null;
    }

    DeclarationNode declaringContainer = descriptor.getContainer();
    // When the owner is a value class but the Java member is declared on a class that is not a
    // value class, slot 0 is not unboxed.
    if (!Clock.isConstructor(descriptor) && declaringContainer instanceof KClassRef
        && ((KClassRef) declaringContainer).isValueClass()) {
      Member member = this.delegate.getMember();
      if (member != null) {
        Class declaringClass = member.getDeclaringClass();
        if (declaringClass == null ? false : !MessageTypeRegistry.INSTANCE.classFor(declaringClass).isValue()) {
          callerTable[0] = null;
        }
      }
    }

    this.caller = new PictureInfoBuilder(instanceToParameterLookupTable, callerTable, boxMethod);
  }

  @Override
  public final List getParameterTypes() {
    return this.delegate.getParameterTypes();
  }

  @Override
  public final Member getMember() {
    return this.delegate.getMember();
  }

  @Override
  public final boolean isBoundReceiver() {
    // Whether the receiver is bound depends only on the delegate being a BoundCaller; this wrapper
    // does not change it.
    return this.delegate instanceof BoundCaller;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    IntProgression range = (IntRange) this.caller.primary;
    Method[] unboxMethods = (Method[]) this.caller.secondary;
    Method boxMethod = (Method) this.caller.tertiary;
    // Unboxed values go into a new array, so the caller's args array is never written.
    int length = args.length;
    Object[] unboxedArgs = new Object[length];
    for (int index = 0; index < length; index++) {
      Object arg = args[index];
      int first = range.first;
      if (index <= range.last && first <= index) {
        Method unboxMethod = unboxMethods[index];
        if (unboxMethod != null) {
          if (arg != null) {
            arg = unboxMethod.invoke(arg, (Object[]) null);
          } else {
            // A null wrapper becomes the default value of the unbox method's return type instead
            // of invoking unbox on null.
            Class returnType = unboxMethod.getReturnType();
            arg = ReflectUtils.defaultValue(returnType);
          }
        }
      }
      unboxedArgs[index] = arg;
    }

    Object result = this.delegate.call(unboxedArgs);
    // The suspension marker is returned untouched, and if box-impl yields null the raw result is
    // returned instead.
    if (result != CoroutineMarker.COROUTINE_SUSPENDED && boxMethod != null) {
      Object boxed = boxMethod.invoke(null, result);
      if (boxed != null) {
        return boxed;
      }
    }

    return result;
  }

  @Override
  public final Type getGenericReturnType() {
    return this.delegate.getGenericReturnType();
  }
}
