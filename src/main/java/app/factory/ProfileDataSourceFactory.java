package app.factory;

import api.CarService;
import network.HttpClient;
import view.ViewModelKeyed;
import util.Mapper;

/**
 * Static wrapper over NetworkModule.INSTANCE.provideCarService; arguments are forwarded unchanged.
 */
public final class ProfileDataSourceFactory implements ViewModelKeyed {
  public static CarService provideCarService(String baseUrl, HttpClient client) {
    return Mapper.checkNotNull(NetworkModule.INSTANCE.provideCarService(baseUrl, client));
  }
}
