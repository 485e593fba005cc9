/*
 * Checked exception that Calculator raises when a formula fails to compile or evaluate.
 */
package com.eldevex.calculator;

public class CalculatorException extends Exception {

	private static final long serialVersionUID = -742927829049693510L;

	CalculatorException(){
		super();
	}
	
	CalculatorException(String msg){
		super(msg);
	}

}
