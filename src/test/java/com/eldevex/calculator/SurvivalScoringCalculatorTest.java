package com.eldevex.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SurvivalScoringCalculatorTest {
	private static final double[] MIN = { 0 };
	private static final double[] MAX = { 100 };

	@Test
	void scoresFullInBandAndFallsToValidEdges() {
		// Target 50, error 5, bounds 0..100: 100 in 45..55, falling to 0 at 0 and 100.
		SurvivalScoringCalculator cal = new SurvivalScoringCalculator(50, 5, MIN, MAX);
		assertEquals(0, cal.getScore(-1));
		assertEquals(50, cal.getScore(22.5), 1e-9);
		assertEquals(100, cal.getScore(47));
		assertEquals(100, cal.getScore(55));
		assertEquals(50, cal.getScore(77.5), 1e-9);
		assertEquals(0, cal.getScore(100));
	}

	@Test
	void targetAtValidEdgeWithoutError() {
		// Target at the valid max with error 0: later samples all score 100 (the program's case
		// mirrored), earlier ones fall to 0 at the valid min.
		SurvivalScoringCalculator cal = new SurvivalScoringCalculator(100, 0, MIN, MAX);
		assertEquals(100, cal.getScore(120));
		assertEquals(50, cal.getScore(50), 1e-9);
		assertEquals(0, cal.getScore(0));
	}

	@Test
	void bandNearValidEdgeWidensIt() {
		// Target 95, error 5: band reaches 100, so the valid max moves to 105.
		assertEquals(50, new SurvivalScoringCalculator(95, 5, MIN, MAX).getScore(102.5), 1e-9);
	}
}
