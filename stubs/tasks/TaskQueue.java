// Stand-in for Flutter's background task queue token; the in-process messenger runs handlers at once.
package tasks;

public final class TaskQueue {
}
