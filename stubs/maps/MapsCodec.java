// Stand-in for the Google Maps plugin's pigeon codec; the in-process messenger passes values as they are.
package maps;

public final class MapsCodec extends messaging.MessageCodec {
    public static final MapsCodec INSTANCE = new MapsCodec();
}
