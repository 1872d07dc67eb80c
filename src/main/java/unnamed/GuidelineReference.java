/*
 * Holds the settings of one guideline for the constraint solver's State and pushes them onto a
 * Guideline widget in apply. start, end and percent each choose one positioning mode and reset the
 * other two, with -1 meaning an offset is unset. apply needs a widget, so getConstraintWidget,
 * which creates one on demand, or setConstraintWidget with a Guideline must run first. Otherwise
 * widget is null and apply throws NullPointerException.
 */
package unnamed;

import androidx.constraintlayout.solver.state.Reference;
import androidx.constraintlayout.solver.state.State;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.Guideline;

public class GuidelineReference implements Reference {
    private int guideBegin = -1;
    private int guideEnd = -1;
    private float guidePercent = 0f;
    private int orientation;
    private Object key;
    private Guideline widget;

    final State state;

    public GuidelineReference(State state) {
        this.state = state;
    }

    @Override
    public void apply() {
        this.widget.setOrientation(orientation);
        // begin offset wins over end offset, percent is the fallback
        if (guideBegin != -1) {
            this.widget.setGuideBegin(guideBegin);
        } else if (guideEnd != -1) {
            this.widget.setGuideEnd(guideEnd);
        } else {
            this.widget.setGuidePercent(guidePercent);
        }

    }

    public void end(Object margin) {
        guideBegin = -1;
        // The State turns the margin into an int. If it converts to -1 it reads as unset, and
        // apply falls through to the percent.
        guideEnd = state.convertDimension(margin);
        guidePercent = 0f;
    }

    @Override
    public ConstraintWidget getConstraintWidget() {
        if (widget == null) {
            widget = new Guideline();
        }
        return widget;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Example: percent(0.5f) clears both offsets, so apply calls setGuidePercent(0.5f).
     */
    public void percent(float value) {
        guideBegin = -1;
        guideEnd = -1;
        guidePercent = value;
    }

    @Override
    public void setConstraintWidget(ConstraintWidget widget) {
        // Any widget that is not a Guideline clears the field, so a later getConstraintWidget
        // creates a fresh Guideline.
        if (widget instanceof Guideline) {
            this.widget = (Guideline) widget;
        } else {
            this.widget = null;
        }
    }

    @Override
    public void setKey(Object key) {
        this.key = key;
    }


    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void start(Object margin) {
        guideBegin = state.convertDimension(margin);
        guideEnd = -1;
        guidePercent = 0f;
    }
}
