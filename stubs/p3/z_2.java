// Stand-in for the media library's codec score provider.
package p3;

public interface z_2 {
    int e(Object codecInfo);
}
