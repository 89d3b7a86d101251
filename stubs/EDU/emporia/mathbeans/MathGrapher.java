// Replacement for the missing outside maths library, written from the program's calls. It draws
// no grid and has no trace.
package EDU.emporia.mathbeans;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;

import javax.swing.JPanel;

/**
 * Draws the axes and a parametric curve over the view xMin..xMax, yMin..yMax.
 */
public class MathGrapher extends JPanel {
  // Points drawn along the curve's t range, enough for sin(3*t) on -10..10 to look smooth.
  private static final int SAMPLES = 4000;
  private double xMin = -5, xMax = 5, yMin = -5, yMax = 5;
  private String xLabel = "x", yLabel = "y";
  private SymbolicParametricCurve f;

  public MathGrapher() {
    setBackground(Color.white);
  }

  public void setF(SymbolicParametricCurve f) {
    this.f = f;
  }

  public void updateGraph() {
    repaint();
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int x0 = (int) toPixelX(0), y0 = (int) toPixelY(0);
    g2.setColor(Color.black);
    g2.drawLine(0, y0, getWidth(), y0);
    g2.drawLine(x0, 0, x0, getHeight());
    g2.drawString(xLabel, getWidth() - 15, y0 - 5);
    g2.drawString(yLabel, x0 + 5, 12);
    if (f == null) {
      return;
    }
    // A point that is not finite breaks the line, so the next one starts a new piece.
    Path2D.Double path = new Path2D.Double();
    boolean pieceStarted = false;
    for (int i = 0; i <= SAMPLES; i++) {
      double t = f.getTMin() + i * (f.getTMax() - f.getTMin()) / SAMPLES;
      double x = f.getX(t), y = f.getY(t);
      if (!Double.isFinite(x) || !Double.isFinite(y)) {
        pieceStarted = false;
      }
      else if (pieceStarted) {
        path.lineTo(toPixelX(x), toPixelY(y));
      }
      else {
        path.moveTo(toPixelX(x), toPixelY(y));
        pieceStarted = true;
      }
    }
    g2.setColor(Color.red);
    g2.draw(path);
  }

  private double toPixelX(double x) {
    return (x - xMin) / (xMax - xMin) * getWidth();
  }

  private double toPixelY(double y) {
    return (yMax - y) / (yMax - yMin) * getHeight();
  }

  public double getXMin() {
    return xMin;
  }

  public void setXMin(double xMin) {
    this.xMin = xMin;
  }

  public double getXMax() {
    return xMax;
  }

  public void setXMax(double xMax) {
    this.xMax = xMax;
  }

  public double getYMin() {
    return yMin;
  }

  public void setYMin(double yMin) {
    this.yMin = yMin;
  }

  public double getYMax() {
    return yMax;
  }

  public void setYMax(double yMax) {
    this.yMax = yMax;
  }

  public void setXLabel(String xLabel) {
    this.xLabel = xLabel;
  }

  public void setYLabel(String yLabel) {
    this.yLabel = yLabel;
  }

  public void setGridLines(int gridLines) {
  }

  public void setTraceEnabled(boolean traceEnabled) {
  }
}
