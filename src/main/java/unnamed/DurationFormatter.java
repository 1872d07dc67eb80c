/*
 * Formats a millisecond duration as compact text such as +1h2m3s4ms and writes it to a
 * StringBuilder or PrintWriter. Each public writer takes LOCK, has formatDurationLocked fill the
 * shared static formatBuffer, and copies out the returned number of chars before releasing the
 * lock. formatDurationLocked splits the value into days, hours, minutes, seconds and millis. When
 * a field width is given, it measures the text with accumField and left-pads it, then writes each
 * part through printField.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class DurationFormatter {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static final int MAX_FORMAT_LENGTH = 19;

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_PER_HOUR = 3600;
    private static final int SECONDS_PER_DAY = 86400;
    private static final Object LOCK = new Object();

    /**
     * Shared by all callers and replaced in formatDurationLocked when fieldLength exceeds its
     * size, so it may only be touched while LOCK is held.
     */
    private static char[] formatBuffer = new char[24];

    private DurationFormatter() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, StringBuilder builder) {
        synchronized (LOCK) {
            int length = formatDurationLocked(duration, 0);
            builder.append(formatBuffer, 0, length);
        }
    }

    /**
     * Must run under LOCK. Example with fieldLength 0 and 3723004: sign '+', millis 4 and seconds
     * 3723 become 1 hour, 2 minutes and 3 seconds, so the buffer holds +1h2m3s4ms with length 10.
     */
    private static int formatDurationLocked(long duration, int fieldLength) {
        char[] formatBuilder;

        if (formatBuffer.length < fieldLength) {
            formatBuffer = new char[fieldLength];
        }

        formatBuilder = formatBuffer;

        // Zero gets no sign or unit; with fieldLength 0 the padding is -1, so the loop is skipped
        // and the result is the single char 0.
        if (duration == 0) {
            // Right-align the single '0' within the requested field length
            int pos = 0;
            int padding = fieldLength - 1;
            while (pos < padding) {
                formatBuilder[pos] = ' ';
                pos++;
            }
            formatBuilder[pos] = '0';
            return pos + 1;
        }

        int sign;
        if (duration > 0) {
            sign = '+';
        } else {
            sign = '-';
            duration = -duration;
        }
        int millis = (int) (duration % 1000);
        int seconds = (int) Math.floor(duration / 1000);
        int days = 0, hours = 0, minutes = 0;
        if (seconds > SECONDS_PER_DAY) {
            days = seconds / SECONDS_PER_DAY;
            seconds -= days * SECONDS_PER_DAY;
        }
        if (seconds > SECONDS_PER_HOUR) {
            hours = seconds / SECONDS_PER_HOUR;
            seconds -= hours * SECONDS_PER_HOUR;
        }
        if (seconds > SECONDS_PER_MINUTE) {
            minutes = seconds / SECONDS_PER_MINUTE;
            seconds -= minutes * SECONDS_PER_MINUTE;
        }
        int newFieldLength = 0;
        int pos = 0;
        // The width sum mirrors the printing below: after a larger unit, minutes and seconds
        // reserve two digits and millis three. The 2 passed for millis counts its ms suffix and
        // the final +1 counts the sign. For 3723004 with fieldLength 16 that gives 2+3+3+5+1 = 14,
        // so two spaces precede +1h02m03s004ms.
        if (fieldLength != 0) {
            // Measure the formatted text, then pad with leading spaces up to fieldLength
            newFieldLength += accumField(days, 1, false, 0);
            newFieldLength += accumField(hours, 1, newFieldLength > 0, 2);
            newFieldLength += accumField(minutes, 1, newFieldLength > 0, 2);
            newFieldLength += accumField(seconds, 1, newFieldLength > 0, 2);
            newFieldLength += accumField(millis, 2, true, (newFieldLength > 0) ? 3 : 0) + 1;
            for (; newFieldLength < fieldLength; newFieldLength++) {
                formatBuilder[pos] = ' ';
                pos++;
            }
        }
        formatBuilder[pos] = (char) sign;
        pos += 1;

        // Zero-padding applies only to a fixed-width field; newFieldLength != pos becomes true
        // once an earlier unit was written, so the leading unit keeps its natural width while
        // later ones always print.
        boolean prefix = (fieldLength != 0);
        newFieldLength = printField(formatBuilder, days, 'd', pos, false,
                0);
        newFieldLength = printField(formatBuilder, hours, 'h', newFieldLength, (newFieldLength != pos),
                prefix ? 2 : 0);
        newFieldLength = printField(formatBuilder, minutes, 'm', newFieldLength, (newFieldLength != pos),
                prefix ? 2 : 0);
        newFieldLength = printField(formatBuilder, seconds, 's', newFieldLength, (newFieldLength != pos),
                prefix ? 2 : 0);
        newFieldLength = printField(formatBuilder, millis, 'm', newFieldLength, true,
                (prefix && newFieldLength != pos) ? 3 : 0);
        formatBuilder[newFieldLength] = 's';
        return newFieldLength + 1;
    }

    /**
     * Writes amount then suffix at pos and returns the next free index; nothing is written when
     * always is false and amount is 0. The tens digit is forced once a hundreds digit was written,
     * so 105 prints as 105, not 15.
     */
    private static int printField(char[] formatBuilder, int amount, char suffix, int pos,
                                  boolean always, int zeroPad) {
        if (always || amount > 0) {
            int startPos = pos;
            if ((always && zeroPad >= 3) || amount > 99) {
                int dig = amount / 100;
                formatBuilder[pos] = (char) (dig + '0');
                pos += 1;
                amount -= (dig * 100);
            }
            if ((always && zeroPad >= 2) || amount > 9 || startPos != pos) {
                int dig = amount / 10;
                formatBuilder[pos] = (char) (dig + '0');
                pos += 1;
                amount -= (dig * 10);
            }
            formatBuilder[pos] = (char) (amount + '0');
            pos += 1;
            formatBuilder[pos] = suffix;
            pos += 1;
        }
        return pos;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter printer, int fieldLength) {
        synchronized (LOCK) {
            int len = formatDurationLocked(duration, fieldLength);
            printer.print(new String(formatBuffer, 0, len));
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, PrintWriter printer) {
        formatDuration(duration, printer, 0);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void formatDuration(long duration, long now, PrintWriter printer) {
        if (duration == 0) {
            printer.print("--");
        } else {
            formatDuration(duration - now, printer, 0);
        }
    }

    /**
     * Returns the width printField would use for the same arguments, with suffix here being the
     * suffix length rather than a char, so the two must change together.
     */
    private static int accumField(int amount, int suffix, boolean always, int zeroPad) {
        if (amount > 99 || (always && zeroPad >= 3)) {
            return suffix + 3;
        } else if (amount > 9 || (always && zeroPad >= 2)) {
            return suffix + 2;
        } else if (always || amount > 0) {
            return suffix + 1;
        } else {
            return 0;
        }
    }


}
