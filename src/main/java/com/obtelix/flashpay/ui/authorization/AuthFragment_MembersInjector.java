/*
 * Sets the service field of an AuthFragment: injectMembers takes one ApiService from the stored
 * provider and passes it to the static injectService, which callers may also use directly.
 */
package com.obtelix.flashpay.ui.authorization;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<ApiService> serviceProvider;

  public AuthFragment_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<AuthFragment> create(Provider<ApiService> serviceProvider) {
    return new AuthFragment_MembersInjector(serviceProvider);}

  @Override
  public void injectMembers(AuthFragment instance) {
    injectService(instance, serviceProvider.get());}

  public static void injectService(AuthFragment instance, ApiService service) {
    // Plain assignment from this class requires the fragment's service field to be non-private,
    // since both classes share a package.
    instance.service = service;}
}
