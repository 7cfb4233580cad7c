/*
 * Returns, as a Float, the largest value among a ScoreBoard's entries, or 0.0 when there are no
 * entries. Kind 0 compares each entry's state value; any other kind compares the state's target
 * value. The entries list is scanned on each call, so the result reflects the board's contents at
 * that time.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxScoreProvider implements Function0 {
    public final byte kind;
    public final ScoreBoard owner;

    public MaxScoreProvider(ScoreBoard scoreBoard, byte b) {
        this.kind = b;
        this.owner = scoreBoard;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = 1;
        Object next = null;
        ScoreBoard scoreBoard = this.owner;
        switch (b) {
            case 0:
                // entries is cast to ArrayList, so any other List implementation throws
                // ClassCastException.
                ArrayList arrayList = (ArrayList) scoreBoard.entries;
                if (!arrayList.isEmpty()) {
                    next = arrayList.get(0);
                    float best = ((ScoreEntry) next).state.floatValue();
                    // size holds the last index; with a single entry it is 0, the loop is skipped
                    // and the first entry wins.
                    int size = arrayList.size() - 1;
                    if (1 <= size) {
                        while (true) {
                            Object obj = arrayList.get(i);
                            float candidate = ((ScoreEntry) obj).state.floatValue();
                            // A candidate replaces the best only when it is strictly larger, so
                            // the earliest of tied maxima is kept; for values 3, 7, 7 the entry at
                            // index 1 wins. Under Float.compare, NaN ranks above every number.
                            if (Float.compare(best, candidate) < 0) {
                                next = obj;
                                best = candidate;
                            }
                            if (i == size) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ScoreEntry entry = (ScoreEntry) next;
                // The winner's state is read again rather than reusing best; an empty board yields
                // 0.0f.
                return entry != null ? Float.valueOf(entry.state.floatValue()) : Float.valueOf(0.0f);
            default:
                ArrayList arrayList2 = (ArrayList) scoreBoard.entries;
                if (!arrayList2.isEmpty()) {
                    next = arrayList2.get(0);
                    // Same scan as case 0, but on state.target.
                    float best2 = ((ScoreEntry) next).state.target.floatValue();
                    int size2 = arrayList2.size() - 1;
                    if (1 <= size2) {
                        while (true) {
                            Object obj2 = arrayList2.get(i);
                            float candidate2 = ((ScoreEntry) obj2).state.target.floatValue();
                            if (Float.compare(best2, candidate2) < 0) {
                                next = obj2;
                                best2 = candidate2;
                            }
                            if (i == size2) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ScoreEntry entry2 = (ScoreEntry) next;
                return entry2 != null ? Float.valueOf(entry2.state.target.floatValue()) : Float.valueOf(0.0f);
        }
    }
}
