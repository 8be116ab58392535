/*
 * Turns an inflated layout's root view into the matching generated binding object for the data
 * binding framework, and answers the framework's reverse lookups. A tag string such as
 * "layout/fragment_room_0" resolves through InnerLayoutIdLookup to a layout resource id. That id
 * resolves through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and getDataBinder switches
 * on that number and checks the root's tag before constructing the binding. Property ids translate
 * to names through InnerBrLookup. All tables are static, filled once when their class loads and
 * only read afterwards, and one further mapper from the base adapters library is reported as a
 * dependency.
 */
package com.ralvaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.databinding.ActivityMainBindingImpl;
import com.ralvaria.databinding.FragmentLocationsBindingImpl;
import com.ralvaria.databinding.FragmentMainBindingImpl;
import com.ralvaria.databinding.FragmentPerformerBindingImpl;
import com.ralvaria.databinding.FragmentPerformersBindingImpl;
import com.ralvaria.databinding.FragmentPosterBindingImpl;
import com.ralvaria.databinding.FragmentPostersBindingImpl;
import com.ralvaria.databinding.FragmentPresentationBindingImpl;
import com.ralvaria.databinding.FragmentProgramBindingImpl;
import com.ralvaria.databinding.FragmentProgramPageBindingImpl;
import com.ralvaria.databinding.FragmentRoomBindingImpl;
import com.ralvaria.databinding.FragmentRoomsBindingImpl;
import com.ralvaria.databinding.FragmentSearchProgramBindingImpl;
import com.ralvaria.databinding.FragmentStaticBindingImpl;
import com.ralvaria.databinding.FragmentWebviewBindingImpl;
import com.ralvaria.databinding.LayoutFavoriteItemBindingImpl;
import com.ralvaria.databinding.LayoutLocationItemBindingImpl;
import com.ralvaria.databinding.LayoutNotificationItemBindingImpl;
import com.ralvaria.databinding.LayoutPerformerItemBindingImpl;
import com.ralvaria.databinding.LayoutPosterItemBindingImpl;
import com.ralvaria.databinding.LayoutPresentationItemBindingImpl;
import com.ralvaria.databinding.LayoutPresenterPresentationItemBindingImpl;
import com.ralvaria.databinding.LayoutRoomItemBindingImpl;
import com.ralvaria.databinding.LayoutSectionHeaderBindingImpl;
import com.ralvaria.databinding.LayoutSectionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 must mean a layout this mapper does not handle. Each value is only a switch label and must
   * stay unique and positive.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTLOCATIONS = 2;

  private static final int LAYOUT_FRAGMENTMAIN = 3;

  private static final int LAYOUT_FRAGMENTPERFORMER = 4;

  private static final int LAYOUT_FRAGMENTPERFORMERS = 5;

  private static final int LAYOUT_FRAGMENTPOSTER = 6;

  private static final int LAYOUT_FRAGMENTPOSTERS = 7;

  private static final int LAYOUT_FRAGMENTPRESENTATION = 8;

  private static final int LAYOUT_FRAGMENTPROGRAM = 9;

  private static final int LAYOUT_FRAGMENTPROGRAMPAGE = 10;

  private static final int LAYOUT_FRAGMENTROOM = 11;

  private static final int LAYOUT_FRAGMENTROOMS = 12;

  private static final int LAYOUT_FRAGMENTSEARCHPROGRAM = 13;

  private static final int LAYOUT_FRAGMENTSTATIC = 14;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 15;

  private static final int LAYOUT_LAYOUTFAVORITEITEM = 16;

  private static final int LAYOUT_LAYOUTLOCATIONITEM = 17;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEM = 18;

  private static final int LAYOUT_LAYOUTPERFORMERITEM = 19;

  private static final int LAYOUT_LAYOUTPOSTERITEM = 20;

  private static final int LAYOUT_LAYOUTPRESENTATIONITEM = 21;

  private static final int LAYOUT_LAYOUTPRESENTERPRESENTATIONITEM = 22;

  private static final int LAYOUT_LAYOUTROOMITEM = 23;

  private static final int LAYOUT_LAYOUTSECTIONHEADER = 24;

  private static final int LAYOUT_LAYOUTSECTIONITEM = 25;

  // Maps layout resource ids to the local ids used in getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Twenty-five entries, one per constant above; a layout left out of this table is never
    // matched, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_locations, LAYOUT_FRAGMENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_performer, LAYOUT_FRAGMENTPERFORMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_performers, LAYOUT_FRAGMENTPERFORMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_poster, LAYOUT_FRAGMENTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_posters, LAYOUT_FRAGMENTPOSTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_presentation, LAYOUT_FRAGMENTPRESENTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_program, LAYOUT_FRAGMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_program_page, LAYOUT_FRAGMENTPROGRAMPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_room, LAYOUT_FRAGMENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_rooms, LAYOUT_FRAGMENTROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_search_program, LAYOUT_FRAGMENTSEARCHPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_static, LAYOUT_FRAGMENTSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_favorite_item, LAYOUT_LAYOUTFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_location_item, LAYOUT_LAYOUTLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_notification_item, LAYOUT_LAYOUTNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_performer_item, LAYOUT_LAYOUTPERFORMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_poster_item, LAYOUT_LAYOUTPOSTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_presentation_item, LAYOUT_LAYOUTPRESENTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_presenter_presentation_item, LAYOUT_LAYOUTPRESENTERPRESENTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_room_item, LAYOUT_LAYOUTROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_section_header, LAYOUT_LAYOUTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralvaria.R.layout.layout_section_item, LAYOUT_LAYOUTSECTIONITEM);
  }

  /**
   * Builds the binding for a single-root layout. An unknown layout id returns null, a known id
   * with an untagged root throws RuntimeException, and any tag other than the expected
   * "layout/<name>_0" string throws IllegalArgumentException naming the layout and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of fragment_room gives 11 and selects the
    // FragmentRoomBindingImpl case; any id absent from the table gives 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so untagged views of unrelated layouts
      // don't throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException in the cases below, so callers can tell the two apart.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 25 has a case, and each case either returns or throws, so no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Calling equals on the literal keeps a non-String tag from throwing here; such a tag
          // fails the match and reaches the exception below. The comparison is exact, so a tag
          // with any suffix other than _0 is rejected as well.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATIONS: {
          if ("layout/fragment_locations_0".equals(tag)) {
            return new FragmentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMER: {
          if ("layout/fragment_performer_0".equals(tag)) {
            return new FragmentPerformerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFORMERS: {
          if ("layout/fragment_performers_0".equals(tag)) {
            return new FragmentPerformersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_performers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTER: {
          if ("layout/fragment_poster_0".equals(tag)) {
            return new FragmentPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTERS: {
          if ("layout/fragment_posters_0".equals(tag)) {
            return new FragmentPostersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESENTATION: {
          if ("layout/fragment_presentation_0".equals(tag)) {
            return new FragmentPresentationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_presentation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAM: {
          if ("layout/fragment_program_0".equals(tag)) {
            return new FragmentProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRAMPAGE: {
          if ("layout/fragment_program_page_0".equals(tag)) {
            return new FragmentProgramPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOM: {
          if ("layout/fragment_room_0".equals(tag)) {
            return new FragmentRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMS: {
          if ("layout/fragment_rooms_0".equals(tag)) {
            return new FragmentRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPROGRAM: {
          if ("layout/fragment_search_program_0".equals(tag)) {
            return new FragmentSearchProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_program is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATIC: {
          if ("layout/fragment_static_0".equals(tag)) {
            return new FragmentStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAVORITEITEM: {
          if ("layout/layout_favorite_item_0".equals(tag)) {
            return new LayoutFavoriteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOCATIONITEM: {
          if ("layout/layout_location_item_0".equals(tag)) {
            return new LayoutLocationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_location_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTIFICATIONITEM: {
          if ("layout/layout_notification_item_0".equals(tag)) {
            return new LayoutNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPERFORMERITEM: {
          if ("layout/layout_performer_item_0".equals(tag)) {
            return new LayoutPerformerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_performer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTERITEM: {
          if ("layout/layout_poster_item_0".equals(tag)) {
            return new LayoutPosterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_poster_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRESENTATIONITEM: {
          if ("layout/layout_presentation_item_0".equals(tag)) {
            return new LayoutPresentationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_presentation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRESENTERPRESENTATIONITEM: {
          // The expected tag spells out the full layout name, so this case stays distinct from the
          // layout_presentation_item case even though both names end the same way.
          if ("layout/layout_presenter_presentation_item_0".equals(tag)) {
            return new LayoutPresenterPresentationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_presenter_presentation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMITEM: {
          if ("layout/layout_room_item_0".equals(tag)) {
            return new LayoutRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONHEADER: {
          if ("layout/layout_section_header_0".equals(tag)) {
            return new LayoutSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONITEM: {
          if ("layout/layout_section_item_0".equals(tag)) {
            return new LayoutSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout
   * only the first view's tag is checked, throwing if it is null; no case here builds a binding
   * from several roots, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning here before the lookup also keeps views[0] from being read on an empty array.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; tags on the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map, matching the 0 returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // For instance "layout/fragment_static_0" yields the resource id of fragment_static, which
    // getDataBinder then maps to local id 14.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed; otherwise an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a BR id, e.g. 5 gives "performer" and 0 gives "_all"; ids
   * outside 0 to 9 give null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new instance of the base adapters mapper, so the
   * framework can also consult that library's bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initialises a class on first use, so this table is built only when
   * convertBrIdToString first reads it, and nothing writes to it afterwards.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys and names must stay identical to the constants in BR; a mismatch would make
      // convertBrIdToString report the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "day");
      sKeys.put(2, "isOpened");
      sKeys.put(3, "location");
      sKeys.put(4, "notification");
      sKeys.put(5, "performer");
      sKeys.put(6, "poster");
      sKeys.put(7, "presentation");
      sKeys.put(8, "room");
      sKeys.put(9, "section");
    }
  }

  /**
   * Reverse direction of the getDataBinder checks: each tag string accepted there maps here to its
   * layout resource id. The 25 keys must match those literals exactly, or getLayoutId would return
   * 0 for a layout that getDataBinder can build.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 25 is an initial capacity hint, not a limit; the HashMap grows if more entries are
     * added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key ends in _0, the same suffix that the equality checks in getDataBinder expect.
      sKeys.put("layout/activity_main_0", com.ralvaria.R.layout.activity_main);
      sKeys.put("layout/fragment_locations_0", com.ralvaria.R.layout.fragment_locations);
      sKeys.put("layout/fragment_main_0", com.ralvaria.R.layout.fragment_main);
      sKeys.put("layout/fragment_performer_0", com.ralvaria.R.layout.fragment_performer);
      sKeys.put("layout/fragment_performers_0", com.ralvaria.R.layout.fragment_performers);
      sKeys.put("layout/fragment_poster_0", com.ralvaria.R.layout.fragment_poster);
      sKeys.put("layout/fragment_posters_0", com.ralvaria.R.layout.fragment_posters);
      sKeys.put("layout/fragment_presentation_0", com.ralvaria.R.layout.fragment_presentation);
      sKeys.put("layout/fragment_program_0", com.ralvaria.R.layout.fragment_program);
      sKeys.put("layout/fragment_program_page_0", com.ralvaria.R.layout.fragment_program_page);
      sKeys.put("layout/fragment_room_0", com.ralvaria.R.layout.fragment_room);
      sKeys.put("layout/fragment_rooms_0", com.ralvaria.R.layout.fragment_rooms);
      sKeys.put("layout/fragment_search_program_0", com.ralvaria.R.layout.fragment_search_program);
      sKeys.put("layout/fragment_static_0", com.ralvaria.R.layout.fragment_static);
      sKeys.put("layout/fragment_webview_0", com.ralvaria.R.layout.fragment_webview);
      sKeys.put("layout/layout_favorite_item_0", com.ralvaria.R.layout.layout_favorite_item);
      sKeys.put("layout/layout_location_item_0", com.ralvaria.R.layout.layout_location_item);
      sKeys.put("layout/layout_notification_item_0", com.ralvaria.R.layout.layout_notification_item);
      sKeys.put("layout/layout_performer_item_0", com.ralvaria.R.layout.layout_performer_item);
      sKeys.put("layout/layout_poster_item_0", com.ralvaria.R.layout.layout_poster_item);
      sKeys.put("layout/layout_presentation_item_0", com.ralvaria.R.layout.layout_presentation_item);
      sKeys.put("layout/layout_presenter_presentation_item_0", com.ralvaria.R.layout.layout_presenter_presentation_item);
      sKeys.put("layout/layout_room_item_0", com.ralvaria.R.layout.layout_room_item);
      sKeys.put("layout/layout_section_header_0", com.ralvaria.R.layout.layout_section_header);
      sKeys.put("layout/layout_section_item_0", com.ralvaria.R.layout.layout_section_item);
    }
  }
}
