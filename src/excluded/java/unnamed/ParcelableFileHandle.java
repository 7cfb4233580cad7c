/*
 * Parcelable handle holding a file descriptor, three flags and a content length, written to a
 * Parcel as numbered fields inside a header block. Only the descriptor is mutable. Reads of it and
 * its one-time hand-off in takeParcelFileDescriptor lock on the instance, so a reader sees either
 * the descriptor or null, never a half-done hand-off. Parceling back in goes through the shared
 * ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableFileHandle extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ParcelableFileHandle> CREATOR = new ParcelCreator((byte)11);
   public final long contentLength;
   public final boolean isFinal;
   public final boolean isBuffered;
   public final boolean isComplete;
   public ParcelFileDescriptor parcelFileDescriptor;

   public ParcelableFileHandle(ParcelFileDescriptor parcelFileDescriptor, boolean isBuffered, boolean isComplete, long contentLength, boolean isFinal) {
      super(0);
      this.parcelFileDescriptor = parcelFileDescriptor;
      this.isBuffered = isBuffered;
      this.isComplete = isComplete;
      this.contentLength = contentLength;
      this.isFinal = isFinal;
   }

   /**
    * The descriptor is read under the lock. The answer can be outdated as soon as another thread
    * takes the descriptor.
    */
   public final boolean hasParcelFileDescriptor() {
      ParcelFileDescriptor descriptor;
      synchronized (this) {
         descriptor = this.parcelFileDescriptor;
      }
      return descriptor != null;
   }

   public final synchronized boolean isComplete() {
      return this.isComplete;
   }

   public final synchronized boolean isFinal() {
      return this.isFinal;
   }

   // Hands the descriptor over to a stream; later calls return null.
   public final synchronized ParcelFileDescriptor.AutoCloseInputStream takeParcelFileDescriptor() {
      if (this.parcelFileDescriptor == null) {
         return null;
      }
      // Closing the stream closes the descriptor. Clearing the field leaves the stream as the
      // descriptor's only holder here.
      ParcelFileDescriptor.AutoCloseInputStream stream = new ParcelFileDescriptor.AutoCloseInputStream(this.parcelFileDescriptor);
      this.parcelFileDescriptor = null;
      return stream;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids must stay fixed for the creator to read them back: 2 is the descriptor, 3
      // buffered, 4 complete, 5 length and 6 final. finishHeader closes the block opened here.
      int header = ParcelWriter.beginHeader(parcel, 20293);
      ParcelFileDescriptor descriptor;
      synchronized (this) {
         descriptor = this.parcelFileDescriptor;
      }
      // Once the descriptor has been taken, it is written as null.
      ParcelWriter.writeParcelable(parcel, 2, descriptor, flags);
      boolean buffered;
      synchronized (this) {
         buffered = this.isBuffered;
      }
      ParcelWriter.writeBoolean(parcel, 3, buffered);
      ParcelWriter.writeBoolean(parcel, 4, this.isComplete());
      long length;
      synchronized (this) {
         length = this.contentLength;
      }
      ParcelWriter.writeLong(parcel, 5, length);
      ParcelWriter.writeBoolean(parcel, 6, this.isFinal());
      ParcelWriter.finishHeader(parcel, header);
   }

   public ParcelableFileHandle() {
      // Empty handle with no descriptor, all flags false and length 0.
      this(null, false, false, 0L, false);
   }
}
