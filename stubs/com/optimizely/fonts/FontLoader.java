package com.optimizely.fonts;

import com.optimizely.Core;

/**
 * Stand-in for the Optimizely SDK's font loader (the SDK is not served). The tree only builds it.
 */
public class FontLoader {

    public FontLoader(Core core) {
    }
}
