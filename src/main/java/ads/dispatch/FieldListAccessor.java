/*
 * Abstract access to a message's list field at a given offset, with operations to get, freeze and
 * merge it. The static block creates two shared implementations once.
 */
package ads.dispatch;

import java.util.List;

public abstract class FieldListAccessor {
    public static final FieldListAccessor FALLBACK_IMPL;
    public static final FieldListAccessor PRIMARY_IMPL;
    static {
        PRIMARY_IMPL = new DefaultListAccessor();
        FALLBACK_IMPL = new ProtoListAccessor();
    }

    public abstract <E> List<E> getList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract <E> void mergeList(Object message, Object other, long offset);
}
