// Stand-in for the support library's android.support.v4.view.PagerAdapter, which
// material-calendarview 1.4.3 extends: the AndroidX PagerAdapter under the old name.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
