// Stand-in for AMap's input tips (com.amap.api.services.help.Inputtips), whose server can't be
// reached: keyword tips from the place list of standin.amap.Places, or AMap's own when not selected.
package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.List;

/** Answers a keyword with the matching places, on the main thread, with AMap's success code 1000. */
public final class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        if (!Places.selected()) {
            com.amap.api.services.help.Inputtips amap = new com.amap.api.services.help.Inputtips(context, query);
            amap.setInputtipsListener((list, rCode) -> listener.onGetInputtips(list, rCode));
            amap.requestInputtipsAsyn();
            return;
        }
        List<Tip> tips = Places.search(query.getKeyword());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
