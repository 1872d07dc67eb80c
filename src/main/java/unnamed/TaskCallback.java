/*
 * Callbacks for a DownloadTask reaching ready, cancelled or finished; only onCancelled may receive
 * null.
 */
package unnamed;

public interface TaskCallback {
    void onReady(@androidx.annotation.NonNull DownloadTask task, int total);

    void onCancelled(@androidx.annotation.Nullable DownloadTask task);

    void onFinished(@androidx.annotation.NonNull DownloadTask task);
}
