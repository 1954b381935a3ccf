package tasks;

/**
 * Work run when an {@link Async} task completes; gets the finished task.
 */
public interface Continuation<T, R> {
    R apply(Async<T> task) throws Exception;
}
