/*
 * Tests the grapher window by building a fresh one before each test and disposing of it after.
 * Each test drives the window through its own components: it clicks buttons, moves the slider,
 * sends focus-lost events to the t fields and dispatches a window-closing event. It then checks
 * the text shown and the curve or view bounds that the listeners leave behind.
 */
package velvetec;

import EDU.emporia.mathbeans.MathTextField;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.security.Permission;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the window, driven through the listeners the constructor registers.
 */
public class VelveTecApplicationTest {
  VelveTecApplication app;

  @Before
  public void open() throws Exception {
    app = new VelveTecApplication();
  }

  @After
  public void close() {
    // Disposing of each window frees its native resources, so windows don't pile up across tests.
    app.dispose();
  }

  @Test
  public void startShowsTheWindow() {
    assertEquals("Polar Grapher Application", app.getTitle());
    assertEquals(new Dimension(600, 470), app.getSize());
    assertFalse(app.isResizable());
    assertEquals("10", app.tProgressMTF.getText());
  }

  @Test
  public void graphKeepsTheFormulaWholeAndClearsWarnings() {
    app.warningJLabel1.setText("old");
    app.inputTextField.setText("1+t");
    app.graphButton.doClick();
    // With r = 1+t, x = r·cos t gives (1+π)·(−1) at t = π and y = r·sin t gives 0, which holds
    // only if the whole formula reached the curve.
    assertEquals(-(1 + Math.PI), app.rCurve.getX(Math.PI), 1e-9);
    assertEquals(0, app.rCurve.getY(Math.PI), 1e-9);
    assertEquals("", app.warningJLabel1.getText());
  }

  @Test
  public void unreadableFormulaIsReportedAndTheOldCurveStays() {
    // The first click graphs the starting formula, whose x at t = 1 is sin(3)·cos(1); each
    // rejected input must leave that curve in place.
    app.graphButton.doClick();
    for (String input : new String[] {"sin(3*t", ""}) {
      app.inputTextField.setText(input);
      app.graphButton.doClick();
      assertEquals("I don't understand", app.warningJLabel1.getText());
      assertEquals(input, app.warningJLabel2.getText());
      assertEquals(Math.sin(3) * Math.cos(1), app.rCurve.getX(1), 1e-9);
    }
  }

  @Test
  public void sliderRevealsTheCurveUpToItsT() {
    app.tProgressJSlider.setValue(50);
    assertEquals("0", app.tProgressMTF.getText());
    assertEquals(0, app.rCurve.getTMax(), 0);
  }

  @Test
  public void tFieldsTakeFormulasWhenLeft() {
    app.tMinMTF.setText("-Pi");
    leave(app.tMinMTF);
    assertEquals(-Math.PI, app.rCurve.getTMin(), 1e-12);
    // Leaving tMin alone leaves the progress field at 10.
    assertEquals("10", app.tProgressMTF.getText());
    app.tMaxMTF.setText("2*Pi");
    leave(app.tMaxMTF);
    assertEquals(2 * Math.PI, app.rCurve.getTMax(), 1e-12);
    // With a six-character limit, 2π = 6.283185… keeps 6 − 1 whole digit − 1 point = 4 decimals,
    // giving 6.2832.
    assertEquals("6.2832", app.tProgressMTF.getText());
  }

  // A focus-lost event with no real focus owner reaches the field's listeners only this way.
  private static void leave(MathTextField field) {
    for (FocusListener listener : field.getFocusListeners()) {
      listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
    }
  }

  @Test
  public void zoomShrinksAndGrowsTheView() {
    ((JButton) app.zoomControlPanel1.getComponent(0)).doClick();
    // The plus button scales about the centre by 0.5, so a −2..2 view becomes −1..1; the minus
    // button then doubles it back.
    assertEquals(1, app.grapher.getXMax(), 1e-12);
    assertEquals(-1, app.grapher.getYMin(), 1e-12);
    ((JButton) app.zoomControlPanel1.getComponent(1)).doClick();
    assertEquals(-2, app.grapher.getXMin(), 1e-12);
    assertEquals(2, app.grapher.getYMax(), 1e-12);
  }

  @Test
  public void closingDisposesAndExitsWithZero() {
    // Turns System.exit into an exception so the test run survives it.
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission permission) {
        // The exit permission is named exitVM followed by the status, so exitVM.0 means exit(0).
        if (permission.getName().startsWith("exitVM")) {
          throw new SecurityException(permission.getName());
        }
      }
    });
    try {
      app.dispatchEvent(new WindowEvent(app, WindowEvent.WINDOW_CLOSING));
      fail("no exit");
    }
    catch(SecurityException e) {
      assertEquals("exitVM.0", e.getMessage());
    }
    finally {
      // Removing the manager lets later tests and the run itself exit normally.
      System.setSecurityManager(null);
    }
    // This shows that the window was disposed before the exit was attempted.
    assertFalse(app.isDisplayable());
  }
}
