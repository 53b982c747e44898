/*
 * Hands a MessagesFragment the ApiService it needs: injectMembers reads the Provider kept from
 * create or the constructor, and injectApiService assigns the result to the fragment's field.
 */
package com.obtelix.flashpay.ui.messages;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<ApiService> apiServiceProvider;

  public MessagesFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MessagesFragment> create(Provider<ApiService> apiServiceProvider) {
    return new MessagesFragment_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(MessagesFragment instance, ApiService apiService) {
    // Any earlier value in the field is replaced, even by null.
    instance.apiService = apiService;
  }
}
