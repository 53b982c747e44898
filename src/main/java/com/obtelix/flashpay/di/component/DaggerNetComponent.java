/*
 * Assembles the network object graph with Dagger and hands its ApiService to activities and
 * fragments. A caller gets a Builder from builder(), supplies an AppModule and a NetModule (a
 * ContextModule is optional), and calls build(). build() creates a NetComponentImpl whose
 * initialize wires one lazily created, cached provider per type: Gson, Application, Cache,
 * Context, AuthorizationService, OkHttpClient and ApiService. Nothing is constructed until a
 * provider is first read. Each inject(...) overload then passes its target to a private helper
 * that stores the component's single ApiService through the matching MembersInjector, so every
 * screen injected by one component shares that service and the client, cache and Gson beneath it.
 */
package com.obtelix.flashpay.di.component;

import android.app.Application;
import android.content.Context;

import com.obtelix.flashpay.data.service.ApiService;
import com.obtelix.flashpay.data.service.AuthorizationService;
import com.obtelix.flashpay.di.module.AppModule;
import com.obtelix.flashpay.di.module.AppModule_ProvidesApplicationFactory;
import com.obtelix.flashpay.di.module.ContextModule;
import com.obtelix.flashpay.di.module.ContextModule_ProvideAppContextFactory;
import com.obtelix.flashpay.di.module.NetModule;
import com.obtelix.flashpay.di.module.NetModule_ProvideApiServiceFactory;
import com.obtelix.flashpay.di.module.NetModule_ProvideAuthorizationServiceFactory;
import com.obtelix.flashpay.di.module.NetModule_ProvideGsonFactory;
import com.obtelix.flashpay.di.module.NetModule_ProvideOkHttpCacheFactory;
import com.obtelix.flashpay.di.module.NetModule_ProvideOkHttpClientFactory;
import com.obtelix.flashpay.ui.advance.AdvanceFragment;
import com.obtelix.flashpay.ui.advance.AdvanceFragment_MembersInjector;
import com.obtelix.flashpay.ui.authorization.AuthFragment;
import com.obtelix.flashpay.ui.authorization.AuthFragment_MembersInjector;
import com.obtelix.flashpay.ui.authorization.AuthorizationEnterCodeFragment;
import com.obtelix.flashpay.ui.authorization.AuthorizationEnterCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.authorization.PinFragment;
import com.obtelix.flashpay.ui.authorization.PinFragment_MembersInjector;
import com.obtelix.flashpay.ui.calculator.CalculatorFragment;
import com.obtelix.flashpay.ui.calculator.CalculatorFragment_MembersInjector;
import com.obtelix.flashpay.ui.calculator.RouteBottomFragment;
import com.obtelix.flashpay.ui.calculator.RouteBottomFragment_MembersInjector;
import com.obtelix.flashpay.ui.calculator.city.SearchCityFragment;
import com.obtelix.flashpay.ui.calculator.city.SearchCityFragment_MembersInjector;
import com.obtelix.flashpay.ui.calculator.fueltype.TypeFuelDialogFragment;
import com.obtelix.flashpay.ui.calculator.fueltype.TypeFuelDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashback.FlashBackFriendDetailFragment;
import com.obtelix.flashpay.ui.flashback.FlashBackFriendDetailFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashback.FlashBackFriendsFragment;
import com.obtelix.flashpay.ui.flashback.FlashBackFriendsFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeActivateFragment;
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeActivateFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeCopyFragment;
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeCopyFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashback.FlashBackWelcomeFragment;
import com.obtelix.flashpay.ui.flashback.FlashBackWelcomeFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashid.FlashIdActivity;
import com.obtelix.flashpay.ui.flashid.FlashIdActivity_MembersInjector;
import com.obtelix.flashpay.ui.flashid.auth.AuthFlashIdFragment;
import com.obtelix.flashpay.ui.flashid.auth.AuthFlashIdFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashid.manage.ManageFlashIdFragment;
import com.obtelix.flashpay.ui.flashid.manage.ManageFlashIdFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashid.scan.FlashIdPreviewFragment;
import com.obtelix.flashpay.ui.flashid.scan.FlashIdPreviewFragment_MembersInjector;
import com.obtelix.flashpay.ui.flashid.scan.FlashIdScanFragment;
import com.obtelix.flashpay.ui.flashid.unauth.FlashIdNoRegistrationFragment;
import com.obtelix.flashpay.ui.flashid.unauth.FlashIdNoRegistrationFragment_MembersInjector;
import com.obtelix.flashpay.ui.history.FilterHistoryFragment;
import com.obtelix.flashpay.ui.history.FilterHistoryFragment_MembersInjector;
import com.obtelix.flashpay.ui.history.HistoryFragment;
import com.obtelix.flashpay.ui.history.HistoryFragment_MembersInjector;
import com.obtelix.flashpay.ui.main.ContainerActivity;
import com.obtelix.flashpay.ui.main.ContainerActivity_MembersInjector;
import com.obtelix.flashpay.ui.main.detail.DetailsGasFragment;
import com.obtelix.flashpay.ui.main.detail.DetailsGasFragment_MembersInjector;
import com.obtelix.flashpay.ui.main.list.StationListFragment;
import com.obtelix.flashpay.ui.main.list.StationListFragment_MembersInjector;
import com.obtelix.flashpay.ui.main.map.MapFragment;
import com.obtelix.flashpay.ui.main.map.MapFragment_MembersInjector;
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment;
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.main.typedisplay.DisplayTypeDialogFragment;
import com.obtelix.flashpay.ui.main.typedisplay.DisplayTypeDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.messages.MessagesFragment;
import com.obtelix.flashpay.ui.messages.MessagesFragment_MembersInjector;
import com.obtelix.flashpay.ui.offer.OfferFragment;
import com.obtelix.flashpay.ui.offer.OfferFragment_MembersInjector;
import com.obtelix.flashpay.ui.offer.OfferReadFragment;
import com.obtelix.flashpay.ui.offer.OfferReadFragment_MembersInjector;
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment;
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment;
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.profile.city.CityDialogFragment;
import com.obtelix.flashpay.ui.profile.city.CityDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.profile.region.RegionDialogFragment;
import com.obtelix.flashpay.ui.profile.region.RegionDialogFragment_MembersInjector;
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewActivity;
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewActivity_MembersInjector;
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewFragment;
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewFragment_MembersInjector;
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity;
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity_MembersInjector;
import com.obtelix.flashpay.ui.purchase.carwash.autowash.AutoWashFragment;
import com.obtelix.flashpay.ui.purchase.carwash.autowash.AutoWashFragment_MembersInjector;
import com.obtelix.flashpay.ui.purchase.carwash.hoover.HooverFragment;
import com.obtelix.flashpay.ui.purchase.carwash.hoover.HooverFragment_MembersInjector;
import com.obtelix.flashpay.ui.purchase.carwash.main.CarWashMainFragment;
import com.obtelix.flashpay.ui.purchase.carwash.main.CarWashMainFragment_MembersInjector;
import com.obtelix.flashpay.ui.purchase.carwash.manualwash.ManualWashFragment;
import com.obtelix.flashpay.ui.purchase.carwash.manualwash.ManualWashFragment_MembersInjector;
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity;
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity_MembersInjector;
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity;
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity_MembersInjector;
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeSuccessPurchaseFragment;
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeSuccessPurchaseFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationAddBankCardFragment;
import com.obtelix.flashpay.ui.registration.RegistrationAddBankCardFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationBindBankCardFragment;
import com.obtelix.flashpay.ui.registration.RegistrationBindBankCardFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterCarFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterCarFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterCodeFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPasswordFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPasswordFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPhoneFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPhoneFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterProfileFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterProfileFragment_MembersInjector;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPromoCodeFragment;
import com.obtelix.flashpay.ui.registration.RegistrationEnterPromoCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.SettingFragment;
import com.obtelix.flashpay.ui.settings.SettingFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.SettingsActivity;
import com.obtelix.flashpay.ui.settings.SettingsActivity_MembersInjector;
import com.obtelix.flashpay.ui.settings.cars.AddCarFragment;
import com.obtelix.flashpay.ui.settings.cars.AddCarFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.cars.CarsFragment;
import com.obtelix.flashpay.ui.settings.cars.CarsFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.cars.EditCarFragment;
import com.obtelix.flashpay.ui.settings.cars.EditCarFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.methodpayment.BindBankCardFragment;
import com.obtelix.flashpay.ui.settings.methodpayment.BindBankCardFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.methodpayment.MethodsPaymentFragment;
import com.obtelix.flashpay.ui.settings.methodpayment.MethodsPaymentFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.notification.NotificationFragment;
import com.obtelix.flashpay.ui.settings.notification.NotificationFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.profile.EditProfileFragment;
import com.obtelix.flashpay.ui.settings.profile.EditProfileFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterCodeFragment;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPasswordFragment;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPasswordFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPhoneFragment;
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPhoneFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.security.SecurityFragment;
import com.obtelix.flashpay.ui.settings.security.SecurityFragment_MembersInjector;
import com.obtelix.flashpay.ui.settings.security.SecurityPinFragment;
import com.obtelix.flashpay.ui.settings.security.SecurityPinFragment_MembersInjector;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterCodeFragment;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterCodeFragment_MembersInjector;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPasswordFragment;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPasswordFragment_MembersInjector;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPhoneFragment;
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPhoneFragment_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Holds no state of its own. The private constructor blocks instances, so the graph is reached
 * only through builder() and the NetComponent that build() returns.
 */
