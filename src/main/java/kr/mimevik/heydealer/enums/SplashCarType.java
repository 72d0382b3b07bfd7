/*
 * Splash screen variants, one per car, each bundling three Android resource ids: a title string, a
 * price animation drawable and a car image drawable. The ids come from the generated R class and
 * are read back only through the getters.
 */
package kr.mimevik.heydealer.enums;

import kr.mimevik.heydealer.R;

public enum SplashCarType {
    GENESIS(R.string.splash_title_genesis, R.drawable.gif_splash_price_genesis,
            R.drawable.img_splash_car_genesis
    ),
    AUDI(R.string.splash_title_audi, R.drawable.gif_splash_price_audi,
            R.drawable.img_splash_car_audi
    ),
    BENZ(R.string.splash_title_benz, R.drawable.gif_splash_price_benz,
            R.drawable.img_splash_car_benz
    ),
    BMW(R.string.splash_title_bmw, R.drawable.gif_splash_price_bmw,
            R.drawable.img_splash_car_bmw
    ),
    LANDROVER(R.string.splash_title_landrover, R.drawable.gif_splash_price_landrover,
            R.drawable.img_splash_car_landrover
    ),
    STINGER(R.string.splash_title_stinger, R.drawable.gif_splash_price_stinger,
            R.drawable.img_splash_car_stinger
    );

    private int titleResId;
    private int priceGifResId;
    private int carImageResId;

    /**
     * The argument order is title, price GIF, then car image. Swapping the two drawable ids still
     * compiles but shows the wrong picture.
     */
    SplashCarType(int titleResId, int priceGifResId, int carImageResId) {
        this.titleResId = titleResId;
        this.priceGifResId = priceGifResId;
        this.carImageResId = carImageResId;
    }

    public int getCarImageResId() {
        return carImageResId;
    }

    public int getPriceGifResId() {
        return priceGifResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
