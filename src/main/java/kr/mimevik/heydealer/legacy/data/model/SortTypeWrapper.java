/*
 * Pairs a SortType with a needToUpdate flag. Both are set at construction and stay public for
 * later changes.
 */
package kr.mimevik.heydealer.legacy.data.model;

import kr.mimevik.heydealer.enums.SortType;

public class SortTypeWrapper {
    public SortTypeWrapper(SortType sortType, boolean needToUpdate) {
        this.sortType = sortType;
        this.needToUpdate = needToUpdate;
    }

    public SortType sortType;
    public boolean needToUpdate;
}
