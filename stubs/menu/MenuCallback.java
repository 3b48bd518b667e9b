// Stand-in for a menu's callback (handed in).
package menu;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
