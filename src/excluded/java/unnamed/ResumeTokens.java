/*
 * Holds one shared TaskState, RESUME_TOKEN, created once when the class initializes.
 */
package unnamed;

public abstract class ResumeTokens {
    public static final TaskState resumeToken;

    static {
        resumeToken = new TaskState("RESUME_TOKEN", (byte) 5);
    }
}
