// Library-copy roles of unnamed.ValueMapper, set aside from it; not built.
// Library: Jetpack DataStore (the file's canonical path) and Jetpack Compose ui (DrawScope.drawRect with the defaults).

package unnamed;

import java.io.File;
import kotlin.Unit;

// codes 12 and 11: copy of androidx.compose.ui.graphics.drawscope.DrawScope.drawRect (the default-argument draw lambda, and a no-op draw lambda)
                case 12: {
                    DrawTarget.fillDefault((DrawTarget)object, ColorValues.DEFAULT, 0L, 0.0F, null, 126);
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Only the argument's type is checked.
                    DrawTarget target = (DrawTarget)object;
                    return Unit.INSTANCE;
                }

// code 5: copy of androidx.datastore.core (FileStorage's canonical-path key, the file the store is kept in)
                case 5: {
                    object.getClass();
                    // The canonical form makes two paths to the same file compare equal. An
                    // IOException from resolving it leaves through sneakyThrow.
                    String path = ((File)object).getCanonicalFile().getAbsolutePath();
                    path.getClass();
                    return new CanonicalPath(path);
                }

// code 16: copy of the Welredor SDK model merge's payload-part copy (MergeFunction reads MAPPER_16; the merge, StateNode and StringGroup are out of the cluster per cluster-out-h3)
                case 16: {
                    object.getClass();
                    return new PayloadPartB(((PayloadSource)object).read());
                }

// code 15: copy of the Welredor SDK model merge's string-group copy (StringGroup, out of the cluster per cluster-out-h3)
                case 15: {
                    object.getClass();
                    return new StringGroup(((PayloadSource)object).read());
                }

// code 14: copy of the Welredor SDK model merge's state-node copy (SeriesMerger reads MAPPER_14; out of the cluster per cluster-out-h3)
                case 14: {
                    object.getClass();
                    return new StateNode(((StateNode)object).id, ((StateNode)object).state.copy());
                }
