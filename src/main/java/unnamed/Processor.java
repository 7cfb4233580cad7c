/*
 * Single-method contract that turns a ProcessorInput into a result of any type.
 */
package unnamed;

public interface Processor {
    Object process(ProcessorInput input);
}
