// Replacement for the missing outside maths library, written from the program's calls.
package EDU.emporia.mathbeans;

import EDU.emporia.mathtools.Graphable_error;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

/**
 * The curve x(t), y(t) for t from tMin to tMax. Until its formulas are set it gives NaN, so
 * nothing is drawn.
 */
public class SymbolicParametricCurve {
  private Expression xFormula;
  private Expression yFormula;
  private double tMin = -10;
  private double tMax = 10;

  // Reads a formula in t, where Pi is pi.
  static Expression parse(String formula) throws Graphable_error {
    try {
      Expression expression = new ExpressionBuilder(formula).variables("t", "Pi").build();
      if (expression.validate(false).isValid()) {
        return expression.setVariable("Pi", Math.PI);
      }
    }
    catch(IllegalArgumentException e) {
      // exp4j's word for a formula it can't read, as is an invalid one above.
    }
    throw new Graphable_error(formula);
  }

  // Synchronized because the grapher paints on the event thread while others may read points.
  // NaN where there is no formula or it has no value, as for 1/t at 0.
  static synchronized double value(Expression expression, double t) {
    try {
      return expression == null ? Double.NaN : expression.setVariable("t", t).evaluate();
    }
    catch(ArithmeticException e) {
      return Double.NaN;
    }
  }

  public void setXFormula(String formula) throws Graphable_error {
    xFormula = parse(formula);
  }

  public void setYFormula(String formula) throws Graphable_error {
    yFormula = parse(formula);
  }

  public double getX(double t) {
    return value(xFormula, t);
  }

  public double getY(double t) {
    return value(yFormula, t);
  }

  public double getTMin() {
    return tMin;
  }

  public void setTMin(double tMin) {
    this.tMin = tMin;
  }

  public double getTMax() {
    return tMax;
  }

  public void setTMax(double tMax) {
    this.tMax = tMax;
  }
}
