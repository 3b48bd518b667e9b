// Stand-in for the menu popup helper.
package menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PopupHelper {
    public final Context context;
    public View anchor;
    PopupWindow window;

    public PopupHelper(Context context, View anchor) {
        this.context = context;
        this.anchor = anchor;
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }

    public void show(int x, int y, boolean useOffsets, boolean showTitle) {
        // An empty frame, unlike the library helper, which lists the menu's items.
        window = new PopupWindow(new FrameLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAsDropDown(anchor, useOffsets ? x : 0, useOffsets ? y : 0);
    }
}
