// Stand-in for the ESPTouch library's result listener: called once per device that answered.
package unnamed;

public interface EsptouchResultListener {

    void onEsptouchResultAdded(NetworkInfo2 result);
}
