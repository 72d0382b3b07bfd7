package kr.mimevik.heydealer.ui.register.price.chart;

/**
 * Entry point that Hilt_RegisterPriceChartWebView casts its component to when injecting a {@link RegisterPriceChartWebView}.
 */
public interface RegisterPriceChartWebViewComponent {
  void inject(RegisterPriceChartWebView registerPriceChartWebView);
}
