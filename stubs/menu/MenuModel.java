// Stand-in for a menu.
package menu;

public class MenuModel {
    public MenuCallback callback;
}
