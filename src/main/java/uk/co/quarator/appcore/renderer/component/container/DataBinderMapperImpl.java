/*
 * A data binding mapper that maps nothing. Both getDataBinder overloads and convertBrIdToString
 * return null, and getLayoutId returns 0, so any lookup sent to this mapper finds no binding.
 */
package uk.co.quarator.appcore.renderer.component.container;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray emptyIntArray = new SparseIntArray(0);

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
        // Returns 0 for every tag, so no tag matches a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
