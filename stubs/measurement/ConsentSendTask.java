// Stand-in for an analytics service request (consent).
package measurement;

public class ConsentSendTask {
    public final ServiceClient client;

    public ConsentSendTask(ServiceClient client, int kind) {
        this.client = client;
    }
}
