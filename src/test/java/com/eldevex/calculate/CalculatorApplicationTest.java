/*
 * Runs the application's main with System.out redirected to an in-memory buffer, then checks the
 * line count and chosen lines of the printed table.
 */
package com.eldevex.calculate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class CalculatorApplicationTest {
	@Test
	void mainPrintsTheSurvivalTable() {
		// Kept so the finally block restores the real stream even when main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			CalculatorApplication.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \R matches any line break, so the split works with either platform separator.
		String[] lines = buffer.toString().split("\\R");
		// Samples -20 to 119.5 in steps of 0.5; below 0 scores 100, then falls 1 a unit to 0 at 100.
		assertEquals(280, lines.length);
		assertEquals("sample = -20.0, score = 100.0", lines[0]);
		assertEquals("sample = 0.0, score = 100.0", lines[40]);
		// Index 100 is -20 + 100 × 0.5 = 30, scoring 100 - 30 = 70.
		assertEquals("sample = 30.0, score = 70.0", lines[100]);
		assertEquals("sample = 100.0, score = 0.0", lines[240]);
		assertEquals("sample = 119.5, score = 0.0", lines[279]);
	}
}
