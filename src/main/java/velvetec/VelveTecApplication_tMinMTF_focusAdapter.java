/*
 * Forwards focus loss on the start-of-t field to the window's handler, which sets the curve's
 * start and redraws it.
 */
package velvetec;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class VelveTecApplication_tMinMTF_focusAdapter extends FocusAdapter {
  VelveTecApplication adaptee;

  VelveTecApplication_tMinMTF_focusAdapter(VelveTecApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tMinMTF_focusLost(e);
  }
}
