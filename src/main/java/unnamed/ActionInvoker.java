package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls action with the target and the source payload. Kind 0 casts source to PrimaryEventSource,
 * and any other kind casts it to SecondaryEventSource.
 * (Those are the section item and the list item TextFieldComposables.contentItem makes it for.)
 */
public final class ActionInvoker implements Function1 {
    public final byte kind;
    public final Function2 action;
    public final ContentModel source;

    public ActionInvoker(Function2 function2, ContentModel eventSource, byte b) {
        this.kind = b;
        this.action = function2;
        this.source = eventSource;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ContentModel eventSource = this.source;
        Function2 function2 = this.action;
        ActionTarget target = (ActionTarget) obj;
        switch (b) {
            case 0:
                // Rejects a null target with a NullPointerException before invoking.
                target.getClass();
                function2.invoke(target, ((SectionItem) eventSource).payload);
                return Unit.INSTANCE;
            default:
                target.getClass();
                function2.invoke(target, ((ListItem) eventSource).payload);
                return Unit.INSTANCE;
        }
    }
}
