/*
 * Runs Aviator formulas over a single variable x. The constructors compile a formula once, and
 * calculate runs that compiled expression. The static execute compiles, or takes from Aviator's
 * cache, and runs in one call.
 */
package com.eldevex.calculator;

import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.Expression;

import java.util.HashMap;
import java.util.Map;

public class Calculator {
	private Expression expression;
	private Map<String, Object> params = new HashMap<String, Object>();

	/**
	 * The constant is turned into its decimal text, so it compiles as a formula that ignores x.
	 */
	Calculator(double constValue) {
		String formula = Double.toString(constValue);
		try{
			expression = AviatorEvaluator.compile(formula, true);
		} catch(Exception e){
			// SHOULD NOT HAPPEN
		}
	}

	Calculator(String formula) throws CalculatorException {
		try {
			expression = AviatorEvaluator.compile(formula, true);
		} catch (Exception e) {
			throw new CalculatorException("Bad formula. " + e.getMessage());
		}
	}

	static double execute(String formula, double x) throws CalculatorException{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("x", x);
		
		try {
			Object obj = AviatorEvaluator.execute(formula, params, true);
			// Parsing the string form lets any numeric result type become a double; a null result
			// throws here and is reported as a bad formula.
			return Double.valueOf(obj.toString());
		} catch (Exception e) {
			throw new CalculatorException("Bad formula. " + e.getMessage());
		}
	}
	
	double calculate(double x) throws CalculatorException{
		// One map is reused per instance, so each call overwrites the x bound by the previous one.
		params.put("x", x);
		
		try {
			Object obj = expression.execute(params);
			return Double.valueOf(obj.toString());
		} catch (Exception e) {
			throw new CalculatorException("Bad formula. " + e.getMessage());
		}
	}
}
