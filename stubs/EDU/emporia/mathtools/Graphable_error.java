// Replacement for the missing outside maths library, written from the program's calls.
package EDU.emporia.mathtools;

/**
 * Thrown when a formula can't be read.
 */
public class Graphable_error extends Exception {
  public Graphable_error(String message) {
    super(message);
  }
}
