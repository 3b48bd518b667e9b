// Stand-in for a storage request (no server): records its call.
package requests;

import android.content.Context;

public class StorageRequest {
    public Context context;
    public String authToken;
    public String appCheckToken;
    public int performed;

    public void performRequest(Context context, String authToken, String appCheckToken) {
        this.context = context;
        this.authToken = authToken;
        this.appCheckToken = appCheckToken;
        performed++;
    }
}
