package app.listener;

import android.util.SparseIntArray;

import function.NoArgFunction;

import lambda.LambdaBase;

// Creates a new SparseIntArray on every invocation
public final class SparseIntArrayProvider extends LambdaBase implements NoArgFunction {
    /**
     * The instance is shared, but every call still returns a separate array, so callers never
     * share state.
     */
    public static final SparseIntArrayProvider instance = new SparseIntArrayProvider();

    public SparseIntArrayProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