public final class DaggerNetComponent {
  private DaggerNetComponent() {}

  /**
   * Returns a fresh Builder on every call. Builders share nothing, so separate calls can produce
   * fully independent components.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules before the component exists. Setters may be called in any order and
   * repeated, and the last value wins, because build() reads the fields only when it runs.
   */
  public static final class Builder {
    /**
     * Required: build() fails if this is still null when it runs.
     */
    private AppModule appModule;

    /**
     * Required in the same way as appModule. It is handed to the Gson, Cache,
     * AuthorizationService, OkHttpClient and ApiService factories.
     */
    private NetModule netModule;

    /**
     * Optional: when left null, build() substitutes a ContextModule made with its no-argument
     * constructor.
     */
    private ContextModule contextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException at this call for a null module, so a bad argument
     * is reported here rather than later inside a factory. Returning this lets the setter calls
     * chain.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as appModule(AppModule). Setting it twice simply replaces the earlier module
     * before build() reads it.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * A null argument is rejected even though the module is optional. To get the default
     * ContextModule, skip this call instead of passing null.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Validates the builder and wires a new graph. Each call creates a separate NetComponentImpl
     * with its own providers. Two components built from the same builder therefore share the
     * module objects, but not the cached Gson, OkHttpClient or ApiService instances.
     */
    public NetComponent build() {
      // checkBuilderRequirement fails with an exception naming the module class when appModule or
      // netModule was never set. Both checks run before anything is constructed, so a failed build
      // leaves no partial component behind.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      // The default is stored back into the builder field. A later build() from the same builder
      // reuses that same ContextModule object rather than making another.
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      // The modules are passed only to the constructor. The component keeps providers built from
      // them, not the modules themselves.
      return new NetComponentImpl(appModule, netModule, contextModule);
    }
  }

