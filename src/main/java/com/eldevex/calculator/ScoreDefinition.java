/*
 * Scores on a 0 to 100 scale, with DIED and DEFAULT both 0; ServiceScoringCalculator scores the
 * target-band edges THRESHOLD_TARGET.
 */
package com.eldevex.calculator;

public class ScoreDefinition {
	public final static int DEFAULT = 0;
	public final static int DIED = 0;
	public final static int THRESHOLD_DEAD = 10;
	public final static int THRESHOLD_HEALTHY = 60;
	public final static int THRESHOLD_HAPPY = 80;
	public final static int THRESHOLD_TARGET = 90;
	public final static int MAX = 100;
}
