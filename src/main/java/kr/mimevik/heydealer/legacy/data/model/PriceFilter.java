/*
 * Mutable price filter holding model and grade ids, the available and selected years, the selected
 * mileage bands and a needToUpdate flag.
 */
package kr.mimevik.heydealer.legacy.data.model;

import java.util.ArrayList;

import kr.mimevik.heydealer.enums.MileageGroup;

public class PriceFilter {
    public String modelId;
    public String gradeId;
    public ArrayList<Integer> filterYearList = new ArrayList<>();
    public ArrayList<Integer> selectedYearList = new ArrayList<>();
    public ArrayList<MileageGroup> selectedMileageList = new ArrayList<>();

    public boolean needToUpdate = false;

    /**
     * Copies each list with ArrayList.clone, which is shallow, so adding to or removing from a
     * clone's lists leaves the source untouched. Because the Integer and enum elements are
     * immutable, a shallow copy is enough.
     */
    @Override
    public PriceFilter clone() {
        PriceFilter priceFilter = new PriceFilter();
        priceFilter.modelId = this.modelId;
        priceFilter.gradeId = this.gradeId;
        priceFilter.filterYearList = (ArrayList<Integer>) this.filterYearList.clone();
        priceFilter.selectedYearList = (ArrayList<Integer>) this.selectedYearList.clone();
        priceFilter.selectedMileageList = (ArrayList<MileageGroup>) this.selectedMileageList.clone();
        priceFilter.needToUpdate = this.needToUpdate;

        return priceFilter;
    }
}
