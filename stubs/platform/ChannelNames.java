// Stand-in for pigeon's channel naming: the base name followed by the (dotted) suffix.
package platform;

public final class ChannelNames {
    public static String join(String name, String suffix) {
        return name + suffix;
    }
}
