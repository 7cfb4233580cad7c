/*
 * Provides a default MeasuredPage built once when the class loads, and a composable helper that
 * remembers a saveable ChartModel. The helper keeps its factory in the composer's remembered slot.
 * It builds a new factory only on first composition or when the change check fires, then passes it
 * with the ChartModel saver to rememberSaveable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public abstract class ConfigDefaults3
{
    public static final MeasuredPage defaultConfig;
    
    public static final ChartModel rememberConfig(final Composer composer) {
        final Object[] args = new Object[0];
        final AppServiceHelper saver = ChartModel.SAVER;
        final boolean changed = composer.changed(0) | composer.changed(0);
        Object factory = composer.rememberedValue();
        // EmptySlot.INSTANCE means nothing has been remembered in this slot yet, which is the
        // first-composition case.
        if (changed || factory == EmptySlot.INSTANCE) {
            factory = new LaunchContextFactory((byte)10);
            composer.updateRememberedValue(factory);
        }
        return (ChartModel)SaveableUtils.rememberSaveable(args, saver, (Function0)factory, composer, 0);
    }
    
    static {
        final PageBehavior behavior = new PageBehavior((byte)1);
        final EmptyList emptyList = EmptyList.INSTANCE;
        final Orientation orientation = Orientation.Vertical;
        final ViewModelLazy0 scope = ArchivePath.fromContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        final UnitScale unitScale = PayloadUtils.createUnitScale();
        final long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        defaultConfig = new MeasuredPage(null, 0, false, 0.0f, behavior, 0.0f, false, scope, unitScale, constraints, 0, emptyList, 0, 0, 0, orientation, 0, 0);
    }
}
