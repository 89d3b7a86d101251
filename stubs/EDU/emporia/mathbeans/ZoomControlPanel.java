// Replacement for the missing outside maths library, written from the program's calls.
package EDU.emporia.mathbeans;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Two buttons that zoom the grapher in and out about the centre of its view.
 */
public class ZoomControlPanel extends JPanel {
  private MathGrapher grapher;

  public ZoomControlPanel() {
    setLayout(new GridLayout(2, 1));
    add(zoomButton("+", 0.5));
    add(zoomButton("-", 2));
  }

  private JButton zoomButton(String text, double factor) {
    JButton button = new JButton(text);
    button.setMargin(new Insets(0, 0, 0, 0));
    button.setFont(new Font("Dialog", Font.BOLD, 16));
    button.addActionListener(e -> zoom(factor));
    return button;
  }

  // Scales both ranges by factor, keeping their centres, and redraws.
  private void zoom(double factor) {
    double xCentre = (grapher.getXMin() + grapher.getXMax()) / 2;
    double xHalf = (grapher.getXMax() - grapher.getXMin()) / 2 * factor;
    double yCentre = (grapher.getYMin() + grapher.getYMax()) / 2;
    double yHalf = (grapher.getYMax() - grapher.getYMin()) / 2 * factor;
    grapher.setXMin(xCentre - xHalf);
    grapher.setXMax(xCentre + xHalf);
    grapher.setYMin(yCentre - yHalf);
    grapher.setYMax(yCentre + yHalf);
    grapher.updateGraph();
  }

  public void setGrapher(MathGrapher grapher) {
    this.grapher = grapher;
  }
}
