package unnamed;

import java.util.regex.Pattern;

public abstract class TemplatePatterns {
    public static final int flags;

    static {
        // flags is always 0. The lazy group stops at the first brace, so "${a}}" captures a.
        flags = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
