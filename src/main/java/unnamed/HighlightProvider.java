package unnamed;

import com.github.mikephil.charting.highlight.Highlight;

/**
 * Looks up the highlight for the given x and y values.
 */
public interface HighlightProvider {

    /**
     * Both coordinates are floats, so fractional positions can be passed.
     */
    Highlight getHighlight(float x, float y);
}
