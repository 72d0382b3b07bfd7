/*
 * Binds a set of plain variables to an owner-name input form made of an EditText, a label, a
 * subtitle, a query button and a status line. Each setter stores a value, sets its bit in
 * dirtyFlags and requests a rebind; executeBindings later applies only the sections whose bits are
 * set. Text typed into the EditText flows back through setOwnerName, which also decides whether
 * the query button shows. A click on that button hands the stored text and category to the
 * listener of the attached CarOwnerNameInputView. Nothing is observed, so a value written straight
 * into a field is not shown until some later pass covers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import kr.mimevik.heydealer.R;
import kr.mimevik.heydealer.enums.OwnerCategoryModel;
import kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView;
import kr.mimevik.heydealer.generated.callback.ClickHandler;

public class CarOwnerNameInputBinding extends OwnerNameInputBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.view_input, 6);
    }
    @NonNull
    private final HeyDealerTextView labelView;
    @NonNull
    private final HeyDealerTextView subtitleView;
    @NonNull
    private final HeyDealerTextView queryButton;
    @NonNull
    private final HeyDealerTextView statusView;
    /**
     * Created in the constructor with source id 1 and attached to queryButton during the
     * full-refresh pass.
     */
    private final View.OnClickListener clickListener;
    // writes the typed text back to license
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String licenseValue = TextViewBindingAdapter.getTextString(nameInput);
            CarOwnerNameInputBinding binding = CarOwnerNameInputBinding.this;
            if (binding != null) {
                binding.setOwnerName(licenseValue);
            }
        }
    };
    /**
     * Bits by setter: 0x1 setRatio, 0x2 setCategory, 0x4 setName, 0x8 setBirthDate, 0x10
     * setNumber, 0x20 setOwnerName, 0x40 setAddress, 0x80 setPhone, 0x100 setNameInputView, and
     * 0x200 full refresh. It starts at -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public CarOwnerNameInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CarOwnerNameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 observable fields plus the EditText, container and card from
        // slots 3, 0 and 6; the remaining four text views are kept in this class.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (CardView) bindings[6]
            );
        this.nameInput.setTag(null);
        this.container.setTag(null);
        this.labelView = (HeyDealerTextView) bindings[1];
        this.labelView.setTag(null);
        this.subtitleView = (HeyDealerTextView) bindings[2];
        this.subtitleView.setTag(null);
        this.queryButton = (HeyDealerTextView) bindings[4];
        this.queryButton.setTag(null);
        this.statusView = (HeyDealerTextView) bindings[5];
        this.statusView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x200 is part of every mask in executeBindings, so a full refresh reruns every
            // section and installs the text watcher and click listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its setter, and an unknown id returns false. Id 59 needs a
        // non-null Float, because the value is unboxed for setRatio.
        if (59 == variableId) {
            setRatio((Float) variable);
        }
        else if (107 == variableId) {
            setCategory((OwnerCategoryModel) variable);
        }
        else if (37 == variableId) {
            setName((String) variable);
        }
        else if (44 == variableId) {
            setBirthDate((String) variable);
        }
        else if (50 == variableId) {
            setNumber((String) variable);
        }
        else if (108 == variableId) {
            setOwnerName((String) variable);
        }
        else if (118 == variableId) {
            setAddress((String) variable);
        }
        else if (139 == variableId) {
            setPhone((String) variable);
        }
        else if (151 == variableId) {
            setNameInputView((CarOwnerNameInputView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        // Stores the value in the number field, which executeBindings shows in statusView; bit 0x4
        // selects that section.
        this.number = Name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBirthDate(@Nullable String BirthDate) {
        // Stores the value in the phone field, which becomes labelView's text under mask 0x208.
        this.phone = BirthDate;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable String Number) {
        // Stores the value in the birthDate field, which becomes nameInput's hint under mask
        // 0x210.
        this.birthDate = Number;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRatio(float Ratio) {
        this.ratio = Ratio;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable OwnerCategoryModel Category) {
        // Bit 0x2 is in no mask in executeBindings, so category appears in no view; it is read
        // only when the query button is clicked.
        this.category = Category;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.address = Address;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        // Stores the value in the name field, which subtitleView shows under mask 0x280.
        this.name = Phone;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setNameInputView(@Nullable CarOwnerNameInputView NameInputView) {
        // Bit 0x100 is in no mask either; the view is read only at click time.
        this.nameInputView = NameInputView;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    public void setOwnerName(@Nullable String OwnerName) {
        // Stores the value in license; bit 0x20 rebinds the EditText text and the query button's
        // visibility.
        this.license = OwnerName;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // category
        OwnerCategoryModel category = this.category;
        // nameInputView
        CarOwnerNameInputView nameInputView = this.nameInputView;
        // nameInputView != null
        boolean nameInputViewJavaLangObjectNull = false;
        // nameInputView.ownerNameInputListener
        CarOwnerNameInputView.OwnerNameInputListener nameInputViewOwnerNameInputListener = null;
        // nameInputView.ownerNameInputListener != null
        boolean nameInputViewOwnerNameInputListenerJavaLangObjectNull = false;
        // license
        String license = this.license;
        // license != null
        boolean licenseJavaLangObjectNull = false;

        nameInputViewJavaLangObjectNull = (nameInputView) != (null);
        if (nameInputViewJavaLangObjectNull) {

            // read nameInputView.ownerNameInputListener
            nameInputViewOwnerNameInputListener = nameInputView.getOwnerNameInputListener();

            nameInputViewOwnerNameInputListenerJavaLangObjectNull = (nameInputViewOwnerNameInputListener) != (null);
            if (nameInputViewOwnerNameInputListenerJavaLangObjectNull) {

                licenseJavaLangObjectNull = (license) != (null);
                if (licenseJavaLangObjectNull) {

                    nameInputViewOwnerNameInputListener.onOwnerNameSubmitted(license.toString(), category);
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // ratio
        float ratio = this.ratio;
        // number
        String number = this.number;
        // number != null
        boolean numberJavaLangObjectNull = false;
        // phone
        String phone = this.phone;
        // birthDate
        String birthDate = this.birthDate;
        // license
        String license = this.license;
        // license != null
        boolean licenseJavaLangObjectNull = false;
        // address
        String address = this.address;
        // license.length()
        int licenseLength = 0;
        // name
        String name = this.name;
        // license.length() >= 2
        boolean licenseLengthGreaterThanOrEqual2 = false;
        // address == null
        boolean addressJavaLangObjectNull = false;
        // address, or the query label when there is none
        String addressJavaLangObjectNullAddressLabelQueryButtonAndroidStringDoQuery = null;

        // read number != null
        numberJavaLangObjectNull = (number) != (null);

        // read license != null
        licenseJavaLangObjectNull = (license) != (null);
        // A null license counts as length 0, so the query button shows only from two characters:
        // "A" hides it and "AB" shows it.
        if (licenseJavaLangObjectNull) {

                // read license.length()
                licenseLength = license.length();
        }
        // read license.length() >= 2
        licenseLengthGreaterThanOrEqual2 = (licenseLength) >= (2);
        // The button label falls back to the do_query string resource only when address is null;
        // an empty address is still shown as it is.
        if((dirtyFlags & 0x240L) != 0) {

                // read address == null
                addressJavaLangObjectNull = (address) == (null);
            if((dirtyFlags & 0x240L) != 0) {
                if(addressJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                addressJavaLangObjectNullAddressLabelQueryButtonAndroidStringDoQuery = ((addressJavaLangObjectNull) ? (queryButton.getResources().getString(R.string.do_query)) : (address));
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.nameInput.setHint(birthDate);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // setLetterSpacing exists only from API 21, so on older devices ratio is ignored.
            if (getBuildSdkInt() >= 21) {

                this.nameInput.setLetterSpacing(ratio);
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, license);
            ViewExtensionKt.setVisible(this.queryButton, licenseLengthGreaterThanOrEqual2);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The text watcher and click listener are installed only on a full refresh; the
            // watcher's first three callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, textWatcher);
            this.queryButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, phone);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, name);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.queryButton, addressJavaLangObjectNullAddressLabelQueryButtonAndroidStringDoQuery);
        }
        // statusView shows number and is visible only when number is non-null; an empty string
        // still leaves the view visible.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, number);
            ViewExtensionKt.setVisible(this.statusView, numberJavaLangObjectNull);
        }
    }
}
