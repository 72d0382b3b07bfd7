/*
 * Supplies a CarService built from a base URL and HTTP client, and throws NullPointerException
 * instead of ever returning null.
 */
package app.factory;

import api.CarService;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

/**
 * Static wrapper over NetworkModule.INSTANCE.createApiService; arguments are forwarded unchanged.
 */
public final class ProfileDataSourceFactory {
  public static CarService provideCarService(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.createApiService(baseUrl, client));
  }
}
