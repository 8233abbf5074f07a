// Stand-in for the ad SDK's list field accessor: the list field sits at a raw offset of the message.
package ads.dispatch;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sun.misc.Unsafe;

class DefaultListAccessor extends FieldListAccessor {
    private static final Unsafe UNSAFE;
    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> List<E> getList(Object message, long offset) {
        List<E> list = (List<E>) UNSAFE.getObject(message, offset);
        if (list == null) {
            list = new ArrayList<>();
            UNSAFE.putObject(message, offset, list);
        }
        return list;
    }

    @Override
    public void makeImmutable(Object message, long offset) {
        Object list = UNSAFE.getObject(message, offset);
        if (list != null) {
            UNSAFE.putObject(message, offset, Collections.unmodifiableList((List<?>) list));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E> void mergeList(Object message, Object other, long offset) {
        List<E> merged = new ArrayList<>(this.<E>getList(message, offset));
        merged.addAll((List<E>) getList(other, offset));
        UNSAFE.putObject(message, offset, merged);
    }
}