  /**
   * Holds the wiring for one built graph. Its provider fields are assigned only in initialize.
   * Every private inject helper reads only provideApiServiceProvider; the other providers exist to
   * feed that chain.
   */
  private static final class NetComponentImpl implements NetComponent {
    private final NetComponentImpl netComponentImpl = this;

    /**
     * Cached Gson, shared by the AuthorizationService and ApiService factories, so both use the
     * same serializer configuration.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Application from AppModule. It feeds the Cache, Context and OkHttpClient factories, so all
     * three see the same object.
     */
    private Provider<Application> providesApplicationProvider;

    /**
     * Built from the NetModule and the Application. Because it is cached, the AuthorizationService
     * and the OkHttpClient receive one and the same Cache instance.
     */
    private Provider<Cache> provideOkHttpCacheProvider;

    /**
     * Context from ContextModule, derived from the cached Application provider rather than
     * supplied directly by the builder.
     */
    private Provider<Context> provideAppContextProvider;

    /**
     * Built from the cache, Gson and Context. In this class it is consumed only by the
     * OkHttpClient factory.
     */
    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    /**
     * Client built from the Application, cache, AuthorizationService and Context. In this class it
     * is consumed only by the ApiService factory.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The only value the inject helpers hand out. It is built from Gson and the OkHttpClient, so
     * reading it pulls in the whole graph.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * Private, so only Builder.build() can create a component. This ensures the required-module
     * checks have already passed.
     */
    private NetComponentImpl(AppModule appModuleParam, NetModule netModuleParam,
        ContextModule contextModuleParam) {

      // Runs before the constructor returns, so no inject call on this object can observe an
      // unassigned provider field.
      initialize(appModuleParam, netModuleParam, contextModuleParam);
    }

