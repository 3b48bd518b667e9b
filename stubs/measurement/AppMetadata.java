// Stand-in for analytics app metadata.
package measurement;

public class AppMetadata {
    public final String appId;
    public final String appInstanceId;

    public AppMetadata(String appId, String appInstanceId) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
    }
}
