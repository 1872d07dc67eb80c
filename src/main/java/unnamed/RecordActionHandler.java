/*
 * Component that maps fixed action names to VoiceBridge calls and hands each call the raw
 * parameter string unchanged. It holds no resources, so init and release do nothing.
 */
package unnamed;

import android.content.Context;

import com.iflytek.voiceplatform.core.component.ComponentCallback;

class RecordActionHandler implements Component {

    private VoiceBridge voiceBridge;

    /**
     * With no no-argument constructor, this handler can't be created by ComponentsManager's
     * reflective path and has to be added through register.
     */
    RecordActionHandler(VoiceBridge voiceBridge) {
        this.voiceBridge = voiceBridge;
    }

    @Override
    public void init(Context context ,ComponentCallback callback) {
    }

    @Override
    public ActionResult handleAction(String action, String param) {
        boolean handled = true;
        // Names match exactly and case-sensitively; a null action falls through to the Error
        // result.
        if("getInitParam".equals(action)) {
            voiceBridge.getInitParam(param);
        } else if("startRecord".equals(action)) {
            voiceBridge.startRecord(param);
        } else if("stopRecord".equals(action)) {
            voiceBridge.stopRecord(param);
        } else if("playAudio".equals(action)) {
            voiceBridge.playAudio(param);
        } else if("stopPlay".equals(action)) {
            voiceBridge.stopPlay(param);
        } else if("uploadFile".equals(action)) {
            voiceBridge.uploadFile(param);
        } else if("trainFinish".equals(action)) {
            voiceBridge.trainFinish(param);
        } else if("trainError".equals(action)) {
            voiceBridge.trainError(param);
        } else if("pageFinish".equals(action)) {
            voiceBridge.pageFinish(param);
        } else {
            handled = false;
        }

        // The result shows only whether the name matched, not whether the bridge call succeeded;
        // an exception thrown by a bridge call propagates to the caller.
        return handled ? new ActionResult("OK","handled") : new ActionResult("Error" ,"action not match");
    }

    @Override
    public void release() {
    }
}
