// Stand-in for the media player's listener (handed in by the app).
package z2;

import java.util.List;

public interface p0_2 {
    void o(e_2 metadata);

    void t(g0_2 positionInfo);

    void v(List mediaItems);

    void h(i0_2 commands);

    void c(b3.c_2 videoSize);

    void e(l_2 eventTime);

    void K(g1_2 event);
}
