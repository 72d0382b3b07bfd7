// Stand-in for androidx.viewbinding:viewbinding (not served): the interface generated view bindings
// implement (Balloon's own layout bindings need it at run time).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
