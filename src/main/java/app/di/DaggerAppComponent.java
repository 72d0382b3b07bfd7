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

import android.content.pm.ApplicationInfo;
import api.AuthApi;
import api.CarService;
import app.BaseApplication;
import app.config.AbTestPreferenceStore;
import app.data.AppInfoRepository;
import app.data.CarImageLocalDataSource;
import app.data.CarLocalDataSourceImpl;
import app.data.UserPreferenceRepository;
import app.data.impl.AppMetaRepositoryImpl;
import app.data.impl.AuthRepositoryImpl;
import app.data.impl.CarRepositoryImpl;
import app.data.impl.UserRepositoryImpl;
import app.data2.LocalDataSource;
import app.database.DatabaseModule;
import app.factory.NetworkModule;
import app.di2.RepositoryModule;
import app.promotion.remote.AppMetaRemoteDataSourceImpl;
import app.promotion.remote.AuthRemoteDataSourceImpl;
import app.promotion.remote.CarRemoteDataSourceImpl;
import app.promotion.remote.CheckVersionRemoteDataSourceImpl;
import app.promotion.remote.PredictionRemoteDataSourceImpl;
import app.remote.ContentRepository;
import app.remote.QuizRepository;
import app.remote.SessionRepository;
import app.remote.StreamRepository;
import app.remote.api.UpdateApi;
import app.system.PackageManagerUtil;
import datasource.ItemStore;
import feature.FeatureUtil;
import kr.mimevik.heydealer.ui.intro.tutorial.TutorialViewModel;
import kr.mimevik.heydealer.ui.main.appinfo.AppInfoViewModel;
import kr.mimevik.heydealer.ui.main.MainDrawerViewModel;
import kr.mimevik.heydealer.ui.main.appinfo.DropOutViewModel;
import kr.mimevik.heydealer.ui.main.MainViewModel;
import kr.mimevik.heydealer.ui.splash.SplashViewModel;
import okhttp3.OkHttpClient;
import remote.attestation.DeviceValidator;
import repository.AppMetaRepository;
import usecase.AppMetaUseCase;
import usecase.CarListUseCase;
import usecase.CurrentUserUseCase;
import usecase.GetAppMetaUseCase;
import usecase.GetCarByHashIdUseCase;
import usecase.GetUserCarUseCase;
import usecase.GetUserInfoUseCase;
import usecase.LoginUseCase;
import usecase.SetNotificationSettingsUseCase;
import usecase.SignUpUseCase;
import usecase.UpdateUserUseCase;
import usecase2.UrlUseCase;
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

  private final Provider<kr.mimevik.heydealer.notification.NotificationLauncher> notificationLauncherProvider = single(() ->
      new kr.mimevik.heydealer.notification.NotificationLauncherImpl((kr.mimevik.heydealer.HeyDealerApplication) application(),
          networkMonitorProvider.get(), applicationScopeProvider.get()));

  /** WorkManager's worker factory: each worker class is created here with its dependencies. */
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider = single(() -> {
    Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = new HashMap<>();
    workerFactories.put(kr.mimevik.heydealer.work.NotificationWorker.class.getName(), () -> (context, parameters) ->
        new kr.mimevik.heydealer.work.NotificationWorker(context, parameters, notificationLauncherProvider.get()));
    return new HiltWorkerFactory(workerFactories);
  });

  // ---------------------------------------------------------------------------------------------
  // Network and data layer: the services reach the application's serverUrl (or the URL the
  // heydealer.api.url property names); repositories are created once and shared.

  /**
   * The handler of a login that answers 404 (user not found): AppLogoutAction signs out and goes
   * back to the splash screen.
   */
  private final Provider<api.UserNotFoundHandler> userNotFoundHandlerProvider = single(() ->
      new app.prefs.AppLogoutAction(application()));

  private final Provider<OkHttpClient> okHttpClientProvider = single(() ->
      NetworkModule.INSTANCE.createClient(serverUrl(), isDebuggable(), networkMonitorProvider.get(),
          deviceInfoProvider.get(), userNotFoundHandlerProvider.get()));

  private final Provider<CarService> carServiceProvider = single(() ->
      NetworkModule.INSTANCE.createApiService(serverUrl(), okHttpClientProvider.get()));

  private final Provider<AuthApi> authApiProvider = single(() ->
      NetworkModule.INSTANCE.createSecondApiService(serverUrl(), okHttpClientProvider.get()));

  private final Provider<UpdateApi> updateApiProvider = single(() ->
      NetworkModule.INSTANCE.createUpdateApi(serverUrl(), okHttpClientProvider.get()));

  private final Provider<LocalDataSource> localDataSourceProvider = single(() ->
      DatabaseModule.INSTANCE.provideDao(DatabaseModule.INSTANCE.provideDatabase(context())));

  private final Provider<ItemStore> appInfoStoreProvider = single(() ->
      new AppInfoRepository(new PackageManagerUtil(context())));

  private final Provider<ContentRepository> authRepositoryProvider = single(() ->
      new AuthRepositoryImpl(
          new AuthRemoteDataSourceImpl(carServiceProvider.get(), authApiProvider.get(), deviceInfoProvider.get(),
              new DeviceValidator(context()), appInfoStoreProvider.get()),
          new UserPreferenceRepository()));

  private final Provider<SessionRepository> appMetaRepositoryProvider = single(() ->
      new AppMetaRepositoryImpl(new AppMetaRemoteDataSourceImpl(carServiceProvider.get(), deviceInfoProvider.get()),
          appInfoStoreProvider.get()));

  private final Provider<AppMetaRepository> checkVersionRepositoryProvider = single(() ->
      new app.data.impl2.AppMetaRepositoryImpl(new CheckVersionRemoteDataSourceImpl(updateApiProvider.get())));

  private final Provider<QuizRepository> carRepositoryProvider = single(() ->
      new CarRepositoryImpl(new CarRemoteDataSourceImpl(carServiceProvider.get()),
          new CarLocalDataSourceImpl(localDataSourceProvider.get()),
          new CarImageLocalDataSource(localDataSourceProvider.get())));

  private final Provider<StreamRepository> userRepositoryProvider = single(() ->
      new UserRepositoryImpl(new PredictionRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<FeatureUtil> featureUtilProvider = single(() ->
      new FeatureUtil(new AbTestPreferenceStore(context())));

  // Repositories of the trade screens and dialogs.

  private final Provider<app.remote.AssignmentApi> tradeRepositoryProvider = single(() ->
      new app.data.impl.TradeRepositoryImpl(new app.promotion.remote.TradeRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.SettingsRepository> logRepositoryProvider = single(() ->
      new app.data.impl.LogRepositoryImpl(new app.promotion.remote.UserActionRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.ContentApi> registerRepositoryProvider = single(() ->
      new app.data.impl.RegisterRepositoryImpl(new app.promotion.remote.RegisterRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.CategoryRepository> bankRepositoryProvider = single(() ->
      new app.data.impl.BankRepositoryImpl(new app.promotion.remote.BankRemoteDataSourceImpl(carServiceProvider.get()),
          new app.data.BankLocalDataSourceImpl(localDataSourceProvider.get())));

  // Repositories of the price, my cars, car info and review screens, on the same CarService.

  private final Provider<app.remote.MessageRepository> priceRepositoryProvider = single(() ->
      new app.data.impl.PriceRepositoryImpl(new app.promotion.remote.PriceRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.GroupRepository> carMetaRepositoryProvider = single(() ->
      new app.data.impl.CarMetaRepositoryImpl(new app.promotion.remote.CarMetaRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.AttachmentRepository> carDetailRepositoryProvider = single(() ->
      new app.data.impl.CarDetailRepositoryImpl(new app.promotion.remote.CarDetailRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.TagRepository> carModifyRepositoryProvider = single(() ->
      new app.data.impl.CarModifyRepositoryImpl(new app.promotion.remote.CarModifyRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.SelfReviewApi> reviewRepositoryProvider = single(() ->
      new app.data.impl.ReviewRepositoryImpl(new app.promotion.remote.ReviewRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<repository.AccidentHistoryRepository> accidentHistoryRepositoryProvider = single(() ->
      new app.data.impl2.AccidentHistoryRepositoryImpl(
          new app.promotion.remote.AccidentHistoryRemoteDataSourceImpl(carServiceProvider.get())));

  // Repositories of the trade screen (FAQ, gift coupon events) and of the dealer screen.

  private final Provider<app.remote.PasswordRepository> faqRepositoryProvider = single(() ->
      new app.data.impl.FaqRepositoryImpl(new app.promotion.remote.ReportRemoteDataSourceImpl(carServiceProvider.get())));

  // Repositories of the register, promotion, notice, address, location, inspector and contact
  // screens, on the same CarService.

  private final Provider<app.remote.FavoriteRepository> promotionRepositoryProvider = single(() ->
      new app.data.impl.PromotionRepositoryImpl(new app.promotion.remote.PromotionRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.TokenRepository> dealerRepositoryProvider = single(() ->
      new app.data.impl.DealerRepositoryImpl(new app.promotion.remote.DealerRemoteDataSourceImpl(carServiceProvider.get()),
          new app.data.DealerLocalDataSourceImpl(localDataSourceProvider.get())));

  private final Provider<app.remote.LinkRepository> videoLogRepositoryProvider = single(() ->
      new app.data.impl.VideoLogRepositoryImpl(new app.promotion.remote.ServiceRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.ReplyFetcher> addressRepositoryProvider = single(() ->
      new app.data.impl.AddressRepositoryImpl(new app.promotion.remote.AddressRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.ContentDeleter> contactRepositoryProvider = single(() ->
      new app.data.impl.ContactRepositoryImpl(new app.promotion.remote.QuestionRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.NotificationRepository> postRepositoryProvider = single(() ->
      new app.data.impl.PostRepositoryImpl(new app.promotion.remote.PostRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.TagListRepository> locationRepositoryProvider = single(() ->
      new app.data.impl.LocationRepositoryImpl(new app.promotion.remote.LocationRemoteDataSourceImpl(carServiceProvider.get())));

  private final Provider<app.remote.CourseTagRepository> inspectorRepositoryProvider = single(() ->
      new app.data.impl.InspectorRepositoryImpl(new app.promotion.remote.InspectorRemoteDataSourceImpl(carServiceProvider.get())));

  /** The app's accident repair list source is SelreNixUnsupportedDataSource (its register screens use the register repository). */
  private final Provider<repository.CarAccidentRepository> carAccidentRepositoryProvider = single(() ->
      new app.data.impl2.CarAccidentRepositoryImpl(new app.promotion.remote.SelreNixUnsupportedDataSource()));

  /** The application's API base URL; NetworkModule replaces it with heydealer.api.url when set. */
  private String serverUrl() {
    return ((BaseApplication) application()).getServerUrl();
  }

  private boolean isDebuggable() {
    return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
  }

  private app.data.impl.NotificationRepositoryImpl notificationRepository() {
    return new app.data.impl.NotificationRepositoryImpl(new app.promotion.remote.ActionRemoteDataSourceImpl(carServiceProvider.get()));
  }

  /** The app's manifest receivers: BluetoothReceiver sends the device's connection state to the server. */
  @Override
  public void injectReceiver(base.BaseBroadcastReceiver receiver) {
    if (receiver instanceof kr.mimevik.heydealer.receiver.BluetoothReceiver) {
      kr.mimevik.heydealer.receiver.BluetoothReceiver bluetoothReceiver = (kr.mimevik.heydealer.receiver.BluetoothReceiver) receiver;
      bluetoothReceiver.coroutineScope = applicationScopeProvider.get();
      bluetoothReceiver.sendBluetoothInfoUseCase = new usecase.ConnectBluetoothDeviceUseCase(new app.data.impl.BluetoothRepositoryImpl(
          new app.promotion.remote.BluetoothStatusRemoteDataSourceImpl(carServiceProvider.get())));
    }
  }

  private LoginUseCase loginUseCase() {
    return new LoginUseCase(authRepositoryProvider.get(), appMetaRepositoryProvider.get());
  }

  /** The app-meta use case that BaseSchemeActivity reaches through its entry point. */
  @Override
  public usecase2.AppMetaUseCase createDatabase() {
    return new usecase2.AppMetaUseCase(checkVersionRepositoryProvider.get());
  }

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
    providers.put(SplashViewModel.class.getName(), () -> new SplashViewModel(remoteConfigProvider.get(),
        deviceInfoProvider.get(), new CurrentUserUseCase(authRepositoryProvider.get()),
        new usecase2.AppMetaUseCase(checkVersionRepositoryProvider.get()),
        new AppMetaUseCase(appMetaRepositoryProvider.get()), loginUseCase()));
    providers.put(TutorialViewModel.class.getName(), () -> new TutorialViewModel(
        new AppMetaUseCase(appMetaRepositoryProvider.get()),
        new SignUpUseCase(authRepositoryProvider.get(), loginUseCase()), new UrlUseCase(deviceInfoProvider.get())));
    providers.put(MainViewModel.class.getName(), () -> new MainViewModel(savedStateHandle,
        new GetAppMetaUseCase(appMetaRepositoryProvider.get()), new GetUserCarUseCase(userRepositoryProvider.get()),
        remoteConfigProvider.get(), new SetNotificationSettingsUseCase(userRepositoryProvider.get()), loginUseCase()));
    providers.put(MainDrawerViewModel.class.getName(), () -> new MainDrawerViewModel(
        new AppMetaUseCase(appMetaRepositoryProvider.get()), new CarListUseCase(carRepositoryProvider.get()),
        new UpdateUserUseCase(authRepositoryProvider.get(), appMetaRepositoryProvider.get(), featureUtilProvider.get()),
        new GetCarByHashIdUseCase(carRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get())));
    providers.put(AppInfoViewModel.class.getName(), () -> new AppInfoViewModel(
        RepositoryModule.INSTANCE.provideLocalStore(context()), new UrlUseCase(deviceInfoProvider.get()),
        new AppMetaUseCase(appMetaRepositoryProvider.get())));
    providers.put(DropOutViewModel.class.getName(), () ->
        new DropOutViewModel(new GetUserInfoUseCase(userRepositoryProvider.get())));
    // Price, my cars, my car's price, similar cars, photo reviews and accident history.
    providers.put(kr.mimevik.heydealer.ui.price.PriceViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.price.PriceViewModel(new usecase.GetPriceListUseCase(priceRepositoryProvider.get()),
            new usecase.PriceUseCase(priceRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.price.dialog.meta.PriceCarMetaViewModel(savedStateHandle,
            new usecase.GetCarMetaListUseCase(carMetaRepositoryProvider.get()),
            new usecase.GetCarBrandModelsUseCase(carMetaRepositoryProvider.get()),
            new usecase.GetModelGroupUseCase(carMetaRepositoryProvider.get()),
            new usecase.GetCarMetaDetailUseCase(carMetaRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.price.selected.PriceCarSelectedViewModel(savedStateHandle,
            new usecase.GetPriceListUseCase(priceRepositoryProvider.get()), new usecase.PriceUseCase2(priceRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.price.dialog.PriceFilterViewModel(savedStateHandle,
            new usecase.GetPriceCountUseCase(priceRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.price.dialog.order.PriceOrderViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.mycars.MyCarsViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.mycars.MyCarsViewModel(savedStateHandle, fenvaTroManagerProvider.get(),
            new usecase.CarDetailUseCase(carRepositoryProvider.get()), new usecase.CarPageUseCase(carRepositoryProvider.get()),
            new usecase.GetCarByHashIdUseCase(carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.mycarprice.MyCarPriceViewModel(savedStateHandle,
            new usecase.CarByHashIdUseCase(carRepositoryProvider.get()), new usecase.SimilarCarsUseCase(carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.carinfo.CarInfoViewModel(savedStateHandle,
            new usecase.CarFetchUseCase(carRepositoryProvider.get()), new usecase.FavoriteUseCase(carDetailRepositoryProvider.get()),
            new usecase.GetCarDetailUseCase(carDetailRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyViewModel(new usecase.CarFetchUseCase(carRepositoryProvider.get()),
            new usecase.CarModifyUseCase(carModifyRepositoryProvider.get()), new usecase.ModifyCarUseCase(carModifyRepositoryProvider.get()),
            new usecase.CarImageUploadUseCase(carRepositoryProvider.get(), deviceInfoProvider.get()), savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.similarcar.SimilarCarViewModel(savedStateHandle,
            new usecase.SimilarCarsUseCase(carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.reviews.photo.PhotoReviewViewModel(savedStateHandle,
            new usecase.GetDealerPhotoReviewListUseCase(reviewRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailViewModel(savedStateHandle,
            new usecase.CarFetchUseCase(carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.reviews.recent.RecentReviewViewModel(savedStateHandle,
            new usecase.RecentReviewInfoUseCase(new usecase.SimilarCarsUseCase(carRepositoryProvider.get()),
                carRepositoryProvider.get(), reviewRepositoryProvider.get())));
    providers.put(kr.mimevik.library.ui.accidenthistory.AccidentHistoryViewModel.class.getName(), () ->
        new kr.mimevik.library.ui.accidenthistory.AccidentHistoryViewModel(
            new usecase2.AccidentHistoryUseCase(accidentHistoryRepositoryProvider.get()), savedStateHandle));
    // Register: plate number, price, car meta, reviews, self and zero registration, verification.
    providers.put(kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberViewModel(new usecase.GetRegisterInfoUseCase(registerRepositoryProvider.get()),
            new usecase.IsFavoriteUseCase(carRepositoryProvider.get()),
            new usecase.GetUserUseCase(authRepositoryProvider.get(), featureUtilProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.RegisterPriceViewModel(savedStateHandle,
            new usecase.RegisterFetchUseCase(registerRepositoryProvider.get()), new usecase.RegisterUserUseCase(registerRepositoryProvider.get()),
            new usecase.RegisterRemoveUseCase(registerRepositoryProvider.get()), new usecase.RegisterUseCase2(registerRepositoryProvider.get()),
            new usecase.SubmitRegistrationUseCase(registerRepositoryProvider.get()), new usecase.GetRegisterStatusUseCase(registerRepositoryProvider.get()),
            new usecase.RegisterPageUseCase(registerRepositoryProvider.get()), new usecase.SimilarCarsUseCase(carRepositoryProvider.get()),
            new usecase.RegisterInfoUseCase(registerRepositoryProvider.get()), new usecase.PromotionUseCase(promotionRepositoryProvider.get()),
            new usecase.SendLogUseCase(logRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get()), new usecase.IsFavoriteUseCase(carRepositoryProvider.get()),
            new usecase.GetFaqUseCase(faqRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaViewModel(savedStateHandle,
            new usecase.GetCarMetaFlowUseCase(carMetaRepositoryProvider.get()), new usecase.CarBrandUseCase(carMetaRepositoryProvider.get()),
            new usecase.CarModelGroupUseCase(carMetaRepositoryProvider.get()), new usecase.CarDetailUseCase2(carMetaRepositoryProvider.get()),
            new usecase.CarModelUseCase(carMetaRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.review.SummaryReviewViewModel(savedStateHandle, new usecase.ReviewSummaryUseCase(reviewRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.review.ReviewListViewModel(savedStateHandle,
            new usecase.GetReviewTitleUseCase(reviewRepositoryProvider.get()), new usecase.ReviewListUseCase(reviewRepositoryProvider.get()),
            new usecase.ReviewListUseCase2(reviewRepositoryProvider.get()), new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.price.review.ReportReviewViewModel(savedStateHandle, new usecase.ReviewWriteUseCase(reviewRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.RegisterViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.RegisterViewModel(savedStateHandle,
            new usecase.RegisterFetchUseCase(registerRepositoryProvider.get()), new usecase.UploadRegistrationUseCase(registerRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.RegisterBottomViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.RegisterBottomViewModel(savedStateHandle, new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.guide.self.SelfGuideViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.guide.self.SelfGuideViewModel(savedStateHandle, new UrlUseCase(deviceInfoProvider.get()),
            new usecase.GetSelfReviewInfoUseCase(reviewRepositoryProvider.get()), new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideViewModel(savedStateHandle, new usecase.ReviewUseCase(reviewRepositoryProvider.get()), new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.zero.RegisterZeroViewModel(savedStateHandle, deviceInfoProvider.get(),
            new usecase.GetRegisterListUseCase(registerRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get()),
            new usecase.FetchUserUseCase(userRepositoryProvider.get()), new usecase.RegisterUpdateUseCase(registerRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleViewModel(savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.register.verify.VerifyViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.verify.VerifyViewModel(savedStateHandle,
            new usecase.SignInUseCase(authRepositoryProvider.get()), new usecase.AuthCodeUseCase(authRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.self.selectlocation.SelectLocationViewModel(new usecase.LocationListUseCase(locationRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.self.category.RegisterCarConditionViewModel(savedStateHandle, new usecase.CarConditionUseCase(registerRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.self.accident.SelreNixSelectViewModel(savedStateHandle, new usecase.GetRegisterCarsUseCase(registerRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.self.partsInfo.PartsInfoViewModel(savedStateHandle, new usecase.GetCarImageListUseCase(carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.register.self.dialog.RegisterPricePromotionViewModel(new UrlUseCase(deviceInfoProvider.get()),
            new usecase.PromotionDetailUseCase(promotionRepositoryProvider.get()),
            CoroutineModule.INSTANCE.provideIoDispatcher(), savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.address.SelectAddressViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.address.SelectAddressViewModel(savedStateHandle, new usecase.AddressSearchUseCase(addressRepositoryProvider.get())));
    providers.put(kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel.class.getName(), () ->
        new kr.mimevik.library.ui.selrenix.SelectSelreNixViewModel(new usecase2.CarAccidentUseCase(carAccidentRepositoryProvider.get()), savedStateHandle));
    // Promotion, notice, contact, inspector profile and the library's error screen.
    providers.put(kr.mimevik.heydealer.ui.promotion.PromotionViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.promotion.PromotionViewModel(new usecase.PromotionUseCase2(promotionRepositoryProvider.get()),
            new usecase.AddPromotionCodeUseCase(promotionRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.notice.NoticeViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.notice.NoticeViewModel(new usecase.GetPostListUseCase(postRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.main.appinfo.contact.ContactViewModel.class.getName(), () ->
        new kr.mimevik.heydealer.ui.main.appinfo.contact.ContactViewModel(new usecase.SendSmsUseCase(contactRepositoryProvider.get()),
            new AppMetaUseCase(appMetaRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.library.ui.error.ErrorViewModel.class.getName(), () ->
        new kr.mimevik.library.ui.error.ErrorViewModel(savedStateHandle));
    // Trade dialogs that talk to the server.
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.untact.AttachmentMortgageViewModel(savedStateHandle, new usecase2.UrlUseCase(deviceInfoProvider.get()), new usecase.SendLogUseCase(logRepositoryProvider.get()), new usecase.TradeUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoViewModel(savedStateHandle, new usecase.CreateTradeUseCase(tradeRepositoryProvider.get()), new usecase.TradeListUseCase2(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeViewModel(savedStateHandle, new usecase.TradeBidUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.untact.RequestUntactTradeCompleteViewModel(savedStateHandle, applicationScopeProvider.get(), new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.SurveyViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.SurveyViewModel(savedStateHandle, new usecase.SubmitSurveyAnswerUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.bank.SelectBankViewModel(new usecase.GetBankListUseCase(bankRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoConfirmViewModel(savedStateHandle, new usecase.GetCarTradeUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredBasicViewModel(savedStateHandle, new usecase.UpdateZalriRaAuthUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.zalrira.ZalriRaInfoRequiredKakaoViewModel(savedStateHandle, new usecase.CallSellerUseCase(tradeRepositoryProvider.get()), new usecase.UpdateZalriRaAuthUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.schedule.ExpectedScheduleViewModel(new usecase.UpdateTradeUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.schedule.EnableScheduleSelectViewModel(savedStateHandle, new usecase.ScheduleTradeUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleViewModel(savedStateHandle, new usecase.GetRegisterListUseCase(registerRepositoryProvider.get()), new usecase.ReserveCarUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.retry.RetryViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.retry.RetryViewModel(savedStateHandle, new usecase.SendMessageUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadViewModel(savedStateHandle, new usecase.CarImageUploadUseCase(carRepositoryProvider.get(), deviceInfoProvider.get()), new usecase.CarImageDeleteUseCase(carRepositoryProvider.get())));
    // The trade screen, its info part, image input and owner registration, and the dealer screen.
    providers.put(kr.mimevik.heydealer.ui.trade.TradeViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.TradeViewModel(savedStateHandle, new usecase.IsFavoriteUseCase(carRepositoryProvider.get()), new usecase.CarFetchUseCase(carRepositoryProvider.get()), new usecase.PromotionUseCase(promotionRepositoryProvider.get()), new AppMetaUseCase(appMetaRepositoryProvider.get()), new usecase.GetFaqUseCase(faqRepositoryProvider.get()), new UrlUseCase(deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.info.TradeInfoViewModel(new usecase.UpdateTradeStatusUseCase(tradeRepositoryProvider.get()), new AppMetaUseCase(appMetaRepositoryProvider.get()), new usecase.FavoriteUseCase(carDetailRepositoryProvider.get()), new usecase.SendLogUseCase(logRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.info.image.InputImageViewModel(savedStateHandle, deviceInfoProvider.get(), fenvaTroManagerProvider.get(), new usecase.RegisterUseCase(registerRepositoryProvider.get()), new usecase.FavoriteUseCase(carDetailRepositoryProvider.get()), new usecase.FetchUserUseCase(userRepositoryProvider.get()), new usecase.ImageBytesUseCase(new image.ImageBytesReader()), new usecase.CarImageUploadUseCase(carRepositoryProvider.get(), deviceInfoProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadViewModel(savedStateHandle, new usecase.UploadOwnerRegistrationUseCase(new image.ImageBytesReader(), deviceInfoProvider.get(), carRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.dealer.DealerViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.dealer.DealerViewModel(savedStateHandle, new usecase.DealerInfoUseCase(dealerRepositoryProvider.get()), new usecase.GetReviewUseCase(reviewRepositoryProvider.get()), new usecase.GetDealerReviewListUseCase(reviewRepositoryProvider.get()), new usecase2.PhoneNumberUseCase(deviceInfoProvider.get()), new UrlUseCase(deviceInfoProvider.get())));
    // Dealer choice, gifts, guide video, inspection questions, reports, reviews and the inspector.
    providers.put(kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.dealer.select.SelectDealerViewModel(savedStateHandle, new usecase.TradeBidUseCase(tradeRepositoryProvider.get()), new AppMetaUseCase(appMetaRepositoryProvider.get()), new usecase.GetBidUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.gift.DealerGiftAnimationViewModel(savedStateHandle, applicationScopeProvider.get(), new usecase.GetGifticonUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.gift.detail.DealerGiftDetailViewModel(savedStateHandle, new usecase.TradeStatusUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.guidevideo.GuideVideoViewModel(savedStateHandle, new usecase.UploadVideoLogUseCase(videoLogRepositoryProvider.get()), new usecase.VideoLogUseCase(videoLogRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.question.InspectionQuestionViewModel(savedStateHandle, new usecase.TradeListUseCase(tradeRepositoryProvider.get()), new usecase.UpdateInspectionCategoriesUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.registration.report.ReportRegistrationViewModel(savedStateHandle, new usecase.UpdateTradeDetailUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.inspectionresult.report.ReportTradeResultViewModel(savedStateHandle, new usecase.UpdateTradeDetailUseCase(tradeRepositoryProvider.get())));
    providers.put(kr.mimevik.heydealer.ui.trade.review.read.ReviewReadViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.review.read.ReviewReadViewModel(new usecase.GetTradeUseCase(tradeRepositoryProvider.get()), savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteViewModel(new usecase.SubmitReviewUseCase(tradeRepositoryProvider.get()), new usecase.CarFetchUseCase(carRepositoryProvider.get()), featureUtilProvider.get(), savedStateHandle));
    providers.put(kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileViewModel.class.getName(), () -> new kr.mimevik.heydealer.ui.inspector.profile.InspectorProfileViewModel(savedStateHandle, new usecase.InspectorListUseCase(inspectorRepositoryProvider.get())));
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

  /** The web page's downloads (WebAppInterface.saveImages): the system download manager. */
  @Override
  public app.util2.StorageDownloader getImageSaver() {
    return app.util2.StorageDownloader.Companion.getInstance(context());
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
    /**
     * Hilt's lifecycle class is package-private: it is held as an Object, as dagger-compiler does,
     * and only its public interface is named.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final Provider<Object> lifecycleProvider =
        DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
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
    public void inject(kr.mimevik.heydealer.ui.splash.SplashActivity splashActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectTutorialActivity(kr.mimevik.heydealer.ui.intro.tutorial.TutorialActivity tutorialActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectMainActivity(kr.mimevik.heydealer.ui.main.MainActivity mainActivity) {
      mainActivity.fcmTokenUtil = new app.prefs.FcmTokenUpdater(applicationScopeProvider.get(), fenvaTroManagerProvider.get(),
          new usecase.UpdateFcmTokenUseCase(notificationRepository()));
      app.data.impl.PromotionRepositoryImpl promotionRepository = new app.data.impl.PromotionRepositoryImpl(
          new app.promotion.remote.PromotionRemoteDataSourceImpl(carServiceProvider.get()));
      mainActivity.promotionUtil = new app.prefs.PromotionUtil(new usecase.PromotionCodeUseCase(promotionRepository),
          new usecase.AddPromotionCodeUseCase(promotionRepository));
      mainActivity.chatManager = fenvaTroManagerProvider.get();
      mainActivity.notificationLauncher = notificationLauncherProvider.get();
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.main.appinfo.AppInfoActivity appInfoActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.main.appinfo.DropOutActivity dropOutActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.scheme.SchemeActivity schemeActivity) {
      kr.mimevik.heydealer.scheme.SchemeActivityFieldInjector.injectMenuDependency(schemeActivity, featureUtilProvider.get());
      kr.mimevik.heydealer.scheme.SchemeActivityFieldInjector.injectNavigationDependency(schemeActivity,
          new usecase.AppMetaUseCase(appMetaRepositoryProvider.get()));
      kr.mimevik.heydealer.scheme.SchemeActivityFieldInjector.injectPresenterDependency(schemeActivity,
          new usecase.NotificationUseCase(notificationRepository()));
      kr.mimevik.heydealer.scheme.SchemeActivityFieldInjector.injectViewModelDependency(schemeActivity,
          new usecase.ReadPushEventUseCase(notificationRepository()));
      kr.mimevik.heydealer.scheme.SchemeActivityFieldInjector.injectStateDependency(schemeActivity,
          new usecase.UpdateUserUseCase(authRepositoryProvider.get(), appMetaRepositoryProvider.get(), featureUtilProvider.get()));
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

    @Override
    public void injectDealerActivity(kr.mimevik.heydealer.ui.dealer.DealerActivity dealerActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectInspectionResultActivity(kr.mimevik.heydealer.ui.trade.inspectionresult.InspectionResultActivity inspectionResultActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.reviews.detail.ReviewDetailActivity reviewDetailActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.review.ReviewListActivity reviewListActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.reviews.recent.RecentReviewActivity recentReviewActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.verify.VerifyActivity verifyActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.verify.ExperimentalVerifyActivity experimentalVerifyActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectSelfGuideActivity(kr.mimevik.heydealer.ui.register.guide.self.SelfGuideActivity selfGuideActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.zero.schedule.RegisterZeroScheduleActivity registerZeroScheduleActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectZeroGuideActivity(kr.mimevik.heydealer.ui.register.guide.zero.ZeroGuideActivity zeroGuideActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.promotion.PromotionActivity promotionActivity) {
      promotionActivity.setPromotionUtil(new app.prefs.PromotionUtil(
          new usecase.PromotionCodeUseCase(promotionRepositoryProvider.get()),
          new usecase.AddPromotionCodeUseCase(promotionRepositoryProvider.get())));
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.main.appinfo.contact.ContactActivity contactActivity) {
      // No injected fields: its view model comes from viewModelProviders.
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
    public void inject(kr.mimevik.heydealer.ui.mycarprice.MyCarPriceActivity myCarPriceActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.carinfo.CarInfoActivity carInfoActivity) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.carinfo.modify.CarInfoModifyActivity carInfoModifyActivity) {
      // No injected fields: its view model comes from viewModelProviders.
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
    public void injectMainDrawerFragment(kr.mimevik.heydealer.ui.main.MainDrawerFragment mainDrawerFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragment registerPriceNumberFragment) {
      kr.mimevik.heydealer.ui.register.price.RegisterPriceNumberFragmentInjector.injectFactory(registerPriceNumberFragment, hapticsProvider.get());
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaFragment registerPriceCarMetaFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.RegisterPriceFragment registerPriceFragment) {
      // No injected fields: its view models come from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.carmeta.RegisterPriceCarMetaDialogFragment registerPriceCarMetaDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.dialog.CarOwnerNameInfoDialogFragment carOwnerNameInfoDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.mileage.RegisterPriceMileageDialogFragment registerPriceMileageDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.review.ReportReviewDialogFragment reportReviewDialogFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.review.SummaryReviewFragment summaryReviewFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.select.RegisterSelectFragment registerSelectFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.select.RegisterSelectBottomSheetFragment registerSelectBottomSheetFragment) {
      registerSelectBottomSheetFragment.logUserActionUseCase = new usecase.SendLogUseCase(logRepositoryProvider.get());
      registerSelectBottomSheetFragment.logPermissionUseCase = new usecase.UpdateRegisterUseCase(registerRepositoryProvider.get());
      registerSelectBottomSheetFragment.device = deviceInfoProvider.get();
    }

    @Override
    public void injectRegisterFragment(kr.mimevik.heydealer.ui.register.RegisterFragment registerFragment) {
      registerFragment.haptic = hapticsProvider.get();
    }

    @Override
    public void injectRegisterBottomSheetFragment(kr.mimevik.heydealer.ui.register.RegisterBottomSheetFragment registerBottomSheetFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectSelfRegisterBottomSheetFragment(kr.mimevik.heydealer.ui.register.guide.self.SelfRegisterBottomSheetFragment selfRegisterBottomSheetFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.verify.VerifyRequestFragment verifyRequestFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.verify.VerifyCheckFragment verifyCheckFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.zero.RegisterZeroFragment registerZeroFragment) {
      // No injected fields: its view model comes from viewModelProviders.
    }

    @Override
    public void injectZeroRegisterBottomSheetFragment(kr.mimevik.heydealer.ui.register.guide.zero.ZeroRegisterBottomSheetFragment zeroRegisterBottomSheetFragment) {
      zeroRegisterBottomSheetFragment.setLogPermissionUseCase(new usecase.UpdateRegisterUseCase(registerRepositoryProvider.get()));
      zeroRegisterBottomSheetFragment.setDevice(deviceInfoProvider.get());
      zeroRegisterBottomSheetFragment.setLogUserActionUseCase(new usecase.SendLogUseCase(logRepositoryProvider.get()));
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

    // The trade screen, its info part and image input, and the trade dialogs; their view models come
    // from viewModelProviders.
    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.TradeFragment fragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.info.TradeInfoFragment fragment) {
    }

    @Override
    public void injectInputImageFragment(kr.mimevik.heydealer.ui.trade.info.image.InputImageFragment inputImageFragment) {
      inputImageFragment.setLogPermissionUseCase(new usecase.UpdateRegisterUseCase(registerRepositoryProvider.get()));
    }

    @Override
    public void injectIdCardUploadDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.idcard.IdCardUploadDialogFragment idCardUploadDialogFragment) {
    }

    @Override
    public void injectChangeInspectScheduleDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.inspect.ChangeInspectScheduleDialogFragment changeInspectScheduleDialogFragment) {
    }

    @Override
    public void injectOwnerRegistrationUploadDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.ownerregistration.OwnerRegistrationUploadDialogFragment ownerRegistrationUploadDialogFragment) {
    }

    @Override
    public void injectRetryDialogFragment(kr.mimevik.heydealer.ui.trade.dialog.retry.RetryDialogFragment retryDialogFragment) {
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.trade.dialog.untact.InputUntactTradeInfoDialogFragment fragment) {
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

    @Override
    public void inject(kr.mimevik.library.ui.common.image.MultiImageUploadView multiImageUploadView) {
      kr.mimevik.library.ui.common.image.MultiImageUploadViewSetter.setListener(multiImageUploadView,
          new kr.mimevik.library.ui.common.image.MultiImageUploadViewModel(new image.ImageBytesReader()));
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.chart.RegisterPriceChartWebView registerPriceChartWebView) {
      registerPriceChartWebView.webHelper = webHelperProvider.get();
      registerPriceChartWebView.haptic = hapticsProvider.get();
    }

    @Override
    public void injectCarAdvancedOptionView(kr.mimevik.heydealer.ui.trade.view.CarAdvancedOptionView carAdvancedOptionView) {
      kr.mimevik.heydealer.ui.trade.view.CarAdvancedOptionViewBinder.setAdvancedOptionListener(carAdvancedOptionView, new kr.mimevik.heydealer.ui.trade.view.AdvancedOptionViewModel());
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.register.price.view.ownername.CarOwnerNameInputView carOwnerNameInputView) {
      carOwnerNameInputView.setGetAutoCompleteCorporateNameListUseCase(new usecase.GetRegisterByNameUseCase(registerRepositoryProvider.get()));
    }

    @Override
    public void inject(kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerView registerPricePromotionBannerView) {
      registerPricePromotionBannerView.setViewModel(new kr.mimevik.heydealer.ui.promotion.RegisterPricePromotionBannerViewModel(
          new usecase.PromotionDetailUseCase(promotionRepositoryProvider.get())));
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

    @Override
    public void injectService(kr.mimevik.heydealer.notification.FCMListenerService service) {
      kr.mimevik.heydealer.notification.FcmServiceFieldInjector.injectFcmTokenUtil(service, new app.prefs.FcmTokenUpdater(
          applicationScopeProvider.get(), fenvaTroManagerProvider.get(), new usecase.UpdateFcmTokenUseCase(notificationRepository())));
      kr.mimevik.heydealer.notification.FcmServiceFieldInjector.injectRemoteConfig(service, remoteConfigProvider.get());
      kr.mimevik.heydealer.notification.FcmServiceFieldInjector.injectChatManager(service, fenvaTroManagerProvider.get());
      kr.mimevik.heydealer.notification.FcmServiceFieldInjector.injectNotificationLauncher(service, notificationLauncherProvider.get());
    }
  }
}
