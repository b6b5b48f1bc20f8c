/*
 * A one-method callback interface whose run method receives two values, of types T and S.
 */
package net.fenvevio.droid2;

public interface GivtRunnable2<T, S> {
    public void run(T success, S messageOrNull);
}
