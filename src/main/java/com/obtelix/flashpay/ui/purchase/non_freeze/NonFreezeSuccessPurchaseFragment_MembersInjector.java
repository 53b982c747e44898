/*
 * Injects the service field of a NonFreezeSuccessPurchaseFragment: the ApiService Provider is kept
 * from construction or create, and each injectMembers call passes its get() result to
 * injectService.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NonFreezeSuccessPurchaseFragment_MembersInjector implements MembersInjector<NonFreezeSuccessPurchaseFragment> {
  private final Provider<ApiService> serviceProvider;

  public NonFreezeSuccessPurchaseFragment_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NonFreezeSuccessPurchaseFragment> create(Provider<ApiService> serviceProvider) {
    return new NonFreezeSuccessPurchaseFragment_MembersInjector(serviceProvider);}

  @Override
  public void injectMembers(NonFreezeSuccessPurchaseFragment instance) {
    injectService(instance, serviceProvider.get());}

  public static void injectService(NonFreezeSuccessPurchaseFragment instance, ApiService service) {
    // The target field is named service, not apiService, so renaming it on the fragment means
    // changing this assignment too.
    instance.service = service;}
}
