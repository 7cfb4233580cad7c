package uk.co.quarator.appcore.renderer.component.section.header;

import android.util.SparseIntArray;

import unnamed.UtilityHelpers;

public class DataBinderMapperImpl extends UtilityHelpers {
    /**
     * Starts empty at capacity zero, and nothing in this class adds entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
