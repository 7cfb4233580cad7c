package uk.co.quarator.appcore.renderer.component.container;

import android.util.SparseIntArray;

import binding.BinderMapper;

/**
 * Adds no mappings of its own beyond one empty lookup array.
 */
public class DataBinderMapperImpl extends BinderMapper {

    /**
     * Built with capacity 0, so it holds no entries until one is put.
     */
    private static final SparseIntArray emptyIntArray = new SparseIntArray(0);
}
