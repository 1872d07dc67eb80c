/*
 * Buffers written characters and sends each completed line to the Android debug log under the
 * given tag; flush and close also send any unfinished line.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Writer;

/**
 * @deprecated This class is not part of the public API.
 */
@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LogWriter extends Writer {
    private final String tag;
    private StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String tag) {
        this.tag = tag;
    }

    /**
     * Causes this writer's cached output to be written out.
     */
    private void flushBuilder() {
        if (buffer.length() > 0) {
            Log.d(tag, buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // The newline itself is dropped, and an empty line logs nothing because flushBuilder
            // skips an empty buffer. For example, writing "ab\ncd" logs "ab" and keeps "cd" until
            // the next flush.
            if (c == '\n') {
                flushBuilder();
            } else {
                buffer.append(c);
            }
        }
    }
}
