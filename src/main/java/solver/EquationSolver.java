/*
 * Swaps the keypad's × and ÷ for * and /, leaving everything else unchanged.
 */
package solver;

/**
 * Turns the solver keypad's symbols into solver syntax.
 */
public class EquationSolver {

    public String normalizeEquation(String equation) {
        return equation.replace("×", "*").replace("÷", "/");
    }
}
