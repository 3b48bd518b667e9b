// Stand-in for the core library's view helpers: content offered to a view's receive-content
// listener; what it does not consume comes back.
package v1;

import android.view.ContentInfo;
import android.view.View;

public final class r0_2 {
    public static Object f(View view, Object payload) {
        return view.performReceiveContent((ContentInfo) payload);
    }
}
