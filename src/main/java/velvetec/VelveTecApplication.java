/*
 * Builds a fixed-layout Swing window that graphs a polar curve r(t) by turning it into the
 * parametric pair x = r(t)cos(t), y = r(t)sin(t), held in one shared SymbolicParametricCurve that
 * the grapher draws. The Graph button parses the typed formula into that curve. The start and end
 * fields set its t range when they lose focus. The slider sets how far along that range the curve
 * is drawn and shows the t reached in a read-only field. Each handler ends by asking the grapher
 * to redraw, and closing the window exits the process.
 */
package velvetec;

import EDU.emporia.mathbeans.MathGrapher;
import EDU.emporia.mathbeans.MathTextField;
import EDU.emporia.mathbeans.SymbolicParametricCurve;
import EDU.emporia.mathbeans.ZoomControlPanel;
import EDU.emporia.mathtools.Graphable_error;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;

public class VelveTecApplication extends JFrame implements WindowListener {
  private boolean isStandalone = false;
  JPanel jPanel1 = new JPanel();
  MathGrapher grapher = new MathGrapher();
  JTextField inputTextField = new JTextField();
  ZoomControlPanel zoomControlPanel1 = new ZoomControlPanel();
  JButton graphButton = new JButton();
  JLabel jLabel1 = new JLabel();
  JLabel warningJLabel1 = new JLabel();
  /**
   * Shared curve that the grapher draws and every handler below edits; this class gives it
   * formulas only when Graph is pressed.
   */
  SymbolicParametricCurve rCurve = new SymbolicParametricCurve();
  JLabel warningJLabel2 = new JLabel();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  MathTextField tMinMTF = new MathTextField();
  MathTextField tMaxMTF = new MathTextField();
  JLabel jLabel4 = new JLabel();
  /**
   * Read-only readout of the t value the slider has reached; its placeholder text is replaced once
   * the constructor moves the slider.
   */
  MathTextField tProgressMTF = new MathTextField();
  JSlider tProgressJSlider = new JSlider();
  JLabel jLabel5 = new JLabel();

  //Get a parameter value
  private String getProperty(Properties property, String key, String def){
    // Returns def when the key is absent or empty: Properties.getProperty gives null for a missing
    // key, so temp.equals throws and the catch substitutes def; a null property object lands in
    // the same catch.
    String temp;
    try{temp=property.getProperty(key);if (temp.equals("")) temp=def; }
    catch(NullPointerException e) {temp=def;}
    return temp;
  }

