// Stand-in for the media library's listener event.
package c3;

public interface i_2 {
    void invoke(Object listener);
}
