// Stand-in for the messaging SDK's finished task: its result, or its failure of the given type.
package tasks;

public class AsyncResult {
    public final Object result;
    public final Throwable failure;

    public AsyncResult(Object result, Throwable failure) {
        this.result = result;
        this.failure = failure;
    }

    public <X extends Throwable> Object getResult(Class<X> failureType) throws X {
        if (failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return result;
    }
}
