/*
 * Declares the sportapp publishing mapper, which binds nothing itself and gathers thirteen
 * mappers: base adapters, the renderer components, the grid row, both core mappers and
 * integration. It carries the app's renderer set without the UI module mapper, which the sport app
 * mapper adds beside it.
 */
package uk.co.quarator.appcore.renderer.publishing.sportapp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 equals the adds below; an entry added without raising it only costs a resize,
    // but keep the number in step.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.carousel.DataBinderMapperImpl());
    // Header, small carousel card and integration each list the core mappers again as their own
    // dependencies, so those are reached both directly from here and through them.
    result.add(new uk.co.quarator.appcore.renderer.component.collection.header.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.container.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.copyright.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.navigationtab.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.promo.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.richtext.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.smallcarouselcard.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component_grid_row.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.coreinternal.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.corepublic.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.integration.DataBinderMapperImpl());
    return result;
  }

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
    return 0;
  }

  /**
   * Every id yields null, so this mapper names no binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
