/*
 * Lays out the referenced elements of a ConstraintLayout solver State as a horizontal chain. The
 * four setters only record optional anchors. apply reads those anchors together with the inherited
 * references, bias and style and rewrites every element's horizontal constraints. Anchors changed
 * after apply therefore take effect only on the next apply.
 */
package unnamed;

import androidx.constraintlayout.solver.state.ConstraintReference;
import androidx.constraintlayout.solver.state.State;

public class HorizontalChainReference extends ChainReference {
    private Object startToStartAnchor;

    private Object startToEndAnchor;

    private Object endToStartAnchor;

    private Object endToEndAnchor;

    public HorizontalChainReference(State state) {
        super(state, State.Helper.HORIZONTAL_CHAIN);
    }

    @Override
    public void apply() {
        // first we clear the chain
        for (Object idString : mReferences) {
            // Clearing every element first keeps horizontal constraints from an earlier apply from
            // mixing with the links set below.
            ConstraintReference constraintReference = mState.constraints(idString);
            constraintReference.clearHorizontal();
        }
        ConstraintReference previousReference = null;
        ConstraintReference firstReference = null;
        for (Object idString : mReferences) {
            ConstraintReference constraintReference = mState.constraints(idString);
            if (firstReference == null) {
                // the start anchor is applied only on the first element
                if (startToStartAnchor != null) {
                    constraintReference.startToStart(startToStartAnchor);
                } else if (startToEndAnchor != null) {
                    constraintReference.startToEnd(startToEndAnchor);
                } else {
                    constraintReference.startToStart(State.PARENT);
                }
                firstReference = constraintReference;
            }
            if (previousReference != null) {
                // Links each neighbouring pair both ways. For references A, B and C with no
                // anchors, the result is: A start to parent, A end to B start, B start to A end, B
                // end to C start, C start to B end, and C end to parent.
                previousReference.endToStart(constraintReference.getKey());
                // we apply reciprocal constraint
                constraintReference.startToEnd(previousReference.getKey());
            }
            previousReference = constraintReference;
        }
        if (previousReference != null) {
            if (endToStartAnchor != null) {
                previousReference.endToStart(endToStartAnchor);
            } else if (endToEndAnchor != null) {
                previousReference.endToEnd(endToEndAnchor);
            } else {
                previousReference.endToEnd(State.PARENT);
            }
        }
        // Chain bias and style are set on the first element only, which apply treats as the head
        // of the chain.
        if (firstReference != null && bias != 0.5f) {
            firstReference.horizontalBias(bias);
        }
        switch (style) {
            // SPREAD, SPREAD_INSIDE and PACKED map to 0, 1 and 2; any other style leaves the chain
            // style untouched.
            case SPREAD: {
                firstReference.setHorizontalChainStyle(0);
                break;
            }
            case SPREAD_INSIDE: {
                firstReference.setHorizontalChainStyle(1);
                break;
            }
            case PACKED: {
                firstReference.setHorizontalChainStyle(2);
                break;
            }
            default:
                break;
        }
    }

    public void endToEnd(Object id) {
        this.endToEndAnchor = id;
    }

    public void endToStart(Object id) {
        this.endToStartAnchor = id;
    }

    public void startToEnd(Object id) {
        this.startToEndAnchor = id;
    }

    public void startToStart(Object id) {
        this.startToStartAnchor = id;
    }
}
