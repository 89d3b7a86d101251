// Replacement for the missing outside maths library, written from the program's calls.
package EDU.emporia.mathbeans;

import EDU.emporia.mathtools.Graphable_error;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JTextField;

/**
 * A text field that holds a number, typed as a formula such as -Pi or 2*Pi.
 */
public class MathTextField extends JTextField {
  private int maxNumberOfCharacters = 6;
  private boolean autoNumberOfCharacters = true;

  // NaN when the text can't be read as a number.
  public double getMathValue() {
    try {
      return SymbolicParametricCurve.value(SymbolicParametricCurve.parse(getText()), Double.NaN);
    }
    catch(Graphable_error e) {
      return Double.NaN;
    }
  }

  // Shows the value rounded to fit maxNumberOfCharacters, whole numbers with no decimal point.
  public void setMathValue(double value) {
    if (!Double.isFinite(value)) {
      setText(String.valueOf(value));
      return;
    }
    BigDecimal number = BigDecimal.valueOf(value);
    if (!autoNumberOfCharacters) {
      int whole = number.abs().setScale(0, RoundingMode.DOWN).toPlainString().length() + (value < 0 ? 1 : 0);
      number = number.setScale(Math.max(0, maxNumberOfCharacters - whole - 1), RoundingMode.HALF_UP);
    }
    setText(number.stripTrailingZeros().toPlainString());
  }

  public void setMaxNumberOfCharacters(int maxNumberOfCharacters) {
    this.maxNumberOfCharacters = maxNumberOfCharacters;
  }

  public void setAutoNumberOfCharacters(boolean autoNumberOfCharacters) {
    this.autoNumberOfCharacters = autoNumberOfCharacters;
  }
}
