// Stand-in for the media library's codec info: its mime type (b) and the codecs strings it decodes.
package p3;

import java.util.Set;

public final class m_2 {
    public final String b;
    public final Set codecs;

    public m_2(String b, Set codecs) {
        this.b = b;
        this.codecs = codecs;
    }

    public boolean c(z2.q_2 format, boolean checkPerformance) {
        return format.codecs == null || codecs.contains(format.codecs);
    }
}
