/*
 * Declares no methods; call objects only add Cloneable through it.
 */
package de;

public interface i_2 extends Cloneable {}
