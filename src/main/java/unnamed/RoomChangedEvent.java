package unnamed;

/**
 * A device was moved to another room: the room's id and name.
 */
public class RoomChangedEvent {
    private int roomId;
    private String roomName;

    public RoomChangedEvent(int roomId, String roomName) {
        this.roomId = roomId;
        this.roomName = roomName;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }
}
