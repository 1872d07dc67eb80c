package unnamed;

import androidx.constraintlayout.solver.state.HelperReference;
import androidx.constraintlayout.solver.state.State;

/**
 * The ChainReference. It stores the chain bias, chain style.
 */
@SuppressWarnings("WeakerAccess")
public class ChainReference extends HelperReference {

    /**
     * A bias of 0.5 centres the chain. It applies in spread mode.
     */
    protected float bias = 0.5f;
    protected State.Chain style = State.Chain.SPREAD;

    public ChainReference(State state, State.Helper type) {
        super(state, type);
    }

    /**
     * Set the bias of the chain (for spread mode)
     *
     * @param bias the bias value
     */
    public void bias(float bias) {
        this.bias = bias;
    }

    public float getBias() {
        return bias;
    }

    /**
     * Return the style of the chain -- not implemented, always SPREAD
     */
    public State.Chain getStyle() {
        return State.Chain.SPREAD;
    }

    /**
     * Stores the style, but getStyle does not read this field back.
     */
    public void style(State.Chain style) {
        this.style = style;
    }

}
