/*
 * Draws one scatter point as two stroked lines meeting below it, sized from the data set's shape
 * size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Renders a downward-pointing chevron shape for every entry of the given DataSet.
 *
 */
public class TriangleShapeRenderer implements ScatterShapeRenderer {

  @Override
  public void renderShape(Canvas c, ScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                          float posX, float posY, Paint renderPaint) {
    float shapeHalf = dataSet.getScatterShapeSize() / 2f;

    // The 1 dp stroke style stays set on renderPaint after this returns.
    renderPaint.setStyle(Paint.Style.STROKE);
    renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

    // Lines run from (posX, posY+size) up to (posX±size, posY); size 10 spans 20 px wide and 10
    // tall.
    c.drawLine(posX, posY + shapeHalf + shapeHalf, posX + shapeHalf + shapeHalf, posY, renderPaint);
    c.drawLine(posX, posY + shapeHalf + shapeHalf, posX - shapeHalf - shapeHalf, posY, renderPaint);
  }

}
