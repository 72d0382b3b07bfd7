/*
 * Maps the design library's three layout resources to their generated binding classes for Android
 * data binding. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant. The root view's tag is then checked against the expected layout tag before the
 * matching binding is built. getLayoutId runs the reverse lookup from tag to resource id, and
 * collectDependencies adds the base adapters mapper. Layout ids not in the table yield null.
 */
package kr.mimevik.design;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ButtonHeydealerBinding;
import binding.HeydealerTooltipBinding;
import binding.ViewHumanThumbnailImageBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the id is not in the table.
     */
    private static final int LAYOUT_BUTTONHEYDEALER = 1;

    private static final int LAYOUT_HEYDEALERTOOLTIP = 2;

    private static final int LAYOUT_VIEWHUMANTHUMBNAILIMAGE = 3;

    /**
     * The capacity of 3 matches the three entries put in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        // Keys are R.layout resource ids, and values are the local constants the switch statements
        // test.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_heydealer, LAYOUT_BUTTONHEYDEALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heydealer_tooltip, LAYOUT_HEYDEALERTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_human_thumbnail_image, LAYOUT_VIEWHUMANTHUMBNAILIMAGE);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.heydealer_tooltip maps to 2 and takes the tooltip branch, while an
        // id from another module maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A null tag is treated as an error rather than as an unknown layout, so it throws
            // instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_BUTTONHEYDEALER: {
                    // Only the tag ending in _0 is accepted, and any other tag for a known layout
                    // id throws IllegalArgumentException.
                    if ("layout/button_heydealer_0".equals(tag)) {
                        // Wraps the single view in an array for this binding's View[] constructor,
                        // whereas the tooltip binding below takes one View.
                        return new ButtonHeydealerBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for button_heydealer is invalid. Received: " + tag);
                }
                case  LAYOUT_HEYDEALERTOOLTIP: {
                    if ("layout/heydealer_tooltip_0".equals(tag)) {
                        return new HeydealerTooltipBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for heydealer_tooltip is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHUMANTHUMBNAILIMAGE: {
                    if ("layout/view_human_thumbnail_image_0".equals(tag)) {
                        return new ViewHumanThumbnailImageBinding(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_human_thumbnail_image is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is always in
        // range.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag identifies the layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tooltip has no case here, so a tooltip layout id passed with a view array falls
            // through and returns null.
            switch(localizedLayoutId) {
                case  LAYOUT_BUTTONHEYDEALER: {
                    if ("layout/button_heydealer_0".equals(tag)) {
                        return new ButtonHeydealerBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for button_heydealer is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHUMANTHUMBNAILIMAGE: {
                    if ("layout/view_human_thumbnail_image_0".equals(tag)) {
                        return new ViewHumanThumbnailImageBinding(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_human_thumbnail_image is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The map lives in a nested class, so it is built on the first call to getLayoutId rather
        // than when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // For example, "layout/heydealer_tooltip_0" gives R.layout.heydealer_tooltip, and any
        // other string gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class InnerLayoutIdLookup {
        /**
         * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag, and both tables must
         * list the same three layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/button_heydealer_0", R.layout.button_heydealer);
            sKeys.put("layout/heydealer_tooltip_0", R.layout.heydealer_tooltip);
            sKeys.put("layout/view_human_thumbnail_image_0", R.layout.view_human_thumbnail_image);
        }
    }

    /**
     * Any id other than 0 returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The design library's layouts declare no variables; 0 is the "_all" id of every module.
        return localId == 0 ? "_all" : null;
    }
}
