/*
 * Lets the application component fill HeyDealerApplication's fields;
 * HeyDealerApplicationBase.onCreate calls it.
 */
package app.di;

import kr.mimevik.heydealer.HeyDealerApplication;

public interface ApplicationInjector {
  void injectApplication(HeyDealerApplication heyDealerApplication);
}
