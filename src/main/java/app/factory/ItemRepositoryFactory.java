package app.factory;

import api.AuthApi;
import network.HttpClient;
import view.ViewModelKeyed;
import util.Mapper;

public final class ItemRepositoryFactory implements ViewModelKeyed {
  /**
   * Forwards to NetworkModule.INSTANCE.providesBlankApiService; baseUrl and client pass through
   * untouched.
   */
  public static AuthApi providesBlankApiService(String baseUrl, HttpClient client) {
    return Mapper.checkNotNull(NetworkModule.INSTANCE.providesBlankApiService(baseUrl, client));
  }
}
