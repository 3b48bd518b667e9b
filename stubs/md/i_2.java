// Stand-in for Flutter's event channel stream handler.
package md;

public interface i_2 {
    void onListen(Object arguments, g_2 events);

    void onCancel(Object arguments);
}
