/*
 * Base for GuideVideoActivity that adds Hilt injection to the YouTube player activity. Both
 * constructors register a context-available listener, so inject() runs once the activity gains a
 * context. inject() casts the component from a lazily built ActivityComponentManager to
 * GuideVideoActivityInjector and injects the concrete subclass once.
 */
package kr.mimevik.heydealer.ui.trade.guidevideo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import activity.ViewEvent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kr.mimevik.library.mvvm.LibraryViewModel;
import kr.mimevik.library.ui.video.YouTubePlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltGuideVideoActivity<VM extends LibraryViewModel<VE>, VE extends ViewEvent> extends YouTubePlayerActivity<VM, VE> implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private volatile ActivityComponentManager componentManager;


  /**
   * Guards against a second injection. It is set before the injector call, so a failure is not
   * retried.
   */
  private boolean injected = false;

  HiltGuideVideoActivity(String youtubeVideoId) {
    super(youtubeVideoId);
    // Passes the video id to YouTubePlayerActivity and then registers the listener. The
    // no-argument constructor below registers it as well.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for this Activity.
   *
   * <p>Subclasses can override this method to provide a custom manager.
   *
   * @see #getComponentManager()
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GuideVideoActivityInjector) generatedComponent()).inject((GuideVideoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves injectable view models, and the base factory handles everything else.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  HiltGuideVideoActivity() {
    // Implicitly calls the base no-argument constructor, and still registers the listener so
    // injection happens.
    registerContextListener();
  }
}
