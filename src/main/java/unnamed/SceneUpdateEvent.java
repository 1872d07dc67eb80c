package unnamed;

/**
 * Posted after a remote is renamed (newName set) or deleted (delete set).
 */
public class SceneUpdateEvent {
    private String newName;
    private boolean delete;

    public String getNewName() {
        return newName;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
