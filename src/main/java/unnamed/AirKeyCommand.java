package unnamed;

import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.Key;

/**
 * An air conditioner key together with the state it is to be applied to.
 */
public class AirKeyCommand {
    private final Key key;
    private final AirRemoteState state;

    public AirKeyCommand(Key key, AirRemoteState state) {
        this.key = key;
        this.state = state;
    }

    public Key getKey() {
        return key;
    }

    public AirRemoteState getState() {
        return state;
    }
}
