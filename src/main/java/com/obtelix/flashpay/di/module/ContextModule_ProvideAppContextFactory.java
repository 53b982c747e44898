/*
 * Supplies the application Context through Dagger by asking the held ContextModule to derive it
 * from the Application the provider yields. Each get() call fetches the Application anew and
 * reruns the module method; this factory caches nothing.
 */
package com.obtelix.flashpay.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideAppContextFactory implements Factory<Context> {
  private final ContextModule module;

  private final Provider<Application> applicationProvider;

  public ContextModule_ProvideAppContextFactory(ContextModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, applicationProvider.get());
  }

  public static ContextModule_ProvideAppContextFactory create(ContextModule module,
      Provider<Application> applicationProvider) {
    return new ContextModule_ProvideAppContextFactory(module, applicationProvider);
  }

  /**
   * Throws if the module method returns null, so callers of this binding never receive a null
   * Context.
   */
  public static Context provideAppContext(ContextModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(application));
  }
}
