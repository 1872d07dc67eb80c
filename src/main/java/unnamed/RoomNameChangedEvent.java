package unnamed;

/**
 * A room name was added or changed.
 */
public class RoomNameChangedEvent {
    private String roomName;

    public RoomNameChangedEvent(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }
}
