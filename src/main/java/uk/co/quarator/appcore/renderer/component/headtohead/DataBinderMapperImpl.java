/*
 * Mapper for the headtohead package that satisfies DataBinderMapper with constant answers. No
 * layout ids are added to the zero-capacity INTERNAL_LAYOUT_ID_LOOKUP.
 */
package uk.co.quarator.appcore.renderer.component.headtohead;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    // The module binds no layouts of its own: every lookup misses.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0; the argument is never examined.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are known, so the answer is null for any localId.
        return null;
    }
}
