package app.di;

import app.price.meta.PriceCarMetaDialogInjector;
import kr.mimevik.heydealer.ui.price.PriceFragmentComponent;
import kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogInjector;
import kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogInjector;
import kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedInjector;
import kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragmentInjector;
import kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragmentInjector;
import kr.mimevik.heydealer.ui.similarcar.SimilarCarComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped injection targets live together here: fragments, dialogs, bottom sheets,
 * adapters, listeners, the date and time pickers and the ZalriRa info listeners. A component
 * object cast to any of these interfaces succeeds only if the interface appears in this list. So a
 * new fragment or dialog injector must be added here, or its cast throws ClassCastException when
 * it runs. RegisterPriceFragmentComponent and RegisterPriceNumberFragmentComponent are listed the
 * same way as the injectors, whatever their names say. TradeInfoBridge sits at fragment scope, so
 * anything it supplies comes from the fragment component and not the activity component.
 * Interfaces that share a method signature must declare the same return type, or this class fails
 * to compile. The class declares nothing of its own.
 */
public abstract class FragmentComponentBase implements FragmentComponent,
DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
PriceFragmentComponent,
PriceCarMetaDialogInjector,
PriceFilterDialogInjector,
PriceOrderDialogInjector,
PriceCarSelectedInjector,
SimilarCarComponent,
PhotoReviewGridFragmentInjector,
PhotoReviewDetailFragmentInjector {
}
