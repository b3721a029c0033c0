/*
 * Maps layout resource ids and view tags to generated binding classes for fourteen layouts.
 * getDataBinder turns a layout resource id into a small internal code (1 to 14) through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, and builds the matching binding only if the
 * view's tag equals the "layout/<name>_0" string for that layout. getLayoutId works in the other
 * direction, from such a tag string back to a layout resource id, through InnerLayoutIdLookup.
 * convertBrIdToString resolves binding property ids through InnerBrLookup, and collectDependencies
 * supplies one further mapper. All lookup tables are static and are filled once, when their class
 * is initialised.
 */
package com.briravo.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briravo.app.databinding.ActivityAboutUsBindingImpl;
import com.briravo.app.databinding.ActivityChangeFontBindingImpl;
import com.briravo.app.databinding.ActivityChangeLanguageBindingImpl;
import com.briravo.app.databinding.ActivityDarkModeBindingImpl;
import com.briravo.app.databinding.ActivityHighlightedScriptureBindingImpl;
import com.briravo.app.databinding.ActivityMainBindingImpl;
import com.briravo.app.databinding.ActivitySearchBibleBindingImpl;
import com.briravo.app.databinding.ActivitySelectVerseBindingImpl;
import com.briravo.app.databinding.ActivityThemeBindingImpl;
import com.briravo.app.databinding.ActivityWebBindingImpl;
import com.briravo.app.databinding.FragmentBibleBindingImpl;
import com.briravo.app.databinding.FragmentCommentaryBindingImpl;
import com.briravo.app.databinding.FragmentFreeBookBindingImpl;
import com.briravo.app.databinding.FragmentMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean the layout is not one of the fourteen.
     */
    private static final int LAYOUT_ACTIVITYABOUTUS = 1;
    private static final int LAYOUT_ACTIVITYCHANGEFONT = 2;
    private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 3;
    private static final int LAYOUT_ACTIVITYDARKMODE = 4;
    private static final int LAYOUT_ACTIVITYHIGHLIGHTEDSCRIPTURE = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYSEARCHBIBLE = 7;
    private static final int LAYOUT_ACTIVITYSELECTVERSE = 8;
    private static final int LAYOUT_ACTIVITYTHEME = 9;
    private static final int LAYOUT_ACTIVITYWEB = 10;
    private static final int LAYOUT_FRAGMENTBIBLE = 11;
    private static final int LAYOUT_FRAGMENTCOMMENTARY = 12;
    private static final int LAYOUT_FRAGMENTFREEBOOK = 13;
    private static final int LAYOUT_FRAGMENTMORE = 14;
    /**
     * Sized for exactly the fourteen layouts put into it below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

    static {
        // A layout listed here also needs a case in the switch in getDataBinder and a tag entry in
        // InnerLayoutIdLookup. Without the case, getDataBinder falls through to null, and without
        // the tag entry, getLayoutId returns 0 for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_font, LAYOUT_ACTIVITYCHANGEFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dark_mode, LAYOUT_ACTIVITYDARKMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_highlighted_scripture, LAYOUT_ACTIVITYHIGHLIGHTEDSCRIPTURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bible, LAYOUT_ACTIVITYSEARCHBIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_verse, LAYOUT_ACTIVITYSELECTVERSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bible, LAYOUT_FRAGMENTBIBLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commentary, LAYOUT_FRAGMENTCOMMENTARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_book, LAYOUT_FRAGMENTFREEBOOK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    }

    /**
     * For example, R.layout.activity_main looks up code 6, the tag must equal
     * "layout/activity_main_0", and an ActivityMainBindingImpl is built on the view. Outcomes:
     * null for unknown layouts, RuntimeException for an untagged view, IllegalArgumentException
     * for a wrong tag.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A 0 or negative code means the layout is not in the table, so null is returned before
        // the view is touched, and a null or missing tag raises nothing.
        if (id <= 0) {
            return null;
        }
        // The tag check comes before the switch, so an untagged view of any known layout fails
        // with this RuntimeException, never with the per-layout IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (id) {
            case LAYOUT_ACTIVITYABOUTUS:
                // The constant string is the receiver of equals, so a tag that is not a String
                // compares false and reaches the throw instead of a ClassCastException.
                if ("layout/activity_about_us_0".equals(tag)) {
                    return new ActivityAboutUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCHANGEFONT:
                if ("layout/activity_change_font_0".equals(tag)) {
                    return new ActivityChangeFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_font is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYCHANGELANGUAGE:
                if ("layout/activity_change_language_0".equals(tag)) {
                    return new ActivityChangeLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYDARKMODE:
                if ("layout/activity_dark_mode_0".equals(tag)) {
                    return new ActivityDarkModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dark_mode is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYHIGHLIGHTEDSCRIPTURE:
                if ("layout/activity_highlighted_scripture_0".equals(tag)) {
                    return new ActivityHighlightedScriptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_highlighted_scripture is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSEARCHBIBLE:
                if ("layout/activity_search_bible_0".equals(tag)) {
                    return new ActivitySearchBibleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_bible is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYSELECTVERSE:
                if ("layout/activity_select_verse_0".equals(tag)) {
                    return new ActivitySelectVerseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_select_verse is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYTHEME:
                if ("layout/activity_theme_0".equals(tag)) {
                    return new ActivityThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
            case LAYOUT_ACTIVITYWEB:
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTBIBLE:
                if ("layout/fragment_bible_0".equals(tag)) {
                    return new FragmentBibleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bible is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTCOMMENTARY:
                if ("layout/fragment_commentary_0".equals(tag)) {
                    return new FragmentCommentaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_commentary is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTFREEBOOK:
                if ("layout/fragment_free_book_0".equals(tag)) {
                    return new FragmentFreeBookBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_free_book is invalid. Received: " + tag);
            case LAYOUT_FRAGMENTMORE:
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // Reached only if the table holds a code with no case above; each of the fourteen codes
        // now has one.
        return null;
    }

    /**
     * Only views[0] is examined. A null or empty array or an unknown layout gives null, a tagged
     * first view also gives null, and an untagged first view throws, so this overload never builds
     * a binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * A null tag and a tag not in the table both give 0, so callers cannot tell them apart. For
     * example, "layout/fragment_bible_0" gives R.layout.fragment_bible.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here first triggers InnerLayoutIdLookup's static initialiser, so that map
        // is built on the first call to this method and not when this class loads.
        Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
        return integer != null ? integer.intValue() : 0;
    }

    /**
     * Only id 0 (BR._all) has a name, "_all"; SparseArray.get returns null for every other id.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * A new list holding a new mapper instance is built on each call, with capacity 1 for that
     * single entry.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Inverse of the tag checks in getDataBinder, keyed by the full tag string; each key must
     * match the string compared in the corresponding switch case exactly, or getLayoutId returns 0
     * for that layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Written only in the static block below and read only by getLayoutId.
         */
        static final HashMap<String, Integer> sKeys;

        static {
            sKeys = new HashMap<>(14);
            sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
            sKeys.put("layout/activity_change_font_0", R.layout.activity_change_font);
            sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
            sKeys.put("layout/activity_dark_mode_0", R.layout.activity_dark_mode);
            sKeys.put("layout/activity_highlighted_scripture_0", R.layout.activity_highlighted_scripture);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_search_bible_0", R.layout.activity_search_bible);
            sKeys.put("layout/activity_select_verse_0", R.layout.activity_select_verse);
            sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
            sKeys.put("layout/activity_web_0", R.layout.activity_web);
            sKeys.put("layout/fragment_bible_0", R.layout.fragment_bible);
            sKeys.put("layout/fragment_commentary_0", R.layout.fragment_commentary);
            sKeys.put("layout/fragment_free_book_0", R.layout.fragment_free_book);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
        }

        private InnerLayoutIdLookup() {
        }
    }

    /**
     * Holds the names for binding property ids; it has one entry because BR defines only _all.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys;

        static {
            sKeys = new SparseArray<>(1);
            sKeys.put(BR._all, "_all");
        }

        private InnerBrLookup() {
        }
    }
}
