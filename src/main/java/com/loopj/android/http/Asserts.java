package com.loopj.android.http;

/**
 * Assertion helpers.
 */
class Asserts {

    private Asserts() {
        // Forbidden
    }

    /**
     * Asserts that a condition is true. If it isn't it throws an
     * {@link AssertionError} with the given message.
     *
     * @param condition condition to be checked
     * @param message the identifying message for the {@link AssertionError}
     */
    public static void asserts(final boolean condition, final String message) {
        // Unlike the assert keyword, this check always runs, whether or not the JVM was started
        // with -ea.
        if (!condition) {
            throw new AssertionError(message);
        }
    }

}
