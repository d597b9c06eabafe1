package refs;

/**
 * Holds one value that a listener reads later.
 */
public final class ValueRef<T> {
    public T value;
}
