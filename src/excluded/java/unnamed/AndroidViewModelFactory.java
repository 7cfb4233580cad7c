/*
 * Creates view models, passing an Application to the constructors of BaseRecord subtypes and
 * handing every other class to ViewRefresher.instantiate. The application comes from the
 * constructor when one was given, otherwise from the creation extras under APPLICATION_KEY. A
 * BaseRecord subtype with no application from either place is rejected.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends NewInstanceFactory {
   public static AndroidViewModelFactory instance = null;
   public static final CreationKey APPLICATION_KEY = new CreationKey((byte)24);
   public final Application application;

   public AndroidViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Application application = this.application;
      if (application != null) {
         return createViewModel(modelClass, application);
      } else {
         // Reached only when the factory was built with a null application, because this overload
         // has no extras to fall back on.
         ExceptionLogger.throwUnsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
         return null;
      }
   }

   @Override
   public final ViewModel create(Class modelClass, CreationExtras extras) {
      if (this.application != null) {
         // A constructor-supplied application takes precedence over whatever the extras hold.
         return this.create(modelClass);
      } else {
         CreationKey key = APPLICATION_KEY;
         Application application = (Application)extras.map.get(key);
         if (application != null) {
            return createViewModel(modelClass, application);
         } else if (!BaseRecord.class.isAssignableFrom(modelClass)) {
            return ViewRefresher.instantiate(modelClass);
         } else {
            Preconditions2.throwIllegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   public final ViewModel createViewModel(Class modelClass, Application application) {
      if (BaseRecord.class.isAssignableFrom(modelClass)) {
         ViewModel viewModel;
         try {
            // getConstructor finds only a public constructor whose single parameter is exactly
            // Application.
            viewModel = (ViewModel)modelClass.getConstructor(Application.class).newInstance(application);
         } catch (NoSuchMethodException e) {
            // Each reflective failure is passed to Validation.rethrow with a message that names
            // the class.
            Validation.rethrow(SerialDescriptors.concat("Cannot create an instance of ", modelClass), e);
            return null;
         } catch (IllegalAccessException e) {
            Validation.rethrow(SerialDescriptors.concat("Cannot create an instance of ", modelClass), e);
            return null;
         } catch (InstantiationException e) {
            Validation.rethrow(SerialDescriptors.concat("Cannot create an instance of ", modelClass), e);
            return null;
         } catch (InvocationTargetException e) {
            Validation.rethrow(SerialDescriptors.concat("Cannot create an instance of ", modelClass), e);
            return null;
         }

         return viewModel;
      } else {
         return ViewRefresher.instantiate(modelClass);
      }
   }
}
