// Stand-in for the core library's input content info implementation over the platform's
// InputContentInfo; requesting permission fails unless the keyboard granted it.
package a2;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final InputContentInfo info;
    public boolean permissionGranted = true;

    public f_2(InputContentInfo info) {
        this.info = info;
    }

    public Object a() {
        return info;
    }

    public Uri b() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri g() {
        return info.getLinkUri();
    }

    public void e() {
        if (!permissionGranted) {
            throw new SecurityException("Permission to read the content was not granted");
        }
        info.requestPermission();
    }
}
