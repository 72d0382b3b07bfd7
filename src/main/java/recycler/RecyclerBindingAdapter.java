/*
 * Binds lists into a RecyclerView from layout attributes. setItems and its aliases either pass the
 * items to a list adapter the view already holds, or fill a BindingListAdapter that they create
 * once and then reuse. update diffs the old items against the new ones when nothing else about the
 * list has changed. onBindViewHolder then pushes each row's data into its binding. The spacing and
 * divider setters share one SpacingDecoration slot and replace any earlier one; parseDimension
 * turns their strings into pixels. setLoadMoreListener asks for more rows as scrolling nears the
 * end.
 */
package recycler;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.BaseItemModel;
import kotlin.jvm.functions.Function0;

/**
 * Binding adapters for a RecyclerView whose rows are data-binding layouts. Each row binding gets
 * the item (variable 74), its position (5), the handler (43) and the view model (154); an optional
 * header and footer row get the view model. Items that are a {@link BaseItemModel} bring their own
 * row layout.
 */
public class RecyclerBindingAdapter {

    /**
     * Data-binding variable ids passed to setVariable. A row layout that does not declare one of
     * them ignores that value.
     */
    static final int VARIABLE_ITEM = 74;
    static final int VARIABLE_POSITION = 5;
    static final int VARIABLE_HANDLER = 43;
    static final int VARIABLE_VIEW_MODEL = 154;

    /**
     * Only static members, so the class is never instantiated.
     */
    private RecyclerBindingAdapter() {
    }

    /**
     * Shows the items, one row each. The arguments after the view model that every caller leaves
     * null (7, 8 and 10) are not used.
     */
    public static void setItems(RecyclerView recyclerView, List<?> items, Integer itemLayoutId,
            DiffUtil.ItemCallback<?> diffCallback, Object handler, Object viewModel,
            Object unusedSeventh, Object headerItem, Integer headerLayoutId, Object unusedTenth,
            Integer footerLayoutId) {
        // A view that installed its own list adapter keeps it and only gets the new items.
        if (recyclerView.getAdapter() instanceof adapter.BindingListAdapter) {
            ((adapter.BindingListAdapter) recyclerView.getAdapter()).updateItems(
                    items == null ? Collections.emptyList() : new ArrayList<Object>(items));
            return;
        }
        // This class's own adapter is kept across bindings, so update can diff against the
        // previous items. A new one is made only on the first binding.
        BindingListAdapter adapter;
        if (recyclerView.getAdapter() instanceof BindingListAdapter) {
            adapter = (BindingListAdapter) recyclerView.getAdapter();
        } else {
            adapter = new BindingListAdapter();
            // A layout manager set elsewhere is kept. Only a missing one gets the vertical
            // LinearLayoutManager default.
            if (recyclerView.getLayoutManager() == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            }
            recyclerView.setAdapter(adapter);
        }
        // Runs before update, so it tests the header layout of the previous binding. update may
        // then refresh every row anyway.
        adapter.setHeaderItem(headerItem);
        adapter.update(items, itemLayoutId, diffCallback, handler, viewModel, headerLayoutId, footerLayoutId);
    }

    /**
     * Same as setItems, under another attribute name.
     */
    public static void bindItems(RecyclerView recyclerView, List<?> items, Integer itemLayoutId,
            DiffUtil.ItemCallback<?> diffCallback, Object handler, Object viewModel,
            Object unusedSeventh, Object headerItem, Integer headerLayoutId, Object unusedTenth,
            Integer footerLayoutId) {
        setItems(recyclerView, items, itemLayoutId, diffCallback, handler, viewModel, unusedSeventh,
                headerItem, headerLayoutId, unusedTenth, footerLayoutId);
    }

    /**
     * Same as setItems, under another attribute name.
     */
    public static void bindList(RecyclerView recyclerView, List<?> items, Integer itemLayoutId,
            DiffUtil.ItemCallback<?> diffCallback, Object handler, Object viewModel,
            Object unusedSeventh, Object headerItem, Integer headerLayoutId, Object unusedTenth,
            Integer footerLayoutId) {
        setItems(recyclerView, items, itemLayoutId, diffCallback, handler, viewModel, unusedSeventh,
                headerItem, headerLayoutId, unusedTenth, footerLayoutId);
    }

    /** Space between rows, a dimension such as "12dp" (negative values overlap the rows). */
    public static void setItemSpacing(RecyclerView recyclerView, String spacing, boolean includeEdge) {
        // For example, "12dp" on a screen of density 2 becomes 24 pixels.
        setItemSpacing(recyclerView, parseDimension(recyclerView.getResources(), spacing), includeEdge);
    }

    public static void setItemSpacing(RecyclerView recyclerView, float spacingPixels, boolean includeEdge) {
        // Rounds to whole pixels (12.6 becomes 13). Colour 0 gives the decoration no paint, so it
        // adds space only.
        replaceDecoration(recyclerView, new SpacingDecoration(Math.round(spacingPixels), includeEdge, 0));
    }

