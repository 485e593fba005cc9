package com.eldevex.calculator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServiceScoringCalculatorTest {
	private static final double[] MIN = { 0 };
	private static final double[] MAX = { 100 };

	@Test
	void scoresOnThePeakedLine() {
		// Target 50, error 5, bounds 0..100: 0 at 0 and 100, 90 at 45 and 55, 100 at 50.
		ServiceScoringCalculator cal = new ServiceScoringCalculator(50, 5, MIN, MAX);
		assertEquals(0, cal.getScore(-1));
		assertEquals(45, cal.getScore(22.5), 1e-9);
		assertEquals(90, cal.getScore(45), 1e-9);
		assertEquals(100, cal.getScore(50), 1e-9);
		assertEquals(95, cal.getScore(52.5), 1e-9);
		assertEquals(45, cal.getScore(77.5), 1e-9);
		assertEquals(0, cal.getScore(101));
	}

	@Test
	void newTargetKeepsErrorAndStays() {
		ServiceScoringCalculator cal = new ServiceScoringCalculator(50, 5, MIN, MAX);
		// Target 30: band 25..35, so 12.5 is halfway from 0 to 90.
		assertEquals(45, cal.getScoreWithTarget(30, 12.5), 1e-9);
		assertEquals(90, cal.getScoreWithTarget(30, 35), 1e-9);
		assertEquals(100, cal.getScore(30), 1e-9);
	}

	@Test
	void errorFloorAndDefaultBounds() {
		// Both bounds: error 0 becomes 0.01, so 50.005 is halfway from 100 down to 90.
		assertEquals(95, new ServiceScoringCalculator(50, 0, MIN, MAX).getScore(50.005), 1e-6);
		// No bounds: error 0 becomes 0.1, band 49.9..50.1, valid 40..60.
		ServiceScoringCalculator open = new ServiceScoringCalculator(50, 0, null, null);
		assertEquals(45, open.getScore(44.95), 1e-6);
		assertEquals(45, open.getScore(55.05), 1e-6);
		assertEquals(0, open.getScore(60.5));
	}

	@Test
	void bandNearValidEdgeWidensIt() {
		// Target 95, error 5: band reaches 100, so the valid max moves to 105.
		ServiceScoringCalculator cal = new ServiceScoringCalculator(95, 5, MIN, MAX);
		assertEquals(90, cal.getScore(100), 1e-9);
		assertEquals(45, cal.getScore(102.5), 1e-9);
	}
}
