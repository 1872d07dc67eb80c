/*
 * Pairs a value with a timestamp and its TimeUnit, and none of these change once built. equals and
 * hashCode cover all three fields, and time(unit) converts the stamp into another unit.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    final T value;

    final long timestamp;

    final TimeUnit unit;

    public TimedValue(@NonNull T value, long timestamp, @NonNull TimeUnit unit) {
        this.value = value;
        this.timestamp = timestamp;
        // Only unit is checked for null. value is stored as given, and equals and hashCode both
        // handle a null value.
        this.unit = ObjectHelper.requireNonNull(unit, "unit is null");
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TimedValue) {
            TimedValue<?> other = (TimedValue<?>)o;
            return ObjectHelper.equals(value, other.value)
                    && timestamp == other.timestamp
                    && ObjectHelper.equals(unit, other.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        T v = value;
        int result = v != null ? v.hashCode() : 0;

        long ts = timestamp;
        // Folds the long timestamp into the hash by xor with its own upper bits shifted down, then
        // truncates to int.
        result = result * 31 + (int)(ts ^ (ts >>> 31));
        result = result * 31 + unit.hashCode();
        return result;
    }

    public long time() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Timed[time=" + timestamp + ", unit=" + unit + ", value=" + value + "]";
    }

    @NonNull
    public TimeUnit unit() {
        return unit;
    }

    @NonNull
    public T value() {
        return value;
    }

    public long time(@NonNull TimeUnit unit) {
        // TimeUnit.convert truncates when moving to a coarser unit: a stamp of 1500 milliseconds
        // asked for in seconds gives 1.
        return unit.convert(timestamp, this.unit);
    }
}
