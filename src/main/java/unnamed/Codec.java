package unnamed;

import java.util.List;

/**
 * A named codec that formats a list of values and parses one back (NullCodec, which PageStateCodec's
 * dependency container takes, is the one the tree shows).
 */
public interface Codec {
    Object format(List list);

    Object parse(List list);

    String getName();
}
