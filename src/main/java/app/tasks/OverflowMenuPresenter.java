package app.tasks;

import android.view.View;

/** The overflow menu's state: its menu, the view it opens from, the popup shown, a pending open. */
public class OverflowMenuPresenter {
    public menu.MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOpen;
}
