package app.factory;

import api.AuthApi;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class ItemRepositoryFactory {
  /**
   * Forwards to NetworkModule.INSTANCE.createSecondApiService; baseUrl and client pass through
   * untouched.
   */
  public static AuthApi providesBlankApiService(String baseUrl, OkHttpClient client) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.createSecondApiService(baseUrl, client));
  }
}
