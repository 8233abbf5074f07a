/*
 * Declares an abstract subclass of StubBase that adds no members.
 */
package ads.dispatch;

public abstract class AbstractStub extends StubBase {}
