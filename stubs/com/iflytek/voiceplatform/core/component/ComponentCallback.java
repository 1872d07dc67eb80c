// Stand-in for the iFLYTEK voice platform's component callback type; unnamed.ComponentsManager and
// unnamed.RecordActionHandler only hold and pass it on.
package com.iflytek.voiceplatform.core.component;

public interface ComponentCallback {
}
