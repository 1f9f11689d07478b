/*
 * Turns a layout resource id and its inflated root view into the matching binding object for the
 * four layouts listed here, and turns a root tag string back into a layout id. LAYOUTS maps each
 * R.layout id to a case number from 1 to 4, which getDataBinder switches on. Each case checks that
 * the root's tag equals the expected "layout/<name>_0" string before constructing the binding.
 * LayoutTagMap holds the reverse table from tag to layout, so both tables must list the same
 * layouts for lookups in either direction to agree.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.layout.ActivityImageFilterBindingImpl;
import app.layout.EditContentBindingImpl;
import app.layout.FragmentEditImageBindingImpl;
import app.layout.FragmentFiltersListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these.
   */
  private static final SparseIntArray LAYOUTS = new SparseIntArray(4);

  static {
    LAYOUTS.put(R.layout.activity_image_filter, 1);
    LAYOUTS.put(R.layout.edit_content, 2);
    LAYOUTS.put(R.layout.fragment_edit_image, 3);
    LAYOUTS.put(R.layout.fragment_filters_list, 4);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.edit_content yields 2, so the root must carry the tag
    // "layout/edit_content_0" to get an EditContentBindingImpl. An unknown id yields 0 and falls
    // through to null.
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_image_filter_0".equals(tag)) {
            return new ActivityImageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_filter is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/edit_content_0".equals(tag)) {
            return new EditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_content is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_edit_image_0".equals(tag)) {
            return new FragmentEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_image is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_filters_list_0".equals(tag)) {
            return new FragmentFiltersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filters_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. For a known layout, only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutTagMap both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Adds the androidx base adapters mapper so that its layouts resolve alongside these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  static final class LayoutTagMap {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);
    static {
      layoutIdsByTag.put("layout/activity_image_filter_0", R.layout.activity_image_filter);
      layoutIdsByTag.put("layout/edit_content_0", R.layout.edit_content);
      layoutIdsByTag.put("layout/fragment_edit_image_0", R.layout.fragment_edit_image);
      layoutIdsByTag.put("layout/fragment_filters_list_0", R.layout.fragment_filters_list);
    }
  }
}
