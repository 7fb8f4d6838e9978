/*
 * Maps a layout id and its root view's tag to the matching concrete binding, maps a root tag
 * string back to its layout id, and maps variable ids to their names. getDataBinder checks the tag
 * against a fixed string for each layout, while getLayoutId reads the same strings from
 * LAYOUT_IDS, so a layout added to one must be added to the other. collectDependencies passes on
 * the base adapters' mapper as the only other mapper.
 */
package torlebex.zephyr.mediterana;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import torlebex.zephyr.mediterana.databinding.*;

/**
 * Turns each data-bound layout's root tag into its binding, as the binding compiler's mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps root tag to layout id and is filled once in the static block. Every key has the form
   * layout/<name>_0 and mirrors a case in getDataBinder.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
  /**
   * Indexed by BR id, so the order must match BR: index 3 is viewModel because BR.viewModel is 3.
   */
  private static final String[] BR_NAMES = {"_all", "actionListener", "categoryCount", "viewModel", "categoryName"};

  static {
    LAYOUT_IDS.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
    LAYOUT_IDS.put("layout/fragment_auth_0", R.layout.fragment_auth);
    LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
    LAYOUT_IDS.put("layout/fragment_mod_0", R.layout.fragment_mod);
    LAYOUT_IDS.put("layout/fragment_news_details_0", R.layout.fragment_news_details);
    LAYOUT_IDS.put("layout/fragment_settings_0", R.layout.fragment_settings);
    LAYOUT_IDS.put("layout/fragment_splash_0", R.layout.fragment_splash);
    LAYOUT_IDS.put("layout/item_address_book_0", R.layout.item_address_book);
    LAYOUT_IDS.put("layout/item_current_mod_0", R.layout.item_current_mod);
    LAYOUT_IDS.put("layout/item_mod_0", R.layout.item_mod);
    LAYOUT_IDS.put("layout/item_news_0", R.layout.item_news);
    LAYOUT_IDS.put("layout/layout_category_0", R.layout.layout_category);
    LAYOUT_IDS.put("layout/view_categories_0", R.layout.view_categories);
    LAYOUT_IDS.put("layout/view_divisions_0", R.layout.view_divisions);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // A root without a tag fails here before the layout id is looked at, so even a layout id that
    // is not listed throws when the tag is missing.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each listed layout accepts only its exact tag, and a mismatch throws instead of returning
    // null. For example, R.layout.item_news with tag layout/item_news_0 gives an
    // ItemNewsBindingImpl, while tag layout/item_news_1 throws.
    switch (layoutId) {
      case R.layout.fragment_address_book:
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      case R.layout.fragment_auth:
        if ("layout/fragment_auth_0".equals(tag)) {
          return new FragmentAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth is invalid. Received: " + tag);
      case R.layout.fragment_home:
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      case R.layout.fragment_mod:
        if ("layout/fragment_mod_0".equals(tag)) {
          return new FragmentModBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mod is invalid. Received: " + tag);
      case R.layout.fragment_news_details:
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new FragmentNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      case R.layout.fragment_settings:
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      case R.layout.fragment_splash:
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      case R.layout.item_address_book:
        if ("layout/item_address_book_0".equals(tag)) {
          return new ItemAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_book is invalid. Received: " + tag);
      case R.layout.item_current_mod:
        if ("layout/item_current_mod_0".equals(tag)) {
          return new ItemCurrentModBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_mod is invalid. Received: " + tag);
      case R.layout.item_mod:
        if ("layout/item_mod_0".equals(tag)) {
          return new ItemModBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mod is invalid. Received: " + tag);
      case R.layout.item_news:
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      case R.layout.layout_category:
        if ("layout/layout_category_0".equals(tag)) {
          return new LayoutCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
      case R.layout.view_categories:
        if ("layout/view_categories_0".equals(tag)) {
          return new ViewCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_categories is invalid. Received: " + tag);
      case R.layout.view_divisions:
        if ("layout/view_divisions_0".equals(tag)) {
          return new ViewDivisionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_divisions is invalid. Received: " + tag);
    }
    // Reached only for layout ids not in the switch; such layouts get no binding from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: none of these layouts is bound from an array of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0 rather than throwing. For example, layout/fragment_home_0
    // gives R.layout.fragment_home, and layout/fragment_home_1 gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Negative ids and ids of 5 or more give null; 4 gives categoryName.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A list of size one is enough, because the base adapters' mapper is the only dependency.
    List<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
