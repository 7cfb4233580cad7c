/*
 * Wraps a TypeDescriptor and forwards most queries to it, while the name comes from a separate
 * descriptor and two lists are computed lazily by ItemsSupplier. Equality and hashing depend only
 * on the wrapped delegate. ChainedProvider exposes that delegate through getPrimary, which equals
 * uses to compare any two wrappers.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MutableCollectionKClass implements TypeDescriptor, ChainedProvider {
   public final TypeDescriptor delegate;
   public final AbstractDescriptor descriptor;
   public final LazySerializer typeParametersLazy;
   public final LazySerializer supertypesLazy;

   public MutableCollectionKClass(TypeDescriptor delegate, AbstractDescriptor descriptor) {
      this.delegate = delegate;
      this.descriptor = descriptor;
      // PUBLICATION mode lets concurrent first calls each run the initializer, with only the first
      // completed value kept, so the suppliers must tolerate running more than once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // The byte selects which list the supplier builds: 0 backs getTypeParameters and 1 backs
      // getAnnotations2.
      this.typeParametersLazy = LazyKt.lazy(mode, new ItemsSupplier(this, (byte) 0));
      this.supertypesLazy = LazyKt.lazy(mode, new ItemsSupplier(this, (byte) 1));
   }

   @Override
   public final boolean isAbstract() {
      return this.delegate.isAbstract();
   }

   @Override
   public final boolean isFinal() {
      return this.delegate.isFinal();
   }

   @Override
   public final boolean isSealed() {
      return this.delegate.isSealed();
   }

   @Override
   public final boolean contains(Object value) {
      return this.delegate.contains(value);
   }

   @Override
   public final Collection getSealedSubclasses() {
      return this.delegate.getSealedSubclasses();
   }

   /**
    * Returns the lazily built supertypesLazy value, not anything from the delegate.
    */
   @Override
   public final List getAnnotations2() {
      return (List) this.supertypesLazy.getValue();
   }

   /**
    * Resolves the descriptor through ClassFinder and returns the fqName it finds, whereas
    * getFqName returns the descriptor's own name.
    */
   @Override
   public final String getName() {
      return ClassFinder.lookup(this.descriptor).fqName.value;
   }

   @Override
   public final Collection getSupertypes() {
      return this.delegate.getSupertypes();
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any ChainedProvider whose primary equals the delegate, so two wrappers of the
      // same delegate are equal; the bare delegate, not being a ChainedProvider here, is not.
      if (other instanceof ChainedProvider) {
         TypeDescriptor primary = ((ChainedProvider) other).getPrimary();
         if (this.delegate.equals(primary)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final List getTypeParameters() {
      return (List) this.typeParametersLazy.getValue();
   }

   @Override
   public final TypeDescriptor getPrimary() {
      return this.delegate;
   }

   @Override
   public final int hashCode() {
      // Derived from the delegate alone, matching equals.
      return this.delegate.hashCode() * 31;
   }

   @Override
   public final Collection getDeclaredMembers() {
      return this.delegate.getDeclaredMembers();
   }

   @Override
   public final boolean isValueClass() {
      return this.delegate.isValueClass();
   }

   @Override
   public final String getFqName() {
      String name = this.descriptor.getName().asString();
      return name;
   }

   @Override
   public final String toString() {
      return "MutableCollectionKClass(" + this.delegate + ")";
   }
}
