/*
 * Sets the service field of a PinFragment by asking the stored provider for an ApiService each
 * time injectMembers runs and passing it to the static injectService.
 */
package com.obtelix.flashpay.ui.authorization;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<ApiService> serviceProvider;

  public PinFragment_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<PinFragment> create(Provider<ApiService> serviceProvider) {
    return new PinFragment_MembersInjector(serviceProvider);}

  @Override
  public void injectMembers(PinFragment instance) {
    injectService(instance, serviceProvider.get());}

  public static void injectService(PinFragment instance, ApiService service) {
    // Works only because the fragment's service field is reachable from this package, that is, not
    // private.
    instance.service = service;}
}
