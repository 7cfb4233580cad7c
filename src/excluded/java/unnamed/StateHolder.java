/*
 * Holds two Compose snapshot states with structural equality: a selection value that starts as
 * null and a list that starts empty. A shared StateSaver is built once from two function objects.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.EmptyList;

public final class StateHolder
{
    public final MutableState itemsFlow;
    public final MutableState stateFlow;
    public static final StateSaver SHARED;
    public StateDelegate delegate;
    
    public StateHolder() {
        this.stateFlow = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.itemsFlow = SnapshotStateKt.mutableStateOf((Object)EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    }
    
    public final SelectionPair getState() {
        // Returns null until a SelectionPair has been stored.
        return (SelectionPair)this.stateFlow.getValue();
    }
    
    static {
        SHARED = DerivedStateBase.create(new SemanticsMergeFunction((byte)4), new ValueMapper2((byte)11));
    }
}
