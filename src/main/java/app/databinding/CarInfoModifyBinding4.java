/*
 * Binds a toggle-style row to seven variables inherited from ToggleItemBinding: a title, a dismiss
 * icon, a subtitle and a clickable modify label. Each setter stores its value, marks one dirty bit
 * and requests a rebind. executeBindings then takes and clears the dirty bits under the object
 * lock and pushes only the affected values to the views. The negative listener decides whether the
 * subtitle or the modify view shows, and the loading flag settles the case where a listener
 * exists. Both click listeners reach the views through cached forwarding objects that are
 * rewrapped on each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapter.TextViewExtensionsKt;
import app.binding.adapter.ViewExtensionKt;
import kr.mimevik.design.component.text.HeyDealerTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CarInfoModifyBinding4 extends ToggleItemBinding {
    /**
     * No included layouts and no id-only views, so mapBindings locates all six views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final HeyDealerTextView titleView;
    private final ImageView dismissIcon;
    private final HeyDealerTextView subtitleView;
    private final HeyDealerTextView modifyView;
    /**
     * Created on first need in executeBindings and then reused, so the click container keeps the
     * same listener object while the wrapped target changes.
     */
    private OnClickDelegate positiveClickDelegate;
    /**
     * Cached forwarder for the negative listener, built lazily the same way and handed to the
     * modify view's clickable text.
     */
    private OnClickRelay negativeClickRelay;
    /**
     * Bit 1 dismissible, 2 negative listener, 4 positive listener, 8 loading, 16 subtitle, 32
     * title, 64 checked, 128 full rebind; bits from 0x100 up are only set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags;

    public CarInfoModifyBinding4(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: 0 root layout, 1 click container handed to the superclass, 2 title, 3 dismiss
        // icon, 4 subtitle, 5 modify label.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Routes each known variable id to its setter and returns true; any other id returns false
        // so the caller knows it was not consumed. A wrong object type fails the cast, and a null
        // Boolean throws when unboxed.
        if (129 == i) {
            setDismissible((Boolean) obj);
        } else if (101 == i) {
            setNegativeClickListener((View.OnClickListener) obj);
        } else if (97 == i) {
            setPositiveClickListener((View.OnClickListener) obj);
        } else if (65 == i) {
            setLoading((Boolean) obj);
        } else if (149 == i) {
            setSubtitle((String) obj);
        } else if (76 == i) {
            setTitle((String) obj);
        } else if (131 != i) {
            return false;
        } else {
            setChecked((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setLoading(boolean z) {
        // Same pattern as every setter here: store the field, set its dirty bit under the lock so
        // executeBindings sees it, notify observers of the property id, then schedule a rebind;
        // several setters called before the next frame can share one executeBindings pass.
        this.loading = z;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPositiveClickListener(View.OnClickListener onClickListener) {
        this.positiveClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setNegativeClickListener(View.OnClickListener onClickListener) {
        this.negativeClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setDismissible(boolean z) {
        this.dismissible = z;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean z) {
        this.checked = z;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 128 alone is enough because every mask that
            // tests the setter bits includes it.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (the superclass is given a count of 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a setter running during the bind marks a fresh
        // rebind instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean dismissibleValue = this.dismissible;
        View.OnClickListener negativeListener = this.negativeClickListener;
        View.OnClickListener positiveListener = this.positiveClickListener;
        boolean subtitleVisible = this.loading;
        String subtitleValue = this.subtitle;
        String titleValue = this.title;
        boolean checkedValue = this.checked;
        boolean modifyVisible = false;
        boolean hasNegative;
        boolean noNegative;
        OnClickRelay negativeRelay;
        // Derives hasNegative/noNegative and the negative relay when the negative listener,
        // loading, subtitle or a full rebind is dirty; derived bits 0x100/0x200 and 0x4000/0x8000
        // record the outcome for the visibility step below.
        if ((j & 0x9aL) != 0) {
            long negativeFlags = j & 0x8aL;
            if (negativeFlags != 0) {
                hasNegative = negativeListener != null;
                noNegative = negativeListener == null;
                if (negativeFlags != 0) {
                    if (hasNegative) {
                        j |= 0x200L;
                    } else {
                        j |= 0x100L;
                    }
                }
                if ((j & 0x8aL) != 0) {
                    j |= noNegative ? 32768L : 16384L;
                }
            } else {
                hasNegative = false;
                noNegative = false;
            }
            // The relay is built only for a non-null listener; with none, the modify label gets a
            // null click target.
            if ((j & 0x92L) != 0 && negativeListener != null) {
                OnClickRelay relay = this.negativeClickRelay;
                if (relay == null) {
                    relay = new OnClickRelay();
                    this.negativeClickRelay = relay;
                }
                negativeRelay = relay.wrap(negativeListener);
            } else {
                negativeRelay = null;
            }
        } else {
            hasNegative = false;
            noNegative = false;
            negativeRelay = null;
        }
        OnClickDelegate positiveDelegate;
        boolean hasPositive;
        // 0x84 is positive listener or full rebind; a null listener leaves the delegate null and
        // hasPositive false.
        if ((j & 0x84L) != 0) {
            if (positiveListener != null) {
                OnClickDelegate delegate = this.positiveClickDelegate;
                if (delegate == null) {
                    delegate = new OnClickDelegate();
                    this.positiveClickDelegate = delegate;
                }
                positiveDelegate = delegate.wrap(positiveListener);
            } else {
                positiveDelegate = null;
            }
            hasPositive = positiveListener != null;
        } else {
            hasPositive = false;
            positiveDelegate = null;
        }
        boolean noSubtitle;
        int subtitleColor;
        String modifyText;
        // A null subtitle picks the lighter navy_10 colour, otherwise navy; 0x800/0x2000 or
        // 0x400/0x1000 record which.
        if ((j & 0x92L) != 0) {
            long subtitleFlags = j & 0x90L;
            if (subtitleFlags != 0) {
                noSubtitle = subtitleValue == null;
                if (subtitleFlags != 0) {
                    if (noSubtitle) {
                        j = j | 0x800L | 8192L;
                    } else {
                        j = j | 0x400L | 4096L;
                    }
                }
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleView,
                        noSubtitle ? kr.mimevik.heydealer.R.color.navy_10 : kr.mimevik.heydealer.R.color.navy);
            } else {
                subtitleColor = 0;
                noSubtitle = false;
            }
            // Formatted from the raw subtitle, before the null placeholder is substituted below,
            // and rebuilt whenever the subtitle or the negative listener changes.
            modifyText = this.modifyView.getResources().getString(kr.mimevik.heydealer.R.string.car_info_data_modify_fmt, subtitleValue);
        } else {
            subtitleColor = 0;
            noSubtitle = false;
            modifyText = null;
        }
        long titleFlags = j & 0xa0L;
        long checkedFlags = j & 0xc0L;
        long subtitleFlags = j & 0x90L;
        // When the subtitle is null its view shows a fixed placeholder text instead; subtitleValue
        // is only read again under this same mask.
        if (subtitleFlags != 0) {
            if (noSubtitle) {
                subtitleValue = "\uc870\ud68c\uc608\uc815";
            }
        } else {
            subtitleValue = null;
        }
        // Because 0x4200 contains 0x200, this is true only when a negative listener exists and
        // loading is false.
        boolean notLoading = (j & 0x4200L) != 0 && (j & 0x200L) != 0 ? !subtitleVisible : false;
        long visibilityFlags = j & 0x8aL;
        // Example: with a negative listener and loading false, the subtitle is hidden and modify
        // shown; loading true flips that; with no negative listener the subtitle shows and modify
        // hides whatever loading is. subtitleVisible starts as the loading value and is forced
        // true only for noNegative.
        if (visibilityFlags != 0) {
            if (hasNegative) {
                modifyVisible = notLoading;
            }
            if (noNegative) {
                subtitleVisible = true;
            }
        } else {
            subtitleVisible = false;
            modifyVisible = false;
        }
        if ((j & 0x84L) != 0) {
            // Passes hasPositive as the clickable flag, so a null positive listener also turns
            // clicking off on the container.
            ViewBindingAdapter.setOnClick(this.clickContainer, positiveDelegate, hasPositive);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((j & 0x81L) != 0) {
            ViewExtensionKt.setVisible(this.dismissIcon, dismissibleValue);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleValue);
            this.subtitleView.setTextColor(subtitleColor);
        }
        if (visibilityFlags != 0) {
            ViewExtensionKt.setVisible(this.subtitleView, subtitleVisible);
            ViewExtensionKt.setVisible(this.modifyView, modifyVisible);
        }
        if (checkedFlags != 0) {
            // The same checked value goes to both text views.
            this.subtitleView.setSkipNoneBreaking(checkedValue);
            this.modifyView.setSkipNoneBreaking(checkedValue);
        }
        if ((j & 0x92L) != 0) {
            TextView textView = this.modifyView;
            // Makes the short modify word inside modifyText clickable with the negative relay;
            // null is passed as the handler when there is no negative listener.
            TextViewExtensionsKt.setClickableText(textView, modifyText, textView.getResources().getString(kr.mimevik.heydealer.R.string.short_modify), negativeRelay);
        }
    }

    private CarInfoModifyBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tag mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.titleView = (HeyDealerTextView) objArr[2];
        this.titleView.setTag(null);
        this.dismissIcon = (ImageView) objArr[3];
        this.dismissIcon.setTag(null);
        this.subtitleView = (HeyDealerTextView) objArr[4];
        this.subtitleView.setTag(null);
        this.modifyView = (HeyDealerTextView) objArr[5];
        this.modifyView.setTag(null);
        this.clickContainer.setTag(null);
        setRootTag(view);
        // Schedules the first bind so every view gets its initial value.
        invalidateAll();
    }

    /**
     * Forwards clicks to the last listener given to wrap; wrap returns null for a null listener,
     * so callers hand the view null rather than an empty forwarder.
     */
    public static class OnClickRelay implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickRelay wrap(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
            if (onClickListener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    /**
     * Same forwarding as OnClickRelay, kept as a separate type for the positive listener's cached
     * instance.
     */
    public static class OnClickDelegate implements View.OnClickListener {
        private View.OnClickListener listener;

        public OnClickDelegate wrap(View.OnClickListener onClickListener) {
            this.listener = onClickListener;
            if (onClickListener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
