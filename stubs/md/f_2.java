// Stand-in for Flutter's binary messenger interface.
package md;

public interface f_2 {
    void send(String channel, Object message, v8.l3_2 reply);

    void setMessageHandler(String channel, b_2 handler);
}
