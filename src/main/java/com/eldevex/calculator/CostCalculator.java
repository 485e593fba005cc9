/*
 * Wraps Calculator so callers never get exceptions. A formula that fails to compile becomes
 * constant zero, and evaluation failures return 0.
 */
package com.eldevex.calculator;

public class CostCalculator {
	private Calculator calculator;

	public CostCalculator(String formula) {
		try {
			calculator = new Calculator(formula);
		} catch (CalculatorException e) {
			// fall back to a constant zero formula
			calculator = new Calculator(0);
		}
	}

	public static double execute(String formula, double x){
		try {
			return Calculator.execute(formula, x);
		} catch (CalculatorException e) {
			// A failed formula and one that truly yields 0 return the same value.
			return 0;
		}
	}

	public double calculate(double x) {
		try {
			return calculator.calculate(x);
		} catch (CalculatorException e) {
			return 0;
		}
	}

}
