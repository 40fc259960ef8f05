/*
 * Orders category entries ascending by getSortOrder(), so sortOrder 1 comes before 3; the fragment
 * argument is not used.
 */
package app.fragment;

import app.model.ImageEntry;

import java.util.Comparator;

public class CategorySortOrderComparator implements Comparator<ImageEntry> {
    @Override
    public int compare(ImageEntry o1, ImageEntry o2) {
        return o1.getSortOrder().compareTo(o2.getSortOrder());
    }

    public CategorySortOrderComparator(CategoryFragment fragment) {
    }
}
