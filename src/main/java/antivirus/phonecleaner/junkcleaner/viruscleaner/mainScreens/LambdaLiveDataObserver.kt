package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to [handler].
 * Two such observers are equal when they wrap the same function.
 */
class LambdaLiveDataObserver<T>(private val handler: (T?) -> Unit) : Observer<T?>, FunctionAdapter {
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        else return handler == other.getFunctionDelegate()
    }

    /**
     * Matches equals, which compares only handler.
     */
    override fun hashCode(): Int {
        return handler.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun onChanged(value: T?) {
        handler(value)
    }
}
