/*
 * A one-method callback interface that hands a single result of type T to its implementer.
 */
package net.fenvevio.droid2;

public interface GivtRunnable<T> {
    public void run(T result);
}
