package app.callbacks;

/**
 * Shared do-nothing callback that always returns Unit.
 */
public final class NoOpCallback2 extends lambdas.LambdaBase implements functions.Function0 {
    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public Object invoke() {
        return lang.Unit.INSTANCE;
    }

    public NoOpCallback2() {
        super(0);
    }
}
