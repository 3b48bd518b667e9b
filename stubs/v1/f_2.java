// Stand-in for the core library's content info builder before API 31 (these tests run on 35, where
// the platform builder serves).
package v1;

import android.content.ClipData;

public final class f_2 extends d_2 {
    public f_2(ClipData clip, int source) {
        super(clip, source);
    }
}
