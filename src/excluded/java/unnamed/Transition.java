/*
 * Holds the state of a labelled transition. It has snapshot-backed running and reversed flags,
 * float progress and rate, a start time, and source and target states labelled from the given
 * name. It also keeps four plain long frame fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
public final class Transition {
   public long endFrame;
   public long frameCount;
   public long lastFrame;
   public long startFrame;
   public final MutableState reversed;
   public final MutableState running;
   public final ParcelableFloatState progress;
   public final ParcelableLongState startTime;
   public final ParcelableFloatState rate;
   public final LabeledState source;
   public final LabeledState target;

   /**
    * Starts out running, not reversed, at progress 0 and rate 1. For example, the label "fade"
    * gives the states "fade source" and "fade target".
    */
   public Transition(String label) {
      this.running = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
      this.reversed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
      this.progress = new ParcelableFloatState(0.0F);
      this.startTime = new ParcelableLongState(0L);
      this.rate = new ParcelableFloatState(1.0F);
      String sourceLabel = label.concat(" source");
      this.source = new LabeledState(sourceLabel);
      String targetLabel = label.concat(" target");
      this.target = new LabeledState(targetLabel);
      // The frame fields start at -1 rather than 0, so a recorded frame 0 can be told apart from
      // no frame recorded yet.
      this.startFrame = -1L;
      this.endFrame = -1L;
      this.lastFrame = -1L;
      this.frameCount = -1L;
   }
}
