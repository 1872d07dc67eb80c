// Stand-in for the ESPTouch library's task interface.
package unnamed;

import java.util.List;

public interface EsptouchRunner {

    void setPackageBroadcast(boolean broadcast);

    void setEsptouchListener(EsptouchResultListener listener);

    List<NetworkInfo2> executeForResults(int expectTaskResultCount);

    void interrupt();
}
