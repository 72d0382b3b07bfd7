package app.factory;

import api.UserNotFoundHandler;
import app.util2.ConsumableState;
import okhttp3.OkHttpClient;
import device.DeviceInfo;
import dagger.internal.Preconditions;

/**
 * Static wrapper over NetworkModule.INSTANCE.createClient; every argument is forwarded in the
 * same order.
 */
public final class ResultRepositoryFactory {
  public static OkHttpClient provideClient(String baseUrl, boolean retryOnConnectionFailure,
      ConsumableState consumableState, DeviceInfo deviceInfo,
      UserNotFoundHandler userNotFoundHandler) {
    // The five parameters pass straight through, so a change to createClient's signature must be
    // mirrored here.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.createClient(baseUrl, retryOnConnectionFailure, consumableState, deviceInfo, userNotFoundHandler));
  }
}
