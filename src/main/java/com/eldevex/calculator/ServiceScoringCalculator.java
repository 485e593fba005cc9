/*
 * Scores a sample by a five-segment piecewise-linear curve around a target. The score is 0 outside
 * the valid scope and rises to 90 at the target-band edge. It peaks at 100 on the target and falls
 * back symmetrically. The constructor fixes the error, and updateTarget derives the bands and line
 * coefficients that getScore reads.
 */
package com.eldevex.calculator;

public class ServiceScoringCalculator {
	double validScopeMin;
	double validScopeMax;
	Double validScopeMinSet;
	Double validScopeMaxSet;
	double targetScopeMin;
	double targetScopeMax;
	double targetValue;
	double errorValue;
	double aLeftUnreached;
	double aLeftReached;
	double aRightReached;
	double aRightUnreached;
	double dLeftUnreached;
	double dLeftReached;
	double dRightReached;
	double dRightUnreached;

	public ServiceScoringCalculator( double target, double error,
			double[] validScopeMinSet, double[] validScopeMaxSet) {
		errorValue = error;
		// Only element 0 is read; a null array makes that bound default to 100 errors from the
		// target.
		this.validScopeMinSet = validScopeMinSet == null ? null : validScopeMinSet[0];
		this.validScopeMaxSet = validScopeMaxSet == null ? null : validScopeMaxSet[0];
		if (this.validScopeMinSet != null && this.validScopeMaxSet != null) 
		{
			// With both bounds set, the error is raised to at least a ten-thousandth of their
			// span, e.g. bounds 0 and 100 give a 0.01 floor.
			double minError = (this.validScopeMaxSet - this.validScopeMinSet)*0.0001;
			if(errorValue < minError) errorValue = minError;	//小数点4位精度
		}
		else
		{
			// Without both bounds, the error floor is 0.1.
			if (errorValue <= 0.1) errorValue = 0.1;
		}
		updateTarget(target);
	}

	private void updateTarget(double target){
		targetValue = target;
		validScopeMin = validScopeMinSet == null ? targetValue - errorValue*100 : validScopeMinSet;
		validScopeMax = validScopeMaxSet == null ? targetValue + errorValue*100 : validScopeMaxSet;
		targetScopeMin = targetValue - errorValue;
		targetScopeMax = targetValue + errorValue;
		// Pushes a valid bound out so one error separates it from the target band; e.g. target 50,
		// error 1 and max bound 50.5 yield 52.
		if (targetScopeMax > validScopeMax-errorValue){
			validScopeMax = targetScopeMax + errorValue;
		}
		if (targetScopeMin < validScopeMin+errorValue){
			validScopeMin = targetScopeMin - errorValue;
		}

		// Each pair is the line through two band edges: 0 at validScopeMin to 90 at
		// targetScopeMin, 100 at the target, 90 at targetScopeMax, 0 at validScopeMax.
		aLeftUnreached = (ScoreDefinition.THRESHOLD_TARGET - ScoreDefinition.DIED )/ (targetScopeMin - validScopeMin);
		dLeftUnreached = ScoreDefinition.THRESHOLD_TARGET - aLeftUnreached * targetScopeMin;
		aLeftReached = (ScoreDefinition.MAX - ScoreDefinition.THRESHOLD_TARGET) / (targetValue - targetScopeMin);
		dLeftReached = ScoreDefinition.MAX - aLeftReached * targetValue;

		aRightReached = (ScoreDefinition.THRESHOLD_TARGET - ScoreDefinition.MAX) / (targetScopeMax - targetValue);
		dRightReached = ScoreDefinition.THRESHOLD_TARGET - aRightReached * targetScopeMax;

		aRightUnreached = (ScoreDefinition.DIED - ScoreDefinition.THRESHOLD_TARGET) / (validScopeMax - targetScopeMax);
		dRightUnreached = ScoreDefinition.DIED - aRightUnreached * validScopeMax;
	}


	/**
	 * Example: target 50, error 1, no bounds; sample 50.5 lands in the right reached band, slope
	 * -10, intercept 600, score 95.
	 */
	public double getScore(double sampleValue) {
		double score = ScoreDefinition.DEFAULT;
			if (sampleValue < validScopeMin) {
				score = ScoreDefinition.DIED;
			} else if (sampleValue <= targetScopeMin) {
				//左非达标区间 
				score = aLeftUnreached * sampleValue + dLeftUnreached;
			} else if (sampleValue <= targetValue) {
				//左达标区间
				score = aLeftReached * sampleValue + dLeftReached;
				
			} else if (sampleValue <= targetScopeMax) {
				//右达标区间
				score = aRightReached * sampleValue + dRightReached;

			} else if (sampleValue <= validScopeMax) {
				//右非达标区间 
				score = aRightUnreached * sampleValue + dRightUnreached;

			} else {
				score = ScoreDefinition.DIED;
			}
			return score;
	}

	public double getScoreWithTarget( double target, double sampleValue) {
		// Bands are rebuilt only when the target changes, reusing the constructor's error, and the
		// new target stays for later calls.
		if( targetValue != target){
			updateTarget(target);
		}
		
		return getScore(sampleValue);
	}
}
