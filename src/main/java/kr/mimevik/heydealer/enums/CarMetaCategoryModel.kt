package kr.mimevik.heydealer.enums

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.common.CarFilterLevel
import kr.mimevik.heydealer.R

// 카테고리 정보
enum class CarMetaCategoryModel(
    val order: Int,
    @StringRes val titleResId: Int,
    @StringRes val dialogTitleResId: Int
) : Parcelable {
    /**
     * The order values 0 to 4 follow declaration order, so here order equals ordinal.
     */
    BRAND(
        0,
        R.string.register_price_car_meta_title_brand,
        R.string.register_price_car_meta_dialog_title_brand
    ),
    MODEL_GROUP(
        1,
        R.string.register_price_car_meta_title_model_group,
        R.string.register_price_car_meta_dialog_title_model_group
    ),
    MODEL(
        2,
        R.string.register_price_car_meta_title_model,
        R.string.register_price_car_meta_dialog_title_model
    ),
    GRADE(
        3,
        R.string.register_price_car_meta_title_grade,
        R.string.register_price_car_meta_dialog_title_grade
    ),
    DETAIL(
        4,
        R.string.register_price_car_meta_title_detail,
        R.string.register_price_car_meta_dialog_title_detail
    );

    /**
     * DETAIL is the last step, so a caller that loops on nextStep stops when it gets null.
     */
    fun nextStep(): CarMetaCategoryModel? {
        return when (this) {
            BRAND -> MODEL_GROUP
            MODEL_GROUP -> MODEL
            MODEL -> GRADE
            GRADE -> DETAIL
            DETAIL -> null
        }
    }

    fun prevStep(): CarMetaCategoryModel? {
        return when (this) {
            BRAND -> null
            MODEL_GROUP -> BRAND
            MODEL -> MODEL_GROUP
            GRADE -> MODEL
            DETAIL -> GRADE
        }
    }

    fun toDomain(): CarFilterLevel {
        return when (this) {
            BRAND -> CarFilterLevel.BRAND
            MODEL_GROUP -> CarFilterLevel.MODEL_GROUP
            MODEL -> CarFilterLevel.MODEL
            GRADE -> CarFilterLevel.GRADE
            DETAIL -> CarFilterLevel.DETAIL
        }
    }

    /**
     * Reads back the name that writeToParcel wrote. A null string throws NullPointerException, and
     * a name that matches no constant throws IllegalArgumentException from valueOf.
     */
    companion object CREATOR : Parcelable.Creator<CarMetaCategoryModel> {
        override fun createFromParcel(parcel: Parcel): CarMetaCategoryModel {
            val string = parcel.readString()

            return valueOf(string!!)
        }

        override fun newArray(size: Int): Array<CarMetaCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
