/*
 * Maps this module's layout resources to their generated data binding classes. A static table
 * turns each of the 17 R.layout ids into a local number from 1 to 17, and getDataBinder switches
 * on that number to build the matching binding, after checking that the root view's tag names that
 * same layout. getLayoutId runs the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns bindable ids into names. collectDependencies returns the mappers of
 * two other modules, so layouts absent from these tables are handled by those classes.
 */
package com.ixrotra.tool172;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.qjx.R;
import com.ixrotra.tool172.databinding.ActivityAddNoteBookBindingImpl;
import com.ixrotra.tool172.databinding.ActivityArticleMoreBindingImpl;
import com.ixrotra.tool172.databinding.ActivityArticleShowBindingImpl;
import com.ixrotra.tool172.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool172.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool172.databinding.ActivitySearchArticleBindingImpl;
import com.ixrotra.tool172.databinding.ActivitySearchNoteBindingImpl;
import com.ixrotra.tool172.databinding.ActivitySearchStyleBindingImpl;
import com.ixrotra.tool172.databinding.ActivityStyleMoreBindingImpl;
import com.ixrotra.tool172.databinding.ActivityStyleShowBindingImpl;
import com.ixrotra.tool172.databinding.FraClassifyBindingImpl;
import com.ixrotra.tool172.databinding.FraMain01BindingImpl;
import com.ixrotra.tool172.databinding.FraMain02BindingImpl;
import com.ixrotra.tool172.databinding.FraMain03BindingImpl;
import com.ixrotra.tool172.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool172.databinding.LayoutImgBarBindingImpl;
import com.ixrotra.tool172.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this class does not know.
   */
  private static final int LAYOUT_ACTIVITYADDNOTEBOOK = 1;

  private static final int LAYOUT_ACTIVITYARTICLEMORE = 2;

  private static final int LAYOUT_ACTIVITYARTICLESHOW = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSEARCHARTICLE = 6;

  private static final int LAYOUT_ACTIVITYSEARCHNOTE = 7;

  private static final int LAYOUT_ACTIVITYSEARCHSTYLE = 8;

  private static final int LAYOUT_ACTIVITYSTYLEMORE = 9;

  private static final int LAYOUT_ACTIVITYSTYLESHOW = 10;

  private static final int LAYOUT_FRACLASSIFY = 11;

  private static final int LAYOUT_FRAMAIN01 = 12;

  private static final int LAYOUT_FRAMAIN02 = 13;

  private static final int LAYOUT_FRAMAIN03 = 14;

  private static final int LAYOUT_FRAMAINMY = 15;

  private static final int LAYOUT_LAYOUTIMGBAR = 16;

  private static final int LAYOUT_LAYOUTTITLEBAR = 17;

  /**
   * Keys are R.layout ids and values the local numbers above; the capacity of 17 equals the number
   * of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Filled once when the class loads; a layout left out here makes both getDataBinder overloads
    // return null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note_book, LAYOUT_ACTIVITYADDNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_more, LAYOUT_ACTIVITYARTICLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_show, LAYOUT_ACTIVITYARTICLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_article, LAYOUT_ACTIVITYSEARCHARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_note, LAYOUT_ACTIVITYSEARCHNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_style, LAYOUT_ACTIVITYSEARCHSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_more, LAYOUT_ACTIVITYSTYLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style_show, LAYOUT_ACTIVITYSTYLESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_classify, LAYOUT_FRACLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_bar, LAYOUT_LAYOUTIMGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper from the data binding
    // library and the one from com.viterbi.common.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds a binding for one root view: an unknown layout id gives null, a known id with a
   * matching tag gives a new binding, and a known id with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main looks up to 5 and reaches the LAYOUT_ACTIVITYMAIN case; an
    // id not in the table looks up to the default 0 and falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present before the switch, because each case chooses its binding only by
      // comparing the tag; an untagged view for a known layout is an error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTEBOOK: {
          // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0"; any other
          // value, including a non-String object, fails equals and reaches the throw below.
          if ("layout/activity_add_note_book_0".equals(tag)) {
            return new ActivityAddNoteBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEMORE: {
          if ("layout/activity_article_more_0".equals(tag)) {
            return new ActivityArticleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLESHOW: {
          if ("layout/activity_article_show_0".equals(tag)) {
            return new ActivityArticleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Same pattern as every case: the tag is checked with equals on the literal so a null-safe
        // comparison is not needed beyond the earlier null check.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHARTICLE: {
          if ("layout/activity_search_article_0".equals(tag)) {
            return new ActivitySearchArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNOTE: {
          if ("layout/activity_search_note_0".equals(tag)) {
            return new ActivitySearchNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSTYLE: {
          if ("layout/activity_search_style_0".equals(tag)) {
            return new ActivitySearchStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLEMORE: {
          if ("layout/activity_style_more_0".equals(tag)) {
            return new ActivityStyleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLESHOW: {
          if ("layout/activity_style_show_0".equals(tag)) {
            return new ActivityStyleShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style_show is invalid. Received: " + tag);
        }
        // Cases for the fra_ layouts follow the same accept-one-tag-or-throw rule as the activity
        // layouts above.
        case  LAYOUT_FRACLASSIFY: {
          if ("layout/fra_classify_0".equals(tag)) {
            return new FraClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGBAR: {
          if ("layout/layout_img_bar_0".equals(tag)) {
            return new LayoutImgBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, because all 17 local numbers have a case and every
    // case either returns or throws.
    return null;
  }

  /**
   * Variant for a binding that spans several root views; the tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is never out
    // of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at return
      // null, while an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
    // The explicit null test keeps a missing key from unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3, so callers get null rather than an
    // exception for unknown ids.
    return BrIdMap.BR_NAMES.get(localId);
  }

  /**
   * Nested so that Java initializes BR_NAMES only when convertBrIdToString first touches it, not
   * when the outer mapper class loads.
   */
  private static class BrIdMap {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 are dense and start at 0; "_all" at 0 stands for every bindable property at
      // once, and the other three are single named properties.
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "onClickListener");
      BR_NAMES.put(2, "titleRight");
      BR_NAMES.put(3, "titleStr");
    }
  }

  /**
   * Built lazily in the same way as BrIdMap; its 17 keys must stay identical to the tag literals
   * in getDataBinder, since one table turns tags into ids and the other rejects any tag not
   * spelled exactly so.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(17);

    static {
      // A tag maps to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key, so
      // adding a layout means adding an entry to both tables and a case to the switch.
      LAYOUT_IDS.put("layout/activity_add_note_book_0", R.layout.activity_add_note_book);
      LAYOUT_IDS.put("layout/activity_article_more_0", R.layout.activity_article_more);
      LAYOUT_IDS.put("layout/activity_article_show_0", R.layout.activity_article_show);
      LAYOUT_IDS.put("layout/activity_launcher_0", R.layout.activity_launcher);
      LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_search_article_0", R.layout.activity_search_article);
      LAYOUT_IDS.put("layout/activity_search_note_0", R.layout.activity_search_note);
      LAYOUT_IDS.put("layout/activity_search_style_0", R.layout.activity_search_style);
      LAYOUT_IDS.put("layout/activity_style_more_0", R.layout.activity_style_more);
      LAYOUT_IDS.put("layout/activity_style_show_0", R.layout.activity_style_show);
      LAYOUT_IDS.put("layout/fra_classify_0", R.layout.fra_classify);
      LAYOUT_IDS.put("layout/fra_main_01_0", R.layout.fra_main_01);
      LAYOUT_IDS.put("layout/fra_main_02_0", R.layout.fra_main_02);
      LAYOUT_IDS.put("layout/fra_main_03_0", R.layout.fra_main_03);
      LAYOUT_IDS.put("layout/fra_main_my_0", R.layout.fra_main_my);
      LAYOUT_IDS.put("layout/layout_img_bar_0", R.layout.layout_img_bar);
      LAYOUT_IDS.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
    }
  }
}
