package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives a payload and may return null, as the annotation allows.
 */
public interface ContentReceiver {

    @Nullable
    ContentPayload onReceiveContent(@NonNull ContentPayload payload);
}
