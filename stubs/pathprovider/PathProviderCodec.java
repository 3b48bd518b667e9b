// Stand-in for the path provider plugin's pigeon codec; the in-process messenger passes values as they are.
package pathprovider;

public final class PathProviderCodec extends messaging.MessageCodec {
    public static final PathProviderCodec INSTANCE = new PathProviderCodec();
}
