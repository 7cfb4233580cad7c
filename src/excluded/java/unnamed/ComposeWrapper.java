/*
 * Stores the arguments of one composable call so it can be run later as a two-argument function of
 * a composer and a change value. The first constructor keeps a list, a helper, a style, a size,
 * two modifiers and a callback under a caller-chosen kind. The second keeps a selection screen's
 * title, options, label, click handler and texts, and fixes kind 3. invoke casts the generic slots
 * back to the types that kind implies. It then forwards them, with the composer and adjusted
 * flags, to one of four Content functions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final byte kind;
    /**
     * The slots first to sixth hold different types per kind, so the constructors and invoke's
     * casts must agree slot by slot. For example, fourth is a Modifier for kinds 0 to 2 but the
     * onClick Function0 for kind 3.
     */
    public final Serializable first;
    public final Object second;
    public final float size;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int flags;

    /**
     * kind should be 0, 1 or 2 for this layout. Any other value reaches invoke's default branch,
     * whose cast of first to String fails on the ArrayList and throws ClassCastException.
     */
    public ComposeWrapper(ArrayList items, NotificationBuilderHelper helper, TextStyleHolder style, float size, Modifier modifier, Modifier secondModifier, Function1 callback, int flags, byte kind) {
        this.kind = kind;
        this.first = items;
        this.second = helper;
        this.third = style;
        this.size = size;
        this.fourth = modifier;
        this.fifth = secondModifier;
        this.sixth = callback;
        this.flags = flags;
    }

    /**
     * Fixing kind to 3 sends every call to the default branch, which expects exactly this layout
     * of String, List and Function0.
     */
    public ComposeWrapper(String title, List options, float size, String label, Function0 onClick, String primaryText, String secondaryText, int flags) {
        this.kind = 3;
        this.first = title;
        this.second = options;
        this.size = size;
        this.third = label;
        this.fourth = onClick;
        this.fifth = primaryText;
        this.sixth = secondaryText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int flags = this.flags;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0, 1 and 2 unpack identical slots and differ only in which Content function
        // receives them. Every other kind is treated as the selection layout.
        switch(kind) {
        case 0: {
            ArrayList items = (ArrayList)first;
            NotificationBuilderHelper helper = (NotificationBuilderHelper)second;
            TextStyleHolder style = (TextStyleHolder)third;
            float size = this.size;
            Modifier modifier = (Modifier)fourth;
            Modifier secondModifier = (Modifier)fifth;
            Function1 callback = (Function1)sixth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // changedArg is cast to Integer and dereferenced only so that a wrong or null argument
            // fails here; its value is not used. Flags.updateChanged receives the stored flags
            // with bit 0 set instead. For example, stored flags 6 go in as 7.
            int changed = Flags.updateChanged(flags | 1);
            MiscUtils3.Content(items, helper, style, size, modifier, secondModifier, callback, composer, changed);
            return Unit.INSTANCE;
        }
        case 1: {
            ArrayList items = (ArrayList)first;
            NotificationBuilderHelper helper = (NotificationBuilderHelper)second;
            TextStyleHolder style = (TextStyleHolder)third;
            float size = this.size;
            Modifier modifier = (Modifier)fourth;
            Modifier secondModifier = (Modifier)fifth;
            Function1 callback = (Function1)sixth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = Flags.updateChanged(flags | 1);
            ComposeUtils7.Content(items, helper, style, size, modifier, secondModifier, callback, composer, changed);
            return Unit.INSTANCE;
        }
        case 2: {
            ArrayList items = (ArrayList)first;
            NotificationBuilderHelper helper = (NotificationBuilderHelper)second;
            TextStyleHolder style = (TextStyleHolder)third;
            float size = this.size;
            Modifier modifier = (Modifier)fourth;
            Modifier secondModifier = (Modifier)fifth;
            Function1 callback = (Function1)sixth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = Flags.updateChanged(flags | 1);
            UiUtils.Content(items, helper, style, size, modifier, secondModifier, callback, composer, changed);
            return Unit.INSTANCE;
        }
        // Arguments go out in the second constructor's order (title, options, size, label,
        // onClick, texts), not in slot order.
        default: {
            String title = (String)first;
            List options = (List)second;
            String label = (String)third;
            float size = this.size;
            Function0 onClick = (Function0)fourth;
            String primaryText = (String)fifth;
            String secondaryText = (String)sixth;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            int changed = Flags.updateChanged(flags | 1);
            AppHelpers.SelectionContent(title, options, size, label, onClick, primaryText, secondaryText, composer, changed);
            return Unit.INSTANCE;
        }
        }
    }
}
