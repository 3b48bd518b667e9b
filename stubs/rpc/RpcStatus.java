// Stand-in for an RPC status value handed through the host callbacks.
package rpc;

public final class RpcStatus {
}
