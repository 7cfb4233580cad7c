/*
 * Type-qualifier filter fixed to one TargetKind and an inverted flag. It resolves a class type's
 * qualified name, detects array classes and fields of top-level classes, and reports strict mode
 * only for method return types.
 */
package unnamed;

public final class TypeTargetFilter extends StateFourteenLayoutHelper {
   
   public final TargetKind targetKind;
   public final boolean inverted;

   public TypeTargetFilter(TargetKind targetKind, boolean inverted) {
      this.targetKind = targetKind;
      this.inverted = inverted;
   }

   @Override
   public final TargetKind getContextKind() {
      return this.targetKind;
   }

   @Override
   public final boolean isInverted() {
      return this.inverted;
   }

   /**
    * The descriptor's name is tried first, then the package name of the class id when the
    * lifecycle is a ClassIndex, and otherwise the result is null. A type that is not a ClassRef
    * throws ClassCastException.
    */
   @Override
   public final FqName getMutabilityDescriptor(TypeRef type) {
      type.getClass();
      ClassRef classRef = (ClassRef)type;
      TypeDescriptor descriptor = classRef.getTypeDescriptor();
      if(descriptor != null) {
         String name = descriptor.getName();
         if(name != null) {
            return new FqName(name);
         }
      }

      Lifecycle lifecycle = classRef.getLifecycle();
      ClassIndex index;
      if(lifecycle instanceof ClassIndex) {
         index = (ClassIndex)lifecycle;
      } else {
         index = null;
      }

      if(index != null) {
         ClassId2 classId = index.getClassId();
         if(classId != null) {
            PackageFqName packageName = classId.getPackageName();
            if(packageName != null) {
               return packageName.fqName;
            }
         }
      }

      return null;
   }

   @Override
   public final boolean isSpecialType(QueryContext context) {
      context.getClass();
      boolean isClassRef = context instanceof ClassRef;
      TypeDescriptor descriptor = null;
      ClassLike classLike;
      if(isClassRef) {
         classLike = (ClassRef)context;
      } else {
         classLike = null;
      }

      Lifecycle lifecycle;
      if(classLike != null) {
         lifecycle = classLike.getLifecycle();
      } else {
         lifecycle = null;
      }

      if(lifecycle instanceof TypeDescriptor) {
         descriptor = (TypeDescriptor)lifecycle;
      }

      if(descriptor == null) {
         return false;
      }

      return ClassConverter.toJavaClass(descriptor).isArray();
   }

   @Override
   public final boolean isStrictMode() {
      return this.targetKind == TargetKind.METHOD_RETURN_TYPE;
   }

   @Override
   public final boolean isFlexibleType(ValueRef value) {
      value.getClass();
      boolean isFieldRef = value instanceof FieldRef;
      ClassIndex index = null;
      FieldRef fieldRef;
      if(isFieldRef) {
         fieldRef = (FieldRef)value;
      } else {
         fieldRef = null;
      }

      if(fieldRef != null) {
         Owner owner = fieldRef.owner;
         if(owner instanceof ClassIndex) {
            index = (ClassIndex)owner;
         } else if(owner instanceof NodeFactory) {
            ScopeContext scope = ((NodeFactory)owner).getScope();
            if(scope instanceof ClassIndex) {
               index = (ClassIndex)scope;
            }
         }

         if(index != null && index.getOuterClass() == null) {
            return true;
         }
      }

      return false;
   }
}
