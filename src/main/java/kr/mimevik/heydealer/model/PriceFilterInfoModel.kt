/*
 * Holds a chosen car model and grade together with toggleable mileage and year filter entries,
 * turns the selected entries into summary labels, and converts the selection to the domain
 * PriceFilterInfo. Mileage entries are built once from the enum, while year entries start empty
 * and come only from updateYears, which also clears any prior year selection. Parceling writes
 * only model and grade, so a restored instance has every mileage entry unselected and no years.
 */
package kr.mimevik.heydealer.model

import android.os.Parcel
import android.os.Parcelable

import kr.mimevik.heydealer.enums.PriceFilterMileageTypeModel

import app.model4.PriceFilterInfo

data class PriceFilterInfoModel(
        val model: CarMetaModel.Model? = null,
        val grade: CarMetaModel.Grade? = null
) : Parcelable {
    /**
     * One entry per enum value, in enum declaration order, all starting unselected; selection
     * changes by flipping each entry's mutable isFiltered.
     */
    val mileageGroups = PriceFilterMileageTypeModel.values().map { PriceFilterMileageModel(it, false) }
    var years: List<PriceFilterYearModel> = emptyList()
        private set

    fun getSelectedMileageTypes(): List<PriceFilterMileageTypeModel> {
        return mileageGroups.filter { it.isFiltered }
                .map { it.type }
    }

    /**
     * Branches are checked in order, so selecting every type wins over the pair rules; selecting
     * only A and C matches neither pair and shows A's text, the first selected in enum order; no
     * selection gives "전체 km".
     */
    fun getSelectedMileagesText(): String {
        val selectedTypes = getSelectedMileageTypes().takeIf { it.isNotEmpty() }

        return selectedTypes?.let {
            when {
                it.size == PriceFilterMileageTypeModel.values().size -> "전체"
                it.containsAll(listOf(PriceFilterMileageTypeModel.A, PriceFilterMileageTypeModel.B)) -> "0~15만km"
                it.containsAll(listOf(PriceFilterMileageTypeModel.B, PriceFilterMileageTypeModel.C)) -> "6만km~"
                else -> it[0].displayText
            }
        } ?: "전체 km"
    }

    fun getSelectedYears(): List<PriceFilterYearModel> = years.filter { it.isFiltered }

    /**
     * Selected years keep the order of the years list; 2019, 2020 and 2021 selected give "2019년형외
     * 2개", with no space, and a single year shows just its own text.
     */
    fun getSelectedYearsText(): String = getSelectedYears().takeIf { it.isNotEmpty() }?.let { selectedYears ->
        "${selectedYears[0].displayText}${selectedYears.size.takeIf { it == 1 }?.let { "" } ?: "외 ${selectedYears.size - 1}개" }"
    } ?: "전체 연식"

    /**
     * Missing model or grade yields a null hash id, and only selected years and mileages are
     * passed on.
     */
    fun toDomain(): PriceFilterInfo {
        val modelHashId = model?.hashId
        val gradeHashId = grade?.hashId
        val domainYears = years.filter { it.isFiltered }.map { it.toDomain() }
        val domainMileages = mileageGroups.filter { it.isFiltered }.map { it.toDomain() }

        return PriceFilterInfo(modelHashId, gradeHashId, domainYears, domainMileages)
    }

    /**
     * Replaces the whole list, so earlier year selections are lost and every new year starts
     * unselected.
     */
    fun updateYears(newYears: List<Int>) {
        years = newYears.map { PriceFilterYearModel(it, false) }
    }

    override fun describeContents() = 0

    /**
     * Each value is preceded by a 0/1 presence flag; CREATOR reads model then grade, so this write
     * order must stay the same.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (model == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            model.writeToParcel(out, flags)
        }

        if (grade == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            grade.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceFilterInfoModel> {
            // Kotlin evaluates arguments left to right, which keeps the reads in step with the
            // written model-then-grade order.
            override fun createFromParcel(parcel: Parcel): PriceFilterInfoModel = PriceFilterInfoModel(
                    if (parcel.readInt() == 0) null else CarMetaModel.Model.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CarMetaModel.Grade.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<PriceFilterInfoModel?> = arrayOfNulls(size)
        }
    }
}
