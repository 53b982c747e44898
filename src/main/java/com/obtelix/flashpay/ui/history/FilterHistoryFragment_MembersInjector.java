/*
 * Injects the service field of a FilterHistoryFragment; construction or create stores the
 * ApiService Provider, and each injectMembers call draws a value from it and passes it to
 * injectService.
 */
package com.obtelix.flashpay.ui.history;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterHistoryFragment_MembersInjector implements MembersInjector<FilterHistoryFragment> {
  private final Provider<ApiService> serviceProvider;

  public FilterHistoryFragment_MembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<FilterHistoryFragment> create(Provider<ApiService> serviceProvider) {
    return new FilterHistoryFragment_MembersInjector(serviceProvider);}

  @Override
  public void injectMembers(FilterHistoryFragment instance) {
    // One get() per fragment instance, so sharing across instances depends on how ApiService is
    // bound.
    injectService(instance, serviceProvider.get());}

  public static void injectService(FilterHistoryFragment instance, ApiService service) {
    instance.service = service;}
}
