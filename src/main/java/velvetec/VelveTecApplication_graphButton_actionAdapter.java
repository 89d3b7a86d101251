/*
 * Forwards each Graph button click to the owning window's graphButton_actionPerformed handler,
 * which rebuilds the curve's formulas and redraws it.
 */
package velvetec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class VelveTecApplication_graphButton_actionAdapter implements ActionListener{
  VelveTecApplication adaptee;

  VelveTecApplication_graphButton_actionAdapter(VelveTecApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.graphButton_actionPerformed(e);
  }
}
