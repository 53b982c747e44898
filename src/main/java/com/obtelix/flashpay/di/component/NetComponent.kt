/*
 * Defines the root Dagger component, built from AppModule and NetModule. For each overload below,
 * Dagger generates code that fills the @Inject fields and methods of an activity or fragment. The
 * component's @Singleton scope means bindings scoped @Singleton in those modules are created once
 * per component instance and shared by every target. A screen class with @Inject members needs its
 * own inject overload here and must call it with itself before reading those members. Dagger
 * checks every target's dependencies at compile time, so a missing binding fails the build rather
 * than the app.
 */
package com.obtelix.flashpay.di.component

import com.obtelix.flashpay.di.module.AppModule
import com.obtelix.flashpay.di.module.NetModule
import com.obtelix.flashpay.ui.advance.AdvanceFragment
import com.obtelix.flashpay.ui.authorization.AuthFragment
import com.obtelix.flashpay.ui.authorization.AuthorizationEnterCodeFragment
import com.obtelix.flashpay.ui.authorization.PinFragment
import com.obtelix.flashpay.ui.calculator.CalculatorFragment
import com.obtelix.flashpay.ui.calculator.RouteBottomFragment
import com.obtelix.flashpay.ui.calculator.city.SearchCityFragment
import com.obtelix.flashpay.ui.calculator.fueltype.TypeFuelDialogFragment
import com.obtelix.flashpay.ui.flashback.FlashBackFriendDetailFragment
import com.obtelix.flashpay.ui.flashback.FlashBackFriendsFragment
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeActivateFragment
import com.obtelix.flashpay.ui.flashback.FlashBackPromoCodeCopyFragment
import com.obtelix.flashpay.ui.flashback.FlashBackWelcomeFragment
import com.obtelix.flashpay.ui.flashid.FlashIdActivity
import com.obtelix.flashpay.ui.flashid.auth.AuthFlashIdFragment
import com.obtelix.flashpay.ui.flashid.manage.ManageFlashIdFragment
import com.obtelix.flashpay.ui.flashid.scan.FlashIdPreviewFragment
import com.obtelix.flashpay.ui.flashid.scan.FlashIdScanFragment
import com.obtelix.flashpay.ui.flashid.unauth.FlashIdNoRegistrationFragment
import com.obtelix.flashpay.ui.history.FilterHistoryFragment
import com.obtelix.flashpay.ui.history.HistoryFragment
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.main.detail.DetailsGasFragment
import com.obtelix.flashpay.ui.main.list.StationListFragment
import com.obtelix.flashpay.ui.main.map.MapFragment
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment
import com.obtelix.flashpay.ui.main.typedisplay.DisplayTypeDialogFragment
import com.obtelix.flashpay.ui.messages.MessagesFragment
import com.obtelix.flashpay.ui.offer.OfferFragment
import com.obtelix.flashpay.ui.offer.OfferReadFragment
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment
import com.obtelix.flashpay.ui.profile.city.CityDialogFragment
import com.obtelix.flashpay.ui.profile.region.RegionDialogFragment
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewActivity
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewFragment
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity
import com.obtelix.flashpay.ui.purchase.carwash.autowash.AutoWashFragment
import com.obtelix.flashpay.ui.purchase.carwash.hoover.HooverFragment
import com.obtelix.flashpay.ui.purchase.carwash.main.CarWashMainFragment
import com.obtelix.flashpay.ui.purchase.carwash.manualwash.ManualWashFragment
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeSuccessPurchaseFragment
import com.obtelix.flashpay.ui.registration.RegistrationAddBankCardFragment
import com.obtelix.flashpay.ui.registration.RegistrationBindBankCardFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterCarFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterCodeFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterPasswordFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterPhoneFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterProfileFragment
import com.obtelix.flashpay.ui.registration.RegistrationEnterPromoCodeFragment
import com.obtelix.flashpay.ui.settings.SettingFragment
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.obtelix.flashpay.ui.settings.cars.AddCarFragment
import com.obtelix.flashpay.ui.settings.cars.CarsFragment
import com.obtelix.flashpay.ui.settings.cars.EditCarFragment
import com.obtelix.flashpay.ui.settings.methodpayment.BindBankCardFragment
import com.obtelix.flashpay.ui.settings.methodpayment.MethodsPaymentFragment
import com.obtelix.flashpay.ui.settings.notification.NotificationFragment
import com.obtelix.flashpay.ui.settings.profile.EditProfileFragment
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterCodeFragment
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPasswordFragment
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPhoneFragment
import com.obtelix.flashpay.ui.settings.security.SecurityFragment
import com.obtelix.flashpay.ui.settings.security.SecurityPinFragment
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterCodeFragment
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPasswordFragment
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEnterPhoneFragment

import dagger.Component

import javax.inject.Singleton

/**
 * The component and any singleton-scoped bindings it holds must carry the same scope annotation,
 * or Dagger rejects the graph at compile time.
 */
@Singleton
@Component(modules = [AppModule::class, NetModule::class])
interface NetComponent {
    //Inject to activity
    fun inject(target: ContainerActivity)