    /**
     * Same as setItemSpacing, under another attribute name.
     */
    public static void setSpacing(RecyclerView recyclerView, String spacing, boolean includeEdge) {
        setItemSpacing(recyclerView, spacing, includeEdge);
    }

    /** A line of the given thickness between rows. */
    public static void setDivider(RecyclerView recyclerView, String thickness, boolean includeEdge) {
        // The thickness doubles as the row spacing, so the line fills exactly the gap it opens.
        int pixels = Math.round(parseDimension(recyclerView.getResources(), thickness));
        replaceDecoration(recyclerView, new SpacingDecoration(pixels, includeEdge, 0x1F000000));
    }

    /**
     * Calls the listener when the list is scrolled to within {@code threshold} rows of its end.
     */
    public static void setLoadMoreListener(RecyclerView recyclerView, final Function0<?> listener, final int threshold) {
        // Removes every scroll listener on the view, including ones added elsewhere, so rebinding
        // never stacks load-more listeners.
        recyclerView.clearOnScrollListeners();
        if (listener == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only LinearLayoutManager and its subclasses can report the last visible
                // position. Other managers never trigger the listener.
                if (!(view.getLayoutManager() instanceof LinearLayoutManager) || view.getAdapter() == null) {
                    return;
                }
                int last = ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition();
                // With 20 rows and a threshold of 3, this fires once row 16 is visible. The count
                // includes header and footer rows.
                if (last >= view.getAdapter().getItemCount() - 1 - threshold) {
                    // Fires on every qualifying scroll callback, not once, so the listener must
                    // ignore repeated calls while a load is running.
                    listener.invoke();
                }
            }
        });
    }

    private static void replaceDecoration(RecyclerView recyclerView, SpacingDecoration decoration) {
        // Walks backwards so each removal leaves the indices still to visit unchanged.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        recyclerView.addItemDecoration(decoration);
    }

    static float parseDimension(Resources resources, String value) {
        // A missing or empty value means no spacing.
        if (value == null || value.isEmpty()) {
            return 0f;
        }
        // Strips trailing lowercase letters: "12dp" splits into "12" and "dp", "1.5sp" into "1.5"
        // and "sp".
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        // A value whose unit is not lowercase letters reaches parseFloat whole and throws
        // NumberFormatException.
        float amount = Float.parseFloat(number);
        // Any unit other than px or sp, including none, is read as dp, so "4" means 4dp.
        int typedUnit = "px".equals(unit) ? TypedValue.COMPLEX_UNIT_PX
                : "sp".equals(unit) ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP;
        return TypedValue.applyDimension(typedUnit, amount, resources.getDisplayMetrics());
    }

    /** Space (and, with a colour, a line) after every row but the last, along the list's direction. */
    static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        private final boolean includeEdge;
        /**
         * Null means spacing only, with no line drawn.
         */
        private final Paint paint;

        SpacingDecoration(int spacing, boolean includeEdge, int lineColor) {
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            // A colour of 0 means no line.
            if (lineColor != 0) {
                paint = new Paint();
                paint.setColor(lineColor);
            } else {
                paint = null;
            }
        }

        /**
         * Anything but a horizontal LinearLayoutManager is treated as vertical.
         */
        private static boolean horizontal(RecyclerView parent) {
            return parent.getLayoutManager() instanceof LinearLayoutManager
                    && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int count = state.getItemCount();
            boolean first = position == 0;
            boolean last = position == count - 1;
            // With spacing 10, three rows, and no edge, the rows get after-gaps of 10, 10 and 0.
            // With the edge, the first row also gets 10 before it and the last row 10 after it.
            int before = includeEdge && first ? spacing : 0;
            int after = !last || includeEdge ? spacing : 0;
            // The gaps go on the left and right for horizontal lists, and on the top and bottom
            // otherwise.
            if (horizontal(parent)) {
                outRect.set(before, 0, after, 0);
            } else {
                outRect.set(0, before, 0, after);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Lines are drawn only for vertical lists that have a colour.
            if (paint == null || horizontal(parent)) {
                return;
            }
            // Stops before the last laid-out child, so the row at the bottom of the screen gets no
            // line under it.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom();
                // Each line spans the padded width and is exactly as tall as the gap below the
                // child.
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + spacing, paint);
            }
        }
    }

    /** Rows of data-binding layouts: an optional header, the items, an optional footer. */
    static final class BindingListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        /**
         * Starts empty, so a list bound with no items shows only its header and footer rows, if
         * any.
         */
        private List<Object> items = Collections.emptyList();
        private Integer itemLayoutId;
        private Object handler;
        private Object viewModel;
        private Integer headerLayoutId;
        private Integer footerLayoutId;
        /** The header row's own data (the binding's item), when the list binding gives one. */
        private Object headerItem;

        void setHeaderItem(Object headerItem) {
            // Compared by identity: an equal but distinct object still counts as a change.
            if (this.headerItem == headerItem) return;
            this.headerItem = headerItem;
            // Only the header row is refreshed, and only when one exists.
            if (headerLayoutId != null) notifyItemChanged(0);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void update(List<?> newItems, Integer itemLayoutId, DiffUtil.ItemCallback diffCallback, Object handler,
                Object viewModel, Integer headerLayoutId, Integer footerLayoutId) {
            final List<Object> oldItems = items;
            // Copies the new items, so later changes to the caller's list do not reach the adapter
            // until the next update.
            final List<Object> updated = newItems == null ? Collections.emptyList() : new ArrayList<>(newItems);
            // Layout ids are compared by value, handler and view model by identity. Any change
            // among them alters rows beyond their items, so a diff would be wrong.
            boolean sameFrame = java.util.Objects.equals(this.itemLayoutId, itemLayoutId)
                    && java.util.Objects.equals(this.headerLayoutId, headerLayoutId)
                    && java.util.Objects.equals(this.footerLayoutId, footerLayoutId)
                    && this.handler == handler && this.viewModel == viewModel;
            this.items = updated;
            this.itemLayoutId = itemLayoutId;
            this.handler = handler;
            this.viewModel = viewModel;
            this.headerLayoutId = headerLayoutId;
            this.footerLayoutId = footerLayoutId;
            // Without an item callback, or when the frame changed, every row is rebound.
            if (diffCallback == null || !sameFrame) {
                notifyDataSetChanged();
                return;
            }
            final DiffUtil.ItemCallback callback = diffCallback;
            // Diff positions count items only; the header row, if present, shifts them by one.
            final int offset = headerLayoutId != null ? 1 : 0;
            // The diff runs synchronously on the calling thread, over the old and new item lists.
            DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return updated.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return callback.areItemsTheSame(oldItems.get(oldItemPosition), updated.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return callback.areContentsTheSame(oldItems.get(oldItemPosition), updated.get(newItemPosition));
                }
            }).dispatchUpdatesTo(new androidx.recyclerview.widget.ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    // For example, with a header, an insert at item 2 notifies adapter position 3.
                    notifyItemRangeInserted(position + offset, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + offset, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + offset, toPosition + offset);
                }

                @Override
                public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + offset, count, payload);
                }
            });
            // Rows that shifted keep their view but must see their new position.
            notifyItemRangeChanged(offset, updated.size(), VARIABLE_POSITION);
        }

        private int headerCount() {
            return headerLayoutId != null ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            // A header, 5 items and a footer make 7 rows.
            return headerCount() + items.size() + (footerLayoutId != null ? 1 : 0);
        }

        /** The row layout is the view type. */
        @Override
        public int getItemViewType(int position) {
            // With a header and 5 items, position 0 is the header and position 6 maps to index 5,
            // which is the footer.
            if (headerLayoutId != null && position == 0) {
                return headerLayoutId;
            }
            int index = position - headerCount();
            if (index >= items.size()) {
                return footerLayoutId;
            }
            Object item = items.get(index);
            // An item picks its own layout only when the binding gives no item layout.
            if (itemLayoutId == null && item instanceof BaseItemModel) {
                return ((BaseItemModel) item).getItemLayoutResId();
            }
            return itemLayoutId;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type is the layout id, so it is inflated directly.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new BindingViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            ViewDataBinding binding = holder.binding;
            int index = position - headerCount();
            // Only item rows get an item, a position and the handler. A header row's index is -1,
            // and a footer row's index equals the item count.
            if (index >= 0 && index < items.size()) {
                binding.setVariable(VARIABLE_ITEM, items.get(index));
                binding.setVariable(VARIABLE_POSITION, index);
                if (handler != null) {
                    binding.setVariable(VARIABLE_HANDLER, handler);
                }
            }
            // A header or footer row has no item of its own: it binds the screen's view model, which
            // a list given only a handler receives as that handler.
            if (headerItem != null && headerLayoutId != null && position == 0) {
                // Header rows get the header data in the item variable instead.
                binding.setVariable(VARIABLE_ITEM, headerItem);
            }
            // Item rows always get the view model, even a null one. Header and footer rows fall
            // back to the handler when there is no view model.
            Object rowViewModel = viewModel != null || (index >= 0 && index < items.size()) ? viewModel : handler;
            if (rowViewModel != null) {
                binding.setVariable(VARIABLE_VIEW_MODEL, rowViewModel);
            }
            // A row being bound may not be attached yet, in which case no owner is found and
            // onViewAttachedToWindow supplies it later.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(holder.itemView.getRootView());
            if (owner != null && binding.getLifecycleOwner() == null) {
                binding.setLifecycleOwner(owner);
            }
            // Applies the bindings now, so the row is measured with its data rather than a frame
            // later.
            binding.executePendingBindings();
        }

        /** A row bound before it was attached gets the screen's lifecycle owner once attached. */
        @Override
        public void onViewAttachedToWindow(@NonNull BindingViewHolder holder) {
            // Once attached, the row's view tree can reach the screen's lifecycle owner.
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(holder.itemView);
            if (owner != null && holder.binding.getLifecycleOwner() == null) {
                holder.binding.setLifecycleOwner(owner);
            }
        }
    }

    static final class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can set variables on the same binding each time the row is
         * reused.
         */
        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
