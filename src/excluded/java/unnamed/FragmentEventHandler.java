/*
 * Kotlin single-argument callback bound to a PickerFragment, with the kind byte choosing the
 * action: kind 0 passes a picker selection to the fragment's callbacks, and any other kind emits a
 * dismiss message carrying the given parcelable. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentEventHandler implements Function1 {
    public final PickerFragment fragment;
    public final byte kind;

    public FragmentEventHandler(PickerFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                PickerSelection selection = (PickerSelection) o;
                this.fragment.lazyCallbacks.accept(selection);
                return Unit.INSTANCE;
            }
            default: {
                UrlParcelable parcelable = (UrlParcelable) o;
                this.fragment.lifecycleRegistry.emit(new DismissNativeFragmentMessage(parcelable));
                return Unit.INSTANCE;
            }
        }
    }
}
