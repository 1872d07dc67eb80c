package unnamed;

import com.amap.api.services.help.Tip;

/**
 * The place picked on the map screen.
 */
public class LocationEvent {
    private Tip tip;

    public LocationEvent(Tip tip) {
        this.tip = tip;
    }

    public Tip getTip() {
        return tip;
    }
}
