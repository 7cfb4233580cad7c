package unnamed;

/** What a Processor takes. */
public interface ProcessorInput {
}