    /**
     * Wires the providers in dependency order. Each factory's create(...) receives the provider
     * field values at the moment it runs, so a provider must be assigned before any line that
     * passes it on. For example, moving the OkHttpClient line above the AuthorizationService line
     * would hand that factory a null reference. DoubleCheck.provider wraps each factory so its
     * module method runs at most once per component, on the first get(), and later calls return
     * the cached object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final NetModule netModuleParam,
        final ContextModule contextModuleParam) {
      // Needs only the NetModule, so it can come first. Later lines depend on this field being
      // assigned, not on Gson being built yet.
      this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModuleParam));
      // Must precede the Cache, Context and OkHttpClient lines, since all three receive this
      // provider.
      this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
      // The cache depends on the Application. Building the cache for the first time therefore also
      // runs the AppModule method if the Application is not cached yet.
      this.provideOkHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideOkHttpCacheFactory.create(netModuleParam, providesApplicationProvider));
      // Context is derived from the same cached Application instance that the cache and the client
      // receive.
      this.provideAppContextProvider = DoubleCheck.provider(ContextModule_ProvideAppContextFactory.create(contextModuleParam, providesApplicationProvider));
      // Depends on the three providers assigned above. Its first get() builds the Cache, Gson and
      // Context if they are not yet cached.
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(NetModule_ProvideAuthorizationServiceFactory.create(netModuleParam, provideOkHttpCacheProvider, provideGsonProvider, provideAppContextProvider));
      // Receives the same AuthorizationService and Cache instances as the rest of the graph,
      // because both are wrapped in DoubleCheck before being passed here.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam, providesApplicationProvider, provideOkHttpCacheProvider, provideAuthorizationServiceProvider, provideAppContextProvider));
      // Comes last because it needs the client provider. Example: the first inject call reads this
      // provider, which asks for Gson and the OkHttpClient. The client in turn pulls the
      // Application, Cache, AuthorizationService and Context, so the chain is built once. A second
      // inject call returns the same ApiService without running any module method.
      this.provideApiServiceProvider = DoubleCheck.provider(NetModule_ProvideApiServiceFactory.create(netModuleParam, provideGsonProvider, provideOkHttpClientProvider));
    }

    /**
     * Each public overload forwards to a private helper for the same target type. The target must
     * already exist and is passed in so that its ApiService member can be set.
     */
    @Override
    public void inject(AuthFragment authFragment) {
      injectAuthFragment(authFragment);
    }

    /**
     * Calling it again on the same object sets the member to the same cached ApiService, so
     * repeated injection gives the same result.
     */
    @Override
    public void inject(PinFragment pinFragment) {
      injectPinFragment(pinFragment);
    }

    @Override
    public void inject(AuthorizationEnterCodeFragment authorizationEnterCodeFragment) {
      injectAuthorizationEnterCodeFragment(authorizationEnterCodeFragment);
    }

    @Override
    public void inject(RecoveryPasswordEnterPhoneFragment recoveryPasswordEnterPhoneFragment) {
      injectRecoveryPasswordEnterPhoneFragment(recoveryPasswordEnterPhoneFragment);
    }

    @Override
    public void inject(RecoveryPasswordEnterCodeFragment recoveryPasswordEnterCodeFragment) {
      injectRecoveryPasswordEnterCodeFragment(recoveryPasswordEnterCodeFragment);
    }

    @Override
    public void inject(RecoveryPasswordEnterPasswordFragment recoveryPasswordEnterPasswordFragment) {
      injectRecoveryPasswordEnterPasswordFragment(recoveryPasswordEnterPasswordFragment);
    }

    /**
     * The registration screens are each injected separately, but all of them receive the one
     * ApiService held by this component.
     */
    @Override
    public void inject(RegistrationEnterPhoneFragment registrationEnterPhoneFragment) {
      injectRegistrationEnterPhoneFragment(registrationEnterPhoneFragment);
    }

    @Override
    public void inject(RegistrationEnterCodeFragment registrationEnterCodeFragment) {
      injectRegistrationEnterCodeFragment(registrationEnterCodeFragment);
    }

    @Override
    public void inject(RegistrationEnterPasswordFragment registrationEnterPasswordFragment) {
      injectRegistrationEnterPasswordFragment(registrationEnterPasswordFragment);
    }

    @Override
    public void inject(RegistrationEnterProfileFragment registrationEnterProfileFragment) {
      injectRegistrationEnterProfileFragment(registrationEnterProfileFragment);
    }

    @Override
    public void inject(RegistrationEnterCarFragment registrationEnterCarFragment) {
      injectRegistrationEnterCarFragment(registrationEnterCarFragment);
    }

    @Override
    public void inject(RegistrationBindBankCardFragment registrationBindBankCardFragment) {
      injectRegistrationBindBankCardFragment(registrationBindBankCardFragment);
    }

    @Override
    public void inject(RegistrationEnterPromoCodeFragment registrationEnterPromoCodeFragment) {
      injectRegistrationEnterPromoCodeFragment(registrationEnterPromoCodeFragment);
    }

    @Override
    public void inject(RegistrationAddBankCardFragment registrationAddBankCardFragment) {
      injectRegistrationAddBankCardFragment(registrationAddBankCardFragment);
    }