    fun inject(target: MapFragment)
    fun inject(target: NotificationFragment)
    fun inject(target: NonFreezeSuccessPurchaseFragment)
    fun inject(target: MessagesFragment)
    /**
     * Each of the eight Registration* screens has its own overload because Dagger generates a
     * separate members injector per concrete type. One shared parent overload would not fill their
     * fields.
     */
    fun inject(target: RegistrationEnterPhoneFragment)
    fun inject(target: RegistrationEnterCodeFragment)
    fun inject(target: RegistrationEnterPasswordFragment)
    fun inject(target: RegistrationEnterProfileFragment)
    fun inject(target: RegistrationEnterCarFragment)
    fun inject(target: RegistrationBindBankCardFragment)
    fun inject(target: RegistrationAddBankCardFragment)
    fun inject(target: RegistrationEnterPromoCodeFragment)
    /**
     * Each type may appear only once. A second inject with the same parameter type is a
     * conflicting overload and will not compile.
     */
    fun inject(target: QrCodeFragment)
    fun inject(target: DetailsGasFragment)
    fun inject(target: NonFreezeActivity)
    fun inject(target: DisplayTypeDialogFragment)
    fun inject(target: StationListFragment)
    /**
     * Dialog fragments, plain fragments and activities all use the same kind of overload. Dagger
     * only sees the declared class, not its base class or where it sits in the UI.
     */
    fun inject(target: PinFragment)
    fun inject(target: AuthFragment)
    fun inject(target: OfferFragment)
    fun inject(target: OfferReadFragment)
    /**
     * The four car wash screens and their activity are injected separately. An activity being
     * injected does not inject the fragments it hosts.
     */
    fun inject(target: HooverFragment)
    fun inject(target: AutoWashFragment)
    fun inject(target: ManualWashFragment)
    fun inject(target: CarWashMainFragment)
    fun inject(target: CarWashActivity)
    fun inject(target: OrderGasActivity)
    fun inject(target: HistoryFragment)
    fun inject(target: FilterHistoryFragment)
    fun inject(target: SettingFragment)
    fun inject(target: SettingsActivity)
    fun inject(target: EditProfileFragment)
    fun inject(target: MethodsPaymentFragment)
    fun inject(target: BindBankCardFragment)
    fun inject(target: SecurityFragment)
    /**
     * The return type is Unit: the target is changed in place, and nothing is returned to pass
     * along.
     */
    fun inject(target: AuthorizationEnterCodeFragment)
    fun inject(target: CarsFragment)
    fun inject(target: AddCarFragment)
    fun inject(target: EditCarFragment)
    /**
     * The region, city, brand and model dialogs below each need their own overload for the same
     * per-type reason as the other screens.
     */
    fun inject(target: RegionDialogFragment)
    fun inject(target: PromoWebViewActivity)
    fun inject(target: PromoWebViewFragment)
    /**
     * The three RecoveryPassword* fragments each appear once, and nothing is shared between their
     * injectors.
     */
    fun inject(target: RecoveryPasswordEnterPhoneFragment)
    fun inject(target: RecoveryPasswordEnterCodeFragment)
    fun inject(target: RecoveryPasswordEnterPasswordFragment)
    /**
     * The three ChangePassword* fragments have a separate set of overloads from the
     * RecoveryPassword* ones, even though their names follow the same three-step pattern.
     */
    fun inject(target: ChangePasswordEnterPhoneFragment)
    fun inject(target: ChangePasswordEnterCodeFragment)
    fun inject(target: ChangePasswordEnterPasswordFragment)
    /**
     * The overload order here has no effect on injection or on the generated code.
     */
    fun inject(target: ModelCarDialogFragment)
    fun inject(target: BrandCarDialogFragment)
    fun inject(target: CityDialogFragment)
    fun inject(target: AdvanceFragment)
    /**
     * FlashIdActivity and its five fragments are listed one by one. Removing an overload still
     * compiles wherever that screen calls a remaining overload of a supertype, but its own fields
     * are then never set.
     */
    fun inject(target: FlashIdActivity)
    fun inject(target: FlashIdScanFragment)
    fun inject(target: FlashIdPreviewFragment)
    fun inject(target: ManageFlashIdFragment)
    fun inject(target: AuthFlashIdFragment)
    /**
     * If an injected field is read before inject runs in the target, a lateinit field throws and a
     * nullable one is still null.
     */
    fun inject(target: SecurityPinFragment)
    fun inject(target: FlashIdNoRegistrationFragment)
    fun inject(target: RouteBottomFragment)
    fun inject(target: SearchCityFragment)
    fun inject(target: CalculatorFragment)
    fun inject(target: TypeFuelDialogFragment)
    fun inject(target: FlashBackFriendsFragment)
    fun inject(target: FlashBackWelcomeFragment)
    fun inject(target: FlashBackPromoCodeCopyFragment)
    fun inject(target: FlashBackPromoCodeActivateFragment)
    /**
     * A new screen type must add its own overload here before its inject(this) call can resolve to
     * its own class.
     */
    fun inject(target: FlashBackFriendDetailFragment)
}
