/*
 * Scores a predicted sample against a target with a flat plateau. Samples within the target band
 * score 100, then fall linearly to 0 at the valid bound on that side. A side scores 100 throughout
 * when its valid bound lies within one error of the target. The constructor computes all fields,
 * and getScore only reads them.
 */
package com.eldevex.calculator;

public class SurvivalScoringCalculator {
	double validScopeMin;
	double validScopeMax;
	double targetScopeMin;
	double targetScopeMax;
	double targetValue;
	double errorValue;
	double aLeft;
	double aRight;
	double dLeft;
	double dRight;

	public SurvivalScoringCalculator( double target, double error,
			double[] validScopeMinSet, double[] validScopeMaxSet) {
		targetValue = target;
		errorValue = error;
		// Unset bounds default to 100 units either side of the target, regardless of error.
		validScopeMin = validScopeMinSet == null ? targetValue - ScoreDefinition.MAX: validScopeMinSet[0];
		validScopeMax = validScopeMaxSet == null ? targetValue + ScoreDefinition.MAX : validScopeMaxSet[0];
		targetScopeMin = targetValue - errorValue;
		targetScopeMax = targetValue + errorValue;
		// Bounds are kept at least one error outside the target band.
		if (targetScopeMax > validScopeMax-errorValue){
			validScopeMax = targetScopeMax + errorValue;
		}
		if (targetScopeMin < validScopeMin+errorValue){
			validScopeMin = targetScopeMin - errorValue;
		}

		// Each line drops from 100 at a band edge to 0 at its valid bound; target 0, error 0 and
		// bounds 0 to 100 give aRight -1 and dRight 100, so sample 30 scores 70.
		aLeft = (ScoreDefinition.MAX - ScoreDefinition.DIED )/ (targetScopeMin - validScopeMin);
		dLeft = ScoreDefinition.MAX - aLeft * targetScopeMin;

		aRight = (ScoreDefinition.DIED - ScoreDefinition.MAX) / (validScopeMax - targetScopeMax);
		dRight = ScoreDefinition.DIED - aRight * validScopeMax;
	}

	public double getScore(double sampleValue) {
		double score = ScoreDefinition.DEFAULT;
			if (targetValue <= sampleValue) {
				//早活目标区间
				if (targetValue >= validScopeMax-errorValue) {
					//目标死期在误差内
					score = ScoreDefinition.MAX;
				}else if( sampleValue >= validScopeMax) {
					//预测死期大于最大可能死期
					score =  ScoreDefinition.DIED;
				} else if( sampleValue <= targetScopeMax) {
					//预测死期小于活着意外的最大可能死期
					score =  ScoreDefinition.MAX;
				}else {
				//晚死分数区间
				score = aRight * sampleValue + dRight;
				}
			}else {
				//早死目标区间
				if (targetValue <= validScopeMin+errorValue) {
					//目标死期在误差内
					score = ScoreDefinition.MAX;
				}else if( sampleValue <= validScopeMin) {
					//预测死期小于最小可能死期
					score =  ScoreDefinition.DIED;
				} else if( sampleValue >= targetScopeMin) {
					//预测死期大于活下去的最迟可能时期
					score =  ScoreDefinition.MAX;
				} else {
				//早死分数区间
				score = aLeft * sampleValue + dLeft;
				}
			}	
			return score;
	}
}
