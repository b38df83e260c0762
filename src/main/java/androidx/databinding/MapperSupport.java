package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Not part of the data-binding runtime. com.leon.ang.DataBinderMapperImpl builds most bindings
 * itself (mapBindings, setContainedBinding, setRootTag), but those ViewDataBinding members are
 * protected and the mapper is neither a ViewDataBinding subclass nor in this package. These
 * forwarders live in androidx.databinding so they can reach them.
 */
public final class MapperSupport {
  private MapperSupport() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes,
        viewsWithIds);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }

  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }
}
