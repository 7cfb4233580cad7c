/*
 * Holds a declaration's return type, parameters, type arguments and annotations as Compose
 * snapshot state, so readers of that state see changes. Each state uses structural equality, so
 * writing an equal value is not a change; annotations start at SignatureDefaults.empty, and scope
 * stays null until it is assigned.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import java.util.List;

public final class DeclaredSignature {
    public final MutableState annotations;
    public final MutableState parameters;
    public final MutableState returnType;
    public SignatureScope scope;
    public final MutableState typeArguments;

    public DeclaredSignature(TypeRef typeRef, List list, List list2) {
        this.annotations = SnapshotStateKt.mutableStateOf(SignatureDefaults.empty, SnapshotStateKt.structuralEqualityPolicy());
        this.parameters = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
        this.returnType = SnapshotStateKt.mutableStateOf(typeRef, SnapshotStateKt.structuralEqualityPolicy());
        this.typeArguments = SnapshotStateKt.mutableStateOf(list2, SnapshotStateKt.structuralEqualityPolicy());
    }
}
