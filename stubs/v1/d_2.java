// Stand-in for the core library's content info builder from API 31: the platform's ContentInfo.
package v1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class d_2 implements e_2 {
    private final ContentInfo.Builder builder;

    public d_2(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void d(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void c(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public Object a() {
        return builder.build();
    }
}