  //Main method
  public static void main(String[] args) {
    // Constructing the frame builds and shows it; any exception thrown while building is only
    // printed.
    try {
      new VelveTecApplication();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  //Build and show the window
  public VelveTecApplication()throws Exception{
    this.setContentPane(this.jPanel1);
    this.setSize(new Dimension(600, 470));
    // Null layout, so every component sits at its own setBounds rectangle, and setResizable(false)
    // below keeps those fixed positions valid.
    this.jPanel1.setLayout(null);
    grapher.setTraceEnabled(false);
    // The grapher draws rCurve, so edits made to rCurve later appear after each updateGraph call.
    grapher.setF(rCurve);
    grapher.setGridLines(0);
    grapher.setXLabel("");
    grapher.setXMax(2.0);
    // Square view from -2 to 2 on both axes, which the zoom panel attached below can rescale.
    grapher.setXMin( -2.0);
    grapher.setYLabel("");
    grapher.setYMax(2.0);
    grapher.setYMin( -2.0);
    grapher.setBounds(new Rectangle(202, 36, 377, 381));
    inputTextField.setFont(new Font("Dialog", Font.PLAIN, 14));
    inputTextField.setToolTipText("Use t as the variable");
    inputTextField.setSelectionStart(8);
    inputTextField.setText("sin(3*t)");
    inputTextField.setBounds(new Rectangle(44, 79, 156, 33));
    zoomControlPanel1.setGrapher(grapher);
    zoomControlPanel1.setToolTipText("Set scale of polar axis");
    zoomControlPanel1.setBounds(new Rectangle(167, 234, 31, 69));
    graphButton.setBounds(new Rectangle(31, 123, 90, 30));
    graphButton.setFont(new Font("Dialog", Font.PLAIN, 14));
    graphButton.setToolTipText("Use * for multiplication");
    graphButton.setText("Graph");
    graphButton.addActionListener(new VelveTecApplication_graphButton_actionAdapter(this));
    jLabel1.setFont(new Font("Dialog", Font.PLAIN, 14));
    jLabel1.setForeground(Color.blue);
    jLabel1.setText("r(t)=");
    jLabel1.setBounds(new Rectangle(7, 83, 39, 25));
    warningJLabel1.setText("");
    warningJLabel1.setBounds(new Rectangle(12, 173, 186, 31));
    warningJLabel2.setBounds(new Rectangle(12, 206, 186, 31));
    jLabel2.setFont(new Font("Dialog", Font.PLAIN, 14));
    jLabel2.setText("start t at");
    jLabel2.setBounds(new Rectangle(18, 262, 59, 20));
    jLabel3.setBounds(new Rectangle(21, 299, 59, 25));
    jLabel3.setFont(new Font("Dialog", Font.PLAIN, 14));
    jLabel3.setText("end t at");
    tMinMTF.setMaxNumberOfCharacters(6);
    tMinMTF.setAutoNumberOfCharacters(false);
    tMinMTF.setFont(new Font("Dialog", Font.PLAIN, 14));
    tMinMTF.setHorizontalAlignment(SwingConstants.TRAILING);
    tMinMTF.setText("-10");
    tMinMTF.setToolTipText("capital P little i for Pi");
    tMinMTF.setBounds(new Rectangle(87, 255, 73, 32));
    tMinMTF.addFocusListener(new VelveTecApplication_tMinMTF_focusAdapter(this));
    tMaxMTF.setBounds(new Rectangle(87, 294, 74, 32));
    tMaxMTF.addFocusListener(new VelveTecApplication_tMaxMTF_focusAdapter(this));
    tMaxMTF.setMaxNumberOfCharacters(6);
    tMaxMTF.setAutoNumberOfCharacters(false);
    tMaxMTF.setFont(new Font("Dialog", Font.PLAIN, 14));
    tMaxMTF.setHorizontalAlignment(SwingConstants.TRAILING);
    tMaxMTF.setText("10");
    tMaxMTF.setToolTipText("you can use Pi for 3.14");
    jLabel4.setFont(new Font("Dialog", Font.PLAIN, 14));
    jLabel4.setToolTipText("");
    jLabel4.setText("t progress");
    jLabel4.setBounds(new Rectangle(17, 355, 77, 26));
    tProgressMTF.setMaxNumberOfCharacters(6);
    tProgressMTF.setAutoNumberOfCharacters(false);
    tProgressMTF.setEditable(false);
    tProgressMTF.setHorizontalAlignment(SwingConstants.TRAILING);
    tProgressMTF.setText("mathTextField1");
    tProgressMTF.setBounds(new Rectangle(101, 352, 75, 32));
    tProgressJSlider.setToolTipText("Move slider to draw polar graph gradually");
    tProgressJSlider.setBounds(new Rectangle(9, 404, 186, 27));
    tProgressJSlider.addChangeListener(new VelveTecApplication_tProgressJSlider_changeAdapter(this));
    jLabel5.setBackground(Color.lightGray);
    jLabel5.setFont(new Font("Dialog", Font.BOLD, 16));
    jLabel5.setForeground(Color.blue);
    jLabel5.setText("Polar Grapher");
    jLabel5.setBounds(new Rectangle(21, 21, 178, 30));
    this.jPanel1.add(grapher, null);
    this.jPanel1.add(jLabel4, null);
    this.jPanel1.add(tProgressJSlider, null);
    this.jPanel1.add(tProgressMTF, null);
    this.jPanel1.add(zoomControlPanel1, null);
    this.jPanel1.add(graphButton, null);
    this.jPanel1.add(inputTextField, null);
    this.jPanel1.add(jLabel1, null);
    this.jPanel1.add(jLabel5, null);
    this.jPanel1.add(tMaxMTF, null);
    this.jPanel1.add(jLabel3, null);
    this.jPanel1.add(tMinMTF, null);
    this.jPanel1.add(jLabel2, null);
    this.jPanel1.add(warningJLabel1, null);
    this.jPanel1.add(warningJLabel2, null);
    // A JSlider starts at 50, so moving it to 100 fires a change through the listener attached
    // above. The readout then becomes tMin plus 100% of the span: 100*(10-(-10))/100 + (-10) = 10,
    // and the curve's tMax is set to that value.
    tProgressJSlider.setValue(100);
    this.setResizable(false);
    this.setVisible(true);
    this.validate();
    this.addWindowListener(this);
    this.setTitle("Polar Grapher Application");
  }

  //Get application information
  public String getApplicationInfo() {
    return "Application Information";
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  public void stop(){
    removeWindowListener(this);
  }

  public void windowClosing(WindowEvent e) {
    // Closing the window ends the whole process, not just this frame.
    stop();
    dispose();
    System.exit(0);
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }
  /**
   * Reads the typed r(t) and rebuilds both coordinate formulas; warnings left from a previous
   * attempt are cleared first.
   */
  void graphButton_actionPerformed(ActionEvent e) {
    String formula = inputTextField.getText();
    warningJLabel1.setText("");
    warningJLabel2.setText("");
    try {
      // Parentheses keep the whole expression as the multiplier: typing 1+cos(t) gives
      // (1+cos(t))*cos(t), whereas bare concatenation would give 1+cos(t)*cos(t).
      rCurve.setXFormula("(" + formula + ")*cos(t)");
      rCurve.setYFormula("(" + formula + ")*sin(t)");
    }
    catch(Graphable_error err) {
      // On a parse error the two labels show a message and the rejected text, and the redraw below
      // still runs.
      warningJLabel1.setText("I don't understand");
      warningJLabel2.setText(inputTextField.getText());
    }
    grapher.updateGraph();
  }

  /**
   * Maps the slider's 0 to 100 position linearly onto the range from tMin to tMax and ends the
   * curve there, so dragging draws the curve gradually. For example, with tMin -10, tMax 10 and
   * the slider at 25, the result is 25*20/100 - 10 = -5.
   */
  void tProgressJSlider_stateChanged(ChangeEvent e) {
    tProgressMTF.setMathValue(tProgressJSlider.getValue() * (tMaxMTF.getMathValue() - tMinMTF.getMathValue()) / 100 +
                              tMinMTF.getMathValue());
    rCurve.setTMax(tProgressJSlider.getValue() * (tMaxMTF.getMathValue() - tMinMTF.getMathValue()) / 100 +
                   tMinMTF.getMathValue());
    grapher.updateGraph();
  }

  void tMinMTF_focusLost(FocusEvent e) {
    // Updates the curve's start, then recomputes the readout from the current slider position
    // using the new start; the curve's end is left unchanged.
    rCurve.setTMin(tMinMTF.getMathValue());
    tProgressMTF.setMathValue(tProgressJSlider.getValue() * (tMaxMTF.getMathValue() - tMinMTF.getMathValue()) / 100 +
                              tMinMTF.getMathValue());
    grapher.updateGraph();
  }

  void tMaxMTF_focusLost(FocusEvent e) {
    // Sets the curve's end to the full field value, while the readout is recomputed from the
    // slider position.
    rCurve.setTMax(tMaxMTF.getMathValue());
    tProgressMTF.setMathValue(tProgressJSlider.getValue() * (tMaxMTF.getMathValue() - tMinMTF.getMathValue()) / 100 +
                              tMinMTF.getMathValue());
    grapher.updateGraph();
  }
}
