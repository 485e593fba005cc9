/*
 * Feeds samples from -20 to 119.5 in half steps into a survival scorer with target 0, error 0 and
 * bounds 0 to 100, and prints each score.
 */
package com.eldevex.calculate;

import com.eldevex.calculator.SurvivalScoringCalculator;

public class CalculatorApplication {
	public static void main(String[] args) {
		double[] pMin = { 0 };
		double[] pMax = { 100 };
		SurvivalScoringCalculator cal = new SurvivalScoringCalculator(0, 0, pMin, pMax);
		for (double sample = -20; sample < 120; sample += 0.5) {
			double score = cal.getScore(sample);
			System.out.println(String.format("sample = %s, score = %s", sample, score));
		}
	}
}
