package app.di;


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
kr.mimevik.heydealer.ui.dealer.select.SelectDealerFragmentInjector,
kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftDialogFragmentInjector,
kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoFragmentInjector,
kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultDialogInjector,
kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationDialogInjector,
DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
}
