// Stand-in for the ad SDK's future that can report its failure directly.
package core;

public interface FailableFuture {
    Throwable getFailure();
}
