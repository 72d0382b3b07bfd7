/*
 * Data-binding adapters that push layout attributes onto SelreNixSelectView. partsItems is
 * two-way: the setter stores a mutable copy, the getter reads it back, and the attrChanged adapter
 * forwards the view's change callback to the binding. A null canModify becomes false. Null
 * imageUrl, viewResParam and popupResParam are ignored, so the earlier value stays.
 */
package app.selrenix.popup

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import kr.mimevik.library.model.SelreNixModel
import kr.mimevik.library.ui.selrenix.SelreNixSelectView

@BindingAdapter("canModify")
fun SelreNixSelectView.setCanModify(param: Boolean?) {
    canModify = param ?: false
}

@BindingAdapter("imageUrl")
fun SelreNixSelectView.setImageUrl(param: String?) {
    if (param != null) {
        imageUrl = param
    }
}

@BindingAdapter("partsItemsAttrChanged")
fun SelreNixSelectView.setPartsItemsChangedListener(listener: InverseBindingListener) {
    partsItemsChangedListener = listener::onChange
}

@BindingAdapter("partsItems")
fun SelreNixSelectView.setPartsItems(param: List<SelreNixModel.Edit>?) {
    // toMutableList makes a new list, so the view works on its own copy and not the list the
    // binding passed in.
    partsItems = param?.toMutableList()
}

@InverseBindingAdapter(attribute = "partsItems")
fun SelreNixSelectView.getPartsItems(): List<SelreNixModel.Edit> {
    // A null list in the view reads back into the binding as an empty list.
    return partsItems.orEmpty()
}

@BindingAdapter("viewResParam")
fun SelreNixSelectView.setViewResourceParam(param: ViewResourceParam?) {
    if (param != null) {
        viewResourceParam = param
    }
}

@BindingAdapter("popupResParam")
fun SelreNixSelectView.setPopupResourceParam(param: SelreNixPart?) {
    if (param != null) {
        popupResourceParam = param
    }
}
