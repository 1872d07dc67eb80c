/*
 * Static entry point that forwards both comparison helpers to ComparisonsCoreKt. The private
 * constructor keeps it from being instantiated.
 */
package unnamed;

import java.util.Comparator;

public final class ComparisonsKt extends ComparisonsBase {
    public static <T extends Comparable<?>> int compareValues(@org.jetbrains.annotations.d T a, @org.jetbrains.annotations.d T b) {
        return ComparisonsCoreKt.compareValues(a, b);
    }

    @org.jetbrains.annotations.c
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonsCoreKt.reverseOrder();
    }

    private ComparisonsKt() {
    }
}
