/*
 * Holds one of two composable bodies, chosen by $arity, each taking a receiver, a DpValue width,
 * two Modifier3 values, a Composer and a changed-bit mask. Each call works out per-argument change
 * bits. It then either draws a chart from the items and base of the shared StateTwo scope, plus
 * the stored helper and content, or tells the composer to skip the group. Both branches return
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda6 implements Invokable {
    public final byte $arity;
    public final Function1 content;
    public final NotificationBuilderHelper modifier;
    public final StateTwo scope;

    @Override // unnamed.Invokable
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        byte b = this.$arity;
        StateTwo scope = this.scope;
        // An $arity of 0 draws with ChartContent; any other value takes the default branch and
        // draws with AnimatedContentHost.
        switch (b) {
            case 0:
                {
                    TextStyleHolder $this$BoxWithConstraints = (TextStyleHolder) obj;
                    DpValue dp = (DpValue) obj2;
                    Modifier3 modifier = (Modifier3) obj3;
                    Modifier3 modifier2 = (Modifier3) obj4;
                    Composer composer = (Composer) obj5;
                    int changed = (Integer) obj6;
                    // These getClass calls throw NullPointerException when the receiver or either
                    // modifier is null, before any composer work happens.
                    $this$BoxWithConstraints.getClass();
                    modifier.getClass();
                    modifier2.getClass();
                    // Bit flags record which arguments changed since the last call.
                    int $dirty;
                    // Each argument owns a 3-bit group: receiver bits 1-3, width 4-6, first
                    // modifier 7-9, second modifier 10-12. A group the caller already filled is
                    // kept. An empty group gets 4 if the composer reports a change and 2 if not.
                    if ((6 & changed) == 0) {
                        $dirty = (composer.changed($this$BoxWithConstraints) ? 4 : 2) | changed;
                    } else {
                        $dirty = changed;
                    }
                    if ((48 & changed) == 0) {
                        $dirty |= composer.changedFloat(dp.value) ? 32 : 16;
                    }
                    if ((384 & changed) == 0) {
                        $dirty |= composer.changed(modifier) ? 256 : 128;
                    }
                    if ((3072 & changed) == 0) {
                        $dirty |= composer.changed(modifier2) ? 2048 : 1024;
                    }
                    // Mask 9363 keeps the low bit of each group, a fifth group at 8192, and bit 0,
                    // so the first argument is false only when the masked value equals 9362. With
                    // changed 0 and nothing changed, $dirty is 1170, and 1170 & 9363 is 1170, not
                    // 9362, so the argument is true.
                    if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
                        ArrayList items = scope.items;
                        BaseModel base = scope.base;
                        float width = dp.value;
                        // Shifting by 9 moves the four groups to bits 10-21, lining them up with
                        // argument positions 3 to 6 of ChartContent at three bits per position.
                        ChartUi.ChartContent(items, base, this.modifier, $this$BoxWithConstraints, width, modifier, modifier2, this.content, composer, $dirty << 9 & 0x3ffc00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextStyleHolder $this$BoxWithConstraints = (TextStyleHolder) obj;
                    DpValue dp = (DpValue) obj2;
                    Modifier3 modifier3 = (Modifier3) obj3;
                    Modifier3 modifier4 = (Modifier3) obj4;
                    Composer composer2 = (Composer) obj5;
                    int changed = (Integer) obj6;
                    $this$BoxWithConstraints.getClass();
                    modifier3.getClass();
                    modifier4.getClass();
                    int $dirty;
                    if ((6 & changed) == 0) {
                        $dirty = (composer2.changed($this$BoxWithConstraints) ? 4 : 2) | changed;
                    } else {
                        $dirty = changed;
                    }
                    if ((48 & changed) == 0) {
                        $dirty |= composer2.changedFloat(dp.value) ? 32 : 16;
                    }
                    if ((384 & changed) == 0) {
                        $dirty |= composer2.changed(modifier3) ? 256 : 128;
                    }
                    if ((3072 & changed) == 0) {
                        $dirty |= composer2.changed(modifier4) ? 2048 : 1024;
                    }
                    if (composer2.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
                        ArrayList items = scope.items;
                        BaseModel base = scope.base;
                        float width = dp.value;
                        // The two modifiers go in swapped order here, so the groups move
                        // separately: receiver and width shift by 9, obj4's bits 10-12 shift by 6
                        // to 16-18, and obj3's bits 7-9 shift by 12 to 19-21.
                        UiHelpers.AnimatedContentHost(items, base, this.modifier, $this$BoxWithConstraints, width, modifier4, modifier3, this.content, composer2,
                                $dirty << 9 & 0xfc00 | $dirty << 6 & 0x70000 | $dirty << 12 & 0x380000);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLambda6(StateTwo stateTwo, NotificationBuilderHelper notificationBuilderHelper, Function1 content, byte b) {
        this.$arity = b;
        this.scope = stateTwo;
        this.modifier = notificationBuilderHelper;
        this.content = content;
    }
}
