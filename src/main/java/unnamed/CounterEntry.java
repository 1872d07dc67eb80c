package unnamed;

/**
 * Holds a count together with the {@link ValueRef} that owns it.
 * 
 */
final class CounterEntry extends TypeRef {
    /**
     * Starts at zero and changes only through increment(), which does not check for overflow past
     * Integer.MAX_VALUE.
     */
    private int count;
    private final ValueRef owner;

    /**
     * Creates a counter entry.
     * 
     * @param nestLevel
     *            nest level.
     * @param externalIndex
     *            external index.
     * @param owner
     *            the owning {@link ValueRef}
     */
    CounterEntry(int nestLevel, int externalIndex, ValueRef owner) {
        // nestLevel and externalIndex go to TypeRef. owner is stored as given, and null is not
        // rejected.
        super(nestLevel, externalIndex);
        this.owner = owner;
    }

    /**
     * Gets the count for this entry.
     * 
     * @return the count.
     */
    int getCount() {
        return count;
    }

    /**
     * Gets the owning {@link ValueRef}.
     * 
     * @return the owning ValueRef.
     */
    ValueRef getOwner() {
        return owner;
    }

    /**
     * Increments the count.
     */
    void increment() {
        this.count++;
    }
}
