/*
 * Declares the sport app module's binding mapper, which maps no layouts itself and only names the
 * other mappers whose layouts the app can bind. Its lookups always come back empty (null binder,
 * layout id 0, null name). Any resolving happens through the fifteen mappers that
 * collectDependencies hands back, each built fresh on every call.
 */
package uk.co.quarator.android.sport;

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
    // The capacity of 15 equals the number of adds below, so the list never has to grow; keep the
    // two in step when a dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The base adapters mapper comes first, then the module and renderer mappers; several of
    // these, such as both core mappers, are also listed by the sportapp publishing mapper, so the
    // dependency graph reaches them more than once.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new uk.co.quarator.android.sportuimodule.DataBinderMapperImpl());
    result.add(new uk.co.quarator.appcore.renderer.component.carousel.DataBinderMapperImpl());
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
    result.add(new uk.co.quarator.appcore.renderer.publishing.sportapp.DataBinderMapperImpl());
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

  /**
   * Every tag, null included, maps to 0, which is never a valid Android resource id, so no layout
   * is found through this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
