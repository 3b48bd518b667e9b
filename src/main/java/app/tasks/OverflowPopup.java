package app.tasks;

import android.content.Context;
import android.view.View;

/** The overflow menu's popup, anchored at the overflow button. */
public class OverflowPopup extends menu.PopupHelper {
    public OverflowPopup(Context context, View anchor) {
        super(context, anchor);
    }
}
