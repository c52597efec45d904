/*
 * Adapts one function to an Observer whose identity is that function, so two wrappers around the
 * same function compare equal and hash alike.
 */
package mf.myeg.com.eservicemobile.waqf.mvp.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function so it can be passed where a LiveData Observer is expected.
internal class WaqfProjectListFilterActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Equality rests only on the delegate, so any Observer that is also a FunctionAdapter with an
     * equal delegate matches.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
