package unnamed;

/** The controller a SourceHolder holds. */
public class BootController {
}
