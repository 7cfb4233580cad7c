/*
 * Resolves a Kotlin Lazy owner on each invoke and returns either its ViewModelStore or its default
 * creation extras. Even kinds from 0 to 28 take the store branch. Odd kinds, and every kind
 * outside 0 to 28 including negative bytes, take the extras branch. The owner is read only inside
 * invoke, never at construction, so creating this function does not force the Lazy.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Function0 over a lazily obtained StoreOwner. kind picks whether invoke returns the owner's
 * ViewModel store or its default creation extras.
 * The store and extras producers of the fragments' view-model lazies (LambdaAdapter2 kinds 6, 11 and
 * 15 make them with kinds 10 to 13, 18 and 19). StoreOwner and ExtrasOwner are androidx's ViewModelStoreOwner and
 * HasDefaultViewModelProviderFactory, as type parameters bound to them; the extras test names the
 * interface itself, as Java's instanceof needs. SingletonTag is the empty creation extras.
 */
public final class LazySupplierLambda<StoreOwner extends ViewModelStoreOwner, ExtrasOwner extends HasDefaultViewModelProviderFactory> implements Function0 {
  /**
   * Fixed at construction, and only its parity and range matter. For example, 12 returns
   * getViewModelStore(), 13 returns the extras, and 29 falls to the default branch and returns the
   * extras like an odd kind.
   */
  public final byte kind;

  /**
   * Each invoke calls getValue on this Lazy before using the owner. The Lazy's own rules decide
   * whether that call builds a new value.
   */
  public final Lazy owner;

  public LazySupplierLambda(Lazy owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    // extrasOwner stays null unless the instanceof test in an extras branch passes. When it stays
    // null, the ternary returns SingletonTag.INSTANCE instead of null.
    ExtrasOwner extrasOwner = null;
    Lazy owner = this.owner;
    switch (kind) {
      case 0:
        // StoreOwner erases to ViewModelStoreOwner, so this cast checks against that interface at
        // run time. A Lazy holding anything else throws ClassCastException here.
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 1:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          // An owner that implements only ViewModelStoreOwner passes the cast above but fails this
          // test, so it gets SingletonTag.INSTANCE.
          if (value instanceof HasDefaultViewModelProviderFactory) {
            // ExtrasOwner erases to HasDefaultViewModelProviderFactory, so after the instanceof
            // test this cast cannot fail.
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      // Cases 2 to 28 repeat the two bodies above in turn: the store for even kinds and the extras
      // for odd ones. Changing either behaviour means editing every case of that parity, and for
      // the extras the default branch too.
      case 2:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 3:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 4:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 5:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 6:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 7:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 8:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 9:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 10:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 11:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 12:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 13:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 14:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 15:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 16:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 17:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 18:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 19:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 20:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 21:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 22:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 23:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 24:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 25:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 26:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      case 27:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
      case 28:
        return ((StoreOwner) owner.getValue()).getViewModelStore();
      // Reached by kinds 29 to 127 and by all negative kinds, which therefore get the extras
      // behaviour.
      default:
        {
          StoreOwner value = (StoreOwner) owner.getValue();
          if (value instanceof HasDefaultViewModelProviderFactory) {
            extrasOwner = (ExtrasOwner) value;
          }
          return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : SingletonTag.INSTANCE;
        }
    }
  }
}
