package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The shrinker's merged holder of unrelated helpers the app calls by this name (ScopedBinding extends
 * it, ServiceBundle takes one): a navigation destination added to a graph under construction
 * (navigation-compose's composable(route) with the given arguments and content, the other arguments
 * defaulted as the mask says), and a suspending delay in compiled form (milliseconds, as
 * DelayedStateSetter passes them, and the caller's continuation; COROUTINE_SUSPENDED while it waits).
 */
public class ClockSource {
    /**
     * The request headers carrying the current clock value that PageViewTracker loads a page with:
     * the standard Date header (RFC 1123, GMT). The original body is not shown.
     */
    public java.util.HashMap<String, String> current() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        headers.put("Date", format.format(new java.util.Date(System.currentTimeMillis())));
        return headers;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addDestination(NavGraphBuilder builder, String route, List arguments, Function4 content,
            int defaults) {
        // Mask bit 1 defaults the arguments; deep links, transitions and size transform take
        // navigation-compose's defaults (none).
        List args = (defaults & 2) != 0 || arguments == null ? Collections.emptyList() : arguments;
        NavGraphBuilderKt.composable(builder, route, args, Collections.emptyList(), null, null, null, null, null,
                content);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object delay(long duration, Continuation continuation) {
        return CompiledDelays.delayMillis(duration, continuation);
    }

    /** A cold flow of what the block emits to its collector (kotlinx.coroutines' flow { }; PlayerController2's player events). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static FlowSource fromBlock(kotlin.jvm.functions.Function2 block) {
        return new FlowSource(block);
    }
}
