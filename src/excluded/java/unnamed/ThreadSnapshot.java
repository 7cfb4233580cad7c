/*
 * Value object for a thread's name, importance and frame list; equality, hashing and text form are
 * all based on those three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadSnapshotBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, List frames, int importance) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ThreadSnapshotBase) {
            ThreadSnapshot snapshot = (ThreadSnapshot) other;
            if (this.name.equals(snapshot.name) && this.importance == snapshot.importance && this.frames.equals(snapshot.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order that equals compares them, so equal snapshots give
        // equal hashes; int overflow in the multiplications simply wraps.
        return ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.importance) * 1000003 ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        // Output looks like Thread{name=main, importance=4, frames=[]}, and the frames are printed
        // through the list's own toString.
        StringBuilder builder = new StringBuilder("Thread{name=");
        builder.append(this.name);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", frames=");
        builder.append(this.frames);
        builder.append("}");
        return builder.toString();
    }
}