    @Override
    public void inject(OfferFragment offerFragment) {
      injectOfferFragment(offerFragment);
    }

    @Override
    public void inject(RegionDialogFragment regionDialogFragment) {
      injectRegionDialogFragment(regionDialogFragment);
    }

    @Override
    public void inject(CityDialogFragment cityDialogFragment) {
      injectCityDialogFragment(cityDialogFragment);
    }

    @Override
    public void inject(BrandCarDialogFragment brandCarDialogFragment) {
      injectBrandCarDialogFragment(brandCarDialogFragment);
    }

    @Override
    public void inject(ModelCarDialogFragment modelCarDialogFragment) {
      injectModelCarDialogFragment(modelCarDialogFragment);
    }

    /**
     * The activity receives the same ApiService instance as the map, list and detail fragments
     * injected by this component.
     */
    @Override
    public void inject(ContainerActivity containerActivity) {
      injectContainerActivity(containerActivity);
    }

    @Override
    public void inject(MapFragment mapFragment) {
      injectMapFragment(mapFragment);
    }

    @Override
    public void inject(StationListFragment stationListFragment) {
      injectStationListFragment(stationListFragment);
    }

    /**
     * Overloads are chosen at compile time by the argument's declared type, so the helper that
     * runs depends on how the caller's variable is typed.
     */
    @Override
    public void inject(DetailsGasFragment detailsGasFragment) {
      injectDetailsGasFragment(detailsGasFragment);
    }

    @Override
    public void inject(QrCodeFragment qrCodeFragment) {
      injectQrCodeFragment(qrCodeFragment);
    }

    @Override
    public void inject(DisplayTypeDialogFragment displayTypeDialogFragment) {
      injectDisplayTypeDialogFragment(displayTypeDialogFragment);
    }

    @Override
    public void inject(AdvanceFragment advanceFragment) {
      injectAdvanceFragment(advanceFragment);
    }

    @Override
    public void inject(OrderGasActivity orderGasActivity) {
      injectOrderGasActivity(orderGasActivity);
    }

    @Override
    public void inject(NonFreezeActivity nonFreezeActivity) {
      injectNonFreezeActivity(nonFreezeActivity);
    }

