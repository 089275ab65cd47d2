/*
 * Adapts a lambda to a LiveData Observer that passes each changed value to it. Equality and
 * hashCode follow only the wrapped function, so any Observer FunctionAdapter over the same
 * function counts as equal.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)  // Calls the lambda function
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
