package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import app.di2.CoroutineModule;
import app.fenvatro.FenvaTroManager;
import app.fenvatro.FenvaTroSdkImpl;
import app.util2.ConsumableState;
import app.util2.NetworkMonitor;
import app.util2.VibrationFeedback;
import device.DeviceInfo;
import kotlinx.coroutines.CoroutineScope;
import kr.mimevik.heydealer.HeyDealerApplication;
import kr.mimevik.heydealer.ui.chat.ChatFlowActivity;
import kr.mimevik.heydealer.ui.chat.ChatFlowFieldInjector;
import kr.mimevik.library.ui.error.ErrorActivity;
import kr.mimevik.library.ui.inspection.ServerInspectionActivity;
import kr.mimevik.library.util.Haptics;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigImpl;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The application's component, in the shape dagger-compiler gives a Hilt application (written by
 * hand: the Hilt processor would regenerate the checked-in Hilt bases). HeyDealerApplicationBase
 * builds it with an ApplicationContextModule around the application. Hilt's managers reach the
 * component of each activity, fragment, view, service and view model through the entry points the
 * classes below implement:
 * <ul>
 * <li>this class, the application component (ViewEntryPoint): application-wide objects, each
 * created once on first use, the application's own injection and the application entry points;
 * <li>ActivityRetainedCImpl (FragmentEntryPoint): one per activity across configuration changes;
 * <li>ActivityCImpl (ActivityEntryPoint), FragmentCImpl (FragmentComponentBase), ViewCImpl
 * (ViewEntryPointBase), ViewWithFragmentCImpl (ViewHolderEntryPoint), ServiceCImpl
 * (NotificationServiceEntryPoint): one per instance; each implements the injector interfaces its
 * abstract base lists, one method per injected class;
 * <li>ViewModelCImpl (WidgetEntryPoint): one per view model, with the view model's
 * SavedStateHandle; it hands HiltViewModelFactory the providers of {@link #viewModelProviders}.
 * </ul>
 */
public final class DaggerAppComponent extends ViewEntryPoint {
  private final ApplicationContextModule applicationContextModule;

  private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Wraps a provider so that it creates its object once, on first use, and keeps it. */
  private static <T> Provider<T> single(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Application-wide objects

  /** The application's coroutine scope: IO work that outlives any screen. */
  private final Provider<CoroutineScope> applicationScopeProvider = single(() ->
      CoroutineModule.INSTANCE.provideDefaultDispatcher(CoroutineModule.INSTANCE.provideIoDispatcher()));

  private final Provider<DeviceInfo> deviceInfoProvider = single(() -> new DeviceInfo(context()));

  private final Provider<ConsumableState> networkMonitorProvider = single(() -> new NetworkMonitor(application()));

  /** No in-app defaults resource is given, so values not fetched read as Firebase's own defaults. */
  private final Provider<RemoteConfig> remoteConfigProvider = single(() ->
      new RemoteConfigImpl(null, applicationScopeProvider.get()));

  private final Provider<FenvaTroManager> fenvaTroManagerProvider = single(() ->
      new FenvaTroManager(new FenvaTroSdkImpl(), deviceInfoProvider.get(), application()));

  private final Provider<app.platform.WebHelper> webHelperProvider = single(() ->
      new kr.mimevik.library.ui.web.WebHelperImpl((app.BaseApplication) application(), deviceInfoProvider.get(), applicationScopeProvider.get()));

  private final Provider<Haptics> hapticsProvider = single(() -> new VibrationFeedback(context()));

  /** WorkManager's worker factory: each worker class is created here with its dependencies. */
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider = single(() -> {
    Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = new HashMap<>();
    return new HiltWorkerFactory(workerFactories);
  });

  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  // ---------------------------------------------------------------------------------------------
  // View models: HiltViewModelFactory creates the view models named here (by class name) through
  // these providers; any other view model goes to the activity's or fragment's default factory.

  private Map<String, Provider<ViewModel>> viewModelProviders(SavedStateHandle savedStateHandle) {
    Map<String, Provider<ViewModel>> providers = new HashMap<>();
    providers.put(kr.mimevik.heydealer.ui.register.self.truck.TruckInputViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.register.self.truck.TruckInputViewModel());
    providers.put(kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.register.self.options.input.OptionInputViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredViewModel(savedStateHandle, new usecase2.UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareViewModel(deviceInfoProvider.get(), savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueViewModel(savedStateHandle, new usecase2.UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewViewModel(savedStateHandle, new usecase2.UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.SealCertificateInfoViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoViewModel());
    providers.put(kr.mimevik.heydealer.ui.trade.gift.DealerGiftViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.gift.DealerGiftViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.registration.RegistrationViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.registration.RegistrationViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultViewModel(savedStateHandle, new usecase2.UrlUseCase(deviceInfoProvider.get())));
    return providers;
  }

  private Set<String> viewModelKeys() {
    return Collections.unmodifiableSet(viewModelProviders(null).keySet());
  }

  // ---------------------------------------------------------------------------------------------
  // Application entry points

  @Override
  public void injectApplication(HeyDealerApplication heyDealerApplication) {
    ApplicationFieldInjector.injectRemoteConfig(heyDealerApplication, remoteConfigProvider.get());
    ApplicationFieldInjector.injectWorkerFactory(heyDealerApplication, hiltWorkerFactoryProvider.get());
    ApplicationFieldInjector.injectChatManager(heyDealerApplication, fenvaTroManagerProvider.get());
  }

  @Override
  public CoroutineScope getScope() {
    return applicationScopeProvider.get();
  }

  @Override
  public Haptics getHaptics() {
    return hapticsProvider.get();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return ActivityRetainedCImpl::new;
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // ---------------------------------------------------------------------------------------------
  // Activity-retained component

  private final class ActivityRetainedCImpl extends FragmentEntryPoint {
    private final Provider<ActivityRetainedLifecycle> lifecycleProvider =
        single(ActivityRetainedComponentManager_Lifecycle_Factory::newInstance);

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Activity component

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ActivityRetainedCImpl activityRetainedC;
    private Activity activity;

    ActivityCBuilder(ActivityRetainedCImpl activityRetainedC) {
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activityRetainedC, activity);
    }
  }

  private final class ActivityCImpl extends ActivityEntryPoint {
    private final ActivityRetainedCImpl activityRetainedC;
    private final Activity activity;

    ActivityCImpl(ActivityRetainedCImpl activityRetainedC, Activity activity) {
      this.activityRetainedC = activityRetainedC;
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          application(), viewModelKeys(), new ViewModelCBuilder(activityRetainedC));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(this);
    }

    @Override
    public void inject(ChatFlowActivity chatFlowActivity) {
      ChatFlowFieldInjector.injectDependency(chatFlowActivity, fenvaTroManagerProvider.get());
    }

    @Override
    public void injectErrorActivity(ErrorActivity errorActivity) {
    }

    @Override
    public void injectServerInspectionActivity(ServerInspectionActivity serverInspectionActivity) {
      serverInspectionActivity.remoteConfig = remoteConfigProvider.get();
    }

    @Override
    public void inject(kr.mimevik.library.ui.web.WebActivity webActivity) {
      injectWebActivityFields(webActivity);
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.base.BaseWebViewActivity baseWebViewActivity) {
      // Its own injector replaces WebActivity's, so the web page's fields are set here too.
      injectWebActivityFields(baseWebViewActivity);
      kr.mimevik.heydealer.ui.base.BaseWebViewActivityFieldInjector.injectDependency(baseWebViewActivity, fenvaTroManagerProvider.get());
    }

    private void injectWebActivityFields(kr.mimevik.library.ui.web.WebActivity webActivity) {
      kr.mimevik.library.ui.web.WebActivityFieldSetter.setPresenter(webActivity, deviceInfoProvider.get());
      kr.mimevik.library.ui.web.WebActivityFieldSetter.setRepository(webActivity, app.util2.StorageDownloader.Companion.getInstance(activity));
      kr.mimevik.library.ui.web.WebActivityFieldSetter.setTracker(webActivity, new kr.mimevik.library.ui.web.WebHelperImpl((app.BaseApplication) application(), deviceInfoProvider.get(), applicationScopeProvider.get()));
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.notice.NoticeActivity noticeActivity) {
    }

    // The price, my cars, photo review and accident history screens take no injected members;
    // their view models come from viewModelProviders.
    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.truck.TruckInputActivity truckInputActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.options.modify.OptionModifyActivity optionModifyActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoDialogActivity partsInfoDialogActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionDialogActivity registerCarConditionDialogActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectActivity selreNixSelectActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationActivity selectLocationActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.address.ExperimentalSelectAddressActivity experimentalSelectAddressActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectSelectAddressActivity(kr.mimevik.library.ui.address.SelectAddressActivity selectAddressActivity) {
      selectAddressActivity.webHelper = webHelperProvider.get();
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.PriceActivity priceActivity) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.mycars.MyCarsActivity myCarsActivity) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewActivity photoReviewActivity) {
    }

    @Override
    public void injectAccidentHistoryActivity(
        kr.mimevik.library.ui.accidenthistory.AccidentHistoryActivity accidentHistoryActivity) {
    }

    @Override
    public void injectInspectorProfileActivity(kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileActivity inspectorProfileActivity) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailActivity dealerGiftDetailActivity) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoActivity guideVideoActivity) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void injectInspectionQuestionActivity(kr.mimevik.heydealer.ui.trade.question.InspectionQuestionActivity inspectionQuestionActivity) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Fragment component

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityC;
    private Fragment fragment;

    FragmentCBuilder(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityC, fragment);
    }
  }

  private final class FragmentCImpl extends FragmentComponentBase {
    private final ActivityCImpl activityC;
    private final Fragment fragment;

    FragmentCImpl(ActivityCImpl activityC, Fragment fragment) {
      this.activityC = activityC;
      this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(this);
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.SealCertificateDialogFragment sealCertificateDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.SurveyDialogFragment surveyDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.VatGuideDialogFragment vatGuideDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageDialogFragment attachmentMortgageDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeDialogFragment requestUntactTradeDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteDialogFragment requestUntactTradeCompleteDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.UntactTradeBidListDialogFragment untactTradeBidListDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectRetrySellingInfoDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.retry.RetrySellingInfoDialogFragment retrySellingInfoDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectOwnerRegistrationReissueDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationReissueDialogFragment ownerRegistrationReissueDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.select.ReductionReviewBottomSheetFragment reductionReviewBottomSheetFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankDialogFragment selectBankDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicFragment zalriRaInfoRequiredBasicFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoKakaoPendingDialogFragment zalriRaInfoKakaoPendingDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmDialogFragment zalriRaInfoConfirmDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoGuideShareDialogFragment zalriRaInfoGuideShareDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredDialogFragment zalriRaInfoRequiredDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoFragment zalriRaInfoRequiredKakaoFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectEnableScheduleSelectDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectDialogFragment enableScheduleSelectDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectExpectedScheduleDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleDialogFragment expectedScheduleDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectIdCardThirdProvidePrivacyDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardThirdProvidePrivacyDialogFragment idCardThirdProvidePrivacyDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    // The price, similar car and photo review fragments and dialogs take no injected members.
    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.dialog.InputSevereAccidentDialogFragment inputSevereAccidentDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.dialog.InputUncertainAccidentDialogFragment inputUncertainAccidentDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionDialogFragment registerPricePromotionDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.self.options.input.OptionInputDialogFragment fragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.PriceFragment priceFragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaDialogFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.dialog.PriceFilterDialogFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderDialogFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.similarcar.SimilarCarDialogFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewGridFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.reviews.photo.detail.PhotoReviewDetailFragment fragment) {
    }

    @Override
    public void injectSelectDealerFragment(kr.mimevik.heydealer.ui.dealer.select.SelectDealerFragment selectDealerFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void injectThirdProvidePrivacyDialogFragment(kr.mimevik.heydealer.ui.dealer.select.ThirdProvidePrivacyDialogFragment thirdProvidePrivacyDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationFragment dealerGiftAnimationFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.gift.DealerGiftDialogFragment dealerGiftDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.gift.DealerGiftInfoFragment dealerGiftInfoFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void injectReportTradeResultDialogFragment(kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultDialogFragment reportTradeResultDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }

    @Override
    public void injectReportRegistrationDialogFragment(kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationDialogFragment reportRegistrationDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders or the default factory.
    }
  }

  // ---------------------------------------------------------------------------------------------
  // View components

  private final class ViewCBuilder implements ViewComponentBuilder {
    private final ActivityCImpl activityC;
    private View view;

    ViewCBuilder(ActivityCImpl activityC) {
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(activityC, view);
    }
  }

  private final class ViewCImpl extends ViewEntryPointBase {
    private final ActivityCImpl activityC;
    private final View view;

    ViewCImpl(ActivityCImpl activityC, View view) {
      this.activityC = activityC;
      this.view = view;
    }

    @Override
    public void inject(kr.mimevik.library.ui.widget.reservation.ReservationTimeView reservationTimeView) {
      kr.mimevik.library.ui.widget.reservation.ReservationTimeViewSetter.setListener(reservationTimeView, new kr.mimevik.library.ui.widget.reservation.ReservationViewModel());
    }
  }

  private final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final FragmentCImpl fragmentC;
    private View view;

    ViewWithFragmentCBuilder(FragmentCImpl fragmentC) {
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(fragmentC, view);
    }
  }

  private final class ViewWithFragmentCImpl extends ViewHolderEntryPoint {
    private final FragmentCImpl fragmentC;
    private final View view;

    ViewWithFragmentCImpl(FragmentCImpl fragmentC, View view) {
      this.fragmentC = fragmentC;
      this.view = view;
    }
  }

  // ---------------------------------------------------------------------------------------------
  // View-model component

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final ActivityRetainedCImpl activityRetainedC;
    private SavedStateHandle savedStateHandle;

    ViewModelCBuilder(ActivityRetainedCImpl activityRetainedC) {
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(activityRetainedC, savedStateHandle);
    }
  }

  private final class ViewModelCImpl extends WidgetEntryPoint {
    private final ActivityRetainedCImpl activityRetainedC;
    private final SavedStateHandle savedStateHandle;

    ViewModelCImpl(ActivityRetainedCImpl activityRetainedC, SavedStateHandle savedStateHandle) {
      this.activityRetainedC = activityRetainedC;
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return viewModelProviders(savedStateHandle);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // Service component

  private final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends NotificationServiceEntryPoint {
    private final Service service;

    ServiceCImpl(Service service) {
      this.service = service;
    }
  }
}
