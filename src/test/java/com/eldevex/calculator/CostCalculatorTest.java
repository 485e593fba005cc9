/*
 * Checks that a formula string is evaluated with x set to the given value, either by one reused
 * instance or by the static execute, and that unparsable or non-numeric results give 0.
 */
package com.eldevex.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CostCalculatorTest {
	@Test
	void formulaCompiledOnceTakesEachX() {
		CostCalculator cost = new CostCalculator("x * 2 + 1");
		assertEquals(7, cost.calculate(3), 1e-9);
		// 4.5 × 2 + 1 = 10.
		assertEquals(10, cost.calculate(4.5), 1e-9);
	}

	@Test
	void formulaInOneCall() {
		assertEquals(2.25, CostCalculator.execute("x * x", 1.5), 1e-9);
	}

	@Test
	void badFormulaOrNonNumericResultGivesZero() {
		assertEquals(0, new CostCalculator("x +").calculate(5));
		assertEquals(0, CostCalculator.execute("x +", 5));
		assertEquals(0, new CostCalculator("'abc'").calculate(5));
		assertEquals(0, CostCalculator.execute("nil", 5));
	}
}
