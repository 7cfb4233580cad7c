package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;

public final class DeclaredSignature {
    public final MutableState annotations;
    public final MutableState parameters;
    public final MutableState returnType;
    public SignatureScope scope;
    public final MutableState typeArguments;

    /**
     * Each part is held in its own mutable state. Annotations start from the shared empty default,
     * and scope starts null.
     */
    public DeclaredSignature(TypeRef typeRef, List list, List list2) {
        this.annotations = TextFieldComposables.mutableStateOf(SignatureDefaults.empty);
        this.parameters = TextFieldComposables.mutableStateOf(list);
        this.returnType = TextFieldComposables.mutableStateOf(typeRef);
        this.typeArguments = TextFieldComposables.mutableStateOf(list2);
    }
}
