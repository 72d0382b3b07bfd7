package app.factory;

import api.UserNotFoundHandler;
import app.util2.ConsumableState;
import network.HttpClient;
import view.ViewModelKeyed;
import device.DeviceInfo;
import util.Mapper;

/**
 * Static wrapper over NetworkModule.INSTANCE.provideClient; every argument is forwarded in the
 * same order.
 */
public final class ResultRepositoryFactory implements ViewModelKeyed {
  public static HttpClient provideClient(String baseUrl, boolean retryOnConnectionFailure,
      ConsumableState consumableState, DeviceInfo deviceInfo,
      UserNotFoundHandler userNotFoundHandler) {
    // The five parameters pass straight through, so a change to provideClient's signature must be
    // mirrored here.
    return Mapper.checkNotNull(NetworkModule.INSTANCE.provideClient(baseUrl, retryOnConnectionFailure, consumableState, deviceInfo, userNotFoundHandler));
  }
}
