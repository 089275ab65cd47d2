/*
 * A one-argument function that takes a page position as an Integer and returns Unit. For positions
 * above 1 it launches a CacheLoadCoroutine with the held database, in a scope built from the main
 * dispatcher. Positions 0 and 1 do nothing, and a null argument throws.
 */
package app.battery;

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;

import coroutines.CoroutineBuilders;
import coroutines.Dispatchers;
import coroutines.MainDispatcher;

import functions.Function1;

import lambdas.LambdaBase;

import units.Unit;

public final class PagePositionHandler extends LambdaBase implements Function1 {
    public final ApplicationXDatabase database;

    @Override // functions.Function1
    public Object invoke(Object position) {
        Integer currentPos = (Integer) position;
        if (currentPos.intValue() > 1) {
            CoroutineBuilders.launch$default(Dispatchers.scopeOf(MainDispatcher.dispatcher), null, 0, new CacheLoadCoroutine(this.database, null), 3, null);
        }
        return Unit.INSTANCE;
    }

    public PagePositionHandler(ApplicationXDatabase applicationXDatabase) {
        super(1);
        this.database = applicationXDatabase;
    }
}
