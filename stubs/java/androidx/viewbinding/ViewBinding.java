// Stand-in for androidx.viewbinding:viewbinding, which no reachable registry serves: the one
// interface the app's hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
