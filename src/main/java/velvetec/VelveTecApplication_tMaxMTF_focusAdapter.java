/*
 * Forwards focus loss on the end-of-t field to the window's handler, which sets the curve's end
 * and redraws it.
 */
package velvetec;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class VelveTecApplication_tMaxMTF_focusAdapter extends FocusAdapter {
  VelveTecApplication adaptee;

  VelveTecApplication_tMaxMTF_focusAdapter(VelveTecApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e) {
    adaptee.tMaxMTF_focusLost(e);
  }
}
