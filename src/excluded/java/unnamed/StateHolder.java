package unnamed;
import kotlin.collections.EmptyList;

/**
 * stateFlow starts at null and itemsFlow at the shared empty list. getState casts, so stateFlow
 * may hold only a SelectionPair or null.
 */
public final class StateHolder
{
    public final MutableValue itemsFlow;
    public final MutableValue stateFlow;
    public static final StateSaver SHARED;
    public StateDelegate delegate;
    
    public StateHolder() {
        this.stateFlow = TextFieldComposables.mutableStateOf(null);
        this.itemsFlow = TextFieldComposables.mutableStateOf((Object)EmptyList.INSTANCE);
    }
    
    public final SelectionPair getState() {
        return (SelectionPair)this.stateFlow.getValue();
    }
    
    static {
        SHARED = DerivedStateBase.create(new SemanticsMergeFunction((byte)4), new ValueMapper2((byte)11));
    }
}
