/*
 * Dispatches on a byte variant fixed at construction. Its apply works as an RxJava Function: only
 * variant 25 is handled here, turning an error into a Completable, and any other variant throws.
 * The static helpers either cast a value to a platform type or build a message and throw, so a
 * caller can raise an exception with a single call.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.media.MediaCodecInfo;

import java.io.IOException;

import retrofit2.HttpException;

public final class ConverterDispatcher implements io.reactivex.functions.Function, Mapper2 {
   // selects which of the bundled implementations this instance performs
   public final byte variant;

   public ConverterDispatcher(byte variant) {
      this.variant = variant;
   }

   public static MeasurementManager toMeasurementManager(Object value) {
      return (MeasurementManager)value;
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object value) {
      return (MediaCodecInfo.VideoCapabilities.PerformancePoint)value;
   }

   public static Class measurementManagerClass() {
      return MeasurementManager.class;
   }

   /**
    * Builds a message such as "Source subfield 2 is present but null: x" for index 2 and source x.
    * It always throws and never returns normally.
    */
   public static void throwNullSubfield(int index, Object source) {
      String message = "Source subfield " + index + " is present but null: " + source;
      throw new IllegalStateException(message);
   }

   /**
    * Appends the three values after the prefix and closes with a single quote. For example, prefix
    * "Bad '" with k, = and v gives "Bad 'k=v'".
    */
   public static void throwQuotedState(Object first, Object second, Object third, String prefix) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append('\'').toString());
   }

   public static void throwIllegalNumber(String prefix, double value) {
      throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwAssertion(String prefix, Object first, Object second) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new AssertionError(message);
   }

   public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
      throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString());
   }

   /**
    * Appends to the caller's builder in place, so that builder is left changed even though the
    * method throws. A builder holding "abc" with x and y gives "abc/x y".
    */
   public static void throwSlashedArgument(StringBuilder builder, Object first, Object second) {
      builder.append('/');
      builder.append(first);
      builder.append(' ');
      builder.append(second);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }

   @Override
   public final Object apply(Object value) {
      try {
         switch(this.variant) {
         // Variants 8, 9, 20-22 and 24 (the Welredor SDK's and Firebase's own) are set aside in
         // ConverterDispatcher.library.java, the old default (an items count) in ConverterDispatcher.roles.java.
         case 25: {
            // The cast and the getClass null check throw for a non-Throwable or a null value, and
            // those exceptions pass through the catch below unchanged.
            Throwable error = (Throwable)value;
            error.getClass();
            // IOException and retrofit HttpException, subclasses included, become an already
            // completed Completable. Any other throwable is returned, unchanged, inside
            // Completable.error.
            return (error instanceof IOException || error instanceof HttpException)
                  ? io.reactivex.Completable.complete() : io.reactivex.Completable.error(error);
         }
         default:
            throw new kotlin.NoWhenBranchMatchedException();
         }
      } catch (Throwable thrown) {
         // Anything thrown in the switch leaves apply as itself, not wrapped, even though this
         // override declares no checked exceptions.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows any throwable without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails. The RuntimeException return type only lets
      // callers write "throw sneakyThrow(...)" so the compiler treats the branch as ended.
      throw (T)thrown;
   }
}
