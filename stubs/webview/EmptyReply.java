// Stand-in for a web view callback that ignores the Dart reply.
package webview;

public final class EmptyReply implements ff.l_2 {
    public EmptyReply(int kind) {
    }

    @Override
    public Object invoke(Object result) {
        return ue.h_2.a;
    }
}
