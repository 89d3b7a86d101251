/*
 * Forwards every slider change to the window's handler, which maps the slider position onto the t
 * range and redraws the partial curve.
 */
package velvetec;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class VelveTecApplication_tProgressJSlider_changeAdapter implements ChangeListener{
  VelveTecApplication adaptee;

  VelveTecApplication_tProgressJSlider_changeAdapter(VelveTecApplication adaptee) {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e) {
    adaptee.tProgressJSlider_stateChanged(e);
  }
}
