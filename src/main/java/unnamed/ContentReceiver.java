/*
 * Declares one callback that takes a ContentInfoCompat payload and may return one or null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {

    @Nullable
    ContentInfoCompat onReceiveContent(@NonNull ContentInfoCompat payload);
}
