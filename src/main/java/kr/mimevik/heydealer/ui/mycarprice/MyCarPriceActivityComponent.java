package kr.mimevik.heydealer.ui.mycarprice;

/**
 * Entry point that Hilt_MyCarPriceActivity casts its component to when injecting a {@link MyCarPriceActivity}.
 */
public interface MyCarPriceActivityComponent {
  void inject(MyCarPriceActivity myCarPriceActivity);
}
