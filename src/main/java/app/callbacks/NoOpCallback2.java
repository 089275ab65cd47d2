/*
 * A shared, stateless no-argument callback that does nothing and returns Unit. INSTANCE lets
 * callers reuse one object instead of creating new ones.
 */
package app.callbacks;

public final class NoOpCallback2 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpCallback2() {
        super(0);
    }
}
