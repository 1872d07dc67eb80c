package unnamed;

/**
 * Mutable container for one float with no synchronization. Every reference to the same holder sees
 * a value set through any of them. Sharing one holder across threads needs outside locking.
 */
public final class FloatHolder {

    /**
     * The <code>float</code> value held by this object.
     */
    private float value = 0.0f;

    /**
     * Construct a <code>FloatHolder</code> with an initial,
     * zero value.
     */
    public FloatHolder() {
    }

    /**
     * Construct a <code>FloatHolder</code> with the
     * given initial value.
     *
     * @param initial the <code>float</code> value to be held by
     *                this object.
     */
    public FloatHolder(float initial) {
        setValue(initial);
    }

    /**
     * Get the <code>float</code> value held by this object.
     */
    public float getValue() {
        return value;
    }

    /**
     * Set the <code>float</code> value held by this object.
     *
     * @param value the <code>float</code> value to be held by
     *                this object.
     */
    public void setValue(float value) {
        this.value = value;
    }
}
