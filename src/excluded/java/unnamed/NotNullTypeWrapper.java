/*
 * Marks a plain type as definitely not null by wrapping it, and rebuilds the wrapper whenever the
 * inner type is substituted. approximate decides whether a resolved type needs the wrapper at all,
 * handling single types and ranges with lower and upper bounds. The wrapper reports itself as
 * flexible and not denotable.
 */
package unnamed;

public final class NotNullTypeWrapper extends WrapperTypeBase implements CustomTypeMarker {
   public final PlainType delegate;

   public NotNullTypeWrapper(PlainType delegate) {
      super();
      if (delegate == null) {
         throw new NullPointerException("delegate");
      } else {
         this.delegate = delegate;
      }
   }

   @Override
   public final PlainType getDelegate() {
      return this.delegate;
   }

   @Override
   public final ConcreteType substituteDelegate(TypeTraits newDelegate) {
      if (newDelegate == null) {
         throw new NullPointerException("newDelegate");
      } else {
         // Substitution is applied to the delegate and the result is wrapped again, so the wrapper
         // survives attribute changes.
         return (ConcreteType)(new NotNullTypeWrapper(this.getDelegate().substitute(newDelegate)));
      }
   }

   @Override
   public final PlainType substitute(TypeTraits newAttributes) {
      if (newAttributes == null) {
         throw new NullPointerException("newAttributes");
      } else {
         return new NotNullTypeWrapper(this.getDelegate().substitute(newAttributes));
      }
   }

   @Override
   public final PlainType withNullability(boolean newNullability) {
      // Asking for a nullable type drops the wrapper and returns the delegate made nullable;
      // asking for non-null returns this unchanged.
      return (PlainType)(newNullability ? this.getDelegate().withNullability(true) : this);
   }

   @Override
   public final ConcreteType approximate(ExpressionContext type) {
      if (type == null) {
         throw new NullPointerException("type");
      } else {
         ConcreteType resolved = type.getType();
         boolean wrappable;
         if (!TypeChecks.isWrappable(resolved) && !TypeChecks.containsWrappable(resolved)) {
            wrappable = false;
         } else {
            wrappable = true;
         }

         // Types that neither are nor contain anything wrappable come back unchanged.
         if (!wrappable) {
            return resolved;
         } else if (resolved instanceof PlainType) {
            PlainType plain = (PlainType)resolved;
            PlainType notNull = plain.withNullability(false);
            // Non-null is always applied, but the wrapper is added only when the original type
            // itself is wrappable.
            if (!TypeChecks.isWrappable(plain)) {
               return notNull;
            }

            return new NotNullTypeWrapper(notNull);
         } else {
            // Only plain and range types are handled; any other shape goes to FailureHelper.fail.
            if (!(resolved instanceof RangeType)) {
               FailureHelper.fail();
               return null;
            }

            // Wrap each bound separately, then rebuild the range type around them.
            PlainType lowerBound = ((RangeType)resolved).lowerBound;
            PlainType lower = lowerBound.withNullability(false);
            if (TypeChecks.isWrappable(lowerBound)) {
               lower = new NotNullTypeWrapper(lower);
            }

            PlainType upperBound = ((RangeType)resolved).upperBound;
            PlainType upper = upperBound.withNullability(false);
            if (TypeChecks.isWrappable(upperBound)) {
               upper = new NotNullTypeWrapper(upper);
            }

            // The rebuilt range is combined with what unwrapDelegate extracts from the original
            // type.
            return ComposeUiHelpers.applySubstitution(CoreHelpers.createRangeType(lower, upper), ComposeUiHelpers.unwrapDelegate(resolved));
         }
      }
   }

   @Override
   public final boolean isDenotable() {
      return false;
   }

   @Override
   public final boolean isFlexible() {
      return true;
   }
}
