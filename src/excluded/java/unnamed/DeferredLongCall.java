/*
 * Defers creating a shader: invoke passes the stored long to createShader, and the brush has to be
 * a ShaderBrush or the cast fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredLongCall implements Function0 {
    public final Brush brush;
    public final long value;

    public DeferredLongCall(Brush brush, long j) {
        this.brush = brush;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long j = this.value;
        return ((ShaderBrush) this.brush).createShader(j);
    }
}
