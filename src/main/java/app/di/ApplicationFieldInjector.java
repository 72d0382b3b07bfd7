/*
 * Static setters that each store one dependency into the matching field of a HeyDealerApplication
 * instance, with no checks, so a null argument is stored as null.
 */
package app.di;

import kr.mimevik.heydealer.HeyDealerApplication;

import app.fenvatro.FenvaTroManager;
import remoteconfig.RemoteConfig;
import androidx.hilt.work.HiltWorkerFactory;

// Assigns injected dependencies to the application's fields.
public final class ApplicationFieldInjector {
  /**
   * The parameter has its class's name; Java resolves the name to the parameter, so this writes
   * the given instance's field.
   */
  public static void injectChatManager(HeyDealerApplication HeyDealerApplication,
      FenvaTroManager chatManager) {
    HeyDealerApplication.chatManager = chatManager;
  }

  public static void injectRemoteConfig(HeyDealerApplication HeyDealerApplication,
      RemoteConfig remoteConfig) {
    HeyDealerApplication.remoteConfig = remoteConfig;
  }

  public static void injectWorkerFactory(HeyDealerApplication HeyDealerApplication,
      HiltWorkerFactory workerFactory) {
    HeyDealerApplication.workerFactory = workerFactory;
  }
}
