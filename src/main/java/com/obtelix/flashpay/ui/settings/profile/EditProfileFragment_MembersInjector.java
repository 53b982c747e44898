/*
 * Injects an EditProfileFragment's apiService field. create and the constructor only keep the
 * Provider; injectMembers resolves one service per call through get() and passes it to the static
 * injectApiService, which assigns it.
 */
package com.obtelix.flashpay.ui.settings.profile;

import com.obtelix.flashpay.data.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
    private final Provider<ApiService> apiServiceProvider;

    public EditProfileFragment_MembersInjector(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<EditProfileFragment> create(Provider<ApiService> apiServiceProvider) {
        return new EditProfileFragment_MembersInjector(apiServiceProvider);
    }

    public void injectMembers(EditProfileFragment instance) {
        injectApiService(instance, this.apiServiceProvider.get());
    }

    /**
     * A direct field write, so the field cannot be private; callers with a service already in hand
     * may call this without an injector.
     */
    public static void injectApiService(EditProfileFragment instance, ApiService apiService) {
        instance.apiService = apiService;
    }
}
