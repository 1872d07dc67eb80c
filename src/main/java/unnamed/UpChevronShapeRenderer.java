/*
 * Draws a scatter point as an upward chevron of two 1dp stroked lines. The apex lies one full
 * shape size above the point, and the lines run down to points one size to its left and right.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class UpChevronShapeRenderer implements ScatterShapeDrawer {

    @Override
    public void renderShape(Canvas c, ScatterSeries dataSet, ChartViewport viewPortHandler,
            float posX, float posY, Paint renderPaint) {

        final float shapeHalf = dataSet.getScatterShapeSize() / 2f;
        // The passed paint keeps this style and width after the call.
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(1f));

        c.drawLine(posX, posY - 2 * shapeHalf, posX + 2 * shapeHalf, posY, renderPaint);
        c.drawLine(posX, posY - 2 * shapeHalf, posX - 2 * shapeHalf, posY, renderPaint);
    }
}
