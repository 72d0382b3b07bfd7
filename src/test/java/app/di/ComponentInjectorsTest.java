package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.webkit.WebView;

import app.prefs.FcmTokenUpdater;
import dagger.hilt.internal.GeneratedComponentManager;
import device.DeviceInfo;
import kr.mimevik.heydealer.notification.FCMListenerService;
import kr.mimevik.heydealer.ui.address.ExperimentalSelectAddressActivity;
import kr.mimevik.heydealer.receiver.BluetoothReceiver;
import kr.mimevik.heydealer.ui.trade.registration.RegistrationActivity;
import kr.mimevik.heydealer.ui.trade.registration.RegistrationActivityInjector;
import kr.mimevik.heydealer.ui.trade.review.read.ReviewReadActivity;
import kr.mimevik.heydealer.ui.trade.review.write.ReviewWriteActivity;
import kr.mimevik.library.ui.web.WebActivity;
import kr.mimevik.library.ui.web.WebAppInterface;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import review.ReviewWriteComponent;
import reviewread.ReviewReadComponent;
import start.AppDriver;
import testing.KoinReset;

/**
 * The Hilt bases cast the component they are handed to their own injector interface; the
 * component classes of DaggerAppComponent must implement each one, or the cast throws when the
 * screen, service or receiver starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentInjectorsTest {

  @BeforeClass
  public static void startServer() {
    AppDriver.INSTANCE.startServer();
  }

  @After
  public void stopKoin() {
    KoinReset.INSTANCE.reset();
  }

  private static Object component(Activity activity) {
    return ((GeneratedComponentManager<?>) activity).generatedComponent();
  }

  @Test
  public void everyEntryPointCastsItsComponentToItsInjector() {
    Application application = RuntimeEnvironment.getApplication();

    // Activities: the activity component, as RegistrationActivityBase and BaseReview*Activity cast it.
    RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class).get();
    ((RegistrationActivityInjector) component(registration)).injectRegistrationActivity(registration);
    ReviewWriteActivity reviewWrite = Robolectric.buildActivity(ReviewWriteActivity.class).get();
    ((ReviewWriteComponent) component(reviewWrite)).inject(reviewWrite);
    ReviewReadActivity reviewRead = Robolectric.buildActivity(ReviewReadActivity.class).get();
    ((ReviewReadComponent) component(reviewRead)).inject(reviewRead);

    // The push service injects itself from the service component before its onCreate runs.
    FCMListenerService service = Robolectric.buildService(FCMListenerService.class).create().get();
    assertTrue(service.getFcmTokenUtil() instanceof FcmTokenUpdater);
    assertNotNull(service.getRemoteConfig());
    assertNotNull(service.getChatManager());
    assertNotNull(service.getNotificationLauncher());

    // The Bluetooth receiver is injected from the application component on its first broadcast.
    BluetoothReceiver receiver = new BluetoothReceiver();
    receiver.onReceive(application, new Intent(BluetoothDevice.ACTION_ACL_CONNECTED));
    assertNotNull(receiver.getCoroutineScope());
    assertNotNull(receiver.getSendBluetoothInfoUseCase());

    // The web page's JavaScript bridge takes its image saver and haptics from the application
    // component as it is built.
    WebActivity web = Robolectric.buildActivity(WebActivity.class).get();
    new WebAppInterface(new WebView(web), web, new DeviceInfo(application));
  }

  /** The zero auction's address screen is injected through its Hilt base, which makes its view model. */
  @Test
  public void addressScreenOpensWithItsViewModel() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExperimentalSelectAddressActivity.class)
        .putExtra("KEY_ZERO_POLICY_NOTE_HTML", "<p>note</p>");
    ExperimentalSelectAddressActivity activity = Robolectric.buildActivity(ExperimentalSelectAddressActivity.class, intent).setup().get();
    assertEquals("<p>note</p>", activity.getViewModel().getZeroPolicyNoteHtml());
  }
}
