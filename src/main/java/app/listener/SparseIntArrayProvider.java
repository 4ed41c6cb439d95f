/*
 * A zero-argument Kotlin Function0 whose shared instance can be passed wherever a SparseIntArray
 * factory is expected, with super(0) declaring its arity.
 */
package app.listener;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates a new SparseIntArray on every invocation
public final class SparseIntArrayProvider extends Lambda implements Function0 {
    public static final SparseIntArrayProvider instance = new SparseIntArrayProvider();

    public SparseIntArrayProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
