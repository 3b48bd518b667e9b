// Stand-in for the core library's content info builder.
package v1;

import android.net.Uri;
import android.os.Bundle;

public interface e_2 {
    void d(Uri linkUri);

    void c(Bundle extras);

    Object a();
}