    @Override
    public void inject(NonFreezeSuccessPurchaseFragment nonFreezeSuccessPurchaseFragment) {
      injectNonFreezeSuccessPurchaseFragment(nonFreezeSuccessPurchaseFragment);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void inject(MethodsPaymentFragment methodsPaymentFragment) {
      injectMethodsPaymentFragment(methodsPaymentFragment);
    }

    @Override
    public void inject(BindBankCardFragment bindBankCardFragment) {
      injectBindBankCardFragment(bindBankCardFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(ChangePasswordEnterCodeFragment changePasswordEnterCodeFragment) {
      injectChangePasswordEnterCodeFragment(changePasswordEnterCodeFragment);
    }

    @Override
    public void inject(ChangePasswordEnterPasswordFragment changePasswordEnterPasswordFragment) {
      injectChangePasswordEnterPasswordFragment(changePasswordEnterPasswordFragment);
    }

    @Override
    public void inject(ChangePasswordEnterPhoneFragment changePasswordEnterPhoneFragment) {
      injectChangePasswordEnterPhoneFragment(changePasswordEnterPhoneFragment);
    }

    @Override
    public void inject(CalculatorFragment calculatorFragment) {
      injectCalculatorFragment(calculatorFragment);
    }

    @Override
    public void inject(SearchCityFragment searchCityFragment) {
      injectSearchCityFragment(searchCityFragment);
    }

    @Override
    public void inject(RouteBottomFragment routeBottomFragment) {
      injectRouteBottomFragment(routeBottomFragment);
    }

    @Override
    public void inject(TypeFuelDialogFragment typeFuelDialogFragment) {
      injectTypeFuelDialogFragment(typeFuelDialogFragment);
    }

    @Override
    public void inject(SecurityFragment securityFragment) {
      injectSecurityFragment(securityFragment);
    }

    @Override
    public void inject(SecurityPinFragment securityPinFragment) {
      injectSecurityPinFragment(securityPinFragment);
    }

    @Override
    public void inject(CarsFragment carsFragment) {
      injectCarsFragment(carsFragment);
    }

    @Override
    public void inject(AddCarFragment addCarFragment) {
      injectAddCarFragment(addCarFragment);
    }

    @Override
    public void inject(EditCarFragment editCarFragment) {
      injectEditCarFragment(editCarFragment);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
      injectHistoryFragment(historyFragment);
    }

    @Override
    public void inject(FilterHistoryFragment filterHistoryFragment) {
      injectFilterHistoryFragment(filterHistoryFragment);
    }

    @Override
    public void inject(MessagesFragment messagesFragment) {
      injectMessagesFragment(messagesFragment);
    }

    @Override
    public void inject(FlashIdActivity flashIdActivity) {
      injectFlashIdActivity(flashIdActivity);
    }

    @Override
    public void inject(AuthFlashIdFragment authFlashIdFragment) {
      injectAuthFlashIdFragment(authFlashIdFragment);
    }

    @Override
    public void inject(FlashIdNoRegistrationFragment flashIdNoRegistrationFragment) {
      injectFlashIdNoRegistrationFragment(flashIdNoRegistrationFragment);
    }

    @Override
    public void inject(FlashIdPreviewFragment flashIdPreviewFragment) {
      injectFlashIdPreviewFragment(flashIdPreviewFragment);
    }

    @Override
    public void inject(ManageFlashIdFragment manageFlashIdFragment) {
      injectManageFlashIdFragment(manageFlashIdFragment);
    }

    @Override
    public void inject(CarWashActivity carWashActivity) {
      injectCarWashActivity(carWashActivity);
    }

    @Override
    public void inject(CarWashMainFragment carWashMainFragment) {
      injectCarWashMainFragment(carWashMainFragment);
    }

    @Override
    public void inject(AutoWashFragment autoWashFragment) {
      injectAutoWashFragment(autoWashFragment);
    }

    @Override
    public void inject(ManualWashFragment manualWashFragment) {
      injectManualWashFragment(manualWashFragment);
    }

    @Override
    public void inject(HooverFragment hooverFragment) {
      injectHooverFragment(hooverFragment);
    }

    /**
     * Deliberately forwards nothing. No provider is read, so calling it does not trigger
     * construction of the ApiService chain.
     */
    @Override
    public void inject(FlashIdScanFragment flashIdScanFragment) {
      // This class has no members to inject.
    }

    @Override
    public void inject(FlashBackFriendsFragment flashBackFriendsFragment) {
      injectFlashBackFriendsFragment(flashBackFriendsFragment);
    }

    @Override
    public void inject(FlashBackFriendDetailFragment flashBackFriendDetailFragment) {
      injectFlashBackFriendDetailFragment(flashBackFriendDetailFragment);
    }

    @Override
    public void inject(FlashBackPromoCodeCopyFragment flashBackPromoCodeCopyFragment) {
      injectFlashBackPromoCodeCopyFragment(flashBackPromoCodeCopyFragment);
    }

    @Override
    public void inject(FlashBackWelcomeFragment flashBackWelcomeFragment) {
      injectFlashBackWelcomeFragment(flashBackWelcomeFragment);
    }

    @Override
    public void inject(FlashBackPromoCodeActivateFragment flashBackPromoCodeActivateFragment) {
      injectFlashBackPromoCodeActivateFragment(flashBackPromoCodeActivateFragment);
    }

    @Override
    public void inject(OfferReadFragment offerReadFragment) {
      injectOfferReadFragment(offerReadFragment);
    }

    @Override
    public void inject(PromoWebViewActivity promoWebViewActivity) {
      injectPromoWebViewActivity(promoWebViewActivity);
    }

    @Override
    public void inject(PromoWebViewFragment promoWebViewFragment) {
      injectPromoWebViewFragment(promoWebViewFragment);
    }

    /**
     * Reads the ApiService provider and stores the result through
     * AuthFragment_MembersInjector.injectService. This target's member is set with injectService
     * rather than injectApiService, but the value is the same shared ApiService. The instance is
     * returned, though the public overload ignores it.
     */
    private AuthFragment injectAuthFragment(AuthFragment instance) {
      AuthFragment_MembersInjector.injectService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      // Also uses injectService. On a fresh component, this first get() builds the whole network
      // chain before the member is set.
      PinFragment_MembersInjector.injectService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AuthorizationEnterCodeFragment injectAuthorizationEnterCodeFragment(
        AuthorizationEnterCodeFragment instance) {
      // From here on, most helpers call injectApiService. Only the method name differs; the
      // provider read and the cached value are identical.
      AuthorizationEnterCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RecoveryPasswordEnterPhoneFragment injectRecoveryPasswordEnterPhoneFragment(
        RecoveryPasswordEnterPhoneFragment instance) {
      // get() runs on every injection rather than once per class. After the first call it only
      // returns the cached ApiService, so later injections are cheap.
      RecoveryPasswordEnterPhoneFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RecoveryPasswordEnterCodeFragment injectRecoveryPasswordEnterCodeFragment(
        RecoveryPasswordEnterCodeFragment instance) {
      RecoveryPasswordEnterCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RecoveryPasswordEnterPasswordFragment injectRecoveryPasswordEnterPasswordFragment(
        RecoveryPasswordEnterPasswordFragment instance) {
      RecoveryPasswordEnterPasswordFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterPhoneFragment injectRegistrationEnterPhoneFragment(
        RegistrationEnterPhoneFragment instance) {
      // The registration flow starts here. Every step's fragment receives the same ApiService, and
      // therefore the same OkHttpClient and cache.
      RegistrationEnterPhoneFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterCodeFragment injectRegistrationEnterCodeFragment(
        RegistrationEnterCodeFragment instance) {
      RegistrationEnterCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterPasswordFragment injectRegistrationEnterPasswordFragment(
        RegistrationEnterPasswordFragment instance) {
      RegistrationEnterPasswordFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterProfileFragment injectRegistrationEnterProfileFragment(
        RegistrationEnterProfileFragment instance) {
      RegistrationEnterProfileFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterCarFragment injectRegistrationEnterCarFragment(
        RegistrationEnterCarFragment instance) {
      RegistrationEnterCarFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationBindBankCardFragment injectRegistrationBindBankCardFragment(
        RegistrationBindBankCardFragment instance) {
      // If building the chain throws inside a module method, the exception leaves get() before the
      // injector runs, so the member stays unset. DoubleCheck caches only a result that was
      // returned, so a later call tries again.
      RegistrationBindBankCardFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationEnterPromoCodeFragment injectRegistrationEnterPromoCodeFragment(
        RegistrationEnterPromoCodeFragment instance) {
      RegistrationEnterPromoCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegistrationAddBankCardFragment injectRegistrationAddBankCardFragment(
        RegistrationAddBankCardFragment instance) {
      RegistrationAddBankCardFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private OfferFragment injectOfferFragment(OfferFragment instance) {
      OfferFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RegionDialogFragment injectRegionDialogFragment(RegionDialogFragment instance) {
      // Dialog fragments are injected exactly like full screens. Nothing here depends on whether
      // the target is a dialog.
      RegionDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CityDialogFragment injectCityDialogFragment(CityDialogFragment instance) {
      CityDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BrandCarDialogFragment injectBrandCarDialogFragment(BrandCarDialogFragment instance) {
      BrandCarDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ModelCarDialogFragment injectModelCarDialogFragment(ModelCarDialogFragment instance) {
      ModelCarDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ContainerActivity injectContainerActivity(ContainerActivity instance) {
      // The activity's ApiService is the same object that fragments injected by this component
      // receive. State held in that service or its client is therefore visible to both.
      ContainerActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private MapFragment injectMapFragment(MapFragment instance) {
      MapFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private StationListFragment injectStationListFragment(StationListFragment instance) {
      StationListFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private DetailsGasFragment injectDetailsGasFragment(DetailsGasFragment instance) {
      DetailsGasFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
      QrCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private DisplayTypeDialogFragment injectDisplayTypeDialogFragment(
        DisplayTypeDialogFragment instance) {
      DisplayTypeDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AdvanceFragment injectAdvanceFragment(AdvanceFragment instance) {
      AdvanceFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private OrderGasActivity injectOrderGasActivity(OrderGasActivity instance) {
      // The purchase activities use the same helper shape. Each injects only the ApiService, never
      // the OkHttpClient or AuthorizationService directly.
      OrderGasActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private NonFreezeActivity injectNonFreezeActivity(NonFreezeActivity instance) {
      NonFreezeActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private NonFreezeSuccessPurchaseFragment injectNonFreezeSuccessPurchaseFragment(
        NonFreezeSuccessPurchaseFragment instance) {
      // One of the few targets set through injectService; the injected value does not differ from
      // the injectApiService targets.
      NonFreezeSuccessPurchaseFragment_MembersInjector.injectService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Settings screens and their nested fragments all read the same provider. Replacing
      // ApiService through the NetModule would change them together.
      SettingsActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private MethodsPaymentFragment injectMethodsPaymentFragment(MethodsPaymentFragment instance) {
      MethodsPaymentFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BindBankCardFragment injectBindBankCardFragment(BindBankCardFragment instance) {
      BindBankCardFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ChangePasswordEnterCodeFragment injectChangePasswordEnterCodeFragment(
        ChangePasswordEnterCodeFragment instance) {
      // The change-password helpers mirror the recovery and registration ones. The target's class
      // alone selects which MembersInjector runs.
      ChangePasswordEnterCodeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ChangePasswordEnterPasswordFragment injectChangePasswordEnterPasswordFragment(
        ChangePasswordEnterPasswordFragment instance) {
      ChangePasswordEnterPasswordFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ChangePasswordEnterPhoneFragment injectChangePasswordEnterPhoneFragment(
        ChangePasswordEnterPhoneFragment instance) {
      ChangePasswordEnterPhoneFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CalculatorFragment injectCalculatorFragment(CalculatorFragment instance) {
      // As with every helper here, the ApiService argument is evaluated before the injector method
      // is called. A failure while building the chain therefore never reaches the injector.
      CalculatorFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private SearchCityFragment injectSearchCityFragment(SearchCityFragment instance) {
      SearchCityFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private RouteBottomFragment injectRouteBottomFragment(RouteBottomFragment instance) {
      RouteBottomFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private TypeFuelDialogFragment injectTypeFuelDialogFragment(TypeFuelDialogFragment instance) {
      TypeFuelDialogFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
      SecurityFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private SecurityPinFragment injectSecurityPinFragment(SecurityPinFragment instance) {
      // Reads the same provider as the other security screen, so both hold one ApiService.
      SecurityPinFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CarsFragment injectCarsFragment(CarsFragment instance) {
      CarsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AddCarFragment injectAddCarFragment(AddCarFragment instance) {
      AddCarFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private EditCarFragment injectEditCarFragment(EditCarFragment instance) {
      EditCarFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      EditProfileFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FilterHistoryFragment injectFilterHistoryFragment(FilterHistoryFragment instance) {
      // Another injectService target. The injector's method name is tied to that class's member,
      // so it changes if the member is renamed there.
      FilterHistoryFragment_MembersInjector.injectService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
      MessagesFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashIdActivity injectFlashIdActivity(FlashIdActivity instance) {
      // The activity gets an ApiService, whereas the scan fragment of the same feature gets
      // nothing, as its empty overload above shows.
      FlashIdActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AuthFlashIdFragment injectAuthFlashIdFragment(AuthFlashIdFragment instance) {
      AuthFlashIdFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashIdNoRegistrationFragment injectFlashIdNoRegistrationFragment(
        FlashIdNoRegistrationFragment instance) {
      FlashIdNoRegistrationFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashIdPreviewFragment injectFlashIdPreviewFragment(FlashIdPreviewFragment instance) {
      FlashIdPreviewFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ManageFlashIdFragment injectManageFlashIdFragment(ManageFlashIdFragment instance) {
      ManageFlashIdFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CarWashActivity injectCarWashActivity(CarWashActivity instance) {
      // The car-wash activity and its fragments all end up with one shared ApiService from this
      // component.
      CarWashActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CarWashMainFragment injectCarWashMainFragment(CarWashMainFragment instance) {
      CarWashMainFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private AutoWashFragment injectAutoWashFragment(AutoWashFragment instance) {
      AutoWashFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ManualWashFragment injectManualWashFragment(ManualWashFragment instance) {
      ManualWashFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private HooverFragment injectHooverFragment(HooverFragment instance) {
      HooverFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashBackFriendsFragment injectFlashBackFriendsFragment(
        FlashBackFriendsFragment instance) {
      // The flashback fragments follow the same pattern: one provider read and one injector call
      // per target.
      FlashBackFriendsFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashBackFriendDetailFragment injectFlashBackFriendDetailFragment(
        FlashBackFriendDetailFragment instance) {
      FlashBackFriendDetailFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashBackPromoCodeCopyFragment injectFlashBackPromoCodeCopyFragment(
        FlashBackPromoCodeCopyFragment instance) {
      FlashBackPromoCodeCopyFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashBackWelcomeFragment injectFlashBackWelcomeFragment(
        FlashBackWelcomeFragment instance) {
      FlashBackWelcomeFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private FlashBackPromoCodeActivateFragment injectFlashBackPromoCodeActivateFragment(
        FlashBackPromoCodeActivateFragment instance) {
      FlashBackPromoCodeActivateFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private OfferReadFragment injectOfferReadFragment(OfferReadFragment instance) {
      // Same pattern as the offer fragment helper above, so both offer screens share one
      // ApiService.
      OfferReadFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PromoWebViewActivity injectPromoWebViewActivity(PromoWebViewActivity instance) {
      // A web-view activity still receives the ApiService through this component like any other
      // screen.
      PromoWebViewActivity_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PromoWebViewFragment injectPromoWebViewFragment(PromoWebViewFragment instance) {
      // A screen receives the ApiService only if NetComponent declares an inject overload for its
      // type and this class implements it with a helper like this one.
      PromoWebViewFragment_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }
  }
}
