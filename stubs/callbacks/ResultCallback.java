// Stand-in for a future's callback (handed in).
package callbacks;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
